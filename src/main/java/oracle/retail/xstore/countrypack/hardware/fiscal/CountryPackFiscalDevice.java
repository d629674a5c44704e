package oracle.retail.xstore.countrypack.hardware.fiscal;

import dtv.data2.access.DataFactory;
import dtv.hardware.fiscal.DtvFiscalDevice;
import dtv.hardware.fiscal.FiscalPrinterModeEnum;
import dtv.hardware.fiscal.FiscalPrinterReceiptStatusEnum;
import dtv.hardware.fiscal.ReceiptSectionType;
import dtv.hardware.fiscal.elements.FiscalGetDataCommand;
import dtv.hardware.fiscal.elements.FiscalJposCommand;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.hardware.types.HardwareType;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.customer.account.AccountManager;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.customer.account.ICustomerAccountMaintModel;
import dtv.pos.customer.account.type.CustomerAccountType;
import dtv.pos.customer.email.EmailRcptDeliveryType;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.register.type.LineItemType;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.trl.ICustomerItemAccountModifier;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import jpos.JposException;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Country pack fiscal device.
 *
 */
public class CountryPackFiscalDevice extends DtvFiscalDevice {
    /**
     * Value stored in the email status properties once the digital copy is submitted
     */
    private static final String TRANS_PROP_SUBMITTED = "SUBMITTED";

    /** Jpos command attribute for the zreport number **/
    protected static final String JPOS_ATTR_ZREPORT = "zreport";
    /** Jpos command attribute for the document number **/
    protected static final String JPOS_ATTR_NUMBER = "number";
    /** Jpos command attribute for the year **/
    protected static final String JPOS_ATTR_YEAR = "year";

    /** Open the sending Credit Note document */
    protected static final String JPOS_COMMAND_SEND_CREDIT_NOTE = "sendCreditNote";
    /** Send return document details */
    protected static final String JPOS_COMMAND_SEND_RETURN_DOCUMENT = "sendReturnDocument";
    /** Send void document details **/
    protected static final String JPOS_COMMAND_SEND_VOID_DOCUMENT = "sendVoidDocument";
    /** Relay a customer lottery receipt to the fiscal printer */
    protected static final String JPOS_COMMAND_SEND_LOTTERY_CODE = "sendLotteryCode";
    /** Relay a digital copy receipt to the fiscal printer */
    protected static final String JPOS_COMMAND_SEND_DIGITAL_COPY = "sendDigitalCopy";

    private static final Logger logger_ = LogManager.getLogger(CountryPackFiscalDevice.class);

    private static final String DEFAULT_RCPT_TRANS_CREDIT_NOTE = "FISCAL" + '.' + "TRANS_CREDIT_NOTE";
    /** Credit Note Database sequence name */
    protected static final String SEQ_DB_CREDIT_NOTE =
            "COUNTRYPACK" + '.' + "FISCAL_DB_CREDIT_NOTE_NUMBER";
    /** Credit Note File sequence name */
    protected static final String SEQ_FILE_CREDIT_NOTE =
            "COUNTRYPACK" + '.' + "FISCAL_FILE_CREDIT_NOTE_NUMBER";
    /** Transaction stored DB Credit Note number property */
    protected static final String TRN_PROP_DB_CREDIT_NOTE = "SEQ_DB_CREDIT_NOTE";
    /** Transaction stored File Credit Note number property */
    protected static final String TRN_PROP_FILE_CREDIT_NOTE = "SEQ_FILE_CREDIT_NOTE";

    /**
     * These are the receipt ids for text sent with each document. An empty id sends no extra text.
     */
    private String printCreditNoteRcptId_;
    private String printReturnDocumentRcptId_;
    private String printVoidDocumentRcptId_;
    /**
     * This is null until it is read from the printer or derived from configuration, and while null
     * the superclass decides.
     */
    private Boolean isLotteryEnabled_;

    @Inject
    protected TransDateProvider _transDateProvider;
    @Inject
    protected Provider<ReturnManager> _returnMgr;
    @Inject
    private Provider<AccountManager> _amProvider;
    @Inject
    protected FiscalHelper _fiscalHelper;
    @Inject
    private CustomerAccountHelper _accountHelper;

    /** Store a CreditNote to the Database if set to {@code true} */
    protected boolean storeCreditNote_;
    /** Manage the previous used Credit Note sequence number if set to {@code true} */
    protected boolean manageCreditNote_;
    /** Manage the previous used Return Document number if set to {@code true} */
    protected boolean manageReturnDocument_;
    /** Allow the return on unverified original transaction **/
    protected boolean allowUnverifiedReturnDocument_;

    /** Device id used for return documents with an unknown original transaction */
    protected String unknownReturnDocumentDeviceId_ = null;

    /** Fiscal number used for return documents with an unknown original transaction */
    protected Integer unknownReturnDocumentFiscalNumber_ = null;

    /** Zreport number used for return documents with an unknown original transaction */
    protected Integer unknownReturnDocumentZreportNumber_ = null;

    /** The Direct IO id to send billing data when opening a credit note */
    protected Integer jposOpenCreditNoteDirectIO_ = -35004;
    /** The <optArgs> to be used when querying the device id from the printer */
    protected Integer gd_OptArg_PrinterId_ = -35000;
    /** The Direct IO id to send billing data when opening a return document */
    protected Integer jposOpenReturnDocumentDirectIO_ = -35010;
    /** The Direct IO id to send billing data when opening a void document */
    protected Integer jposOpenVoidDocumentDirectIO_ = -35011;
    /** ID associated with the DirectIO command for evaluate customer lottery code */
    protected Integer jposCustomerLotteryCodeDirectIO_ = -35012;
    /** ID associated with the DirectIO command for digital copy sending */
    protected Integer jposDigitalCopySendDirectIO_ = -35018;

    /** ID associated to the get data command for checking void document information. */
    protected Integer gd_check_void_document_ = -36004;
    /** ID associated to the get data command for checking if lottery is enabled. */
    protected Integer gd_lottery_enabled_ = -36013;
    /** Id associated to the get data command for checking lottery receipt**/
    protected Integer gd_check_lottery_receipt_ = -36014;
    /** ID associated to the get data command for checking digital receipt status. */
    protected Integer gd_check_digital_receipt_ = -36021;
    /** Property code marking the free vat code for a tax exempt item, used by
     *  alternative reason code management **/
    protected String exemptionPropertyCode_;
    /** Set this to true if a fiscal document is to be printed for a Z report **/
    protected boolean zReportIssueFiscalDocument_ = true;
    /**
     *  Set this to true if the exemption reason code should be added as suffix to the item description.
     *  Default is false.
     **/
    protected boolean includeItemExemptReasonCodeSuffix_ = false;
    /**
     *  Set a suffix to be used in the item description when the manual item is tax exempt.
     *  Default is empty.
     **/
    protected String itemExemptSuffix_ = "";
    /**
     * Device id returned by the device id get data request.
     **/
    protected String storedDevice_id_ = "";
    /**
     * Stores the return rounded amount to be used if multiple returns are performed
     **/
    protected BigDecimal calculatedReturnTransactionRoundedAmount_;
    /** Set when the original transaction of a return is not found in the return manager */
    protected boolean isCustomerAccountReturn_ = false;

    /**
     * When false, lines with zero price and zero amount are not fiscalized.
     */
    protected boolean manageZeroPricedItems_ = false;


    /**
     * Instantiate a CountryPackFiscalDevice object.
     *
     * @param argHardwareType hardware type
     */
    public CountryPackFiscalDevice(HardwareType<?> argHardwareType) {
        super(argHardwareType);
    }

    /**
     * Build get data command to check the lottery / digital status of a receipt
     *
     * @param argCheckType
     * @param argFiscalNumber
     * @param argFiscalSessionNumber
     * @param argFiscalDeviceId
     * @param argFiscalDate
     * @param argFiscalPrinterRequest
     */
    public void buildCheckReceiptStatus(String argCheckType, String argFiscalNumber, String argFiscalSessionNumber,
            String argFiscalDeviceId, Date argFiscalDate, FiscalPrinterRequest argFiscalPrinterRequest) {
        Integer checkStatusCommand = null;
        // An unknown check type, or a check whose get data id is not configured, adds nothing to
        // the request.
        switch (argCheckType) {
        case "RECEIPT_CHECK_LOTTERY_STATUS":
            checkStatusCommand = gd_check_lottery_receipt_;
            break;
        case "RECEIPT_CHECK_DIGITAL_STATUS":
            checkStatusCommand = gd_check_digital_receipt_;
            break;
        default:
            break;
        }
        if (checkStatusCommand != null) {
            String fiscalNumber = argFiscalNumber;
            String fiscalSessionNumber = argFiscalSessionNumber;
            String deviceId = argFiscalDeviceId;
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            Date dt = argFiscalDate;
            String fiscalDate = dateFormat.format(DateUtils.clearTime(dt));
            // The payload is fiscal number|session number|device id|date as yyyyMMdd, with the
            // time cleared.
            String data = StringUtils.join(new String[] {fiscalNumber, fiscalSessionNumber, deviceId, fiscalDate}, "|");
            logger_.debug(() -> "buildCheckReceiptStatus (" + argCheckType + ") = " + data);
            buildGetData(checkStatusCommand, null, new String[] {data}, false, false, argFiscalPrinterRequest);
        }
    }

