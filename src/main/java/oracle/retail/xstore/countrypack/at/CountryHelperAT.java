package oracle.retail.xstore.countrypack.at;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.TransactionType;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.loc.IWorkstation;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.signature.result.AtTransactionSignatureResult;
import oracle.retail.xstore.countrypack.common.FiscalDatasourceHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Builds and reads the RKSV receipt data of a workstation (its cash box): the machine-readable
 * payload {@code _R1-AT2_<cash box>_<receipt>_<date time>_<5 amounts>_<turnover counter>_<certificate
 * serial>_<previous signature value>}, the JWS compact form and the QR text that carry it, the
 * AES-encrypted turnover counter, the dummy signature of a failed signing device, and the last
 * signature and turnover kept in the signature and turnover files.
 */
public class CountryHelperAT {

    private static final Logger LOG = LogManager.getLogger(CountryHelperAT.class);

    /** Signatures of the workstation since a closure (or all of them), oldest first. */
    public static final IQueryKey<AtTransactionSignatureResult> SIGNATURES_SINCE = new QueryKey<>(
            "COUNTRYPACK.AT.SIGNATURES_SINCE", AtTransactionSignatureResult.class);
    /** The closing receipts (end of month or year) of the workstation, newest first. */
    public static final IQueryKey<AtTransactionSignatureResult> CLOSURES = new QueryKey<>(
            "COUNTRYPACK.AT.CLOSURES", AtTransactionSignatureResult.class);
    /** The signatures of the workstation before a closure, newest first. */
    public static final IQueryKey<AtTransactionSignatureResult> SIGNATURES_BEFORE = new QueryKey<>(
            "COUNTRYPACK.AT.SIGNATURES_BEFORE", AtTransactionSignatureResult.class);

    private static final String ALGORITHM_ID = "R1-AT2";
    /** {"alg":"ES256"}, URL-safe base64. */
    private static final String JWS_HEADER = "eyJhbGciOiJFUzI1NiJ9";
    private static final String DUMMY_SIGNATURE_TEXT = "Sicherheitseinrichtung ausgefallen";
    /** "STO" in base64: the counter field of a cancellation receipt. */
    private static final String POST_VOID_COUNTER = "U1RP";
    private static final String PROPERTY_SIGNATURE = "AT_JWS_SIGNATURE";
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final int COUNTER_BYTES = 8;

    private static final int FIELD_CASHBOX = 2;
    private static final int FIELD_RECEIPT = 3;
    private static final int FIELD_DATE = 4;
    private static final int FIELD_FIRST_AMOUNT = 5;
    private static final int FIELD_COUNTER = 10;
    private static final int FIELD_PREVIOUS_SIGNATURE = 12;

    @Inject
    private FiscalSignatureWriter _fiscalSignatureWriter;
    @Inject
    private FiscalDatasourceHelper _fiscalDatasourceHelper;

    private boolean _dontRemindMe;

    // ------------------------------------------------------------------ payload and JWS

