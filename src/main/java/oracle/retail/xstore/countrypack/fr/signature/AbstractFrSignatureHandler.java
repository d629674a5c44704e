package oracle.retail.xstore.countrypack.fr.signature;

import dtv.data2.ITrainingModeHelper;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureHandler;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;
import oracle.retail.xstore.countrypack.fr.FrTransactionWrapper;

/**
 * Abstract class common to signature handlers used for france. It adds functionality to convert values to string.
 * Converting a rounded value won't give the full value necessary by the tax signature rules.
 */
public abstract class AbstractFrSignatureHandler<T> extends AbstractFiscalSignatureHandler<T> {

    protected static final char SIGN_SEPARATOR = ',';
    protected static final char TAX_SEPARATOR = ':';
    protected static final char TAX_GROUP_SEPARATOR = '|';

    protected static final String POSITIVE_POSTPONEMENT = "Y";
    protected static final String NEGATIVE_POSTPONEMENT = "N";

    protected static final String RECEIPT_SIGNATURE_PREFIX = "B";

    /**
     * Fourteen digits from year down to seconds, with no separators.
     */
    protected final DateFormat DTF = new SimpleDateFormat("yyyyMMddHHmmss"); //$NON-NLS-1$

    @Inject
    protected CountryHelperFR _countryHelper;
    @Inject
    protected FrTransactionWrapper _transWrapper;
    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    /**
     * <p>
     * Public, no-argument constructor for objects of type AbstractFrSignatureHandler
     * </p>
     */
    public AbstractFrSignatureHandler() {
        super(1);
    }

    /**
     * Returns an abbreviated version of the full signature. As the signature
     * can be 31 positions long, this version only provides 4, designed for printing.
     * <p>
     * This method appends "RECEIPT_SIGNATURE_PREFIX" in front of the result
     *
     * @return the prefix, the code "0163" (masked in training mode) and 4 characters of the signature
     */
    @Override
    public String getAbbreviatedSignature(String argSignature) {

        StringBuilder sb = new StringBuilder();

        sb.append(RECEIPT_SIGNATURE_PREFIX);
        // The fixed code is masked in training mode, so training receipts never print the live
        // value.
        sb.append(_trainingModeHelper.isTrainingMode() ? _countryHelper.maskString("0163") : "0163");  //$NON-NLS-1$//$NON-NLS-2$
        sb.append(getShortSignature(argSignature));

        return sb.toString();
    }

    /**
     * Converts the amount to its full string value and adds it to the given signature.
     *
     * @param argAmount    - the amount to add
     * @param argNegate    - if true it negates the amount
     * @param argSb        - the signature to update
     */
    protected void addAmountToSignature(BigDecimal argAmount, boolean argNegate, StringBuilder argSb) {

        if (argNegate) {
            // Rounding to two decimals and taking the unscaled value writes hundredths with no
            // decimal point, e.g. 12.345 becomes 12.35 and then 1235. HALF_UP rounds away from
            // zero on both signs, so negating before rounding gives the same digits as negating
            // after.
            argSb.append(argAmount.negate().setScale(2, RoundingMode.HALF_UP).unscaledValue());
        } else {
            argSb.append(argAmount.setScale(2, RoundingMode.HALF_UP).unscaledValue());
        }
    }

    /**
     * Adds the given date formated to the signature
     *
     * @param argDate        the date to add
     * @param argSb            the signature to add to
     */
    protected void addDateToSignature(Date argDate, StringBuilder argSb) {
        argSb.append(DTF.format(argDate));
    }

    /**
     * Adds the correct postponement flag to the signature with a separator if needed
     *
     * @param argSb            - the string to append to
     * @param argPreviousSignature            - the previous signature, empty if there is none
     */
    protected void addPostponementFlagToSignature(StringBuilder argSb, String argPreviousSignature, boolean argIsOldFormat) {

        // With no previous signature only the flag is written. Otherwise the flag, a comma and the
        // previous signature are written, e.g. "N,<previous>" in the new format.
        if (StringUtils.isEmpty(argPreviousSignature)) {
            argSb.append(getPostponementFlag(false, argIsOldFormat));
        } else {
            argSb.append(getPostponementFlag(true, argIsOldFormat));
            argSb.append(SIGN_SEPARATOR);
            argSb.append(argPreviousSignature);
        }
    }