    /**
     * Method to add a GetData call.
     *
     * @param argDataItem - the get data item value.
     * @param argOptArgs  - the get data option arguments.
     * @param argFiscalPrinterRequest - the fiscal printer request.
     */
    @Override
    public void buildGetData(int argDataItem, int[] argOptArgs, FiscalPrinterRequest argFiscalPrinterRequest) {
        int[] optArgs = argOptArgs;
        // Data item 9 without opt args gets the configured printer id opt arg. Explicit opt args
        // are never replaced.
        if (optArgs == null && gd_OptArg_PrinterId_ != null
                && (argDataItem == 9)) {
            optArgs = new int[] {gd_OptArg_PrinterId_};
        }
        super.buildGetData(argDataItem, optArgs, argFiscalPrinterRequest);
    }

    /**
     * Build get data command to check if lottery is enabled
     *
     * @param argFiscalPrinterRequest
     */
    public void buildIsLotteryEnabled(FiscalPrinterRequest argFiscalPrinterRequest) {
        if (jposCustomerLotteryCodeDirectIO_ != null && gd_lottery_enabled_ != null) {
            buildGetData(gd_lottery_enabled_, null, argFiscalPrinterRequest);
        }
    }

    /**
     * Build get data command to check if a transaction is voidable from this device.
     *
     * @param argTransaction
     * @param argFiscalPrinterRequest
     */
    public void buildIsVoidableTransaction(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest) {
        if (gd_check_void_document_ != null) {
            String fiscalReturnReceipt = argTransaction.getStringProperty("FP_RETURN_FISCAL_RECEIPT_ID");
            String deviceId = StringUtils.nonNull(argTransaction.getDeviceId());
            String issueDate = getIssueDate(argTransaction);
            String fiscalNumber = StringUtils.nonNull(argTransaction.getFiscalNumber());
            String zreport = StringUtils.nonNull(argTransaction.getFiscalSessionNumber());
            // This sends one check for the fiscal number and, when the transaction also has a
            // return receipt id, a second check for that id. Each payload is number|zreport|device
            // id|date as yyyyMMdd, with null fields as empty strings.
            int endloop = StringUtils.isEmpty(fiscalReturnReceipt) ? 1 : 2;
            for (int i = 0; i < endloop; i++) {
                String data = StringUtils.join(new String[] {(i == 0 ? fiscalNumber : fiscalReturnReceipt), zreport,
                        deviceId, issueDate}, "|");
                logger_.debug(() -> "buildIsVoidableTransaction = " + data);
                buildGetData(gd_check_void_document_, null, new String[] {data}, false, true, argFiscalPrinterRequest);
            }
        }
    }

    /**
     * Returns true if the device is CAPABLE of checking lottery receipts
     *
     * @return
     */
    public boolean getCapCheckLotteryReceipt() {
        return gd_check_lottery_receipt_ != null;
    }

    /**
     * Returns true if the device is CAPABLE of checking if a specified receipt is already sent for
     * lottery / digital copy
     *
     * @param argCheckType
     * @return
     */
    @Override
    public boolean getCapCheckReceiptStatus(String argCheckType) {
        switch (argCheckType) {
        case "RECEIPT_CHECK_LOTTERY_STATUS":
            return gd_check_lottery_receipt_ != null;
        case "RECEIPT_CHECK_DIGITAL_STATUS":
            return gd_check_digital_receipt_ != null;
        default:
            return super.getCapCheckReceiptStatus(argCheckType);
        }
    }

    /**
     * Returns true if the device is capable of checking information about the receipt to be reported
     * to the fiscal printer as a Void document
     *
     * @return
     */
    public boolean getCapCheckVoidReceipt() {
        return gd_check_void_document_ != null;
    }

    /**
     * Returns true if the device is CAPABLE of issuing a lottery receipt
     *
     * @return
     */
    public boolean getCapLotteryReceipt() {
        return jposCustomerLotteryCodeDirectIO_ != null;
    }

    /**
     * Returns true if the device is CAPABLE of opening an undifferentiated Void document
     *
     * @return
     */
    public boolean getCapVoidReceipt() {
        return jposOpenVoidDocumentDirectIO_ != null;
    }

    /**
     * Read the receipt status from the configured get data command response
     *
     * @param argResponseMap
     * @return
     */
    @Override
    public FiscalPrinterReceiptStatusEnum getCheckReceiptStatus(String argCheckType, String argFiscalNumber,
            String argFiscalSessionNumber, String argFiscalDeviceId, Date argFiscalDate, Map<String, String> argResponseMap) {
        Integer checkStatusCommand = null;
        switch (argCheckType) {
        case "RECEIPT_CHECK_LOTTERY_STATUS":
            checkStatusCommand = gd_check_lottery_receipt_;
            break;
        case "RECEIPT_CHECK_DIGITAL_STATUS":
            checkStatusCommand = gd_check_digital_receipt_;
            break;
        default:
            break;
        }
        if (checkStatusCommand != null) {
            String result = argResponseMap.get(FiscalGetDataCommand.getKey(checkStatusCommand, null));
            // An empty or non-numeric reply falls back to the superclass.
            if (!StringUtils.isEmpty(result)) {
                Integer status = NumberUtils.parseInteger(result);
                if (status != null) {
                    return FiscalPrinterReceiptStatusEnum.fromValue(status);
                }
            }
        }
        return super.getCheckReceiptStatus(argCheckType, argFiscalNumber, argFiscalSessionNumber, argFiscalDeviceId,
                argFiscalDate, argResponseMap);

    }

    /**
     * Only for printers, directio, which replies differently from the default one
     *
     * @param argResponseMap
     * @return
     */
    @Override
    public boolean getIsVoidableTransaction(IPosTransaction argTransaction, Map<String, String> argResponseMap) {
        if (gd_check_void_document_ != null) {
            String result = argResponseMap.get(FiscalGetDataCommand.getKey(gd_check_void_document_, null));
            // Only a reply of exactly "0" means voidable. A missing reply is false.
            return "0".equalsIgnoreCase(StringUtils.nonNull(result));
        } else {
            return super.getIsVoidableTransaction(argTransaction, argResponseMap);
        }
    }

    /**
     * Returns true if configured and lottery is enabled in the fiscal printer
     *
     * @return
     */
    @Override
    public boolean isLotteryReceiptEnabled(Map<String, String> argResponseMap) {
        if (jposCustomerLotteryCodeDirectIO_ != null) {
            // A non-empty reply replaces the value cached by checkLotteryEnabled. Otherwise the
            // cached value is used, and the superclass decides only while it is still null.
            if (gd_lottery_enabled_ != null) {
                String lotteryEnabled = argResponseMap.get(FiscalGetDataCommand.getKey(gd_lottery_enabled_, null));
                if (!StringUtils.isEmpty(lotteryEnabled)) {
                    isLotteryEnabled_ = ConfigUtils.toBoolean(lotteryEnabled);
                }
            }
            if (isLotteryEnabled_ != null) {
                return isLotteryEnabled_;
            }
        }
        return super.isLotteryReceiptEnabled(argResponseMap);
    }

    /**
     * Save fiscal information
     *
     * @param argTransaction
     * @param argResponseMap
     */
    @Override
    public void saveFiscalInformation(IPosTransaction argTransaction, Map<String, String> argResponseMap) {
        super.saveFiscalInformation(argTransaction, argResponseMap);
        saveAdditionalFiscalInformation(argTransaction, argResponseMap);
    }

