// Stand-in for the absent host: base of the fiscal printer devices, the host's fiscal driver in its plainest form. It
// builds a fiscal request (the JavaPOS calls that print a transaction's fiscal receipt, questions to the printer, the
// device's own commands), sends it to the JavaPOS fiscal printer of the device's settings (Device.<use>.* config) and
// hands the answers back by data item; the hooks the country devices override are called in the order a receipt is
// printed. The printer is a device and is not rebuilt: standin.HostFiscalPrinter stands in for it.
package dtv.hardware.fiscal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dtv.hardware.DeviceConfig;
import dtv.hardware.IDtvDevice;
import dtv.hardware.IHardwareMgr;
import dtv.hardware.IStartableDevice;
import dtv.hardware.fiscal.elements.FiscalGetDataCommand;
import dtv.hardware.fiscal.elements.FiscalJposCommand;
import dtv.hardware.fiscal.elements.FiscalJposDirectIOCommand;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.hardware.types.HardwareType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.tender.TenderHelper;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import jpos.FiscalPrinterControl114;
import jpos.JposConst;
import jpos.JposException;
import standin.HostFiscalPrinter;

/**
 * Drives a JavaPOS fiscal printer. Startup reads the device's settings from DeviceConfig, opens
 * the printer through HostFiscalPrinter, claims and enables it, then calls afterStartup. Build
 * methods append calls, get-data questions or directIO commands to a FiscalPrinterRequest; send
 * appends a call, or runs it at once when there is no request. manageFiscalRequest replays the
 * elements in order and collects the answers in a map, which getData and saveFiscalInformation
 * read by data item. A transaction's receipt resets the per-receipt totals and works out its mode
 * and amounts in printer units (12.345 at two decimals becomes 1235), then sends lines, tenders,
 * the end and information queries through overridable hooks, many of them empty here.
 */
public class DtvFiscalDevice implements IDtvFiscalDevice, IStartableDevice, IDtvDevice {
    private static final Logger LOG = LogManager.getLogger(DtvFiscalDevice.class);

    /** JavaPOS data items the driver reads after a receipt. */
    protected static final int GD_Z_REPORT = 7;
    protected static final int GD_PRINTER_ID = 9;
    protected static final int GD_FISCAL_REC = 20;
    /** Answers of a request that are no data item. */
    private static final String KEY_DATE = "DATE";
    private static final String KEY_DAY_OPENED = "getDayOpened";
    private static final String KEY_END_OF_DAY_REQUIRED = "getEndOfDayRequired";
    /** The printer stand-in's data item of when the fiscal day opened. */
    private static final int GD_DAY_OPENED_AT = -36100;

    /** Which lines of the transaction the receipt being built holds. */
    public enum FiscalReceiptMode {
        RCPT_MODE_MIX_SALES_RETURNS, RCPT_MODE_ONLY_SALES, RCPT_MODE_ONLY_RETURNS
    }

    /** How the printer rounds a cash payment. */
    public enum FiscalRoundingMode {
        NONE, AUTOMATIC, AUTOMATIC_RT
    }

    public enum FiscalPrinterImageTypeEnum {
        BMP, JPG
    }

    /** How a receipt's digital copy is sent: by e-mail only, or also on paper. */
    public enum FiscalReceiptDigitalSendingMode {
        DIGITAL_ONLY(1), DIGITAL_AND_PAPER(2);

        private final int _value;

        FiscalReceiptDigitalSendingMode(int argValue) {
            _value = argValue;
        }

        public int getValue() {
            return _value;
        }

        public static FiscalReceiptDigitalSendingMode fromValue(int argValue) {
            return argValue == 2 ? DIGITAL_AND_PAPER : DIGITAL_ONLY;
        }
    }

    /** One call of a fiscal request to the JavaPOS printer. */
    protected interface JposCall {
        void call(FiscalPrinterControl114 argPrinter, Map<String, String> argResponseMap) throws JposException;
    }

    @Inject
    protected TenderHelper _tenderHelper;
    @Inject
    private IHardwareMgr _hardwareMgr;

    private final HardwareType<?> _type;
    private final DeviceConfig _config;
    private FiscalPrinterControl114 _jpos;
    private boolean _enabled;

    protected FiscalReceiptMode currentFiscalReceiptMode_ = FiscalReceiptMode.RCPT_MODE_MIX_SALES_RETURNS;
    /** The total, rounded amount and return amount of the receipt being built, in the printer's units. */
    protected long currentFiscalReceiptModeTotal_;
    protected long currentFiscalReceiptModeRoundedAmount_;
    protected long currentFiscalReceiptReturnAmount_;
    protected boolean manageRoundingAsTender_;
    protected boolean manageCashDrawerAmount_;
    protected boolean manageRefundOnCreditNote_ = true;
    protected boolean createFpTenderForRounding_;
    protected boolean skipCheckForAnyOverTenderNotAllowedChangeTenderLineItem_;
    protected FiscalReceiptDigitalSendingMode digitalCopySendingMode_ = FiscalReceiptDigitalSendingMode.DIGITAL_ONLY;
    protected FiscalRoundingMode automaticTenderRoundingMode_ = FiscalRoundingMode.NONE;
    protected int numberOfDecimalDigitsForTotals_ = 2;
    protected int numberOfDecimalDigits_ = 2;
    protected int logoImageIndex_ = 1;
    protected int noLogoIdx_ = 0;
    protected Integer gd_creditnote_daily_total_ = 4;
    /** The printer's data item telling whether a receipt it issued may be returned (setting dtvGdCheckReturnDocument), or null. */
    protected Integer gd_check_return_document_;
    protected int itemDescriptionMaxLength_ = 38;

    public DtvFiscalDevice(HardwareType<?> argHardwareType) {
        _type = argHardwareType;
        _config = new DeviceConfig(argHardwareType);
    }

    public HardwareType<?> getType() {
        return _type;
    }

    public DeviceConfig getConfig() {
        return _config;
    }