    /**
     * Adds to the given string the grouped values by tax (format is [nnnn:amount|]) as well as the total (amount,).
     * Amounts are written in hundredths without a decimal point. <br>
     * This excludes values per tax that are equal to 0.
     *
     * @param argTrans    the transaction to add to the signature
     * @param argNegate    if true it will negate the amount
     * @param argSb        the signature string to build
     * @return <code>true</code> if the total amount was negative
     */
    protected boolean addTransactionAmounts(IPosTransaction argTrans, boolean argNegate, StringBuilder argSb) {

        _transWrapper.wrapTransaction(argTrans);

        Map<Integer, FrTransactionWrapper.FrTotalAmount> amountsPerTax = _transWrapper.getTaxTotals();
        // Entries come in the order of the wrapper's map. Zero or null amounts are left out
        // entirely.
        for (Map.Entry<Integer, FrTransactionWrapper.FrTotalAmount> tax : amountsPerTax.entrySet()) {

            BigDecimal amount = tax.getValue().getAmount();
            if (!NumberUtils.isZeroOrNull(amount)) {
                // The tax key is zero-padded to four digits, e.g. 550 becomes "0550".
                argSb.append(String.format("%04d", tax.getKey()));
                argSb.append(TAX_SEPARATOR);
                addAmountToSignature(amount, argNegate, argSb);
                argSb.append(TAX_GROUP_SEPARATOR);
            }
        }

        // Drops the last character, meant to be the trailing TAX_GROUP_SEPARATOR
        if (argSb.length() > 0) {
            argSb.setLength(argSb.length() - 1);
        }
        argSb.append(SIGN_SEPARATOR);

        // The total follows the tax groups and is itself followed by a comma, e.g.
        // "0550:1055|2000:2400,3455,".
        BigDecimal total = _transWrapper.getTotal().getAmount();

        addAmountToSignature(total, argNegate, argSb);
        argSb.append(SIGN_SEPARATOR);

        // For postponement, it is based on the total amount before negation
        return total.signum() == -1;

    }

    /**
     * Adds the total amount by VAT rate for the given transaction
     *
     * @param argTotal - the total to add
     * @param argNegate - if the amount should be negated
     * @param argSb - the string to build
     */
    protected void addTransTotalByVATRate(IFrSalesTransTotal argTotal, boolean argNegate, StringBuilder argSb) {
        boolean isFirst = true;
        // Ensures taxes are ordered correctly
        Map<Long, BigDecimal> taxTotals = new TreeMap<Long, BigDecimal>();

        for (IFrSalesTransTaxTotal taxTotal : argTotal.getSalesTransTaxTotal()) {
            // Net equals sales minus returns, so a rate whose sales and returns cancel out is not
            // written.
            BigDecimal netTaxAmount = (taxTotal.getSalesOnlyTotal().subtract(taxTotal.getReturnsOnlyTotal()));

            // keep only the taxes with a non-zero net total
            if (netTaxAmount.compareTo(BigDecimal.ZERO) != 0) {
                taxTotals.put(taxTotal.getTaxRate(), netTaxAmount);

            }
        }
        for (Map.Entry<Long, BigDecimal> e : taxTotals.entrySet()) {
            // The separator goes only between groups, so there is no trailing '|'. If no rate has
            // a non-zero net, nothing is appended.
            if (!isFirst) {
                argSb.append(TAX_GROUP_SEPARATOR);
            }
            isFirst = false;

            argSb.append(String.format("%04d", e.getKey()));
            argSb.append(TAX_SEPARATOR);
            addAmountToSignature(e.getValue(), argNegate, argSb);
        }
    }

    /**
     * Returns the flag for postponement depending if there is a signature or not.
     * In the old format, it is "Y" if there is a signature for the previous sale and "N" otherwise.
     * For the new format of signatures, this is reversed
     *
     * @param argHasPreviousSignature    - if there is one or not
     * @param argIsOldFormat    - if the old signature format is used
     * @return string          - the postponement flag
     */
    protected String getPostponementFlag(boolean argHasPreviousSignature, boolean argIsOldFormat) {

        // Old format: previous gives "Y", none gives "N". New format: previous gives "N", none
        // gives "Y".
        if (argHasPreviousSignature) {
            return argIsOldFormat ? POSITIVE_POSTPONEMENT : NEGATIVE_POSTPONEMENT;
        }

        return argIsOldFormat ? NEGATIVE_POSTPONEMENT : POSITIVE_POSTPONEMENT;
    }

    /**
     * Gets the characters at positions 2, 6, 12 and 18 of a full signature
     *
     * @param argSignature    - the full signature
     * @return signInfo    - the 4 characters, or "----" if the signature is missing or too short
     */
    protected String getShortSignature(String argSignature) {

        String signInfo = "----"; //$NON-NLS-1$
        int lenAlgoSignature = 31;

        // A null signature or one shorter than 31 characters gets the "----" placeholder, so the
        // charAt calls below never go out of range.
        if (argSignature == null || argSignature.length() < lenAlgoSignature) {
            return signInfo;
        }

        signInfo = new StringBuilder().append(argSignature.charAt(2))          // index  2
                .append(argSignature.charAt(6))          // index  6
                .append(argSignature.charAt(12))         // index 12
                .append(argSignature.charAt(18))         // index 18
                .toString();

        return signInfo;
    }
}