    /**
     * Invoked after startup.
     */
    @Override
    protected void afterStartup() {
        super.afterStartup();

        // A disabled device keeps the field defaults.
        if (!isDeviceEnabled()) {
            return;
        }

        // Every DirectIO and get data id below is read with a null default, so an unset key
        // replaces the field default and turns the matching capability off.
        storeCreditNote_ = (Boolean) getConfig().get("dtvStoreCreditNote", Boolean.FALSE, false);
        logger_.debug(() -> "dtvStoreCreditNote = " + storeCreditNote_);
        manageCreditNote_ = (Boolean) getConfig().get("dtvManageCreditNote", Boolean.TRUE, false);
        logger_.debug(() -> "dtvManageCreditNote = " + manageCreditNote_);
        manageReturnDocument_ = (Boolean) getConfig().get("dtvManageReturnDocument", Boolean.FALSE, false);
        logger_.debug(() -> "dtvManageReturnDocument = " + manageReturnDocument_);
        allowUnverifiedReturnDocument_ =
                (Boolean) getConfig().get("dtvAllowUnverifiedReturnDocument", Boolean.FALSE, false);
        logger_.debug(() -> "dtvAllowUnverifiedReturnDocument = " + allowUnverifiedReturnDocument_);
        unknownReturnDocumentDeviceId_ =
                (String) getConfig().get("dtvUnknownReturnDocumentDeviceId", "", false);
        logger_.debug(() -> "dtvUnknownReturnDocumentDeviceId = " + unknownReturnDocumentDeviceId_);
        unknownReturnDocumentFiscalNumber_ =
                (Integer) getConfig().get("dtvUnknownReturnDocumentFiscalNumber", (Integer) null, false);
        logger_.debug(() -> "dtvUnknownReturnDocumentFiscalNumber = " + unknownReturnDocumentFiscalNumber_);
        unknownReturnDocumentZreportNumber_ =
                (Integer) getConfig().get("dtvUnknownReturnDocumentZreportNumber", (Integer) null, false);
        logger_.debug(() -> "dtvUnknownReturnDocumentZreportNumber = " + unknownReturnDocumentZreportNumber_);
        jposOpenCreditNoteDirectIO_ =
                (Integer) getConfig().get("dtvOpenCreditNoteDirectIO", (Integer) null, false);
        logger_.debug(() -> "dtvOpenCreditNoteDirectIO = " + jposOpenCreditNoteDirectIO_);
        jposOpenReturnDocumentDirectIO_ =
                (Integer) getConfig().get("dtvOpenReturnDocumentDirectIO", (Integer) null, false);
        logger_.debug(() -> "dtvOpenReturnDocumentDirectIO = " + jposOpenReturnDocumentDirectIO_);
        jposOpenVoidDocumentDirectIO_ =
                (Integer) getConfig().get("dtvOpenVoidDocumentDirectIO", (Integer) null, false);
        logger_.debug(() -> "dtvOpenVoidDocumentDirectIO = " + jposOpenVoidDocumentDirectIO_);
        jposCustomerLotteryCodeDirectIO_ =
                (Integer) getConfig().get("dtvCustomerLotteryCodeDirectIO", (Integer) null, false);
        logger_.debug(() -> "dtvCustomerLotteryCodeDirectIO = " + jposCustomerLotteryCodeDirectIO_);
        gd_OptArg_PrinterId_ =
                (Integer) getConfig().get("dtvGdOptArgPrinterId", (Integer) null, false);
        logger_.debug(() -> "dtvGdOptArgPrinterId = " + gd_OptArg_PrinterId_);
        gd_check_void_document_ =
                (Integer) getConfig().get("dtvGdCheckVoidDocument", (Integer) null, false);
        logger_.debug(() -> "dtvGdCheckVoidDocument = " + gd_check_void_document_);
        gd_lottery_enabled_ = (Integer) getConfig()
                .get("dtvGdLotteryEnabled", (Integer) null, false);
        logger_.debug(() -> "dtvGdLotteryEnabled = " + gd_lottery_enabled_);
        gd_check_lottery_receipt_ = (Integer) getConfig()
                .get("dtvGdCheckLotteryReceipt", (Integer) null, false);
        logger_.debug(() -> "dtvGdCheckLotteryReceipt = " + gd_check_lottery_receipt_);
        jposDigitalCopySendDirectIO_ =
                (Integer) getConfig().get("dtvDigitalCopySendDirectIO", (Integer) null, false);
        logger_.debug(() -> "dtvDigitalCopySendDirectIO = " + jposDigitalCopySendDirectIO_);
        gd_check_digital_receipt_ = (Integer) getConfig()
                .get("dtvGdCheckDigitalReceipt", (Integer) null, false);
        logger_.debug(() -> "dtvGdCheckDigitalReceipt = " + gd_check_digital_receipt_);
        exemptionPropertyCode_ =
                (String) getConfig().get("dtvExemptionPropertyCode", "", false);
        logger_.debug(() -> "dtvExemptionPropertyCode = " + exemptionPropertyCode_);
        printCreditNoteRcptId_ = (String) getConfig()
                .get("dtvPrintCreditNoteRcptId", DEFAULT_RCPT_TRANS_CREDIT_NOTE, false);
        logger_.debug(() -> "dtvPrintCreditNoteRcptId = " + printCreditNoteRcptId_);
        printReturnDocumentRcptId_ =
                (String) getConfig().get("dtvPrintReturnDocumentRcptId", "", false);
        logger_.debug(() -> "dtvPrintReturnDocumentRcptId = " + printReturnDocumentRcptId_);
        printVoidDocumentRcptId_ =
                (String) getConfig().get("dtvPrintVoidDocumentRcptId", "", false);
        logger_.debug(() -> "dtvPrintVoidDocumentRcptId = " + printVoidDocumentRcptId_);
        zReportIssueFiscalDocument_ =
                (Boolean) getConfig().get("dtvZReportIssueFiscalDocument", Boolean.TRUE, false);
        logger_.debug(() -> "dtvZReportIssueFiscalDocument = " + zReportIssueFiscalDocument_);
        includeItemExemptReasonCodeSuffix_ =
                (Boolean) getConfig().get("dtvIncludeItemExemptReasonCodeSuffix", Boolean.FALSE, false);
        logger_.debug(() -> "dtvIncludeItemExemptReasonCodeSuffix = " + includeItemExemptReasonCodeSuffix_);
        itemExemptSuffix_ =
                (String) getConfig().get("dtvItemExemptSuffix", "", false);
        logger_.debug(() -> "dtvItemExemptSuffix = " + itemExemptSuffix_);
        manageZeroPricedItems_ = (Boolean) getConfig().get("dtvManageZeroPricedItems", Boolean.FALSE, false);
        logger_.debug(() -> "dtvManageZeroPricedItems = " + manageZeroPricedItems_);

        // This must follow the loading of the lottery ids, which it reads.
        checkLotteryEnabled();
    }

    /**
     * Calculate the rounded amount that should be replaced in the return transaction in cases where
     * the manageRoundingAsTender_ is false (reiterate scanning of returns with different calculated
     * rounding due to partial returns)
     *
     * @param argDeviceId
     * @param argTransaction
     * @param argOriginalTransaction
     * @return
     */
    protected BigDecimal calculateRoundedAmountForReturn(String argDeviceId, IPosTransaction argTransaction,
            IPosTransaction argOriginalTransaction) {
        // Null means no override, and callers then use currentFiscalReceiptModeRoundedAmount_.
        // Unverified returns and rounding-as-tender mode always get null.
        if (argOriginalTransaction == null || manageRoundingAsTender_) {
            // unverified return, nothing to do
            return null;
        }
        // The device id is compared with the reply to data item 9 kept in evaluateGetDataResult.
        // Originals from another device get no override.
        if (!argDeviceId.equalsIgnoreCase(storedDevice_id_)) {
            // unknown return, not processing rounding
            return null;
        }
        BigDecimal calculatedRoundedAmount = null;
        BigDecimal originalTransactionRoundedAmount = NumberUtils.nonNull(argOriginalTransaction.getRoundedAmount());
        // A negative rounded amount for the current mode is replaced by zero.
        if (currentFiscalReceiptModeRoundedAmount_ < 0 && !manageRoundingAsTender_) {
            // force the rounded amount to zero if the current fiscal mode rounded amount is negative
            logger_.debug(() -> "Forcing the rounded amount to 0 instead of " + currentFiscalReceiptModeRoundedAmount_);
            calculatedRoundedAmount = BigDecimal.ZERO;
        } else if (NumberUtils.isNegative(originalTransactionRoundedAmount)) {
            // calculate the "original" rounded amount associated with the partial items return
            BigDecimal quantityAvailableForReturn = BigDecimal.ZERO;
            List<ISaleReturnLineItem> lineItems =
                    argOriginalTransaction.getLineItemsByTypeCode(LineItemType.ITEM.getName(), ISaleReturnLineItem.class);
            if (lineItems != null) {
                for (ISaleReturnLineItem lineItem : lineItems) {
                    if (!lineItem.getVoid()) {
                        quantityAvailableForReturn = quantityAvailableForReturn.add(
                                NumberUtils.nonNull(lineItem.getQuantityAvailableForReturn()));
                    }
                }
            }
            // The original rounding is reversed in full only when nothing is left to return, that
            // is, when the summed quantity available over non-void item lines is zero or less.
            // Example: an original rounded amount of -0.02 gives 0.02. A partial return leaves the
            // result null.
            if (quantityAvailableForReturn.compareTo(BigDecimal.ZERO) <= 0) {
                calculatedRoundedAmount = originalTransactionRoundedAmount.negate();
                logger_.debug(() -> "Forcing the rounded amount to " + originalTransactionRoundedAmount
                        + " instead of " + currentFiscalReceiptModeRoundedAmount_);
            }
        }
        return calculatedRoundedAmount;
    }

    /**
     * Manage the check for the customer lottery code enabled / disabled
     */
    protected void checkLotteryEnabled() {
        if (gd_lottery_enabled_ != null) {
            // Remote devices do not query here, so the flag keeps its current value until a reply
            // reaches isLotteryReceiptEnabled.
            if (isRemote()) {
                return;
            }
            try {
                // A failed query is logged and leaves the flag unchanged.
                String result = getStringData(gd_lottery_enabled_, null, null);
                isLotteryEnabled_ = ConfigUtils.asBool(result);
            } catch (Exception ex) {
                logger_.error("CAUGHT EXCEPTION", ex);
            }
        } else {
            // Without the get data id, lottery is enabled exactly when the lottery DirectIO is
            // configured.
            isLotteryEnabled_ = (jposCustomerLotteryCodeDirectIO_ != null);
        }
    }

    /**
     * Close receipt build command to add payment lines
     *
     * @param argTransaction - transaction to be reported as fiscal
     * @param argFiscalPrinterRequest - the fiscal printer request.
     *
     * @throws JposException - when a error occurs.
     */
    @Override
    protected void closeReceiptWtoTenders(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        // Rounding is handled here only when it is not a tender. Otherwise the standard close runs
        // unchanged.
        if (!manageRoundingAsTender_) {
            // if the total is < 0 then we are on a return and we need to skip this part
            manageTransactionRoundedAmount(argTransaction, argFiscalPrinterRequest);
            long transTotal = currentFiscalReceiptModeTotal_;
            boolean isReturnDocument = isReturnDocument(argTransaction, transTotal);
            // Return documents close with the absolute total minus the rounded amount instead of
            // tender lines, which shouldProcessTenderLine leaves out for them. Example: a total of
            // -1002 and a rounded amount of 2 give 1000 for both amounts. The override from
            // openReturnDocument wins over the mode's rounded amount.
            if (isReturnDocument && (manageCreditNote_ || manageReturnDocument_)) {
                long roundedAmt = (calculatedReturnTransactionRoundedAmount_ != null) ? convert(
                        calculatedReturnTransactionRoundedAmount_) : currentFiscalReceiptModeRoundedAmount_;
                        buildCloseReceiptWtoTenders(argTransaction, argFiscalPrinterRequest, Math.abs(transTotal) - roundedAmt,
                                Math.abs(transTotal) - roundedAmt);
                        return;
            }
        }
        // use standard logic
        super.closeReceiptWtoTenders(argTransaction, argFiscalPrinterRequest);
    }

