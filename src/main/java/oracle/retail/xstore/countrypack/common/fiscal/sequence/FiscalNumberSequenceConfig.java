package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionLinkTypeCode;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.tsn.ITenderControlTransaction;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * Class to filter specific transactions and find the proper application of fiscal number sequence with
 * appropriate parameters.
 * <p>
 * Each sequence configuration has parameters to configure on which transactions it applies.
 * It may be transaction type, subtype, whether applies only for positive or negative amounts,
 * what system configurations should match to apply or not apply configuration. Each sequence needs
 * parameters for the number generator. It consists of sequence name and parameters properly applied
 * to the sequence. The parameter is the year number derived from the business date (or the current
 * POS date), taken modulo the year module.
 */
public class FiscalNumberSequenceConfig {
    @Inject
    private FiscalHelper _fiscalHelper;

    private List<String> _transactionTypes;
    private List<String> _originalTransactionTypes;
    private List<String> _transactionSubTypes;
    private String _sequenceName;
    /**
     * Default name of the transaction property that records which sequence produced the fiscal
     * number.
     */
    private String _propertyCode = "FISCAL_NUMBER_SEQUENCE";
    private String _preflightQueryKey;
    private String _preflightTranslationErrorKey = "_countrypack.common.preflight.fiscalNumber";
    private boolean _onlyPositiveAmount;
    private boolean _onlyNegativeAmount;
    /**
     * Divisor for the year parameter. The default of 1 makes every year map to 0, so the sequence
     * never splits by year. With 100, a year ending in 25 gives 25. Zero would make the modulo
     * throw ArithmeticException.
     */
    private int _yearModule = 1;
    /**
     * Null means the month comes from the store's invoice sequence reset month.
     */
    private Integer _resetMonth;
    /**
     * One-based day of the reset month. It is used only for the yearly business-year split.
     */
    private int _resetDay = 1;
    private FiscalNumberResetMode _fiscalNumberResetMode = FiscalNumberResetMode.NEVER;

    /**
     * Gets the fiscal number reset mode (never, daily, yearly).
     * @return The fiscal number reset mode (never, daily, yearly).
     */
    public FiscalNumberResetMode getFiscalNumberResetMode() {
        return _fiscalNumberResetMode;
    }

    /**
     * Gets original transaction types, possibly corresponding to original receipt, i.e. transaction related
     * to a reprint receipt, when this sequence will be used depending on original transaction restrictions.
     * @return The list of original transaction types
     */
    public List<String> getOriginalTransactionTypes() {
        return _originalTransactionTypes;
    }

    /**
     * Gets the query key for pre-flight checks.
     * @return Query key for pre-flight checks.
     */
    public String getPreflightQueryKey() {
        // Without an explicit key, the key is derived on every call from the sequence type:
        // NUMERIC sequences get the numeric query and any other type gets the alphanumeric one.
        if (_preflightQueryKey == null) {
            SequenceConfig _config =
                    SequenceConfigHelper.getInstance().getSequence(getSequenceName());
            if ("NUMERIC".equals(_config.getSequenceType())) {
                return "COUNTRYPACK.PREFLIGHT.FISCAL_NUMBER_SEQUENCE";
            } else {
                return "COUNTRYPACK.PREFLIGHT.FISCAL_NUMBER_ALPHA_NUMERIC_SEQUENCE";
            }
        } else {
            return _preflightQueryKey;
        }
    }

    /**
     * Gets the pre-flight check error key.
     * @return The pre-flight check error key.
     */
    public String getPreflightTranslationErrorKey() {
        return _preflightTranslationErrorKey;
    }

    /**
     * @return The property code of the property which stores the name of the fiscal number sequence that has been used.
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Gets the day number in the month of the fiscal number reset.
     * @return The day in month number of fiscal number reset.
     */
    public int getResetDay() {
        return _resetDay;
    }

    /**
     * Gets the month number of the fiscal number reset.
     * @param argSysConfig Store system configuration.
     * @return The month number of fiscal number reset.
     */
    public Integer getResetMonth(SysConfigAccessor argSysConfig) {
        // An explicit month overrides the store setting. The result may still be null if neither
        // source sets one.
        if (_resetMonth == null) {
            return argSysConfig.getInvoiceSequenceResetMonth();
        } else {
            return _resetMonth;
        }
    }

    /**
     * @return Configured sequence name.
     */
    public String getSequenceName() {
        return _sequenceName;
    }