    protected IHardwareMgr getHardwareMgr() {
        return _hardwareMgr;
    }

    /** The JavaPOS fiscal printer the device drives. */
    protected FiscalPrinterControl114 getJposControl() {
        return _jpos;
    }

    // ---------------------------------------------------------------- startup

    /** Opens, claims and enables the printer named by the device's settings, then reads the device's own settings. */
    @Override
    public boolean startup() {
        _enabled = (Boolean) getConfig().get("dtvEnabled", Boolean.TRUE, false);
        manageRoundingAsTender_ = (Boolean) getConfig().get("dtvManageRoundingAsTender", Boolean.FALSE, false);
        manageCashDrawerAmount_ = (Boolean) getConfig().get("dtvManageCashDrawerAmount", Boolean.FALSE, false);
        manageRefundOnCreditNote_ = (Boolean) getConfig().get("dtvManageRefundOnCreditNote", Boolean.TRUE, false);
        numberOfDecimalDigits_ = (Integer) getConfig().get("dtvNumberOfDecimalDigits", 2, false);
        numberOfDecimalDigitsForTotals_ = (Integer) getConfig().get("dtvNumberOfDecimalDigitsForTotals", 2, false);
        gd_creditnote_daily_total_ = (Integer) getConfig().get("dtvGdCreditNoteDailyTotal", 4, false);
        gd_check_return_document_ = (Integer) getConfig().get("dtvGdCheckReturnDocument", null, false);
        try {
            _jpos = HostFiscalPrinter.open(_hardwareMgr != null ? _hardwareMgr : this,
                    (String) getConfig().get("LogicalName", _type.getUse(), false));
            _jpos.claim(1000);
            _jpos.setDeviceEnabled(true);
        }
        catch (JposException ex) {
            logException(ex);
            return false;
        }
        afterStartup();
        return true;
    }

    /** Reads the device's own settings once it is open. */
    protected void afterStartup() {
    }

    @Override
    public void shutdown() {
        try {
            if (_jpos != null) {
                _jpos.close();
            }
        }
        catch (JposException ex) {
            logException(ex);
        }
    }

    @Override
    public boolean isPresent() {
        return _jpos != null;
    }

    protected boolean isDeviceEnabled() {
        return _enabled;
    }

    /** A remote device is reached through another register; the stand-in's devices are all local. */
    protected boolean isRemote() {
        return false;
    }

    // ---------------------------------------------------------------- requests

    /** Sends the request's elements to the printer in their order; the answers, by data item. */
    public Map<String, String> manageFiscalRequest(FiscalPrinterRequest argRequest) throws JposException {
        Map<String, String> responseMap = new HashMap<>();
        for (Object element : argRequest.getElements()) {
            if (element instanceof JposCall) {
                ((JposCall) element).call(getJposControl(), responseMap);
            }
            else if (element instanceof FiscalGetDataCommand) {
                manageFiscalGetDataCommand((FiscalGetDataCommand) element, responseMap);
            }
            else if (element instanceof FiscalJposDirectIOCommand) {
                FiscalJposDirectIOCommand command = (FiscalJposDirectIOCommand) element;
                getJposControl().directIO(command.getCommand(), command.getData(), command.getObject());
                manageFiscalJposDirectIOCommand(command, responseMap);
            }
            else if (element instanceof FiscalJposCommand) {
                manageFiscalJposCommand((FiscalJposCommand) element, responseMap);
            }
        }
        return responseMap;
    }

    protected void manageFiscalGetDataCommand(FiscalGetDataCommand argElement, Map<String, String> argResponseMap)
            throws JposException {
        int[] optArgs = argElement.getOptArgs() != null ? argElement.getOptArgs().clone() : new int[3];
        String[] data = argElement.getData() != null ? argElement.getData().clone() : new String[1];
        try {
            getJposControl().getData(argElement.getDataItem(), optArgs, data);
            argResponseMap.put(FiscalGetDataCommand.getKey(argElement.getDataItem(), null),
                    evaluateGetDataResult(argElement.getDataItem(), optArgs, data));
        }
        catch (JposException ex) {
            if (!argElement.isIgnoreError() && !isGetDataExceptionToIgnore(ex, argElement)) {
                throw ex;
            }
            logException(ex);
        }
    }

    /** A device's own command of a request; the base knows none. */
    protected void manageFiscalJposCommand(FiscalJposCommand argElement, Map<String, String> argResponseMap)
            throws JposException {
    }

    /** The answer of a directIO call of a request. */
    protected void manageFiscalJposDirectIOCommand(FiscalJposDirectIOCommand argElement, Map<String, String> argResponseMap)
            throws JposException {
    }

    protected boolean isGetDataExceptionToIgnore(JposException argException, FiscalGetDataCommand argElement) {
        return false;
    }

    /** Adds a call to the request, or makes it at once without one. */
    protected void send(FiscalPrinterRequest argRequest, JposCall argCall) throws JposException {
        if (argRequest != null) {
            argRequest.appendElement(argCall);
        }
        else {
            argCall.call(getJposControl(), new HashMap<>());
        }
    }

    public void buildGetData(int argDataItem, int[] argOptArgs, FiscalPrinterRequest argRequest) {
        buildGetData(argDataItem, argOptArgs, null, false, false, argRequest);
    }

    /** Adds a get data question; with argIgnoreError its failure leaves the answer out. */
    public void buildGetData(int argDataItem, int[] argOptArgs, String[] argData, boolean argIgnoreError,
            boolean argUnused, FiscalPrinterRequest argRequest) {
        argRequest.appendElement(new FiscalGetDataCommand(argDataItem, argOptArgs, argData, argIgnoreError));
    }

    public String getData(int argDataItem, int[] argOptArgs, Map<String, String> argResponseMap) {
        return argResponseMap.get(FiscalGetDataCommand.getKey(argDataItem, argOptArgs));
    }