    /**
     * Function responsible to evaluate if there is an available lottery code and adding it to fiscal receipt.
     *
     * @param argTransaction - transaction to be reported as fiscal
     * @param argFiscalPrinterRequest - the fiscal printer request.
     *
     * @throws JposException - when a error occurs.
     */
    protected void evaluateCustomerLotteryCode(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        // Sales use the sale lottery code. Return documents use the code copied from the original
        // in getOriginalTransactionForReturn.
        String lotteryCode = (!isReturnDocument(argTransaction, currentFiscalReceiptModeTotal_))
                ? argTransaction.getStringProperty("FP_SALE_LOTTERY_CODE")
                : argTransaction.getStringProperty("FP_RETURN_LOTTERY_CODE");
        if (!StringUtils.isEmpty(lotteryCode)) {
            if (getCapLotteryReceipt()) {
                FiscalJposCommand command = new FiscalJposCommand(JPOS_COMMAND_SEND_LOTTERY_CODE, lotteryCode);
                argFiscalPrinterRequest.appendElement(command);
            } else {
                logger_.warn("Received a lottery code but the fiscal printer doesn't manage it!");
            }
        }
    }

    /**
     * Function responsible to evaluate if the digital copy should or not be sent to customer/fiscal
     *
     * @param argTransaction        - transaction to be reported as fiscal
     * @param argFiscalPrinterRequest - the fiscal printer request.
     * @throws JposException - when a error occurs.
     */
    protected void evaluateDigitalCopySending(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        String emailDeliveryType = argTransaction.getStringProperty("RECEIPT_DELIVERY_METHOD");
        String emailAddress = argTransaction.getStringProperty("RECEIPT_EMAIL_ADDRESS");
        // This requires both a delivery method and an address, with EMAIL in the method. Paper is
        // added only when the device mode allows it and PAPER is also in the method.
        if (!StringUtils.isEmpty(emailDeliveryType) && !StringUtils.isEmpty(emailAddress)
                && emailDeliveryType.contains(EmailRcptDeliveryType.EMAIL.name())) {
            FiscalReceiptDigitalSendingMode mode = FiscalReceiptDigitalSendingMode.DIGITAL_ONLY;
            if (digitalCopySendingMode_ == FiscalReceiptDigitalSendingMode.DIGITAL_AND_PAPER && emailDeliveryType
                    .contains(EmailRcptDeliveryType.PAPER.name())) {
                mode = FiscalReceiptDigitalSendingMode.DIGITAL_AND_PAPER;
            }
            if (jposDigitalCopySendDirectIO_ != null) {
                sendDigitalCopy(emailAddress, mode, argFiscalPrinterRequest);
                // The status is recorded when the command is queued, not when the printer runs it.
                storeDigitalCopyStatus(argTransaction);
            } else {
                logger_.warn("Evaluated a digital receipt request but the fiscal printer configuration doesn't manage it!");
            }
        }
    }

    /**
     * Evaluate the get data result, storing the device id when it is requested
     *
     * @param argDataItem
     * @param argOptArgs
     * @param argData
     * @return
     */
    @Override
    protected String evaluateGetDataResult(int argDataItem, int[] argOptArgs, String[] argData) {
        // For the void document check, the printer's answer comes back in the third opt arg, and
        // that becomes the result read by getIsVoidableTransaction.
        if (gd_check_void_document_ != null && (argDataItem == gd_check_void_document_) && argOptArgs != null && argOptArgs.length > 2) {
            return String.valueOf(argOptArgs[2]);
        } else {
            String retval = super.evaluateGetDataResult(argDataItem, argOptArgs, argData);
            // The reply to data item 9 is kept in storedDevice_id_ for comparison in
            // calculateRoundedAmountForReturn.
            if (9 == argDataItem) {
                storedDevice_id_ = retval;
            }
            logger_.debug(() -> "evaluateGetDataResult = " + retval);
            return retval;
        }
    }

    /**
     * Retrieve the credit note sequence number
     *
     * @param argTransaction
     * @return
     * @throws JposException
     */
    protected String getCreditNoteSequence(IPosTransaction argTransaction) throws JposException {
        // Database mode takes the next value now and stores it on the transaction. File mode only
        // peeks here, and the value is taken with getNextStringValue in saveCreditNoteSequence
        // after postFiscalTransaction. An empty value throws.
        String sequenceFileName = storeCreditNote_ ? SEQ_DB_CREDIT_NOTE : SEQ_FILE_CREDIT_NOTE;
        String seqId = "";
        if (!storeCreditNote_) {
            seqId = SequenceFactory.peekNextStringValue(sequenceFileName);
        } else {
            seqId = SequenceFactory.getNextStringValue(sequenceFileName);
        }
        if (StringUtils.isEmpty(seqId)) {
            throw toJposException(new Exception("Invalid sequence number for store credit note"));
        }
        if (storeCreditNote_) {
            argTransaction.setStringProperty(TRN_PROP_DB_CREDIT_NOTE, seqId);
        }
        return seqId;
    }

    /**
     * Retrieve the exempt reason code suffix for the specified item return line
     *
     * @param argLineItem
     * @param argItemDescription
     * @param argMaxLength
     * @param argFiscalPrinterRequest
     * @return
     */
    protected String getExemptLineItemDescription(ISaleReturnLineItem argLineItem, String argItemDescription, int argMaxLength,
            FiscalPrinterRequest argFiscalPrinterRequest) {
        String retval = argItemDescription;
        String exemptSuffix = "";
        // A reason code suffix wins. itemExemptSuffix_ is used only when no reason code suffix was
        // found.
        if (includeItemExemptReasonCodeSuffix_) {
            IReasonCode reasonCode = _fiscalHelper.getExemptionReasonCode(argLineItem);
            if (reasonCode != null) {
                exemptSuffix = reasonCode.getReasonCode();
            }
        }
        if (!StringUtils.isEmpty(itemExemptSuffix_) && StringUtils.isEmpty(exemptSuffix)) {
            exemptSuffix = itemExemptSuffix_;
        }
        if (!StringUtils.isEmpty(exemptSuffix)) {
            // Where the result is returned, it never exceeds argMaxLength. Example: max 20, an
            // 18-character description and a 2-character suffix give 18 + 2 >= 20, so 17
            // characters, a space and the suffix make 20.
            if (retval.length() + exemptSuffix.length() >= argMaxLength) {
                retval = (new StringBuilder(retval.substring(0, argMaxLength - exemptSuffix.length() - 1)))
                        .append(" ").append(exemptSuffix).toString();
            } else {
                retval = (new StringBuilder(retval)).append(" ").append(exemptSuffix).toString();
            }
        }
        return retval;
    }

    /**
     * Retrieve the Exempt VAT information for the given line item.
     *
     * @param argLineItem - line item to be reported to fiscal device.
     *
     * @return Exempt VAT information.
     */
    @Override
    protected int getExemptVatInfo(ISaleReturnLineItem argLineItem) {
        // Exemption codes are read only when an exemption property code is configured.
        if (!StringUtils.isEmpty(exemptionPropertyCode_)) {
            IReasonCode reasonCode = _fiscalHelper.getExemptionReasonCode(argLineItem);
            if (reasonCode != null) {
                String exemptCode =
                        reasonCode.getStringProperty(exemptionPropertyCode_);
                // A property value that does not map to a JPOS tax code, shown by a negative
                // result, falls back to the superclass.
                int value = convertTaxCodeToJpos(exemptCode);
                if (value >= 0) {
                    return value;
                } else {
                    logger_.debug(() -> "Invalid exemptCode code found: " + exemptCode);
                }
            }
        }
        return super.getExemptVatInfo(argLineItem);
    }

    /**
     * Retrieve the issue date input as parameter to use as string value in the return document
     *
     * @param argOriginalDate
     * @param argOriginalTransaction
     * @return
     */
    protected String getIssueDate(Date argOriginalDate, IPosTransaction argOriginalTransaction) {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Date dt = argOriginalDate;
        // The fallback order is the given date, then the original's end timestamp, then its begin
        // timestamp, then now. The time is cleared before formatting as yyyyMMdd.
        if (dt == null && argOriginalTransaction != null) {
            dt = argOriginalTransaction.getEndDateTimestamp();
            if (dt == null) {
                dt = argOriginalTransaction.getBeginDateTimestamp();
            }
        }
        if (dt == null) {
            dt = new Date();
        }
        return dateFormat.format(DateUtils.clearTime(dt));
    }

    /**
     * Retrieve the date associated to the input parameter to use as string value in the return document
     *
     * @param argOriginalTransaction
     * @return
     */
    protected String getIssueDate(IPosTransaction argOriginalTransaction) {
        return getIssueDate(null, argOriginalTransaction);
    }

    /**
     * Retrieve the tax exempt suffix in case of tax exempt items being managed
     *
     * @param argLineItem - line item to be reported to fiscal device.
     * @param argMaxLength - max length of the item description.
     *
     * @return line item description.
     */
    @Override
    protected String getLineItemDescription(ISaleReturnLineItem argLineItem, int argMaxLength,
            FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        String itemDescription = super.getLineItemDescription(argLineItem, argMaxLength, argFiscalPrinterRequest);
        // The suffix is applied to tax exempt lines only.
        if (isLineItemTaxExempt(argLineItem)) {
            itemDescription = getExemptLineItemDescription(argLineItem, itemDescription, argMaxLength, argFiscalPrinterRequest);
        }
        return itemDescription;
    }