    /**
     * The payload of a transaction chained to the previous JWS signature. It adds the transaction's
     * amounts to the turnover in the turnover file and, once its counter is encrypted, writes the new
     * turnover there.
     */
    public String getPayload(IPosTransaction argTrans, String argPrevJwsSignature, WorkstationParameterMgr argWpm) {
        String cashboxId = uniqueWorkstationId(argWpm);
        String receiptNumber = String.valueOf(argTrans.getTransactionSequence());
        BigDecimal[] amounts = getAmounts(argTrans);
        BigDecimal turnOver = calcNewTurnOver(getLastTurnOverValue(argWpm), Arrays.stream(amounts)
                .reduce(BigDecimal.ZERO, BigDecimal::add));

        String counter = (argTrans instanceof IPostVoidTransaction) ? POST_VOID_COUNTER
                : encryptTurnOver(turnOver, cashboxId, receiptNumber, argWpm.getWorkstationStringProperty(ATConstants.AT_AES_KEY_BASE64));
        _fiscalSignatureWriter.writeSignatureValue(getTurnoverFileName(argWpm), turnOver.toPlainString());
        Date date = (argTrans.getBeginDateTimestamp() != null) ? argTrans.getBeginDateTimestamp() : new Date();
        StringBuilder payload = new StringBuilder();
        payload.append('_').append(ALGORITHM_ID).append('_').append(cashboxId).append('_').append(receiptNumber)
                .append('_').append(new SimpleDateFormat(DATE_FORMAT).format(date));
        for (BigDecimal amount : amounts) {
            payload.append('_').append(amountFormat().format(amount));
        }
        payload.append('_').append(counter)
                .append('_').append(StringUtils.nonNull(argWpm.getWorkstationStringProperty(ATConstants.CERTIFICATE_SERIAL_PROPERTY)))
                .append('_').append(createSignatureValuePreviousReceipt(argPrevJwsSignature, cashboxId));
        return payload.toString();
    }

    /** The URL-safe base64 JWS header. */
    public String getJwsHeader() {
        return JWS_HEADER;
    }

    /** Base64 of the bytes: URL-safe without padding, or standard. */
    public String encodeBase64(byte[] argBytes, boolean argUrlSafe) {
        return argUrlSafe ? Base64.getUrlEncoder().withoutPadding().encodeToString(argBytes)
                : Base64.getEncoder().encodeToString(argBytes);
    }

    /** The JWS compact form: header, payload and the (standard base64) signature, URL-safe. */
    public String generateJwsFormat(String argPayload, String argSignatureBase64) {
        return getJwsHeader() + "." + encodeBase64(argPayload.getBytes(StandardCharsets.UTF_8), true) + "."
                + encodeBase64(Base64.getMimeDecoder().decode(argSignatureBase64), true);
    }

    /** The QR text of a JWS signature: its payload, then its signature in standard base64. */
    public String generateQrIinformation(String argJwsSignature) {
        String[] parts = argJwsSignature.split("\\.");
        return getPayloadFromSignature(argJwsSignature) + "_" + encodeBase64(Base64.getUrlDecoder().decode(parts[2]), false);
    }

    /** The payload of a JWS signature; null for none. */
    public String getPayloadFromSignature(String argJwsSignature) {
        if (StringUtils.isEmpty(argJwsSignature)) {
            return null;
        }
        return new String(Base64.getUrlDecoder().decode(argJwsSignature.split("\\.")[1]), StandardCharsets.UTF_8);
    }

    /** The signature value of a failed signing device, standard base64. */
    public String getDummySignature() {
        return encodeBase64(DUMMY_SIGNATURE_TEXT.getBytes(StandardCharsets.UTF_8), false);
    }

    /** The signature value of a failed signing device, URL-safe base64 as it stands in a JWS. */
    public String getDummySignatureURLSafe() {
        return encodeBase64(DUMMY_SIGNATURE_TEXT.getBytes(StandardCharsets.UTF_8), true);
    }

    // ------------------------------------------------------------------ chain values

    /** Whether the payload is the one of a cancellation (post void). */
    public boolean isPostVoidSignature(String argPayload) {
        return POST_VOID_COUNTER.equals(field(argPayload, FIELD_COUNTER));
    }

    /** The previous signature value that the payload carries. */
    public String getSignatureValuePreviousReceipt(String argPayload) {
        return field(argPayload, FIELD_PREVIOUS_SIGNATURE);
    }

    /**
     * The chain value of the previous JWS signature: the first 8 bytes of its SHA-256, base64. The
     * first receipt of a cash box chains to the cash box id.
     */
    public String createSignatureValuePreviousReceipt(String argPrevJwsSignature, String argCashboxId) {
        String chained = StringUtils.isEmpty(argPrevJwsSignature) ? argCashboxId : argPrevJwsSignature;
        return encodeBase64(Arrays.copyOf(sha256(chained.getBytes(StandardCharsets.UTF_8)), 8), false);
    }