    /** The printer's answer to a get data call, asked at once. */
    protected String getStringData(int argDataItem, int[] argOptArgs, String[] argData) throws JposException {
        int[] optArgs = argOptArgs != null ? argOptArgs : new int[3];
        String[] data = argData != null ? argData : new String[1];
        getJposControl().getData(argDataItem, optArgs, data);
        return evaluateGetDataResult(argDataItem, optArgs, data);
    }

    protected String evaluateGetDataResult(int argDataItem, int[] argOptArgs, String[] argData) {
        return argData.length > 0 ? argData[0] : null;
    }

    protected void directIO(int argCommand, int[] argData, Object argObject, FiscalPrinterRequest argRequest)
            throws JposException {
        if (argRequest != null) {
            argRequest.appendElement(new FiscalJposDirectIOCommand(argCommand, argData, argObject));
        }
        else {
            getJposControl().directIO(argCommand, argData, argObject);
        }
    }

    // ---------------------------------------------------------------- the fiscal receipt

    /** Adds the printing of the transaction's fiscal receipt (a sale, a return, a void or a paid in/out). */
    public void buildFiscalRequestForTransaction(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
        initBuildFiscalReceipt(argTransaction, argRequest);
        if (argTransaction instanceof IPostVoidTransaction) {
            printFiscalVoidReceipt(argTransaction, argRequest);
        }
        else if (argTransaction instanceof ITenderControlTransaction) {
            printFiscalCashReceipt(argTransaction, argRequest);
        }
        else {
            List<IRetailTransactionLineItem> lines = argTransaction.getRetailTransactionLineItems();
            calculateCurrentReceiptModeTotals(argTransaction, lines);
            preBeginFiscalReceipt(argTransaction, argRequest);
            beginFiscalReceipt(argTransaction, argRequest);
            for (IRetailTransactionLineItem line : lines) {
                if (line instanceof ISaleReturnLineItem && !line.getVoid() && shouldProcessLine((ISaleReturnLineItem) line)
                        && shouldProcessSaleReturnLine((ISaleReturnLineItem) line)) {
                    printLineItem((ISaleReturnLineItem) line, argRequest);
                }
            }
            evaluateCustomerLotteryCode(argTransaction, argRequest);
            closeReceiptWtoTenders(argTransaction, argRequest);
            evaluateDigitalCopySending(argTransaction, argRequest);
            endFiscalReceipt(argTransaction, argRequest);
            buildGetFiscalReceiptInformation(argTransaction, argRequest);
            postFiscalTransaction(argTransaction, argRequest);
            completeBuildFiscalReceipt(argTransaction, argRequest);
        }
        completeFiscalTransaction(argTransaction, argRequest);
    }

    /** The fiscal receipt of a reprint: the base sends nothing more than the device adds. */
    public void buildFiscalRequestForReprintTransaction(IPosTransaction argTransaction, FiscalPrinterRequest argRequest) {
    }