    /**
     * Look for the original returned transaction (if any)
     *
     * @param argTransaction
     */
    protected IPosTransaction getOriginalTransactionForReturn(IPosTransaction argTransaction) {
        IPosTransaction originalTransResult = null;
        PosTransactionId origTransactionResultObjectId = null;
        // This is reset on every call so that a flag from an earlier transaction never carries
        // over.
        isCustomerAccountReturn_ = false;
        boolean hasAlreadyReturns = false;


        // Only non-void return lines count. The transaction resolves to one original only when
        // every verified line with an amount points at the same one. A second distinct original
        // after an amount has been seen, or a line with an amount but no resolvable original, ends
        // the scan with null, which callers treat as an unknown return.
        for (IRetailTransactionLineItem line : argTransaction.getRetailTransactionLineItems()) {
            if (line instanceof ISaleReturnLineItem) {
                ISaleReturnLineItem lineItem = (ISaleReturnLineItem) line;
                if (!lineItem.getVoid() && lineItem.getReturn()) {
                    PosTransactionId origTransactionObjectId = null;
                    IPosTransaction orig = null;
                    if ((lineItem.getReturnTypeCode() != null) && (ReturnType.VERIFIED.name().equals(lineItem.getReturnTypeCode()))) {
                        origTransactionObjectId = lineItem.getOriginalTransactionObjectId();
                        if (origTransactionObjectId != null) {
                            logger_.debug("Processing original transaction id " + origTransactionObjectId.toString());
                            // Consecutive lines from the original already resolved are skipped
                            // without updating hasAlreadyReturns.
                            if (origTransactionObjectId.equals(origTransactionResultObjectId)) {
                                logger_.debug("Same original transaction id");
                                continue;
                            } else if (hasAlreadyReturns) {
                                originalTransResult = null;
                                logger_.debug("Multiple original transaction id, processing as unkown return");
                                break;
                            } else {
                                ReturnManager returnManager = null;
                                try {
                                    returnManager = _returnMgr.get();
                                } catch (Exception ex) {
                                    logger_.catching(Level.DEBUG, ex);
                                }
                                if (returnManager != null) {
                                    orig = TransactionHelper
                                            .searchExistingOrigTrans(origTransactionObjectId, returnManager.getAllOrigTransaction());
                                    // The original is not among the return manager's originals.
                                    // When the line belongs to a customer account, its non-zero
                                    // payment details must all come from one transaction,
                                    // otherwise the return is unknown.
                                    if (orig == null) {
                                        PosTransactionId acctTransId = null;
                                        // check the payments of the customer account
                                        if ((lineItem.getCustomerAccountModifier() != null) && (!StringUtils
                                                .isEmpty(lineItem.getCustomerAccountModifier().getCustAccountId()))) {
                                            ICustomerItemAccountModifier mod = lineItem.getCustomerAccountModifier();
                                            ICustomerAccountMaintModel acct = _amProvider.get()
                                                    .getCurrentCustAccountModel(
                                                            CustomerAccountType.forName(mod.getCustAccountCode()),
                                                            mod.getCustAccountId());
                                            if (acct != null && acct.getAccount() instanceof ICustomerItemAccount) {
                                                Iterable<ICustomerItemAccountDetail> details = ((ICustomerItemAccount) acct
                                                        .getAccount())
                                                                .getCustItemAccountDetails();
                                                for (ICustomerItemAccountDetail detail : details) {
                                                    if (_accountHelper.isDetailPayment(detail) && !NumberUtils
                                                            .isZeroOrNull(detail.getExtendedAmount())) {
                                                        PosTransactionId detailAcctTransId = new PosTransactionId();
                                                        detailAcctTransId.setBusinessDate(detail.getBusinessDate());
                                                        detailAcctTransId
                                                                .setOrganizationId(detail.getOrganizationId());
                                                        detailAcctTransId
                                                                .setRetailLocationId(detail.getRetailLocationId());
                                                        detailAcctTransId
                                                                .setTransactionSequence(detail.getTransactionSequence());
                                                        detailAcctTransId.setWorkstationId(detail.getWorkstationId());
                                                        // The first non-zero payment fixes the reference. A
                                                        // later payment from another transaction, other than
                                                        // the current one, returns null. Example: payments
                                                        // in A, A and the current return keep A; payments in
                                                        // A then B return null.
                                                        if (acctTransId == null) {
                                                            acctTransId = detailAcctTransId;
                                                        } else if (!acctTransId.equals(detailAcctTransId)
                                                                && !detailAcctTransId
                                                                .equals(argTransaction.getObjectId())) {
                                                            // multiple transactions
                                                            logger_.debug(
                                                                    "Multiple payments, processing as unknown return");
                                                            return null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        orig = (IPosTransaction) DataFactory.getObjectByIdNoThrow(origTransactionObjectId);
                                        // The flag is set here whether or not the direct load
                                        // finds the transaction.
                                        isCustomerAccountReturn_ = true;
                                    }
                                } else {
                                    orig = (IPosTransaction) DataFactory.getObjectByIdNoThrow(origTransactionObjectId);
                                }
                                // An original without a device id is never accepted, so its fiscal
                                // references are not used for the return document.
                                if ((orig != null) && !StringUtils.isEmpty(orig.getDeviceId())) {
                                    String originalLotteryCode =
                                            orig.getStringProperty("FP_SALE_LOTTERY_CODE");
                                    // The sale's lottery code is copied to the return so that
                                    // evaluateCustomerLotteryCode can send it with the return
                                    // receipt.
                                    if (!StringUtils.isEmpty(originalLotteryCode)) {
                                        argTransaction
                                        .setStringProperty("FP_RETURN_LOTTERY_CODE", originalLotteryCode);
                                    }
                                    originalTransResult = orig;
                                    origTransactionResultObjectId = origTransactionObjectId;
                                }
                            }
                        }
                    }
                    if (!hasAlreadyReturns) {
                        // Zero-amount return lines never settle the decision. The first line with
                        // an amount does, and if no original has been resolved by then, the whole
                        // transaction is an unknown return.
                        hasAlreadyReturns = !NumberUtils.isZeroOrNull(lineItem.getExtendedAmount());
                        // Doesn't matter if there are other lines if we cannot find origTrans process as unknown return
                        if (originalTransResult == null && hasAlreadyReturns) {
                            // If a return line with no orig trans, then the whole transaction is considered as unknown
                            logger_.debug("Processing as unknown return");
                            break;
                        }
                    }
                }
            }
        }
        return originalTransResult;
    }

    /**
     * Retrieve the return device id to append to the return transaction
     *
     * @param argOriginalTransaction
     * @param argOrigDeviceId
     * @return
     */
    protected String getReturnDeviceId(IPosTransaction argOriginalTransaction, String argOrigDeviceId) {
        // A non-empty device property wins, then the original's device id, then the configured
        // unknown device id.
        return !StringUtils.isEmpty(argOrigDeviceId)
                ? argOrigDeviceId
                        : argOriginalTransaction != null && !StringUtils.isEmpty(argOriginalTransaction.getDeviceId())
                        ? argOriginalTransaction.getDeviceId()
                                : getUnknownReturnDeviceId();
    }

    /**
     * Retrieve the return fiscal number to append to the return transaction
     *
     * @param argOriginalTransaction
     * @param argOrigRcptNum
     * @return
     */
    protected String getReturnFiscalNumber(IPosTransaction argOriginalTransaction, BigDecimal argOrigRcptNum) {
        // The receipt number property is reduced to its integer part, for example 12.00 gives
        // "12".
        return argOrigRcptNum != null
                ? argOrigRcptNum.toBigInteger().toString()
                        : argOriginalTransaction != null && !StringUtils.isEmpty(argOriginalTransaction.getFiscalNumber())
                        ? argOriginalTransaction.getFiscalNumber()
                                : getUnknownReturnFiscalNumber();
    }

    /**
     * Get the zreport number associated to the current fiscal device of the return document
     *
     * @param argOriginalTransaction
     * @param argOrigSessionNum
     * @return
     */
    protected String getReturnFiscalSessionNumber(IPosTransaction argOriginalTransaction, BigDecimal argOrigSessionNum,
            String argDeviceId) {
        // Whichever value is chosen, including the unknown-return fallback, always passes through
        // processReturnDocumentZreportNumber.
        return processReturnDocumentZreportNumber(
                (argOrigSessionNum != null
                ? argOrigSessionNum.toBigInteger().toString()
                        : argOriginalTransaction != null && !StringUtils.isEmpty(argOriginalTransaction.getFiscalSessionNumber())
                        ? argOriginalTransaction.getFiscalSessionNumber()
                                : getUnknownReturnDocumentZreportNumber(argDeviceId)), argDeviceId);
    }

    /**
     * Remove the non alphanumeric characters from the string data returned by the device.
     *
     */
    @Override
    protected String getStringData(int argDataItem, int[] argOptArgs, String[] argData) throws JposException {
        // Every string reply is stripped, for example " 12-34" becomes "1234".
        return StringUtils.removeNonAlphaNumeric(super.getStringData(argDataItem, argOptArgs, argData));
    }

    /**
     * Retrieve the return device id to append to the return transaction
     *
     * @return
     */
    protected String getUnknownReturnDeviceId() {
        // This is an empty string when not configured.
        return unknownReturnDocumentDeviceId_;
    }

    /**
     * Retrieve the return fiscal session number to append to the return transaction
     *
     * @param argDeviceId
     * @return
     */
    protected String getUnknownReturnDocumentZreportNumber(String argDeviceId) {
        // With nothing configured this is the text "null", which parseIntForUnknownReference turns
        // into 0.
        return String.valueOf(unknownReturnDocumentZreportNumber_);
    }

    /**
     * Retrieve the return fiscal number to append to the return transaction
     *
     * @return
     */
    protected String getUnknownReturnFiscalNumber() {
        // With nothing configured this is the text "null", which parseIntForUnknownReference turns
        // into 0.
        return String.valueOf(unknownReturnDocumentFiscalNumber_);
    }

    /**
     * Cleanup any internal variables/caches prior to beginning fiscalizing a transaction.
     *
     * @param argTransaction transaction to be reported as fiscal
     * @param argFiscalPrinterRequest the fiscal printer request.
     *
     * @throws JposException exception occurred
     */
    @Override
    protected void initBuildFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        // The superclass runs first. The email statuses are then cleared so each build records
        // only its own digital copy submission.
        super.initBuildFiscalReceipt(argTransaction, argFiscalPrinterRequest);
        /* Reset the email status at the beginning of the transaction  */
        argTransaction.deleteProperty("FP_EMAIL_STATUS");
        argTransaction.deleteProperty("FP_EMAIL_RETURN_STATUS");
    }

    /**
     * Manage the exception when handling the get data commands
     *
     * @param argException
     * @param argElement
     * @return
     */
    @Override
    protected boolean isGetDataExceptionToIgnore(JposException argException, FiscalGetDataCommand argElement) {
        // ignore line in error if
        // the command is a check lottery status
        // and there is a configuration of get data that checks it
        if (((gd_lottery_enabled_ == null) || (gd_lottery_enabled_ != argElement.getDataItem()))
                && ((gd_check_lottery_receipt_ == null) || (gd_check_lottery_receipt_ != argElement.getDataItem()))
                && ((gd_check_digital_receipt_ == null) || (gd_check_digital_receipt_ != argElement.getDataItem()))) {
            // Errors from the lottery enabled, lottery receipt and digital receipt checks are
            // always ignored. Any other get data error is left to the superclass.
            return super.isGetDataExceptionToIgnore(argException, argElement);
        }
        return true;
    }

    /**
     * Method to check if the current transaction is a return document
     *
     * @param argTransaction
     * @param argTransTotal
     * @return
     */
    protected boolean isReturnDocument(IPosTransaction argTransaction, long argTransTotal) {
        // Only the sign of the mode total decides, and zero is not a return.
        return (argTransTotal < 0);
    }

    /**
     * Manage the fiscalization of the jpos custom command
     *
     * @param argElement
     * @throws JposException
     */
    @Override
    protected void manageFiscalJposCommand(FiscalJposCommand argElement, Map<String, String> argResponseMap)
            throws JposException {
        String commandName = argElement.getCommandName();
        if (JPOS_COMMAND_SEND_CREDIT_NOTE.equals(commandName)) {
            // Attributes that are missing or not numeric become 0 and are sent to the printer as
            // 0.
            int year = parseIntForUnknownReference(argElement.getAttribute(JPOS_ATTR_YEAR), 0);
            int number = parseIntForUnknownReference(argElement.getAttribute(JPOS_ATTR_NUMBER), 0);
            String lines = argElement.getContent();

            if (jposOpenCreditNoteDirectIO_ != null) {
                // Content lines were joined with %%% when the command was built. Null content
                // sends a single empty line.
                directIO(jposOpenCreditNoteDirectIO_, new int[] {number, year},
                        (lines != null) ? lines.split("%%%") : new String[] {""}, null);
            }
        } else if (JPOS_COMMAND_SEND_RETURN_DOCUMENT.equals(commandName)) {
            int number = parseIntForUnknownReference(argElement.getAttribute(JPOS_ATTR_NUMBER), 0);
            int zreport = parseIntForUnknownReference(argElement.getAttribute(JPOS_ATTR_ZREPORT), 0);
            String lines = argElement.getContent();

            if (jposOpenReturnDocumentDirectIO_ != null) {
                directIO(jposOpenReturnDocumentDirectIO_, new int[] {number, zreport},
                        (lines != null) ? lines.split("%%%") : new String[] {""}, null);
            }
        } else if (JPOS_COMMAND_SEND_VOID_DOCUMENT.equals(commandName)) {
            int number = parseIntForUnknownReference(argElement.getAttribute(JPOS_ATTR_NUMBER), 0);
            int zreport = parseIntForUnknownReference(argElement.getAttribute(JPOS_ATTR_ZREPORT), 0);
            String lines = argElement.getContent();

            if (jposOpenVoidDocumentDirectIO_ != null) {
                directIO(jposOpenVoidDocumentDirectIO_, new int[] {number, zreport},
                        (lines != null) ? lines.split("%%%") : new String[] {""}, null);
            }
        } else if (JPOS_COMMAND_SEND_LOTTERY_CODE.equals(commandName)) {
            String lotteryCode = argElement.getContent();

            if (jposCustomerLotteryCodeDirectIO_ != null) {
                try {
                    // Error code 106 from the lottery DirectIO is logged and the receipt
                    // continues. Any other error propagates.
                    directIO(jposCustomerLotteryCodeDirectIO_, new int[1], lotteryCode, null);
                } catch (JposException ex) {
                    if (ex.getErrorCode() == 106) {
                        logger_.error("CAUGHT EXCEPTION on lottery command", ex);
                    } else {
                        throw ex;
                    }
                }
            }
        } else if (JPOS_COMMAND_SEND_DIGITAL_COPY.equals(commandName)) {
            String address = argElement.getContent();
            // The attribute holds the mode value written by sendDigitalCopy. Passing a null
            // request makes sendDigitalCopy take the DirectIO path.
            FiscalReceiptDigitalSendingMode sendingMode = FiscalReceiptDigitalSendingMode
                    .fromValue(Integer.parseInt(argElement.getAttribute(JPOS_ATTR_NUMBER)));
            sendDigitalCopy(address, sendingMode, null);
        }
        // The superclass always sees the command too, including the ones handled above.
        super.manageFiscalJposCommand(argElement, argResponseMap);
    }

    /**
     * Manage the rounded amount of the transaction
     *
     * @param argTransaction transaction to be fiscalized
     * @param argFiscalPrinterRequest the fiscal printer request.
     */
    @Override
    protected void manageTransactionRoundedAmount(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        long transTotal = currentFiscalReceiptModeTotal_;
        // For return documents the rounding is printed as a subtotal adjustment here instead of in
        // the superclass.
        if (!manageRoundingAsTender_ && (manageCreditNote_ || manageReturnDocument_) && (transTotal < 0)) {
            long roundedAmt = (calculatedReturnTransactionRoundedAmount_ != null)
                    ? convert(calculatedReturnTransactionRoundedAmount_)
                            : currentFiscalReceiptModeRoundedAmount_;
            // A zero amount prints nothing, and the sign is flipped. Example: a rounded amount of
            // 2 prints an adjustment of -2.
            if (roundedAmt != 0) {
                printRecSubtotalAdjustment(roundedAmt * -1, translate(
                        "_rounding"), argFiscalPrinterRequest);
            }
        } else {
            super.manageTransactionRoundedAmount(argTransaction, argFiscalPrinterRequest);
        }
    }

    /**
     * The open credit note direct io
     *
     * @param argTransaction transaction to be fiscalized
     * @param argFiscalPrinterRequest the fiscal printer request.
     *
     * @throws JposException
     */
    protected void openCreditNote(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        String seqId = getCreditNoteSequence(argTransaction);
        // The year comes from the transaction date provider, not the system clock.
        int year = DateUtils.getYear(_transDateProvider.getDate());
        // The sequence goes to the DirectIO as an int, so a non-numeric value throws before any
        // command is appended.
        if (!StringUtils.isNumber(seqId)) {
            throw toJposException(new Exception("Invalid sequence number for store credit note"));
        }
        sendCreditNote(argTransaction, year, Integer.parseInt(seqId), argFiscalPrinterRequest);
    }

    /**
     * The open return document direct io
     *
     * @param argTransaction transaction to be fiscalized
     * @param argFiscalPrinterRequest the fiscal printer request.
     *
     * @throws JposException
     */
    protected void openReturnDocument(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        // This is cleared first so that a previous return's override never applies if this one
        // fails or has no original.
        calculatedReturnTransactionRoundedAmount_ = null;
        IPosTransaction originalTransaction = getOriginalTransactionForReturn(argTransaction);
        // Without an original, the document is sent only when unverified returns are allowed, and
        // the references then fall back to transaction properties or configured unknown values.
        if (originalTransaction == null && !allowUnverifiedReturnDocument_) {
            throw toJposException(new Exception(
                    "Unable to retrieve the original sale transaction for the current return"));
        }
        // Values stored on the transaction take precedence over those of the original transaction,
        // which take precedence over the configured unknown-return values.
        BigDecimal origRcptNum = argTransaction.getDecimalProperty("FP_ORIG_RECEIPT");
        BigDecimal origSessionNum = argTransaction.getDecimalProperty("FP_ORIG_SESSION");
        String origDeviceId = argTransaction.getStringProperty("FP_ORIG_DEVICE");
        Date origDate = argTransaction.getDateProperty("FP_ORIG_DATE");
        String deviceId = getReturnDeviceId(originalTransaction, origDeviceId);
        String fiscalNumber = getReturnFiscalNumber(originalTransaction, origRcptNum);
        String zReportNumber = getReturnFiscalSessionNumber(originalTransaction, origSessionNum, deviceId);
        // This needs the final device id, because only originals from this device get a rounding
        // override.
        calculatedReturnTransactionRoundedAmount_ = calculateRoundedAmountForReturn(deviceId, argTransaction, originalTransaction);
        // Line order is fixed: device id, issue date as yyyyMMdd, then any receipt text lines.
        // manageFiscalJposCommand splits them again on %%%.
        ArrayList<String> additionalLines = new ArrayList<>();
        additionalLines.add(deviceId);
        additionalLines.add(getIssueDate(origDate, originalTransaction));
        if (!StringUtils.isEmpty(printReturnDocumentRcptId_)) {
            StringBuilder additionalReturnDocumentText =
                    getReceiptInFiscal(argTransaction, printReturnDocumentRcptId_,
                            ReceiptSectionType.SEC_RCPT_FISCAL_ITEM, false, argFiscalPrinterRequest);
            String[] lines = StringUtils.split(additionalReturnDocumentText.toString(), '\n');
            for (String line : lines) {
                additionalLines.add(line);
            }
        }
        String lines = additionalLines.isEmpty()
                ? ""
                        : StringUtils.join(additionalLines, "%%%");
        FiscalJposCommand command = new FiscalJposCommand(JPOS_COMMAND_SEND_RETURN_DOCUMENT, lines);
        // The fiscal number and zreport travel as text attributes and are parsed to int in
        // manageFiscalJposCommand.
        command.addAttribute(JPOS_ATTR_NUMBER, fiscalNumber);
        command.addAttribute(JPOS_ATTR_ZREPORT, zReportNumber);
        argFiscalPrinterRequest.appendElement(command);
    }

    /**
     * The open void document direct io
     *
     * @param argTransaction
     * @param argFiscalPrinterRequest
     * @throws JposException
     */
    protected void openVoidDocument(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        // Precondition: argTransaction is a post void, otherwise the cast fails.
        IPosTransaction originalTransaction = ((IPostVoidTransaction) argTransaction).getVoidedTransaction();
        String deviceId = StringUtils.nonNull(originalTransaction.getDeviceId());
        String issueDate = getIssueDate(originalTransaction);
        // currentFiscalReceiptMode_ is set by printFiscalVoidReceipt. The returns-only pass
        // reports the return receipt id, the other pass the sale fiscal number. Missing values
        // become empty strings and reach the printer as 0.
        String number = (currentFiscalReceiptMode_ == FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS)
                ? StringUtils.nonNull(originalTransaction.getStringProperty("FP_RETURN_FISCAL_RECEIPT_ID"))
                : StringUtils.nonNull(originalTransaction.getFiscalNumber());
        String zreport = StringUtils.nonNull(originalTransaction.getFiscalSessionNumber());
        ArrayList<String> additionalLines = new ArrayList<>();
        additionalLines.add(deviceId);
        additionalLines.add(issueDate);
        if (!StringUtils.isEmpty(printVoidDocumentRcptId_)) {
            StringBuilder additionalReturnDocumentText =
                    getReceiptInFiscal(argTransaction, printVoidDocumentRcptId_,
                            ReceiptSectionType.SEC_RCPT_FISCAL_ITEM, false, argFiscalPrinterRequest);
            String[] lines = StringUtils.split(additionalReturnDocumentText.toString(), '\n');
            for (String line : lines) {
                additionalLines.add(line);
            }
        }
        String lines = additionalLines.isEmpty()
                ? ""
                        : StringUtils.join(additionalLines, "%%%");
        FiscalJposCommand command = new FiscalJposCommand(JPOS_COMMAND_SEND_VOID_DOCUMENT, lines);
        command.addAttribute(JPOS_ATTR_NUMBER, number);
        command.addAttribute(JPOS_ATTR_ZREPORT, zreport);
        argFiscalPrinterRequest.appendElement(command);
    }

    /**
     * Parse an integer for unknown reference when the tag wasn't correctly recognized
     *
     * @param argValue
     * @param argDefaultValue
     * @return
     */
    protected int parseIntForUnknownReference(String argValue, int argDefaultValue) {
        // Example: the text "null" from getUnknownReturnFiscalNumber, with nothing configured,
        // yields argDefaultValue.
        int retval = argDefaultValue;
        try {
            retval = Integer.parseInt(argValue);
        } catch (NumberFormatException ex) {
            logger_.trace("CAUGHT EXCEPTION: ", ex);
        }
        return retval;
    }

    /**
     * Actions to be performed after successfully calling beginFiscalReceipt on the j-pos driver.
     *
     * @param argTransaction - transaction to be reported as fiscal
     * @param argFiscalPrinterRequest - the fiscal printer request.
     *
     * @throws JposException - when a error occurs.
     */
    protected void postBeginFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        long transTotal = currentFiscalReceiptModeTotal_;
        // The credit note is opened after the receipt has begun, and only when credit notes are
        // managed and the mode total is negative.
        if (manageCreditNote_ && (transTotal < 0)) {
            openCreditNote(argTransaction, argFiscalPrinterRequest);
        }
    }

    /**
     * Actions to be performed after successfully fiscalizing transaction.
     *
     * @param argTransaction - transaction to be reported as fiscal
     * @param argFiscalPrinterRequest - the fiscal printer request.
     *
     * @throws JposException - when a error occurs.
     */
    @Override
    protected void postFiscalTransaction(IPosTransaction argTransaction,
            FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        super.postFiscalTransaction(argTransaction, argFiscalPrinterRequest);
        long transTotal = currentFiscalReceiptModeTotal_;
        if (manageCreditNote_ && (transTotal < 0)) {
            saveCreditNoteSequence(argTransaction, argFiscalPrinterRequest);
        }
    }

    /**
     * Begin fiscal receipt, open return document and manage rounding if needed
     *
     * @param argTransaction - transaction to be reported as fiscal
     * @param argFiscalPrinterRequest - the fiscal printer request.
     *
     * @throws JposException - when a error occurs.
     */
    @Override
    protected void preBeginFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        if (argTransaction instanceof IPostVoidTransaction) {
            // Post voids always use receipt type 7.
            setFiscalReceiptType(7, argFiscalPrinterRequest);
        } else {
            long transTotal = currentFiscalReceiptModeTotal_;
            // Type 4 is used unless credit notes or return documents are managed and the total is
            // negative.
            if (!(manageCreditNote_ || manageReturnDocument_) || !isReturnDocument(argTransaction, transTotal)) {
                setFiscalReceiptType(4, argFiscalPrinterRequest);
            } else {
                // open return document if needed
                if (manageReturnDocument_) {
                    openReturnDocument(argTransaction, argFiscalPrinterRequest);
                }
                // then open a return receipt
                setFiscalReceiptType(7, argFiscalPrinterRequest);
            }
        }
        // This runs after the receipt type and any return document command have been queued.
        super.preBeginFiscalReceipt(argTransaction, argFiscalPrinterRequest);
    }

    /**
     * Print fiscal cash receipt.
     *
     * @param argTransaction transaction to be fiscalized
     * @param argFiscalPrinterRequest the fiscal printer request.
     *
     * @throws JposException
     */
    protected void printFiscalCashReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        if (manageCashDrawerAmount_ && (getJposControl().getCapFiscalReceiptType())) {
            // only manage transactions with amount.
            ITenderControlTransaction trans = (ITenderControlTransaction) argTransaction;
            // Only paid in (type 1) and paid out (type 2) with a non-zero amount print a receipt,
            // bracketed by the begin and end printer states.
            if (!NumberUtils.isZeroOrNull(trans.getAmount()) && (TenderControlTransTypeCode.PAID_IN.matches(trans.getTypeCode())
                    || TenderControlTransTypeCode.PAID_OUT.matches(trans.getTypeCode()))) {
                setFiscalReceiptType(TenderControlTransTypeCode.PAID_IN.matches(trans.getTypeCode()) ? 1 : 2,
                        argFiscalPrinterRequest);
                buildSetPrinterState(FiscalPrinterModeEnum.BEGIN_FISCALRECEIPT, true, argFiscalPrinterRequest);
                long amount = convert(trans.getAmount());
                printRecCash(amount, argFiscalPrinterRequest);
                buildSetPrinterState(FiscalPrinterModeEnum.END_FISCALRECEIPT, false, argFiscalPrinterRequest);
            }
        }
    }

    /**
     * Fiscalize void receipt transaction if requested and the void document is set.
     *
     * @param argTransaction transaction to be fiscalized
     * @param argFiscalPrinterRequest the fiscal printer request.
     *
     * @throws JposException
     */
    protected void printFiscalVoidReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest)
            throws JposException {
        if (isCleanReceiptEnabled() && jposOpenVoidDocumentDirectIO_ != null) {
            IPosTransaction originalTransaction = ((IPostVoidTransaction) argTransaction).getVoidedTransaction();
            checkTrainingModeStatus(argFiscalPrinterRequest);
            // Nothing is sent when the voided transaction has no valid items.
            if (!hasValidItems(originalTransaction)) {
                return;
            }
            String fiscalReturnReceipt = originalTransaction.getStringProperty("FP_RETURN_FISCAL_RECEIPT_ID");
            // A voided transaction with a return receipt id produces two void documents, the first
            // for its returns part and the second for its sales part. Each pass runs open, begin,
            // end and receipt information in this order.
            int endloop = StringUtils.isEmpty(fiscalReturnReceipt) ? 1 : 2;
            for (int i = 0; i < endloop; i++) {
                // The mode is reset on each pass, so only the first of two passes runs in
                // returns-only mode.
                currentFiscalReceiptMode_ = FiscalReceiptMode.RCPT_MODE_MIX_SALES_RETURNS;
                if ((endloop == 2) && (i == 0)) {
                    currentFiscalReceiptMode_ = FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS;
                }
                openVoidDocument(argTransaction, argFiscalPrinterRequest);
                beginFiscalReceipt(argTransaction, argFiscalPrinterRequest);
                endFiscalReceipt(argTransaction, argFiscalPrinterRequest);
                buildGetFiscalReceiptInformation(argTransaction, argFiscalPrinterRequest);
            }
        }
    }

