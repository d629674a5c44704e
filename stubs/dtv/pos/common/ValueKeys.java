// Stand-in for the absent host: the keys of the host's scoped values.
package dtv.pos.common;

import java.math.BigDecimal;
import java.util.List;

import javax.print.PrintService;

import dtv.hardware.posprinting.RcptStack;
import dtv.hardware.posprinting.ReceiptInfo;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.tenderauth.IAuthRequest;
import dtv.util.crypto.EncString;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.IVoucherLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.query.results.SuspendedTransSearchResult;

@SuppressWarnings("rawtypes")
public final class ValueKeys {
    public static final ValueKey<IPosTransaction> SELECTED_TRANSACTION = new ValueKey<>(IPosTransaction.class, "SELECTED_TRANSACTION");
    /** The criteria of the last e-journal search that found transactions. */
    public static final ValueKey<dtv.pos.ejournal.ITransactionSearchCriteria> EJOURNAL_SEARCH_CRITERIA = new ValueKey<>(dtv.pos.ejournal.ITransactionSearchCriteria.class, "EJOURNAL_SEARCH_CRITERIA");
    /** The model of the e-journal's detail view, while it is shown. */
    public static final ValueKey<dtv.pos.ejournal.IEjournalEditModel> EJOURNAL_EDIT_MODEL = new ValueKey<>(dtv.pos.ejournal.IEjournalEditModel.class, "EJOURNAL_EDIT_MODEL");
    public static final ValueKey<java.util.Date> PROPOSED_BUSINESS_DATE = new ValueKey<>(java.util.Date.class, "PROPOSED_BUSINESS_DATE");
    public static final ValueKey<dtv.xst.dao.hrs.IEmployee> SELECTED_EMPLOYEE = new ValueKey<>(dtv.xst.dao.hrs.IEmployee.class, "SELECTED_EMPLOYEE");
    public static final ValueKey<dtv.xst.cleandto.tax.TaxGroup> SELECTED_TAX_GROUP = new ValueKey<>(dtv.xst.cleandto.tax.TaxGroup.class, "SELECTED_TAX_GROUP");
    public static final ValueKey<dtv.xst.dao.com.IReasonCode> SELECTED_REASON_CODE = new ValueKey<>(dtv.xst.dao.com.IReasonCode.class, "SELECTED_REASON_CODE");
    public static final ValueKey<String> ENTERED_COMMENT = new ValueKey<>(String.class, "ENTERED_COMMENT");
    public static final ValueKey<IPosTransaction> SELECTED_ORPHANED_TRANSACTION = new ValueKey<>(IPosTransaction.class, "SELECTED_ORPHANED_TRANSACTION");
    public static final ValueKey<IPosTransaction> CURRENT_ORIGINAL_TRANSACTION = new ValueKey<>(IPosTransaction.class, "CURRENT_ORIGINAL_TRANSACTION");
    public static final ValueKey<java.math.BigDecimal> ENTERED_ITEM_PRICE = new ValueKey<>(java.math.BigDecimal.class, "ENTERED_ITEM_PRICE");
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final ValueKey<java.util.List> ATTACHED_ITEMS_TO_PROCESS = new ValueKey<>(java.util.List.class, "ATTACHED_ITEMS_TO_PROCESS");
    public static final ValueKey<ISaleReturnLineItem> CURRENT_SALE_LINE = new ValueKey<>(ISaleReturnLineItem.class, "CURRENT_SALE_LINE");
    public static final ValueKey<dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus> CURRENT_FISCAL_PRINTER_STATUS_CHANGE =
        new ValueKey<>(dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus.class, "CURRENT_FISCAL_PRINTER_STATUS_CHANGE");
    public static final ValueKey<dtv.hardware.fiscal.IDtvFiscalDevice> DEFAULT_FISCAL_PRINTER =
        new ValueKey<>(dtv.hardware.fiscal.IDtvFiscalDevice.class, "DEFAULT_FISCAL_PRINTER");
    /** The fiscal printer that reprints (or voids) the selected transaction's receipt. */
    public static final ValueKey<dtv.hardware.fiscal.IDtvFiscalDevice> REPRINT_FISCAL_PRINTER =
        new ValueKey<>(dtv.hardware.fiscal.IDtvFiscalDevice.class, "REPRINT_FISCAL_PRINTER");
    public static final ValueKey<ITenderLineItem> CURRENT_TENDER_LINE = new ValueKey<>(ITenderLineItem.class, "CURRENT_TENDER_LINE");
    public static final ValueKey<Tender> CURRENT_TENDER = new ValueKey<>(Tender.class, "CURRENT_TENDER");
    public static final ValueKey<dtv.pos.iframework.type.TenderUsageCodeType> CURRENT_TENDER_USAGE_CODE =
        new ValueKey<>(dtv.pos.iframework.type.TenderUsageCodeType.class, "CURRENT_TENDER_USAGE_CODE");
    /** The tender line's amount before it was entered again (going back in the tender flow). */
    public static final ValueKey<java.math.BigDecimal> CURRENT_TENDER_ORIGINAL_AMOUNT = new ValueKey<>(java.math.BigDecimal.class, "CURRENT_TENDER_ORIGINAL_AMOUNT");
    public static final ValueKey<java.math.BigDecimal> CURRENT_TENDER_ORIGINAL_FOREIGN_AMOUNT =
        new ValueKey<>(java.math.BigDecimal.class, "CURRENT_TENDER_ORIGINAL_FOREIGN_AMOUNT");
    public static final ValueKey<TenderAmountData> CURRENT_TENDER_AMOUNT_DATA = new ValueKey<>(TenderAmountData.class, "CURRENT_TENDER_AMOUNT_DATA");
    public static final ValueKey<IAuthRequest> CURRENT_AUTH_REQUEST = new ValueKey<>(IAuthRequest.class, "CURRENT_AUTH_REQUEST");
    public static final ValueKey<RcptStack> CURRENT_RECEIPTS_STACK = new ValueKey<>(RcptStack.class, "CURRENT_RECEIPTS_STACK");
    public static final ValueKey<ReceiptInfo> RECEIPT_INFO = new ValueKey<>(ReceiptInfo.class, "RECEIPT_INFO");
    public static final ValueKey<String> RECEIPT_EMAIL_ADDRESS = new ValueKey<>(String.class, "RECEIPT_EMAIL_ADDRESS");
    public static final ValueKey<PrintService> SELECTED_PRINT_SERVICE = new ValueKey<>(PrintService.class, "SELECTED_PRINT_SERVICE");
    public static final ValueKey<Object> ADDRESS_SEARCH_RESULT = new ValueKey<>(Object.class, "ADDRESS_SEARCH_RESULT");
    public static final ValueKey<ReportInfo> REPORT_INFO = new ValueKey<>(ReportInfo.class, "REPORT_INFO");
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final ValueKey<List<SuspendedTransSearchResult>> SUSPENDED_TRANSACTIONS_TO_CANCEL =
        new ValueKey(List.class, "SUSPENDED_TRANSACTIONS_TO_CANCEL");