    protected void initBuildFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
        currentFiscalReceiptMode_ = FiscalReceiptMode.RCPT_MODE_MIX_SALES_RETURNS;
        currentFiscalReceiptModeTotal_ = 0;
        currentFiscalReceiptModeRoundedAmount_ = 0;
        currentFiscalReceiptReturnAmount_ = 0;
    }

    /** The receipt's mode (sales, returns or both) and its totals from the lines printed. */
    protected void calculateCurrentReceiptModeTotals(IPosTransaction argTransaction, List<IRetailTransactionLineItem> argLineItems) {
        long sales = 0;
        long returns = 0;
        boolean hasSales = false;
        boolean hasReturns = false;
        for (IRetailTransactionLineItem line : argLineItems) {
            if (line instanceof ISaleReturnLineItem && !line.getVoid() && shouldProcessLine((ISaleReturnLineItem) line)) {
                ISaleReturnLineItem item = (ISaleReturnLineItem) line;
                long amount = convert(item.getExtendedAmount());
                if (item.getReturn()) {
                    // a return the sales receipt takes (a redeem) leaves the receipt a sales one, its amount the returns'
                    hasReturns |= !isLineItemApplicableForSalesReceiptOnly(item);
                    returns += amount;
                }
                else {
                    hasSales = true;
                    sales += amount;
                }
            }
        }
        currentFiscalReceiptMode_ = hasSales && hasReturns ? FiscalReceiptMode.RCPT_MODE_MIX_SALES_RETURNS
                : hasReturns ? FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS : FiscalReceiptMode.RCPT_MODE_ONLY_SALES;
        currentFiscalReceiptReturnAmount_ = hasSales ? returns : 0;
        currentFiscalReceiptModeTotal_ = convert(argTransaction.getTotal());
        currentFiscalReceiptModeRoundedAmount_ = convert(argTransaction.getRoundedAmount());
    }

    protected void preBeginFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    protected void beginFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
        buildSetPrinterState(FiscalPrinterModeEnum.BEGIN_FISCALRECEIPT, true, argRequest);
        postBeginFiscalReceipt(argTransaction, argRequest);
    }

    protected void postBeginFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    protected void endFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
        printReceiptTrailer(argTransaction, argRequest);
        buildSetPrinterState(FiscalPrinterModeEnum.END_FISCALRECEIPT, false, argRequest);
    }

    /** Text printed at the end of the receipt: the base prints none. */
    protected void printReceiptTrailer(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    protected void beginFiscalReceipt(boolean argPrintHeader) throws JposException {
        getJposControl().beginFiscalReceipt(argPrintHeader);
    }

    protected void endFiscalReceipt(boolean argPrintHeader) throws JposException {
        getJposControl().endFiscalReceipt(argPrintHeader);
    }

    /** Moves the printer into or out of a fiscal or non-fiscal document. */
    protected void buildSetPrinterState(FiscalPrinterModeEnum argMode, boolean argPrintHeader, FiscalPrinterRequest argRequest)
            throws JposException {
        send(argRequest, (printer, answers) -> setPrinterState(argMode, argPrintHeader));
    }

    protected void setPrinterState(FiscalPrinterModeEnum argMode) throws JposException {
        setPrinterState(argMode, true);
    }

    private void setPrinterState(FiscalPrinterModeEnum argMode, boolean argPrintHeader) throws JposException {
        switch (argMode) {
        case BEGIN_FISCALRECEIPT:
            getJposControl().beginFiscalReceipt(argPrintHeader);
            break;
        case END_FISCALRECEIPT:
            getJposControl().endFiscalReceipt(argPrintHeader);
            break;
        case BEGIN_NONFISCAL:
            getJposControl().beginNonFiscal();
            break;
        default:
            getJposControl().endNonFiscal();
            break;
        }
    }

    protected void setFiscalReceiptType(int argType, FiscalPrinterRequest argRequest) throws JposException {
        send(argRequest, (printer, answers) -> printer.setFiscalReceiptType(argType));
    }

    /** Asks for the receipt's number, the session (Z report) and the printer's id after the receipt. */
    protected void buildGetFiscalReceiptInformation(IPosTransaction argTransaction, FiscalPrinterRequest argRequest) {
        buildGetData(GD_FISCAL_REC, null, argRequest);
        buildGetData(GD_Z_REPORT, null, argRequest);
        buildGetData(GD_PRINTER_ID, null, argRequest);
    }

    protected void postFiscalTransaction(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    protected void completeBuildFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    protected void completeFiscalTransaction(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    /** Puts the receipt's number, session and the printer's id of the answers on the transaction. */
    public void saveFiscalInformation(IPosTransaction argTransaction, Map<String, String> argResponseMap) {
        String number = getData(GD_FISCAL_REC, null, argResponseMap);
        if (!StringUtils.isEmpty(number)) {
            argTransaction.setFiscalNumber(number);
        }
        String session = getData(GD_Z_REPORT, null, argResponseMap);
        if (!StringUtils.isEmpty(session)) {
            argTransaction.setFiscalSessionNumber(session);
        }
        String deviceId = getData(GD_PRINTER_ID, null, argResponseMap);
        if (!StringUtils.isEmpty(deviceId)) {
            argTransaction.setDeviceId(deviceId);
        }
    }

    // ---------------------------------------------------------------- the receipt's hooks

    /** The void receipt of a post void: the device prints it where it can (CountryPackFiscalDevice). */
    protected void printFiscalVoidReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    /** The receipt of a paid in or out: the device prints it where it can. */
    protected void printFiscalCashReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    protected void evaluateCustomerLotteryCode(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    protected void evaluateDigitalCopySending(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
    }

    protected boolean shouldProcessLine(ISaleReturnLineItem argLineItem) {
        return argLineItem.getExtendedAmount() != null;
    }

    protected boolean shouldProcessSaleReturnLine(ISaleReturnLineItem argLineItem) {
        return true;
    }

    protected boolean isLineItemApplicableForSalesReceiptOnly(ISaleReturnLineItem argLineItem) {
        return false;
    }

    protected boolean hasValidItems(IPosTransaction argTransaction) {
        for (IRetailTransactionLineItem line : argTransaction.getRetailTransactionLineItems()) {
            if (line instanceof ISaleReturnLineItem && !line.getVoid() && shouldProcessLine((ISaleReturnLineItem) line)
                    && shouldProcessSaleReturnLine((ISaleReturnLineItem) line)) {
                return true;
            }
        }
        return false;
    }

    /** A sale line as an item, a returned line as a refund, with their discounts. */
    protected void printLineItem(ISaleReturnLineItem argLineItem, FiscalPrinterRequest argRequest) throws JposException {
        printPreItemDetail(argLineItem, argRequest);
        String description = cleanCharSet(getLineItemDescription(argLineItem, argRequest));
        int vatInfo = getVatInfo(argLineItem);
        if (argLineItem.getReturn()) {
            printRecRefund(description, Math.abs(convert(argLineItem.getExtendedAmount())), vatInfo, argRequest);
        }
        else {
            long unitPrice = convert(argLineItem.getUnitPrice());
            int quantity = convertQty(argLineItem.getQuantity());
            long price = convert(argLineItem.getUnitPrice().multiply(argLineItem.getQuantity()));
            printRecItem(description, price, quantity, vatInfo, unitPrice, "", argRequest);
            if (!isSkipDiscountsLineItem(argLineItem) && argLineItem.getRetailPriceModifiers() != null) {
                for (IRetailPriceModifier modifier : argLineItem.getRetailPriceModifiers()) {
                    if (shouldProcessDiscountLineItem(modifier)) {
                        printDiscountLineItem(modifier, argRequest);
                    }
                }
            }
        }
        printPostItemDetail(argLineItem, argRequest);
    }

    protected void printPreItemDetail(ISaleReturnLineItem argLineItem, FiscalPrinterRequest argRequest) throws JposException {
    }

    protected void printPostItemDetail(ISaleReturnLineItem argLineItem, FiscalPrinterRequest argRequest) throws JposException {
    }

    protected boolean isSkipDiscountsLineItem(ISaleReturnLineItem argLineItem) {
        return false;
    }

    protected boolean shouldProcessDiscountLineItem(IRetailPriceModifier argModifier) {
        return !argModifier.getVoid() && argModifier.getExtendedAmount() != null && argModifier.getExtendedAmount().signum() != 0;
    }

    protected void printDiscountLineItem(IRetailPriceModifier argModifier, FiscalPrinterRequest argRequest) throws JposException {
        String description = cleanCharSet(getDiscountDescription(argModifier, argRequest));
        long amount = Math.abs(convert(getDiscountAmount(argModifier)));
        int vatInfo = getDiscountVatInfo(argModifier);
        send(argRequest, (printer, answers) -> printer.printRecItemAdjustment(1, description, amount, vatInfo));
    }

    protected String getDiscountDescription(IRetailPriceModifier argModifier, FiscalPrinterRequest argRequest) {
        return StringUtils.nonNull(argModifier.getRetailPriceModifierReasonCode());
    }

    protected BigDecimal getDiscountAmount(IRetailPriceModifier argModifier) {
        return argModifier.getExtendedAmount();
    }

    protected int getDiscountVatInfo(IRetailPriceModifier argModifier) {
        return getVatInfo(argModifier.getParentLine());
    }

    protected String getLineItemDescription(ISaleReturnLineItem argLineItem, FiscalPrinterRequest argRequest)
            throws JposException {
        return getLineItemDescription(argLineItem, itemDescriptionMaxLength_, argRequest);
    }

    protected String getLineItemDescription(ISaleReturnLineItem argLineItem, int argMaxLength, FiscalPrinterRequest argRequest)
            throws JposException {
        String description = StringUtils.nonNull(argLineItem.getItemDescription());
        if (description.isEmpty()) {
            description = StringUtils.nonNull(argLineItem.getItemId());
        }
        return description.length() > argMaxLength ? description.substring(0, argMaxLength) : description;
    }

    /** Text as the printer's character set takes it: the base sends it as it is. */
    protected String cleanCharSet(String argText) {
        return argText;
    }

    /** The printer's VAT id of the line: setting dtvVatId.&lt;tax group&gt;, else the tax group id itself. */
    protected int getVatInfo(ISaleReturnLineItem argLineItem) {
        if (isLineItemTaxExempt(argLineItem)) {
            return getExemptVatInfo(argLineItem);
        }
        String groupId = StringUtils.nonNull(argLineItem.getTaxGroupId());
        return convertTaxCodeToJpos((String) getConfig().get("dtvVatId." + groupId, groupId, false));
    }

    /** The VAT id of an exempt line: setting dtvExemptVatInfo. */
    protected int getExemptVatInfo(ISaleReturnLineItem argLineItem) {
        return convertTaxCodeToJpos((String) getConfig().get("dtvExemptVatInfo", "0", false));
    }

    protected boolean isLineItemTaxExempt(ISaleReturnLineItem argLineItem) {
        if (argLineItem.getTaxModifiers() != null) {
            for (ISaleTaxModifier modifier : argLineItem.getTaxModifiers()) {
                if (!modifier.getVoid() && !StringUtils.isEmpty(modifier.getTaxExemptionId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A VAT code as the printer's number; -1 when it is none. */
    protected int convertTaxCodeToJpos(String argTaxCode) {
        try {
            return Integer.parseInt(StringUtils.nonNull(argTaxCode).trim());
        }
        catch (NumberFormatException ex) {
            return -1;
        }
    }

    protected void printRecItem(String argDescription, long argPrice, int argQuantity, int argVatInfo, long argUnitPrice,
            String argUnitName, FiscalPrinterRequest argRequest) throws JposException {
        send(argRequest, (printer, answers) -> printer.printRecItem(argDescription, argPrice, argQuantity, argVatInfo,
                argUnitPrice, argUnitName));
    }

    protected void printRecRefund(String argDescription, long argAmount, int argVatInfo, FiscalPrinterRequest argRequest)
            throws JposException {
        send(argRequest, (printer, answers) -> printer.printRecRefund(argDescription, argAmount, argVatInfo));
    }

    protected void printRecMessage(String argMessage, boolean argFiscalSection, FiscalPrinterRequest argRequest)
            throws JposException {
        send(argRequest, (printer, answers) -> printer.printRecMessage(argMessage));
    }

    protected void printRecSubtotalAdjustment(long argAmount, String argDescription, FiscalPrinterRequest argRequest)
            throws JposException {
        send(argRequest, (printer, answers) -> printer.printRecSubtotalAdjustment(argAmount < 0 ? 1 : 3, argDescription,
                Math.abs(argAmount)));
    }

    protected void printRecCash(long argAmount, FiscalPrinterRequest argRequest) throws JposException {
        send(argRequest, (printer, answers) -> printer.printRecCash(argAmount));
    }

    protected void printRecTotal(long argTotal, long argPayment, String argDescription, FiscalPrinterRequest argRequest)
            throws JposException {
        send(argRequest, (printer, answers) -> printer.printRecTotal(argTotal, argPayment, argDescription));
    }

    protected void printRecRoundingTender(IPosTransaction argTransaction, long argTotal, long argPayment, String argDescription,
            FiscalPrinterRequest argRequest) throws JposException {
        printRecTotal(argTotal, argPayment, argDescription, argRequest);
    }

    protected void printNormal(int argStation, String argData) throws JposException {
        getJposControl().printNormal(argStation, argData);
    }

    // ---------------------------------------------------------------- tenders and rounding

    /** The tenders as the receipt's payments (the rounding first, where it is one; else the device adjusts the total). */
    protected void closeReceiptWtoTenders(IPosTransaction argTransaction, FiscalPrinterRequest argRequest) throws JposException {
        beforeTendering(argTransaction, argRequest);
        long total = Math.abs(currentFiscalReceiptModeTotal_);
        boolean paid = false;
        if (manageRoundingAsTender_ && currentFiscalReceiptModeRoundedAmount_ != 0) {
            printRecRoundingTender(argTransaction, total, Math.abs(currentFiscalReceiptModeRoundedAmount_),
                    getRoundingDescription(argTransaction), argRequest);
        }
        for (ITenderLineItem tender : argTransaction.getLineItems(ITenderLineItem.class)) {
            if (shouldProcessTenderLine(tender)) {
                printRecTotal(total, Math.abs(convert(tender.getAmount())), getTenderDescription(tender, argRequest), argRequest);
                paid = true;
            }
        }
        if (!paid) {
            buildCloseReceiptWtoTenders(argTransaction, argRequest, total, total);
        }
    }

    /** Closes the receipt with one payment of the empty tender's description. */
    protected void buildCloseReceiptWtoTenders(IPosTransaction argTransaction, FiscalPrinterRequest argRequest,
            long argTransTotal, long argPayment) throws JposException {
        printRecTotal(argTransTotal, argPayment, getEmptyTenderDescription(argTransaction), argRequest);
    }

    protected void beforeTendering(IPosTransaction argTransaction, FiscalPrinterRequest argRequest) throws JposException {
    }

    protected void manageTransactionRoundedAmount(IPosTransaction argTransaction, FiscalPrinterRequest argRequest)
            throws JposException {
        if (currentFiscalReceiptModeRoundedAmount_ != 0) {
            printRecSubtotalAdjustment(currentFiscalReceiptModeRoundedAmount_, getRoundingDescription(argTransaction), argRequest);
            onAutomaticTenderRounding(currentFiscalReceiptModeRoundedAmount_);
        }
    }

    protected void onAutomaticTenderRounding(long argRoundingValue) {
    }

    protected boolean shouldProcessTenderLine(ITenderLineItem argLineItem) {
        return !argLineItem.getVoid() && argLineItem.getAmount() != null && argLineItem.getAmount().signum() != 0;
    }

    /** The tender's fiscal tender id (its tender options) before its id. */
    protected String getTenderDescription(ITenderLineItem argLineItem, FiscalPrinterRequest argRequest) throws JposException {
        String fiscalId = (String) getConfig().get("dtvFiscalTenderId." + argLineItem.getTenderId(), "", false);
        return fiscalId + argLineItem.getTenderId();
    }

    /** The payment's description where no tender is printed: the first cash fiscal tender id. */
    protected String getEmptyTenderDescription(IPosTransaction argTransaction) {
        return getCashFiscalTenderIds().get(0);
    }

    /** The fiscal tender ids of cash (setting dtvCashFiscalTenderIds, comma separated). */
    protected List<String> getCashFiscalTenderIds() {
        return Arrays.asList(((String) getConfig().get("dtvCashFiscalTenderIds", "1", false)).split(","));
    }

    protected String getRoundingDescription(IPosTransaction argTransaction) {
        return translate("_rounding");
    }

    protected String translate(String argKey) {
        return argKey;
    }

    // ---------------------------------------------------------------- documents and receipts

    protected boolean isCreditNote(IPosTransaction argTransaction) {
        return currentFiscalReceiptModeTotal_ < 0;
    }

    /** A receipt document's text to print inside the fiscal receipt: the stand-in's receipt manager keeps none. */
    protected StringBuilder getReceiptInFiscal(IPosTransaction argTransaction, String argRcptId, ReceiptSectionType argSection,
            boolean argPrint, FiscalPrinterRequest argRequest) {
        LOG.debug("receipt {} in the fiscal receipt: none kept", argRcptId);
        return new StringBuilder();
    }

    /** Whether the device prints a void document for a post void (setting dtvCleanReceipt). */
    protected boolean isCleanReceiptEnabled() {
        return (Boolean) getConfig().get("dtvCleanReceipt", Boolean.TRUE, false);
    }

    protected void checkTrainingModeStatus(FiscalPrinterRequest argRequest) throws JposException {
        send(argRequest, (printer, answers) -> {
            if (printer.getTrainingModeActive()) {
                printer.endTraining();
            }
        });
    }

    protected void exitTrainingMode() throws JposException {
        getJposControl().endTraining();
    }

    protected boolean isDayOpened() throws JposException {
        return getJposControl().getDayOpened();
    }

    public boolean isRecEmpty() {
        try {
            return getJposControl().getRecEmpty();
        }
        catch (JposException ex) {
            logException(ex);
            return false;
        }
    }

    public boolean isRecNearEnd() {
        try {
            return getJposControl().getRecNearEnd();
        }
        catch (JposException ex) {
            logException(ex);
            return false;
        }
    }

    /** The printer's error as a message (its text and code). */
    public IFormattable getFormattableErrorMessage(JposException argException) {
        return FormattableFactory.getInstance().getLiteral(
                argException.getMessage() + " (" + argException.getErrorCode() + "/" + argException.getErrorCodeExtended() + ")");
    }

    /** The printer's clock, asked at once. */
    public Date getDateTime() throws JposException {
        String[] date = new String[1];
        getJposControl().getDate(date);
        return parseJposDate(date[0]);
    }

    public void buildGetDateTime(FiscalPrinterRequest argRequest) {
        argRequest.appendElement((JposCall) (printer, answers) -> {
            String[] date = new String[1];
            printer.getDate(date);
            answers.put(KEY_DATE, date[0]);
        });
    }

    public Date getDateTime(Map<String, String> argResponseMap) throws JposException {
        return parseJposDate(argResponseMap.get(KEY_DATE));
    }

    private static Date parseJposDate(String argDate) throws JposException {
        try {
            return argDate == null ? null : new SimpleDateFormat("ddMMyyyyHHmm").parse(argDate);
        }
        catch (ParseException ex) {
            throw new JposException(JposConst.JPOS_E_FAILURE, "printer date " + argDate, ex);
        }
    }

    public void setPrinterDateTime(Date argDate, FiscalPrinterRequest argRequest) throws JposException {
        String date = new SimpleDateFormat("ddMMyyyyHHmm").format(argDate);
        send(argRequest, (printer, answers) -> printer.setDate(date));
    }

    /** Whether the printer answers: it is asked for its state. */
    public void buildIsPresent(FiscalPrinterRequest argRequest) {
        argRequest.appendElement((JposCall) (printer, answers) -> answers.put("getPresent", String.valueOf(printer.getPrinterState() >= 0)));
    }

    public void buildIsDayOpened(FiscalPrinterRequest argRequest) {
        argRequest.appendElement((JposCall) (printer, answers) -> answers.put(KEY_DAY_OPENED, String.valueOf(printer.getDayOpened())));
    }

    /** Asks whether the day must be closed before more receipts: the printer's day opened on an earlier date. */
    public void buildIsEndOfDayRequired(FiscalPrinterRequest argRequest) {
        buildIsDayOpened(argRequest);
        argRequest.appendElement((JposCall) (printer, answers) -> {
            String[] opened = new String[1];
            String[] now = new String[1];
            printer.getData(GD_DAY_OPENED_AT, new int[3], opened);
            printer.getDate(now);
            // the day's date (ddMMyyyy) of the opening and of the printer's clock
            answers.put(KEY_END_OF_DAY_REQUIRED, String.valueOf(!StringUtils.isEmpty(opened[0])
                    && !opened[0].substring(0, 8).equals(now[0].substring(0, 8))));
        });
    }

    public boolean isEndOfDayRequired(Map<String, String> argResponseMap) {
        return Boolean.parseBoolean(argResponseMap.get(KEY_END_OF_DAY_REQUIRED));
    }

    /** Asks whether the printer's VAT table holds the rates of setting dtvVatRates ("1=22,2=10"). */
    public void buildCheckVatEntries(FiscalPrinterRequest argRequest) {
        argRequest.appendElement((JposCall) (printer, answers) -> {
            boolean match = true;
            for (String rate : ((String) getConfig().get("dtvVatRates", "", false)).split(",")) {
                if (rate.contains("=")) {
                    int[] value = new int[1];
                    printer.getVatEntry(Integer.parseInt(rate.split("=")[0].trim()), 0, value);
                    match &= BigDecimal.valueOf(value[0], 2).compareTo(new BigDecimal(rate.split("=")[1].trim())) == 0;
                }
            }
            answers.put("getVatEntries", String.valueOf(match));
        });
    }

    public void buildResetPrinter(FiscalPrinterRequest argRequest) throws JposException {
        send(argRequest, (printer, answers) -> printer.resetPrinter());
    }

    /** The monthly (M) report. */
    public void printMReport(FiscalPrinterRequest argRequest) throws JposException {
        send(argRequest, (printer, answers) -> printMonthlyReport(null));
    }

    /** The monthly report: where the device prints one (UposPlFiscalDevice). */
    protected void printMonthlyReport(FiscalPrinterRequest argRequest) throws JposException {
    }

    /** The receipt header lines of settings dtvHeaderLine.1, .2... */
    public void setPrinterReceiptHeader(FiscalPrinterRequest argRequest) throws JposException {
        for (int line = 1; !"".equals(getConfig().get("dtvHeaderLine." + line, "", false)); line++) {
            int number = line;
            String text = (String) getConfig().get("dtvHeaderLine." + line, "", false);
            send(argRequest, (printer, answers) -> printer.setHeaderLine(number, text, false));
        }
    }

    /** The logo file of setting dtvLogoPath (a .bmp, else a raster image) loaded into the printer at the logo's index and
     *  made the receipt header's; without the setting, none. */
    public void setImagesToPrinterStorage(FiscalPrinterRequest argRequest) throws JposException {
        String path = (String) getConfig().get("dtvLogoPath", "", false);
        if (!path.isEmpty()) {
            FiscalPrinterImageTypeEnum type = path.toLowerCase().endsWith(".bmp") ? FiscalPrinterImageTypeEnum.BMP
                    : FiscalPrinterImageTypeEnum.JPG;
            send(argRequest, (printer, answers) -> {
                downloadImage(path, type, logoImageIndex_);
                setReceiptHeaderLogo(logoImageIndex_, null);
            });
        }
    }

    /** Loads an image file into the printer at that index: the device does it where it can; the base loads none. */
    protected void downloadImage(String argPath, FiscalPrinterImageTypeEnum argImageType, int argIndex) throws JposException {
    }

    public void setPrinterPosId(String argPosId, FiscalPrinterRequest argRequest) throws JposException {
        send(argRequest, (printer, answers) -> printer.setPOSID(argPosId, ""));
    }

    /** The VAT rates of setting dtvVatRates ("1=22,2=10") on the printer. */
    public void setPrinterVat(FiscalPrinterRequest argRequest) throws JposException {
        Map<Integer, BigDecimal> rates = new TreeMap<>();
        for (String rate : ((String) getConfig().get("dtvVatRates", "", false)).split(",")) {
            if (rate.contains("=")) {
                rates.put(Integer.valueOf(rate.split("=")[0].trim()), new BigDecimal(rate.split("=")[1].trim()));
            }
        }
        send(argRequest, (printer, answers) -> setPrinterVatRates(rates));
    }

    /** Whether a return prints a fiscal receipt (setting dtvReturnTransPrintFiscalReceipt). */
    public boolean isReturnTransPrintFiscalReceipt() {
        return (Boolean) getConfig().get("dtvReturnTransPrintFiscalReceipt", Boolean.TRUE, false);
    }

    public boolean getCapCheckVoidReceipt() {
        return false;
    }

    /** Whether the printer is asked whether a receipt may be returned: its data item is set. */
    public boolean getCapCheckReturnReceipt() {
        return gd_check_return_document_ != null;
    }

    /** Asks the printer about the receipt typed in, else the original transaction's: number|session|device id|yyyyMMdd. */
    public void buildIsReturnableFiscalInformation(FiscalOriginalDocumentReferenceForReturn argReference, FiscalPrinterRequest argRequest) {
        if (gd_check_return_document_ == null) {
            return;
        }
        IPosTransaction original = argReference.getOriginalTransaction();
        boolean typed = argReference.getManualEnteredFiscalReceiptDeviceId() != null;
        if (!typed && original == null) {
            return;
        }
        Date date = typed ? argReference.getManualEnteredFiscalReceiptDate() : original.getBusinessDate();
        String data = String.join("|", typed ? String.valueOf(argReference.getManualEnteredFiscalReceiptNumber()) : StringUtils.nonNull(original.getFiscalNumber()),
            typed ? String.valueOf(argReference.getManualEnteredFiscalReceiptSessionNumber()) : StringUtils.nonNull(original.getFiscalSessionNumber()),
            typed ? argReference.getManualEnteredFiscalReceiptDeviceId() : StringUtils.nonNull(original.getDeviceId()),
            date == null ? "" : new SimpleDateFormat("yyyyMMdd").format(date));
        buildGetData(gd_check_return_document_, null, new String[] {data}, false, false, argRequest);
    }

    /** Returnable unless the printer was asked and did not answer 0 (issued by it and not voided). */
    public boolean getIsReturnableFiscalInformation(FiscalOriginalDocumentReferenceForReturn argReference,
            Map<String, String> argResponseMap) {
        return gd_check_return_document_ == null || "0".equals(getData(gd_check_return_document_, null, argResponseMap));
    }

    public void buildCheckReceiptStatus(String argCheckType, String argFiscalNumber, String argFiscalSessionNumber,
            String argFiscalDeviceId, Date argFiscalDate, FiscalPrinterRequest argRequest) {
    }

    // ---------------------------------------------------------------- status and totals

    @Override
    public void buildIsLotteryEnabled(FiscalPrinterRequest argRequest) {
    }

    @Override
    public boolean isLotteryReceiptEnabled(Map<String, String> argResponseMap) {
        return false;
    }

    public FiscalPrinterLotteryAmountCalculationMode getLotteryAmountCalculationMode() {
        return FiscalPrinterLotteryAmountCalculationMode.NONE;
    }

    public boolean getCapVoidReceipt() {
        return false;
    }

    public void buildIsVoidableTransaction(IPosTransaction argTransaction, FiscalPrinterRequest argRequest) {
    }

    public boolean getIsVoidableTransaction(IPosTransaction argTransaction, Map<String, String> argResponseMap) {
        return true;
    }

    public boolean getCapCheckReceiptStatus(String argCheckType) {
        return false;
    }

    public FiscalPrinterReceiptStatusEnum getCheckReceiptStatus(String argCheckType, String argFiscalNumber,
            String argFiscalSessionNumber, String argFiscalDeviceId, Date argFiscalDate, Map<String, String> argResponseMap) {
        return FiscalPrinterReceiptStatusEnum.NOT_FOUND;
    }

    public boolean isManageRoundingAsTender() {
        return manageRoundingAsTender_;
    }

    public void buildGetFiscalMode(FiscalPrinterRequest argRequest) {
    }

    /** The printer's fiscal mode: the base knows none (0). */
    public int getFiscalMode(Map<String, String> argResponseMap) {
        return 0;
    }

    public void buildGetDailyTotal(FiscalPrinterRequest argRequest) throws JposException {
        buildGetData(2, null, argRequest);
    }

    public void buildGetDailyCreditNoteTotal(FiscalPrinterRequest argRequest) throws JposException {
        if (gd_creditnote_daily_total_ != null) {
            buildGetData(gd_creditnote_daily_total_, null, argRequest);
        }
    }

    public void buildGetDailyVoidTotal(FiscalPrinterRequest argRequest) throws JposException {
        buildGetData(6, null, argRequest);
    }

    public BigDecimal getDailyTotal(Map<String, String> argResponseMap) {
        return toTotal(getData(2, null, argResponseMap));
    }

    public BigDecimal getDailyCreditNoteTotal(Map<String, String> argResponseMap) {
        return gd_creditnote_daily_total_ == null ? null : toTotal(getData(gd_creditnote_daily_total_, null, argResponseMap));
    }

    public BigDecimal getDailyVoidTotal(Map<String, String> argResponseMap) {
        return toTotal(getData(6, null, argResponseMap));
    }

    private BigDecimal toTotal(String argValue) {
        return StringUtils.isEmpty(argValue) ? null : BigDecimal.valueOf(Long.parseLong(argValue.trim()), numberOfDecimalDigitsForTotals_);
    }

    /** Prints the daily closing (Z) report. */
    public void printZReport(FiscalPrinterRequest argRequest) throws JposException {
        send(argRequest, (printer, answers) -> printer.printZReport());
    }

    public void printXReport(FiscalPrinterRequest argRequest) throws JposException {
        send(argRequest, (printer, answers) -> printer.printXReport());
    }

    protected void setReceiptHeaderLogo(int argImageIndex, FiscalPrinterRequest argRequest) throws JposException {
        logoImageIndex_ = argImageIndex;
    }

    protected void setFpHeaderOnNonFiscalFlag(boolean argValue) {
        noLogoIdx_ = argValue ? noLogoIdx_ : 0;
    }

    /** Sets each VAT id's rate on the printer. */
    protected void setPrinterVatRates(Map<Integer, BigDecimal> argTaxCodePercentage) throws JposException {
        for (Map.Entry<Integer, BigDecimal> rate : argTaxCodePercentage.entrySet()) {
            getJposControl().setVatValue(rate.getKey(), rate.getValue().toPlainString());
        }
        getJposControl().setVatTable();
    }

    // ---------------------------------------------------------------- amounts

    /** An amount in the printer's units (hundredths, setting dtvNumberOfDecimalDigits). */
    protected long convert(BigDecimal argAmount) {
        return argAmount == null ? 0 : argAmount.movePointRight(numberOfDecimalDigits_).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    protected BigDecimal convertJposValueToBigDecimal(long argValue) {
        return BigDecimal.valueOf(argValue, numberOfDecimalDigits_);
    }

    /** A quantity in the printer's units (thousandths). */
    protected int convertQty(BigDecimal argQuantity) {
        return argQuantity == null ? 0 : argQuantity.movePointRight(3).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    protected JposException toJposException(Throwable argThrowable) {
        return argThrowable instanceof JposException ? (JposException) argThrowable
                : new JposException(JposConst.JPOS_E_FAILURE, String.valueOf(argThrowable.getMessage()),
                        argThrowable instanceof Exception ? (Exception) argThrowable : null);
    }

    protected void logException(JposException argException) {
        LOG.warn("fiscal printer error {} ({}): {}", argException.getErrorCode(), argException.getErrorCodeExtended(),
                argException.getMessage());
    }
}