    /**
     * Can be implemented in extended clients to handle the zreport number for the return document.
     *
     * @param argZreport
     * @param argDeviceId
     * @return
     */
    protected String processReturnDocumentZreportNumber(String argZreport, String argDeviceId) {
        return argZreport;
    }

    /**
     * Add specific implementation to save additional fiscal information
     *
     * @param argTransaction
     * @param argResponseMap
     */
    protected void saveAdditionalFiscalInformation(IPosTransaction argTransaction,
            Map<String, String> argResponseMap) {
        if (TransactionType.WORKSTATION_END_DAY.matches(argTransaction)) {
            if (zReportIssueFiscalDocument_) {
                // This applies to workstation end of day only. The reply to data item 20 is
                // incremented and padded to its own length, for example "000123" gives "000124". A
                // missing or non-numeric reply leaves the fiscal number unchanged.
                String receiptId = getData(20, null, argResponseMap);
                String tmpReceiptId = "";
                try {
                    int receiptNumber = NumberUtils.parseInteger(receiptId);
                    tmpReceiptId = StringUtils.leftPadZeros(receiptNumber+1, receiptId.length());
                } catch (Throwable t) {
                    tmpReceiptId = "";
                }
                if (!StringUtils.isEmpty(tmpReceiptId)) {
                    argTransaction.setFiscalNumber(tmpReceiptId);
                }
            } else {
                // Without a fiscal document for the Z report, the end-of-day transaction carries
                // no fiscal number.
                argTransaction.setFiscalNumber(null);
            }
        }
    }