    /**
     * Gets sequence parameters for this sequence in this transaction.
     * @param argTransDateProvider Date provider of current POS date.
     * @param argBusinessDate Current business date providing day-of-year determination at the worker level.
     * @param argSysConfig Current store system configuration.
     * @return sequence parameters.
     */
    public Object[] getSequenceParameters(TransDateProvider argTransDateProvider, Date argBusinessDate,
            SysConfigAccessor argSysConfig) {
        // The reset-period year is used only when a business date is given and the mode is YEARLY.
        // Otherwise the calendar year of the POS date is used. With reset month 4 and a business
        // date in March, the yearly branch yields the previous year.
        int year = argBusinessDate != null && getFiscalNumberResetMode() == FiscalNumberResetMode.YEARLY ?
                getBusinessYear(argBusinessDate, argSysConfig) :
                DateUtils.getYear(argTransDateProvider.getDate());
        // A single-element array, passed as the sequence key parameters.
        return new Object[] {year % _yearModule};
    }

    /**
     * Gets the list of transaction subtypes for tender control transactions.
     * @return The list of transaction subtypes for tender control transactions.
     */
    public List<String> getTransactionSubTypes() {
        return _transactionSubTypes;
    }

    /**
     * Gets the list of transaction types, for which this sequence should be applied.
     * @return The list of transaction types.
     */
    public List<String> getTransactionTypes() {
        return _transactionTypes;
    }

    /**
     * Gets the year module for the key generator.
     * @return The year module.
     */
    public int getYearModule() {
        return _yearModule;
    }

    /**
     * Checks if sequence is specified only for negative transaction amounts.
     * @return {@code true} if the sequence only applies to negative amount transactions.
     */
    public boolean isOnlyNegativeAmount() {
        return _onlyNegativeAmount;
    }

    /**
     * Checks if sequence is specified only for non-negative transaction amounts.
     * @return {@code true} if the sequence only applies to non-negative amount transactions.
     */
    public boolean isOnlyPositiveAmount() {
        return _onlyPositiveAmount;
    }