    public static final ValueKey<IInventoryDocument> CURRENT_INV_DOC = new ValueKey<>(IInventoryDocument.class, "CURRENT_INV_DOC");
    public static final ValueKey<IParty> SELECTED_CUSTOMER = new ValueKey<>(IParty.class, "SELECTED_CUSTOMER");
    public static final ValueKey<ISaleReturnLineItem> ORIGINAL_SALE_LINE = new ValueKey<>(ISaleReturnLineItem.class, "ORIGINAL_SALE_LINE");
    public static final ValueKey<IVoucherLineItem> CURRENT_VOUCHER_LINE_ITEM = new ValueKey<>(IVoucherLineItem.class, "CURRENT_VOUCHER_LINE_ITEM");
    public static final ValueKey<IItem> CURRENT_ITEM = new ValueKey<>(IItem.class, "CURRENT_ITEM");
    public static final ValueKey<List> SELECTED_REPORTS = new ValueKey<>(List.class, "SELECTED_REPORTS");
    public static final ValueKey<dtv.pos.customer.account.ICustomerAccountType> CURRENT_ACCOUNT_TYPE =
        new ValueKey<>(dtv.pos.customer.account.ICustomerAccountType.class, "CURRENT_ACCOUNT_TYPE");
    public static final ValueKey<String> SCANNED_CASHDRAWER_ID = new ValueKey<>(String.class, "SCANNED_CASHDRAWER_ID");
    public static final ValueKey<Object> REPORT_SOURCE = new ValueKey<>(Object.class, "REPORT_SOURCE");
    public static final ValueKey<List> SELECTED_RCPTS = new ValueKey<>(List.class, "SELECTED_RCPTS");
    public static final ValueKey<List> RECEIPT_EMAIL_ADDITIONAL_ATTACH = new ValueKey<>(List.class, "RECEIPT_EMAIL_ADDITIONAL_ATTACH");
    public static final ValueKey<Object> GIFT_RECEIPT_SOURCES = new ValueKey<>(Object.class, "GIFT_RECEIPT_SOURCES");
    public static final ValueKey<Object> CURRENT_CUSTOMER_CONSENT_DETAILS = new ValueKey<>(Object.class, "CURRENT_CUSTOMER_CONSENT_DETAILS");
    public static final ValueKey<String> SELECTED_VOUCHER_TYPE = new ValueKey<>(String.class, "SELECTED_VOUCHER_TYPE");
    public static final ValueKey<VoucherActivityCodeType> SELECTED_VOUCHER_ACTIVITY = new ValueKey<>(VoucherActivityCodeType.class, "SELECTED_VOUCHER_ACTIVITY");
    public static final ValueKey<EncString> ENTERED_SERIAL_NUMBER = new ValueKey<>(EncString.class, "ENTERED_SERIAL_NUMBER");
    public static final ValueKey<BigDecimal> ENTERED_TAX_PERCENT = new ValueKey<>(BigDecimal.class, "ENTERED_TAX_PERCENT");
    public static final ValueKey<String> ENTERED_ITEM_ID = new ValueKey<>(String.class, "ENTERED_ITEM_ID");
    public static final ValueKey<Boolean> FORCE_RETURN_ALL_ITEMS = new ValueKey<>(Boolean.class, "FORCE_RETURN_ALL_ITEMS");

    private ValueKeys() {
    }
}