    /**
     * Save the file credit note sequence number in the transaction
     *
     * @param argTrans
     * @param argFiscalPrinterRequest
     */
    protected void saveCreditNoteSequence(IPosTransaction argTrans,
            FiscalPrinterRequest argFiscalPrinterRequest) {
        // This runs only after the receipt was fiscalized, so the file sequence moves here rather
        // than in getCreditNoteSequence.
        if (!storeCreditNote_) {
            // increase internal sequence if is file
            argTrans.setStringProperty(TRN_PROP_FILE_CREDIT_NOTE,
                    SequenceFactory.getNextStringValue(SEQ_FILE_CREDIT_NOTE));
        }
    }

    /**
     * The complete send credit note direct io
     *
     * @param argTransaction
     * @param year
     * @param number
     * @param argFiscalPrinterRequest
     * @throws JposException
     */
    protected void sendCreditNote(IPosTransaction argTransaction, int year,
            int number, FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        ArrayList<String> additionalLines = new ArrayList<>();
        if (!StringUtils.isEmpty(printCreditNoteRcptId_)) {
            StringBuilder additionalCreditNoteText =
                    getReceiptInFiscal(argTransaction, printCreditNoteRcptId_, ReceiptSectionType.SEC_RCPT_FISCAL_ITEM, false,
                            argFiscalPrinterRequest);
            String[] lines = StringUtils.split(additionalCreditNoteText.toString(), '\n');
            for (String line : lines) {
                additionalLines.add(line);
            }
        }
        String lines = additionalLines.isEmpty()
                ? ""
                        : StringUtils.join(additionalLines, "%%%");
        FiscalJposCommand command = new FiscalJposCommand(JPOS_COMMAND_SEND_CREDIT_NOTE, lines);
        command.addAttribute(JPOS_ATTR_YEAR, String.valueOf(year));
        command.addAttribute(JPOS_ATTR_NUMBER, String.valueOf(number));
        argFiscalPrinterRequest.appendElement(command);
    }