    // ------------------------------------------------------------------ turnover

    /** The running total after a transaction of the given amount. */
    public BigDecimal calcNewTurnOver(BigDecimal argPrevTurnOver, BigDecimal argTransTurnOver) {
        return nonNull(argPrevTurnOver).add(nonNull(argTransTurnOver));
    }

    /** The sum of the five amounts of a payload. */
    public BigDecimal calcTurnOverFromPayload(String argPayload) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = FIELD_FIRST_AMOUNT; i < FIELD_COUNTER; i++) {
            try {
                sum = sum.add(new BigDecimal(amountFormat().parse(field(argPayload, i)).toString()));
            }
            catch (ParseException ex) {
                throw new IllegalArgumentException("Not an amount in " + argPayload, ex);
            }
        }
        return sum;
    }

    /** The turnover that the encrypted counter of a payload holds. */
    public BigDecimal getTurnOverFromPayLoad(String argPayload, String argAesKey) {
        byte[] counter = crypt(Base64.getDecoder().decode(field(argPayload, FIELD_COUNTER)), field(argPayload, FIELD_CASHBOX),
                field(argPayload, FIELD_RECEIPT), argAesKey);
        return new BigDecimal(new BigInteger(counter), 2);
    }

    /** The turnover in the turnover file; zero when it holds none. */
    public BigDecimal getLastTurnOverValue(WorkstationParameterMgr argWpm) {
        String value = _fiscalSignatureWriter.getSignatureValue(getTurnoverFileName(argWpm));
        return StringUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    /**
     * The turnover after the last signature of the given database: the counter of the last normal
     * receipt plus the amounts of the cancellations after it; null when there is no signature.
     */
    public String rebuildLastTurnOverInformation(long argWorkstationId, long argRetailLocationId, String argSource,
            String argAesKey) {
        List<AtTransactionSignatureResult> signatures = runQuery(SIGNATURES_BEFORE, argWorkstationId, argRetailLocationId,
                null, argSource);
        BigDecimal cancelled = BigDecimal.ZERO;
        for (AtTransactionSignatureResult signature : signatures) {
            String payload = getPayloadFromSignature(signature.getSignature());
            if (!isPostVoidSignature(payload)) {
                return getTurnOverFromPayLoad(payload, argAesKey).add(cancelled).toPlainString();
            }
            cancelled = cancelled.add(calcTurnOverFromPayload(payload));
        }
        return signatures.isEmpty() ? null : cancelled.toPlainString();
    }

    /** A new AES-256 key, base64. */
    public String createAesKeyAsBase64String() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            return encodeBase64(generator.generateKey().getEncoded(), false);
        }
        catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    // ------------------------------------------------------------------ workstation and files

    /** The cash box id of the workstation: its store and workstation ids. */
    public String uniqueWorkstationId(WorkstationParameterMgr argWpm) {
        IWorkstation workstation = argWpm.getMyWorkstation();
        return workstation.getRetailLocationId() + "-" + workstation.getWorkstationId();
    }

    /** The name of the file that keeps the workstation's last JWS signature. */
    public String getSignatureFileName(WorkstationParameterMgr argWpm) {
        return ATConstants.AT_SIGNATURE_FILENAME_PREFIX + uniqueWorkstationId(argWpm);
    }

    /** The name of the file that keeps the workstation's turnover. */
    public String getTurnoverFileName(WorkstationParameterMgr argWpm) {
        return ATConstants.AT_TURNOVER_FILENAME_PREFIX + uniqueWorkstationId(argWpm);
    }

    /** The date of the last signed receipt in the signature file; now when there is none. */
    public Date getLastSignatureDate(WorkstationParameterMgr argWpm) {
        String payload = getPayloadFromSignature(getLastSignature(argWpm));
        try {
            return (payload == null) ? new Date() : new SimpleDateFormat(DATE_FORMAT).parse(field(payload, FIELD_DATE));
        }
        catch (ParseException ex) {
            throw new IllegalArgumentException("No date in " + payload, ex);
        }
    }

    /** Whether the last signature in the signature file is the dummy one. */
    public boolean isLastSignatureDummy(WorkstationParameterMgr argWpm) {
        String signature = getLastSignature(argWpm);
        return !StringUtils.isEmpty(signature) && signature.endsWith("." + getDummySignatureURLSafe());
    }

    /** Whether the signature file holds no signature. */
    public boolean isLastSignatureEmpty(WorkstationParameterMgr argWpm) {
        return StringUtils.isEmpty(getLastSignature(argWpm));
    }

    // ------------------------------------------------------------------ closures

    /** The last closing receipt of the workstation; null when there is none. */
    public AtTransactionSignatureResult getLastClosureTransaction(long argWorkstationId, long argRetailLocationId) {
        List<AtTransactionSignatureResult> closures = runQuery(CLOSURES, argWorkstationId, argRetailLocationId, null, null);
        return closures.isEmpty() ? null : closures.get(0);
    }

    /** The signed transaction just before the closure; null when there is none. */
    public AtTransactionSignatureResult getPreviousTransClosure(long argWorkstationId, long argRetailLocationId,
            AtTransactionSignatureResult argClosure) {
        List<AtTransactionSignatureResult> before = runQuery(SIGNATURES_BEFORE, argWorkstationId, argRetailLocationId,
                argClosure, null);
        return before.isEmpty() ? null : before.get(0);
    }

    /** The signed transactions from the closure on (all of them without a closure), oldest first. */
    public List<AtTransactionSignatureResult> getLastSignaturesClosure(long argWorkstationId, long argRetailLocationId,
            AtTransactionSignatureResult argClosure) {
        return runQuery(SIGNATURES_SINCE, argWorkstationId, argRetailLocationId, argClosure, null);
    }

    // ------------------------------------------------------------------ reminder

    public boolean isDontRemindMe() {
        return _dontRemindMe;
    }

    public void setDontRemindMe(boolean argDontRemindMe) {
        _dontRemindMe = argDontRemindMe;
    }

    // ------------------------------------------------------------------ helpers

    private String getLastSignature(WorkstationParameterMgr argWpm) {
        return _fiscalSignatureWriter.getSignatureValue(getSignatureFileName(argWpm));
    }

    private List<AtTransactionSignatureResult> runQuery(IQueryKey<AtTransactionSignatureResult> argKey, long argWorkstationId,
            long argRetailLocationId, AtTransactionSignatureResult argFrom, String argSource) {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRtlLocId", argRetailLocationId);
        params.put("argWorkStationId", argWorkstationId);
        params.put("argPropertySignature", PROPERTY_SIGNATURE);
        params.put("argStatusCode", TransactionStatus.COMPLETE.getName());
        params.put("argMonthClosure", TransactionType.END_OF_MONTH.getName());
        params.put("argYearClosure", TransactionType.END_OF_YEAR.getName());
        params.put("argBusinessDate", (argFrom == null) ? null : argFrom.getBusinessDate());
        params.put("argTransSeq", (argFrom == null) ? null : argFrom.getTransactionSequence());
        List<AtTransactionSignatureResult> results = _fiscalDatasourceHelper.runQuery(argKey, params, argSource);
        return (results == null) ? new ArrayList<>() : results;
    }

    /**
     * The transaction's amounts by tax rate: normal, first and second reduced, zero and special. A
     * line's tax group names its rate where it is one of the groups of {@link ATConstants}; else its
     * tax percentage does (20, 10, 13, 0). A post void counts the voided transaction's amounts, negated.
     */
    private BigDecimal[] getAmounts(IPosTransaction argTrans) {
        BigDecimal[] amounts = new BigDecimal[5];
        Arrays.fill(amounts, BigDecimal.ZERO);
        IPosTransaction trans = argTrans;
        BigDecimal sign = BigDecimal.ONE;
        if (argTrans instanceof IPostVoidTransaction) {
            trans = ((IPostVoidTransaction) argTrans).getVoidedTransaction();
            sign = sign.negate();
        }
        if (trans == null) {
            return amounts;
        }
        for (IRetailTransactionLineItem line : trans.getRetailTransactionLineItems()) {
            if (!(line instanceof ISaleReturnLineItem) || line.getVoid()) {
                continue;
            }
            ISaleReturnLineItem sale = (ISaleReturnLineItem) line;
            BigDecimal amount = nonNull(sale.getExtendedAmount()).multiply(sign);
            int group = taxGroup(sale);
            amounts[group] = amounts[group].add(sale.getReturn() ? amount.negate() : amount);
        }
        return amounts;
    }

    private static int taxGroup(ISaleReturnLineItem argLine) {
        List<String> groups = Arrays.asList(ATConstants.TAX_NORMAL, ATConstants.TAX_ERMAESSIGT_1,
                ATConstants.TAX_ERMAESSIGT_2, ATConstants.TAX_ZERO, ATConstants.TAX_BESONDERS);
        if (groups.contains(argLine.getTaxGroupId())) {
            return groups.indexOf(argLine.getTaxGroupId());
        }
        BigDecimal rate = BigDecimal.ZERO;
        for (ISaleTaxModifier tax : argLine.getTaxModifiers()) {
            if (!tax.getVoid() && tax.getTaxPercentage() != null) {
                rate = tax.getTaxPercentage();
            }
        }
        // rates kept as fractions (0.20) or as percentages (20)
        int percent = (rate.compareTo(BigDecimal.ONE) < 0 ? rate.movePointRight(2) : rate).intValue();
        switch (percent) {
            case 20:
                return 0;
            case 10:
                return 1;
            case 13:
                return 2;
            case 0:
                return 3;
            default:
                return 4;
        }
    }

    /** The turnover in cents as an 8-byte counter, AES-256-ICM encrypted, base64. */
    private String encryptTurnOver(BigDecimal argTurnOver, String argCashboxId, String argReceiptNumber, String argAesKey) {
        long cents = argTurnOver.movePointRight(2).longValue();
        byte[] counter = ByteBuffer.allocate(COUNTER_BYTES).putLong(cents).array();
        return encodeBase64(crypt(counter, argCashboxId, argReceiptNumber, argAesKey), false);
    }

    /** AES counter mode; the IV is the first 16 bytes of the SHA-256 of cash box id and receipt number. */
    private byte[] crypt(byte[] argData, String argCashboxId, String argReceiptNumber, String argAesKey) {
        if (StringUtils.isEmpty(argAesKey)) {
            throw new IllegalStateException("The workstation has no AES key (" + ATConstants.AT_AES_KEY_BASE64 + ")");
        }
        byte[] iv = Arrays.copyOf(sha256((argCashboxId + argReceiptNumber).getBytes(StandardCharsets.UTF_8)), 16);
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(argAesKey), "AES"),
                    new IvParameterSpec(iv));
            return cipher.doFinal(argData);
        }
        catch (GeneralSecurityException ex) {
            LOG.error("Cannot encrypt the turnover counter", ex);
            throw new IllegalStateException(ex);
        }
    }

    private static byte[] sha256(byte[] argData) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(argData);
        }
        catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String field(String argPayload, int argIndex) {
        return argPayload.split("_", -1)[argIndex];
    }

    private static DecimalFormat amountFormat() {
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.GERMAN));
        format.setParseBigDecimal(true);
        return format;
    }

    private static BigDecimal nonNull(BigDecimal argValue) {
        return (argValue == null) ? BigDecimal.ZERO : argValue;
    }
}
