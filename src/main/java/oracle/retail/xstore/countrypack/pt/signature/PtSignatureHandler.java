/*
 * Builds, stores and checks the chained fiscal signature of Portuguese POS transactions.
 * buildSignatureInput joins the reference date, start timestamp, fiscal document number, absolute
 * amount and previous signature with ';' into the text to sign, and saveSignatureData writes the
 * result onto the transaction. commitSignature then copies it into the signature writer under the
 * document type's file name, which is where getLastSignature reads the previous value for the next
 * document. getLastSignatureFromDB finds the newest stored signature for a workstation and
 * document type, and the abbreviation methods print a four-character excerpt of a signature.
 */
package oracle.retail.xstore.countrypack.pt.signature;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.StringUtils;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureHandler;
import oracle.retail.xstore.countrypack.common.signature.FiscalSignatureData;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.PropertyHelper;
import oracle.retail.xstore.countrypack.pt.PtFiscalDocumentType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PtSignatureHandler
        extends AbstractFiscalSignatureHandler<IPosTransaction>
        implements IFiscalSignaturePreFlightHandler {
    private static final Logger logger_ = LogManager.getLogger(PtSignatureHandler.class);

    /**
     * Callers of getLastSignatureFromDB must put the document type under this key and the
     * workstation parameter manager under the next one, because both are read back from the
     * parameter map.
     */
    public static final TypeSafeMapKey<PtFiscalDocumentType> KEY_SIGNATURE_DOCUMENT = new TypeSafeMapKey<>("SIGNATURE_DOCUMENT", PtFiscalDocumentType.class);
    public static final TypeSafeMapKey<WorkstationParameterMgr> KEY_WKSTN_PARMAS_MANAGER = new TypeSafeMapKey<>("WKSTN_PARMAS_MANAGER", WorkstationParameterMgr.class);

    private static final IQueryKey<PtTransactionSignatureResult> LAST_SIGNATURE = new QueryKey<>("COUNTRYPACK.SAFT.LAST_SIGNATURE", PtTransactionSignatureResult.class);

    private static final char SIGN_SEPARATOR = ';';

    /**
     * Start timestamp format for the signed text; it has no zone suffix, so the default zone
     * decides the wall-clock value.
     */
    private final DateFormat DTF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Amounts always get two decimals with a '.' separator, whatever the default locale; with the
     * abs() applied below, a total of -12.5 is signed as "12.50".
     */
    private final DecimalFormat AF = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    private final DateFormat DF = new SimpleDateFormat("yyyy-MM-dd");
    private final TimeZone TZ = TimeZone.getDefault();

    @Inject
    private CountryHelperPT _countryHelper;

    @Inject
    protected PropertyHelper _propertyHelper;

    public PtSignatureHandler() {
        super(0);
    }

    @Override
    public void commitSignature(IPosTransaction argTrans) {
        // Only a signature already saved on the transaction by saveSignatureData can be committed;
        // a transaction without one is logged and the stored chain is left unchanged.
        String signature = argTrans.getStringProperty(_countryHelper.getDocumentSignatureProperty());

        if (signature == null) {
            logger_.error("Requested to commit a signature from an unsigned transaction: {}", argTrans.getObjectIdAsString());
        } else {
            PtFiscalDocumentType docType = (PtFiscalDocumentType) _countryHelper.getDocumentTypePropertyValue(argTrans);
            // Keyed by document type, so each type keeps its own chain of previous signatures.
            _fiscalSignatureWriter.setSignatureValue(docType.getSignatureFileName(), signature);
        }
    }

    public String getAbbreviatedSignature(IPosTransaction argTrans) {
        return getAbbreviatedSignature(_countryHelper.getSignatureFromTransaction(argTrans));
    }

    @Override
    public String getAbbreviatedSignature(String argSignature) {
        // Positions 0, 10, 20 and 30 are read, so a signature must have at least 31 characters. A
        // null or shorter value gives the "----" placeholder instead of an index error.
        if (argSignature == null || argSignature.length() < 31) {
            return "----";
        }
        return new StringBuilder()
                .append(argSignature.charAt(0))
                .append(argSignature.charAt(10))
                .append(argSignature.charAt(20))
                .append(argSignature.charAt(30))
                .toString();
    }

    @Override
    public IFiscalSignatureResult getLastSignatureFromDB(long argLocId, long argWkstnId, String argPMType, Map<TypeSafeMapKey<?>, ?> argParameters) {
        Map<String, Object> params = new HashMap<String, Object>();
        PtFiscalDocumentType docType = KEY_SIGNATURE_DOCUMENT.retrieve(argParameters);
        WorkstationParameterMgr wpm = KEY_WKSTN_PARMAS_MANAGER.retrieve(argParameters);
        // The sequence prefix is both sent to the query and used below to find where the series
        // letter starts in the document number.
        SequenceInfoHelper seqInfo = new SequenceInfoHelper(docType.getSequenceName());

        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", argLocId);
        params.put("argWorkstationId", argWkstnId);
        params.put("argFiscalDocumentCode", docType.getCode());
        params.put("argPropertyInvoiceType", _countryHelper.getInternalDocumentTypeProperty());
        params.put("argPropertySignature", _countryHelper.getDocumentSignatureProperty());
        params.put("argPropertyDocumentNumber", _countryHelper.getDocumentNumberProperty());
        params.put("argSequencePrefix", seqInfo.getPrefix());

        List<PtTransactionSignatureResult> results = _fiscalDatasourceHelper.runQuery(LAST_SIGNATURE, params, argPMType);

        // Only the first row is checked. It is dropped if its series letter differs from the
        // current one, so a signature from an older series is never returned.
        if (results != null && !results.isEmpty()) {
            PtTransactionSignatureResult res = results.get(0);
            String docNumber = res.getDocumentNumber();
            int i = seqInfo.getPrefix().length();
            boolean isSequenceMatched = true;
            // The first letter after the prefix (before any digit) must match the current sequence character
            while (i < docNumber.length()) {
                int c = docNumber.charAt(i);
                if (Character.isDigit(c)) {
                    break;
                }
                if (Character.isLetter(c)) {
                    String curSequence = _countryHelper.getCurrentSequenceChar(wpm);
                    if (!curSequence.isEmpty() && curSequence.charAt(0) != c) {
                        isSequenceMatched = false;
                    }
                    break;
                }
                i++;
            }
            return isSequenceMatched ? res : null;
        }
        return null;
    }

    public String getSaftSignature(IPosTransaction argTransaction) {
        // Fills the {0} and {1} placeholders of the legend text with the abbreviated signature and
        // the certification number.
        return _propertyHelper.getSAFTLegend()
                .replace("{0}", getAbbreviatedSignature(argTransaction))
                .replace("{1}", _countryHelper.getCertificationNumber());
    }

    @Override
    protected FiscalSignatureData buildSignatureInput(IPosTransaction argTran, String argPreviousSignature) {
        PtFiscalDocumentType docType = (PtFiscalDocumentType) _countryHelper.getDocumentTypePropertyValue(argTran);
        BigDecimal toSignAmount = BigDecimal.ZERO;

        // Inventory documents sign an amount of 0.00 rather than the transaction total.
        if (!docType.isInventory()) {
            toSignAmount = argTran.getTotal();
        }

        StringBuilder sb = new StringBuilder();
        Date refDate;

        // Only "NORMAL" documents use the business date; any other fiscal usage signs the manually
        // entered receipt date stored on the transaction.
        if ("NORMAL".equals(docType.getFiscalUsage())) {
            refDate = argTran.getBusinessDate();
        } else {
            refDate = argTran.getDateProperty("MANUAL_RECEIPT_DATE");
        }
        sb.append(DF.format(mapDate(refDate)));
        sb.append(SIGN_SEPARATOR);
        sb.append(DTF.format(mapDate(argTran.getBeginDateTimestamp())));
        sb.append(SIGN_SEPARATOR);
        sb.append(_countryHelper.getFiscalDocumentNumberPropertyValue(argTran));
        sb.append(SIGN_SEPARATOR);
        sb.append(AF.format(toSignAmount.abs()));
        sb.append(SIGN_SEPARATOR);
        // The previous signature ends the text, which links each signature to the one before it in
        // the same document type's chain.
        sb.append(argPreviousSignature);

        return new FiscalSignatureData(argPreviousSignature, sb.toString());
    }

    @Override
    protected String getLastSignature(IPosTransaction argObj) {
        PtFiscalDocumentType docType = (PtFiscalDocumentType) _countryHelper.getDocumentTypePropertyValue(argObj);
        // Reads the same per-document-type entry that commitSignature writes, so it yields the
        // last committed signature.
        return StringUtils.nonNull(_fiscalSignatureWriter.getSignatureValue(docType.getSignatureFileName()));    }

    @Override
    protected void saveSignatureData(FiscalSignatureData argSignatureData, IPosTransaction argObj) {
        argObj.setStringProperty(_countryHelper.getDocumentSignatureProperty(), argSignatureData.getSignature());
        argObj.setStringProperty(_countryHelper.getHashControlProperty(), getHashControl());
    }

    /**
     * Rebuilds the date through a calendar set to the zone captured at construction; the result
     * stands for the same instant as the input.
     */
    private Date mapDate(Date argDate) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeZone(TZ);
        cal.setTime(argDate);
        return cal.getTime();
    }
}