    /**
     * Function responsible to send digital copy receipt to fiscal printer
     *
     * @param argAddress      - the email address
     * @param argSendingMode  - the fiscal receipt digital sending mode
     * @param argFiscalPrinterRequest - the fiscal printer request.
     * @throws JposException  - when a error occurs.
     */
    protected void sendDigitalCopy(String argAddress, FiscalReceiptDigitalSendingMode argSendingMode,
            FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        // With a request, the command is queued and later reaches manageFiscalJposCommand, which
        // calls back here with a null request and takes the DirectIO path. The opt args are the
        // mode value and 1.
        if (argFiscalPrinterRequest != null) {
            FiscalJposCommand command = new FiscalJposCommand(JPOS_COMMAND_SEND_DIGITAL_COPY, argAddress);
            command.addAttribute(JPOS_ATTR_NUMBER, String.valueOf(argSendingMode.getValue()));
            argFiscalPrinterRequest.appendElement(command);
        } else if (jposDigitalCopySendDirectIO_ != null) {
            try {
                directIO(jposDigitalCopySendDirectIO_, new int[] {argSendingMode.getValue(), 1}, argAddress, null);
            } catch (JposException ex) {
                // Error code 106 is logged and the receipt continues. Other errors propagate.
                if (ex.getErrorCode() == 106) {
                    logger_.error("CAUGHT EXCEPTION on digital copy sending command", ex);
                } else {
                    throw ex;
                }
            }

        } else {
            logger_.warn("Evaluated a digital receipt request but the fiscal printer configuration doesn't manage it!");
        }
    }

    /**
     * Check if the sale return line must be fiscalized
     *
     * @param argLineItem - line item to be considered for fiscalization
     *
     * @return whether or not the line item must be fiscalized
     */
    protected boolean shouldProcessSaleReturnLine(ISaleReturnLineItem argLineItem) {
        // Lines whose unit price and extended amount are both zero or null are skipped unless
        // zero-priced items are managed. The rest depend on FiscalHelper.
        if (!manageZeroPricedItems_ && NumberUtils.isZeroOrNull(argLineItem.getBaseUnitPrice())
                && NumberUtils.isZeroOrNull(argLineItem.getExtendedAmount())) {
            return false;
        }
        return _fiscalHelper.itemIsFiscal(argLineItem);
    }

    /**
     * check if a tender line must be fiscal. If credit notes or return documents are managed and a return document
     * is evaluated, then the tender is skipped
     *
     * @param argLineItem - line item to be considered for fiscalization
     *
     * @return whether or not the tender line item must be fiscalized
     */
    @Override
    protected boolean shouldProcessTenderLine(ITenderLineItem argLineItem) {
        boolean retval = super.shouldProcessTenderLine(argLineItem);
        // Tenders are left off return documents because closeReceiptWtoTenders closes them with
        // the total.
        if (retval && (manageCreditNote_ || manageReturnDocument_)) {
            long transTotal = currentFiscalReceiptModeTotal_;
            if (isReturnDocument(argLineItem.getParentTransaction(), transTotal)) {
                return false;
            }
        }
        return retval;
    }

    /**
     * Function responsible to save digital copy receipt status
     *
     * @param argTransaction - the transaction
     */
    protected void storeDigitalCopyStatus(IPosTransaction argTransaction) {
        // Sales and mixed modes set the sale status, and returns-only mode sets the return status.
        // Other modes record nothing.
        if (currentFiscalReceiptMode_ == FiscalReceiptMode.RCPT_MODE_MIX_SALES_RETURNS || currentFiscalReceiptMode_ == FiscalReceiptMode.RCPT_MODE_ONLY_SALES) {
            argTransaction.setStringProperty("FP_EMAIL_STATUS", TRANS_PROP_SUBMITTED);
        } else if (currentFiscalReceiptMode_ == FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS) {
            argTransaction.setStringProperty("FP_EMAIL_RETURN_STATUS", TRANS_PROP_SUBMITTED);
        }
    }

    /**
     * The complete void document direct io
     *
     * @param argLastReceiptNumber
     * @param argLastReceiptSessionNumber
     * @param argLastReceiptDeviceId
     * @param argLastReceiptDate
     * @throws JposException
     */
    protected void voidLastReceiptInfoImpl(String argLastReceiptNumber, String argLastReceiptSessionNumber,
            String argLastReceiptDeviceId, Date argLastReceiptDate) throws JposException {
        if (getCapVoidReceipt()) {
            getJposControl().clearError();
            // Both values must parse as int, otherwise NumberFormatException ends the call before
            // the DirectIO.
            int number = Integer.parseInt(argLastReceiptNumber);
            int zreport = Integer.parseInt(argLastReceiptSessionNumber);
            ArrayList<String> additionalLines = new ArrayList<>();
            additionalLines.add(argLastReceiptDeviceId);
            additionalLines.add(getIssueDate(argLastReceiptDate, null));
            // This is sent at once rather than queued, with the device id and issue date, the date
            // falling back to now when null.
            directIO(jposOpenVoidDocumentDirectIO_, new int[] {number, zreport},
                    new String[] {argLastReceiptDeviceId, getIssueDate(argLastReceiptDate, null)}, null);
            setFiscalReceiptType(7, null);
            beginFiscalReceipt(true);
            endFiscalReceipt(true);
        }
    }
}