    /**
     * Checks if this configuration matches the supplied transaction. We check if this configuration
     * was designed for it by transaction type or sub-type, or amount (positive or negative)
     * and other transaction specifics like related sales or refund transaction for reprint receipt.
     * @param argTransaction input transaction to determine if this sequence should be used.
     * @param argSysConfig Store system configuration.
     * @param argInvoiceRequested Invoice requested from calling method to avoid additional device call, or {@code null} if not known.
     * @return {@code true} if the sequence should be applied to this transaction, {@code false} otherwise.
     */
    public boolean matches(IPosTransaction argTransaction, SysConfigAccessor argSysConfig, Boolean argInvoiceRequested) {
        // The first configured type that matches the transaction decides the result. A type that
        // matches outside the handled branches lets the loop go on to the next type.
        for (String transactionType : getTransactionTypes()) {
            TransactionType<? extends IPosTransaction> transType = TransactionType.forName(transactionType);
            //Transaction type not available in the TransactionType enum: compare the raw type code.
            if (transType == null) {
                if (transactionType.equals(argTransaction.getTransactionTypeCode())) {
                    return true;
                } else {
                    continue;
                }
            }

            if (transType.matches(argTransaction)) {
                if (transType == TransactionType.RETAIL_SALE) {
                    // Retail sales that are not fiscal never use this sequence, whatever their
                    // amount.
                    if (!_fiscalHelper.isTransactionFiscal(argTransaction)) {
                        return false;
                    }
                    //check if transaction is for invoice or ticket and whether this is configured
                    if (!argSysConfig.isPrintTicketWithInvoiceEnabled()
                            && argSysConfig.isInvoicingEnabled() && Boolean.TRUE.equals(argInvoiceRequested)) {
                        return false;
                    }
                    return checkAmount(argTransaction);
                } else if (transType == TransactionType.TENDER_CONTROL) {
                    return evaluateTenderControlTransaction((ITenderControlTransaction) argTransaction, false);
                } else if (transType == TransactionType.POST_VOID) {
                    IPostVoidTransaction trans = (IPostVoidTransaction) argTransaction;
                    return evaluatePostVoidTransaction(trans, false);
                } else if (transType == TransactionType.REPRINT_RECEIPT) {
                    // Only the first reprint link is considered. Its outcome is returned even if
                    // other links exist.
                    List<IPosTransactionLink> origTransList = argTransaction.getTransactionLinks();
                    if (origTransList != null) {
                        for (IPosTransactionLink link : origTransList) {
                            if (TransactionLinkTypeCode.REPRINT_RECEIPT_TRANSACTION == TransactionLinkTypeCode
                                    .forName(link.getLinkTypeCode())) {
                                IPosTransaction origTrans = link.getLinkedTransaction();
                                // An original without a fiscal number never matches, so reprints
                                // of unnumbered receipts get no fiscal number here.
                                if (origTrans != null && !StringUtils.isEmpty(origTrans.getFiscalNumber())) {
                                    boolean originalTransMatchFound = true;
                                    // If original transaction filter is specified
                                    if (getOriginalTransactionTypes() != null
                                            && !getOriginalTransactionTypes().isEmpty()) {
                                        // if no match found till now
                                        originalTransMatchFound = false;
                                        for (String originalTransactionType : getOriginalTransactionTypes()) {
                                            TransactionType<? extends IPosTransaction> origTransType =
                                                    TransactionType.forName(originalTransactionType);
                                            //Transaction type not available in the TransactionType enum: compare the raw type code.
                                            if (origTransType == null) {
                                                // A raw code match on the original returns true
                                                // directly, bypassing the amount and subtype checks
                                                // below.
                                                if (originalTransactionType.equals(origTrans.getTransactionTypeCode())) {
                                                    return true;
                                                } else {
                                                    continue;
                                                }
                                            }

                                            if (origTransType.matches(origTrans)) {
                                                originalTransMatchFound = true;
                                                break;
                                            }
                                        }
                                    }
                                    // Since no original transaction match found
                                    if (!originalTransMatchFound) {
                                        return false;
                                    }
                                    // Originals that are none of these three kinds fall through to
                                    // false.
                                    if (origTrans instanceof IRetailTransaction) {
                                        return checkAmount(origTrans);
                                    } else if (origTrans instanceof IPostVoidTransaction) {
                                        return evaluatePostVoidTransaction((IPostVoidTransaction) origTrans, true);
                                    } else if (origTrans instanceof ITenderControlTransaction) {
                                        return evaluateTenderControlTransaction((ITenderControlTransaction) origTrans,
                                                true);
                                    }
                                }
                                return false;
                            }
                        }
                    }
                    // A reprint with no links, or no reprint-type link, never matches.
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Sets the fiscal number reset mode (never, daily, yearly).
     * @param argFiscalNumberResetMode The fiscal number reset mode (never, daily, yearly).
     */
    public void setFiscalNumberResetMode(FiscalNumberResetMode argFiscalNumberResetMode) {
        this._fiscalNumberResetMode = argFiscalNumberResetMode;
    }

    /**
     * Sets the flag, if this sequence is applied only to the negative amounts of the transaction.
     * @param argOnlyReturns If {@code true}, applies only to negative amounts.
     */
    public void setOnlyNegativeAmount(boolean argOnlyReturns) {
        _onlyNegativeAmount = argOnlyReturns;
    }

    /**
     * Sets the flag, if this sequence is applied only to the positive amounts of the transaction.
     * @param argOnlySales If {@code true}, applies only to positive amounts.
     */
    public void setOnlyPositiveAmount(boolean argOnlySales) {
        _onlyPositiveAmount = argOnlySales;
    }

    /**
     * Sets the list of original transaction types, for which this sequence should be applied.
     * @param argOriginalTransactionTypes The list of original transaction types.
     */
    public void setOriginalTransactionTypes(List<String> argOriginalTransactionTypes) {
        _originalTransactionTypes = argOriginalTransactionTypes;
    }

    /**
     * Sets the query key for pre-flight checks.
     * @param argPreflightQueryKey Query key for pre-flight checks.
     */
    public void setPreflightQueryKey(String argPreflightQueryKey) {
        _preflightQueryKey = argPreflightQueryKey;
    }

    /**
     * Sets the pre-flight check error translation key.
     * @param argPreflightTranslationErrorKey The pre-flight check error key.
     */
    public void setPreflightTranslationErrorKey(String argPreflightTranslationErrorKey) {
        _preflightTranslationErrorKey = argPreflightTranslationErrorKey;
    }

    /**
     * Sets the property code of the property which stores the name of the fiscal number sequence that has been used.
     * @param argPropertyCode The code for the property to store the fiscal number sequence.
     */
    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    /**
     * Sets the day number in the month of the fiscal number reset.
     * @param argResetDay The day in month number of fiscal number reset.
     */
    public void setResetDay(int argResetDay) {
        _resetDay = argResetDay;
    }

    /**
     * Sets the month number of the fiscal number reset (optional, if null then invoice number sequence reset config is
     * used).
     * @param argResetMonth The month number of fiscal number reset.
     */
    public void setResetMonth(Integer argResetMonth) {
        _resetMonth = argResetMonth;
    }

    /**
     * Sets the name of the sequence the generator uses to generate fiscal numbers.
     * @param argSequenceName Fiscal number sequence name.
     */
    public void setSequenceName(String argSequenceName) {
        this._sequenceName = argSequenceName;
    }

    /**
     * Sets the list of transaction subtypes for tender control transactions.
     * @param argTransactionSubTypes The list of transaction subtypes.
     */
    public void setTransactionSubTypes(List<String> argTransactionSubTypes) {
        _transactionSubTypes = argTransactionSubTypes;
    }

    /**
     * Sets the list of transaction types, for which this sequence should be applied.
     * @param argTransactionTypes The list of transaction types.
     */
    public void setTransactionTypes(List<String> argTransactionTypes) {
        _transactionTypes = argTransactionTypes;
    }

    /**
     * Sets the year module for the key generator.
     * @param argYearModule The year module.
     */
    public void setYearModule(int argYearModule) {
        _yearModule = argYearModule;
    }

    /**
     * Checks the amount of the provided transaction, if it corresponds to the positive,
     * negative or any of these.
     * @param argTransaction to check for amount sign.
     * @return {@code true} if amount sign corresponds to the configuration, {@code false} otherwise.
     */
    protected boolean checkAmount(IPosTransaction argTransaction) {
        // Both flags off, or both on, means no restriction on the sign of the total.
        if (isOnlyPositiveAmount() == isOnlyNegativeAmount()) {
            return true;
        } else {
            if (isOnlyPositiveAmount()) {
                // A zero total counts as non-negative, so it goes to the positive-only sequence.
                return NumberUtils.isNonNegative(argTransaction.getTotal());
            } else if (isOnlyNegativeAmount()) {
                return NumberUtils.isNegative(argTransaction.getTotal());
            } else {
                return false;
            }
        }
    }

    /**
     * Checks the provided post-void transaction: the voided transaction must carry a fiscal number
     * and its amount sign must correspond to the configuration.
     * @param argTransaction to evaluate.
     * @param argIsReprint true if argTransaction parameter is from reprint receipt function.
     * @return {@code true} if the voided transaction has a fiscal number and a matching amount sign,
     * {@code false} otherwise.
     */
    protected boolean evaluatePostVoidTransaction(IPostVoidTransaction argTransaction, boolean argIsReprint) {
        // 1. Fetch the voided transaction
        IPosTransaction voidedTransaction = argTransaction.getVoidedTransaction();
        // 2. Base sequence selection decision on fiscal number and amount sign attributes
        if (!StringUtils.isEmpty(voidedTransaction.getFiscalNumber())) {
            // The voided transaction is dereferenced without a null check, so a post-void must
            // carry it. Its sign, not the post-void's, is checked.
            return checkAmount(voidedTransaction);
        }
        return false;
    }

    /**
     * Checks subtype of the provided tender control transaction, if it matches with the configuration
     * from the applied transaction subtypes.
     * @param argTransaction to check the subtype.
     * @param argIsReprint true if argTransaction parameter is from reprint receipt function.
     * @return {@code true} if subtype of the provided transaction corresponds to the configuration, {@code false}
     * otherwise.
     */
    protected boolean evaluateTenderControlTransaction(ITenderControlTransaction argTransaction, boolean argIsReprint) {
        // With no subtype filter, every tender control transaction matches.
        if (getTransactionSubTypes() == null || getTransactionSubTypes().isEmpty()) {
            return true;
        }
        for (String transactionSubType : getTransactionSubTypes()) {
            TenderControlTransTypeCode tenderControlTransTypeCode =
                    TenderControlTransTypeCode.forName(transactionSubType);

            //Sub type not available in the TenderControlTransTypeCode enum: compare the raw type code.
            if (tenderControlTransTypeCode == null) {
                // Unknown subtype names are compared with the raw type code.
                if (transactionSubType.equals(argTransaction.getTypeCode())) {
                    return true;
                } else {
                    continue;
                }
            }

            if (tenderControlTransTypeCode.matches(argTransaction.getTypeCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the year of the fiscal sequence reset subperiod.
     * @param argCurrentBusinessDate Business date at the worker level.
     * @param argSysConfig Store system configuration.
     * @return The year of the fiscal sequence reset subperiod.
     */
    protected int getBusinessYear(Date argCurrentBusinessDate, SysConfigAccessor argSysConfig) {
        // The calendar starts at the current instant. set() leaves the time of day untouched, so
        // clearTime() is needed to compare against midnight.
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one. A null reset month would fail on
        // unboxing here.
        cal.set(DateUtils.getYear(argCurrentBusinessDate), getResetMonth(argSysConfig) - 1, getResetDay());
        Date resetDate = DateUtils.clearTime(cal.getTime());

        // The reset day itself already belongs to the new period. With reset month 4 and day 1,
        // dates up to 31 March count as the previous year.
        if (argCurrentBusinessDate.before(resetDate)) {
            return DateUtils.getYear(argCurrentBusinessDate) - 1;
        } else {
            return DateUtils.getYear(argCurrentBusinessDate);
        }
    }
}
