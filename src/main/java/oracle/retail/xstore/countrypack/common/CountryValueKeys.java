package oracle.retail.xstore.countrypack.common;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.pos.framework.scope.ValueKey;
import dtv.tenderauth.IAuthRequest;
import dtv.util.crypto.EncString;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import oracle.retail.xstore.countrypack.common.dailyreport.DailyReportData;
import oracle.retail.xstore.countrypack.common.dailyreport.ManualRegisterCloseModel;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.status.ReceiptsStatusSummary;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReprintField;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptReprintField;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptReportBean;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerLookupData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;
import oracle.retail.xstore.countrypack.de.dfka.DeDfkaGenerationModel;
import oracle.retail.xstore.countrypack.de.gobd.DeGobdGenerationModel;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;
import oracle.retail.xstore.countrypack.de.tse.model.DeTseClientRegistrationSearchModel;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;
import oracle.retail.xstore.countrypack.pt.saft.SaftFileModel;
import oracle.retail.xstore.countrypack.pt.stock.StockFileModel;

/**
 * Contains value keys to communicate data to:
 * <ul>
 * <li>UIModels,</li>
 * <li>UIs,</li>
 * <li>other Value Key Containers etc.</li>
 * </ul>
 *
 * Value Keys listed in this class are not used to maintain operational data - in order to assure operational data visibility and consistency they need to
 * be persisted in Xstore DB.
 */
public class CountryValueKeys {

    /**
     * Identifies if the Fiscal Invoice needs to be printed or not
     */
    public static final ValueKey<Boolean> PRINT_FISCAL_INVOICE = new ValueKey<>(Boolean.class, "PRINT_FISCAL_INVOICE");

    /** The customer type chosen for the cash-limit registration (Italy). */
    public static final ValueKey<oracle.retail.xstore.countrypack.it.AmountLimitCustomerType> SELECTED_CUSTOMER_TYPE =
        new ValueKey<>(oracle.retail.xstore.countrypack.it.AmountLimitCustomerType.class, "SELECTED_CUSTOMER_TYPE");

    /**
     * Identifies a List of Invoices (can be StatefulSaleInvoiceVoid or StatefulSaleInvoiceReturn or StatefulSaleInvoiceSale)
     */
    public static final ValueKey<List<? extends ISaleInvoice>> SELECTED_INVOICES = new ValueKey(List.class, "SELECTED_INVOICES");

    /**
     * Generic Invoice Model required to generate printable invoices
     * To access retail transaction associated with this invoice, use  invoiceBean.getOriginalTransaction() method
     */
    public static final ValueKey<IInvoiceBean> INVOICE_BEAN = new ValueKey<>(IInvoiceBean.class, "INVOICE_BEAN");

    /**
     * Invoice object to be saved to the DB
     */
    public static final ValueKey<ISaleInvoice> CURRENT_INVOICE = new ValueKey<>(ISaleInvoice.class, "CURRENT_INVOICE");

    /**
     * Held apart from CURRENT_INVOICE, and nothing here links the two. Code that replaces the
     * invoice must set this party itself so the two stay consistent.
     */
    public static final ValueKey<IParty> CURRENT_INVOICE_PARTY = new ValueKey<>(IParty.class, "CURRENT_INVOICE_PARTY");

    /**
     * Built with the raw ValueKey constructor because Java has no class literal for
     * List<InvoiceReprintField>. At most List itself can be checked, since generic element types
     * are erased at runtime. Whoever stores a list here must put only InvoiceReprintField entries
     * in it, or a reader fails with a ClassCastException when it touches an element.
     */
    public static final ValueKey<List<InvoiceReprintField>> CURRENT_INVOICE_REPRINT_FIELDS = new ValueKey(List.class, "CURRENT_INVOICE_REPRINT_FIELDS");

    /**
     * Used to track sequence number used in daily report
     */
    public static final ValueKey<Long> DAILY_REPORT_SEQUENCE_NUMBER = new ValueKey<>(Long.class, "DAILY_REPORT_SEQUENCE_NUMBER");

    /**
     * Contains information about {@link oracle.retail.xstore.countrypack.common.dailyreport.DailyReportData}
     * 
     */
    public static final ValueKey<DailyReportData> DAILY_REPORT_DATA = new ValueKey<>(DailyReportData.class, "DAILY_REPORT_DATA");

    /**
     * Used to store Income value in fiscal device in close session operation
     */

    public static final ValueKey<BigDecimal> Z_REPORT_INCOME_FROM_FISCAL = new ValueKey<>(BigDecimal.class, "Z_REPORT_INCOME_FROM_FISCAL");
    /**
     * Used to store Refunds value in fiscal device in close session operation
     */

    public static final ValueKey<BigDecimal> Z_REPORT_RETURN_FROM_FISCAL = new ValueKey<>(BigDecimal.class, "Z_REPORT_RETURN_FROM_FISCAL");
    /**
     * Used to store ManualCloseRegister Declared areas (if it's needed)
     */
    public static final ValueKey<ManualRegisterCloseModel> Z_REPORT_DECLARED_DATA = new ValueKey<>(ManualRegisterCloseModel.class, "Z_REPORT_DECLARED_DATA");
    /**
     * If this value is set then Rounding tender should be added in summary report
     */
    public static final ValueKey<Boolean> Z_REPORT_ROUNDING_AS_TENDER = new ValueKey<>(Boolean.class, "Z_REPORT_ROUNDING_AS_TENDER");

    /**
     * If this value is set then close session operation is initiated from returns to non fiscal receipt operation
     */
    public static final ValueKey<Boolean> Z_REPORT_NON_FISCAL_RETURNS = new ValueKey<>(Boolean.class, "Z_REPORT_NON_FISCAL_RETURNS");
    /**
     * Encapsulates data required for SAFT export file generation
     */
    public static final ValueKey<SaftFileModel> SAFT_FILE_MODEL = new ValueKey<>(SaftFileModel.class, "SAFT_FILE_MODEL");

    /**
     * Encapsulates data required for the yearly stock file generation
     */
    public static final ValueKey<StockFileModel> STOCK_FILE_MODEL = new ValueKey<>(StockFileModel.class, "STOCK_FILE_MODEL");

    /**
     * Stores data for the PT manual invoice validation, the system date
     */
    public static final ValueKey<Date> PT_MANUAL_INVOICE_VALIDATION_DATE = new ValueKey<>(Date.class, "PT_MANUAL_INVOICE_VALIDATION_DATE");

    /**
     * Stores data if shipping have been selected
     */
    public static final ValueKey<Boolean> PT_SHIPPING_SELECTED = new ValueKey<>(Boolean.class, "PT_SHIPPING_SELECTED");

    /**
     * Stores Mexico CFDI Service response
     */
    public static final ValueKey<ICFDIResponse> CFDI_RESPONSE = new ValueKey<>(ICFDIResponse.class, "CFDI_RESPONSE");

    /**
     * Stores Mexico CFDI confirmation. The system behave as if the <code>ConfirmationDialogForm</code>
     * has been shown, enhanced with the operator decision.
     */
    public static final ValueKey<String> CFDI_CONFIRMATION = new ValueKey<>(String.class, "CFDI_CONFIRMATION");

    /**
     * Stores Mexico CFDI service type
     */
    public static final ValueKey<ICFDIRequest.CFDIType> CFDI_TYPE = new ValueKey<>(ICFDIRequest.CFDIType.class, "CFDI_TYPE");

    /**
     * Encapsulates data required for GoBD export file generation
     */
    public static final ValueKey<DeGobdGenerationModel> GOBD_FILE_MODEL = new ValueKey<>(DeGobdGenerationModel.class, "GOBD_FILE_MODEL");

    /**
     * Encapsulates data required for DFKA export file generation
     */
    public static final ValueKey<DeDfkaGenerationModel> DFKA_FILE_MODEL = new ValueKey<>(DeDfkaGenerationModel.class, "DFKA_FILE_MODEL");

    /**
     * Used to collect the manual receipt usage
     */
    public static final ValueKey<String> MANUAL_RECEIPT_USAGE = new ValueKey<>(String.class, "MANUAL_RECEIPT_USAGE");
    /**
     * Used to collect the manual receipt type (FTK, FTF)
     */
    public static final ValueKey<FiscalDocumentType> MANUAL_RECEIPT_TYPE = new ValueKey<>(FiscalDocumentType.class, "MANUAL_RECEIPT_TYPE");
    /**
     * Used to collect the manual receipt number
     */
    public static final ValueKey<String> MANUAL_RECEIPT_NUMBER = new ValueKey<>(String.class, "MANUAL_RECEIPT_NUMBER");
    /**
     * Used to collect the manual receipt date
     */
    public static final ValueKey<Date> MANUAL_RECEIPT_DATE = new ValueKey<>(Date.class, "MANUAL_RECEIPT_DATE");

    /**
     * During return transaction store type of the operation depending on the taxpayer status for GREECE Indicates if full invoice should be issued
     */
    public static final ValueKey<Boolean> FULL_INVOICE = new ValueKey<>(Boolean.class, "FULL_INVOICE");

    /**
     * To support global feature for GREECE store entered voided original invoice number
     */
    public static final ValueKey<String> ENTERED_ORIGINAL_INVOICE_NUMBER = new ValueKey<>(String.class, "ENTERED_ORIGINAL_INVOICE_NUMBER");

    /**
     * To support global feature for GREECE store entered voided original invoice type
     */
    public static final ValueKey<String> ENTERED_ORIGINAL_INVOICE_TYPE = new ValueKey<>(String.class, "ENTERED_ORIGINAL_INVOICE_TYPE");

    /**
     * To support global feature for GREECE store entered voided original misc receipt date
     */
    public static final ValueKey<Date> ENTERED_FISCAL_RECEIPT_DATE = new ValueKey<>(Date.class, "ENTERED_FISCAL_RECEIPT_DATE");

    /**
     * To support global feature for GREECE store entered voided original misc receipt number
     */
    public static final ValueKey<Integer> ENTERED_FISCAL_RECEIPT_NUMBER = new ValueKey<>(Integer.class, "ENTERED_FISCAL_RECEIPT_NUMBER");

    /**
     * To support global feature for GREECE store entered voided original misc receipt session number
     */
    public static final ValueKey<Integer> ENTERED_FISCAL_RECEIPT_SESSION_NUMBER = new ValueKey<>(Integer.class, "ENTERED_FISCAL_RECEIPT_SESSION_NYMBER");

    /**
     * To support global feature for GREECE store entered voided original misc receipt device id
     */
    public static final ValueKey<String> ENTERED_FISCAL_RECEIPT_DEVICE_ID = new ValueKey<>(String.class, "ENTERED_FISCAL_RECEIPT_DEVICE_ID");

    /**
     * To support global feature for GREECE store entered lottery code on misc receipt
     */
    public static final ValueKey<String> ENTERED_FISCAL_RECEIPT_LOTTERY_CODE = new ValueKey<>(String.class, "ENTERED_FISCAL_RECEIPT_LOTTERY_CODE");

    /**
     * To support global feature for GREECE store entered flag on misc receipt
     */
    public static final ValueKey<Boolean> ENTERED_FISCAL_RECEIPT_NO_INFO = new ValueKey<>(Boolean.class, "ENTERED_FISCAL_RECEIPT_NO_INFO");

    /**
     * Stores data of the summary status about E-Mail status for given transaction
     */
    public static final ValueKey<ReceiptsStatusSummary> EMAIL_STATUS_SUMMARY = new ValueKey<>(ReceiptsStatusSummary.class, "EMAIL_STATUS_SUMMARY");

    /**
     * Stores data of the summary status about Lottery status for given transaction
     */
    public static final ValueKey<ReceiptsStatusSummary> LOTTERY_STATUS_SUMMARY = new ValueKey<>(ReceiptsStatusSummary.class, "LOTTERY_STATUS_SUMMARY");

    /**
     * Stores data of the summary status about Receipts status for given transaction
     */
    public static final ValueKey<ReceiptsStatusSummary> RECEIPTS_STATUS_SUMMARY = new ValueKey<>(ReceiptsStatusSummary.class, "RECEIPTS_STATUS_SUMMARY");

    /**
     * This will be set when operator is trying to use fiscal printer for lottery receipt in returns with disabled smart lottery. This value key is set with
     * the main FiscalPrinter which shouldn't be used untill operator will select different option in the prompting dialog.
     */
    public static final ValueKey<IDtvFiscalDevice> LOTTERY_FISCAL_PRINTER = new ValueKey<>(IDtvFiscalDevice.class, "LOTTERY_FISCAL_PRINTER");

    /**
     * This will be set if we already prompt operator for lottery studio selection. Operator should be prompted only selecting tender line item in voided
     * screen and only if there are no more tender with type of lottery.
     */
    public static final ValueKey<Boolean> LOTTERY_RETURNS_ALREADY_PROMPTED = new ValueKey<>(Boolean.class, "LOTTERY_RETURNS_ALREADY_PROMPTED");

    /**
     * Stores the current historical voucher line item
     */
    public static final ValueKey<VoucherSaleLineQueryResult> CURRENT_HISTORICAL_VOUCHER_LINE_ITEM = new ValueKey<>(VoucherSaleLineQueryResult.class,
            "CURRENT_HISTORICAL_VOUCHER_LINE_ITEM");

    /**
     * This will be set if this class need to capture line items that have been added to the Historical Vouchers List.
     */
    public static final ValueKey<List<VoucherSaleLineQueryResult>> HISTORICAL_VOUCHER_LINE_ITEMS = new ValueKey(List.class, "HISTORICAL_VOUCHER_LINE_ITEMS");

    /**
     * This will be set if this class need to capture Cloned Original transaction
     */
    public static final ValueKey<IPosTransaction> CLONED_ORIGINAL_TRANSACTION = new ValueKey<>(IPosTransaction.class, "CLONED_ORIGINAL_TRANSACTION");

    /**
     * This will be set if VoucherAvailableAmountValidation failed and operator should be propted with this information
     */
    public static final ValueKey<String> CURRENT_TAXED_VOUCHER_ERROR_PROMPT = new ValueKey<>(String.class, "CURRENT_TAXED_VOUCHER_ERROR_PROMPT");

    /**
     * <p>
     * Stores data for the FR and IT taxfree integration
     */
    public static final ValueKey<TaxFreeData> CURRENT_TAXFREE_DATA = new ValueKey<>(TaxFreeData.class, "CURRENT_TAXFREE_DATA");
    public static final ValueKey<ITaxFreeCustomerData> CURRENT_TRAVELLER_DATA = new ValueKey<>(ITaxFreeCustomerData.class, "CURRENT_TRAVELLER_DATA");
    public static final ValueKey<ITaxFreeCustomerLookupData> ENTERED_TAXFREE_TRAVELLER_LOOKUP_DATA = new ValueKey<>(ITaxFreeCustomerLookupData.class, "ENTERED_TAXFREE_TRAVELLER_LOOKUP_DATA");

    /**
     * Stores if Invoice document for given transaction should be issued
     */
    public static final ValueKey<TaxFreeRequestStatus> ISSUE_TAXFREE_INVOICE = new ValueKey<>(TaxFreeRequestStatus.class, "ISSUE_TAXFREE_INVOICE");

    /**
     * Stores flag if Card tender is present. Flag is checked before presenting tax free receipt like EFT reader
     */
    public static final ValueKey<Boolean> TAXFREE_CARD_TENDER_PRESENT = new ValueKey<>(Boolean.class, "TAXFREE_CARD_TENDER_PRESENT");

    /**
     * Stores flag if Amount is eligible for taxfree invoice and is customer
     */
    public static final ValueKey<Boolean> TAXFREE_ELIGIBLE_CUSTOMER = new ValueKey<>(Boolean.class, "TAXFREE_ELIGIBLE_CUSTOMER");

    /**
     * Stores Current Taxfree invoice document
     */
    public static final ValueKey<TaxFreeRawDocument> CURRENT_ISSUED_TAXFREE_INVOICE = new ValueKey<>(TaxFreeRawDocument.class, "CURRENT_ISSUED_TAXFREE_INVOICE");

    /**
     * Stores Current Taxfree charge back credit note document
     */
    public static final ValueKey<TaxFreeRawDocument> CURRENT_ISSUED_TAXFREE_CREDIT_NOTE = new ValueKey<>(TaxFreeRawDocument.class,
            "CURRENT_ISSUED_TAXFREE_CREDIT_NOTE");

    /**
     * Stores Current Taxfree document to print
     */
    public static final ValueKey<TaxFreeRawDocument> CURRENT_TAXFREE_PRINT_DOC = new ValueKey<>(TaxFreeRawDocument.class, "CURRENT_TAXFREE_PRINT_DOC");

    /**
     * Stores selected transactions from taxfree dialog
     */
    @SuppressWarnings("rawtypes")
    public static final ValueKey<List> SELECTED_TRANSACTIONS_FOR_TAXFREE = new ValueKey<>(List.class,
            "SELECTED_TRANSACTIONS_FOR_TAXFREE");

    /**
     * Stores current transaction wrappers for taxfree processing
     */
    public static final ValueKey<List<ITaxFreeRetailTransactionWrapper>> CURRENT_TRANSACTIONS_FOR_TAXFREE = new ValueKey(List.class,
            "CURRENT_TRANSACTIONS_FOR_TAXFREE");
    /**
     * Stores current transaction wrapper for taxfree processing
     */
    public static final ValueKey<ITaxFreeRetailTransactionWrapper> CURRENT_TRANSACTION_FOR_TAXFREE = new ValueKey<>(ITaxFreeRetailTransactionWrapper.class,
            "CURRENT_TRANSACTION_FOR_TAXFREE");

    /**
     * Stores if Provider error is pending and dialog should be shown again
     */
    public static final ValueKey<Boolean> TAXFREE_PROVIDER_ERROR_PENDING = new ValueKey<>(Boolean.class, "TAXFREE_PROVIDER_ERROR_PENDING");
    /**
     * Stores Encrypted card number to validate if card is valid for taxfree process
     */
    public static final ValueKey<EncString> TAXFREE_CARD_ELIGIBLE_CHECK = new ValueKey<>(EncString.class, "TAXFREE_CARD_ELIGIBLE_CHECK");

    /**
     * Stores TaxFree Eft auth request
     */
    public static final ValueKey<IAuthRequest> CURRENT_EFT_AUTH_REQUEST = new ValueKey<>(IAuthRequest.class, "CURRENT_EFT_AUTH_REQUEST");

    /**
     * Stores if TAXFREE error is pending for EFT
     */
    public static final ValueKey<Boolean> TAXFREE_PENDING_EFTLINK_ERROR = new ValueKey<>(Boolean.class, "TAXFREE_PENDING_EFTLINK_ERROR");

    /**
     * Stores TAXFREE Eligibility data from receipt data. Additionally receipt data are consolidate with current transaction
     */
    public static final ValueKey<TaxFreeEligibilityData> CURRENT_TAXFREE_ELIGIBILITY_DATA = new ValueKey<>(TaxFreeEligibilityData.class,
            "CURRENT_TAXFREE_ELIGIBILITY_DATA");

    /**
     * Stores data about taxfree void handling.
     */
    public static final ValueKey<String> TAXFREE_VOID_HANDLING_MODE = new ValueKey<>(String.class, "TAXFREE_VOID_HANDLING_MODE");

    /**
     * Stores amount which will be calculated for VAT-OFFF during VAT override during sell item
     */
    public static final ValueKey<BigDecimal> TAXFREE_VATOFF_CALC_AMOUNT = new ValueKey<>(BigDecimal.class, "TAXFREE_VATOFF_CALC_AMOUNT");

    /**
     * Stores current tender line item to be updated by TaxFreeTenderLineItemUpdateStrategy
     */
    public static final ValueKey<ITenderLineItem> TAXFREE_CURRENT_TENDER_LINE = new ValueKey<>(ITenderLineItem.class, "TAXFREE_CURRENT_TENDER_LINE");
    /**
     * Stores data if Document for Rollback process for STEP1
     */
    public static final ValueKey<Boolean> TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP1 = new ValueKey<>(Boolean.class, "TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP1");

    /**
     * Stores data if Document for Rollback process for STEP2
     */
    public static final ValueKey<Boolean> TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP2 = new ValueKey<>(Boolean.class, "TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP2");
    /**
     * Cache for XML send by WS
     */
    public static final ValueKey<String> XML_SEND = new ValueKey<>(String.class, "ES_XML_SEND");

    /**
     * Cache for information about call to WS and status of processing
     */
    public static final ValueKey<InvoicesIssuedResponseObject> WS_RESPONSE = new ValueKey<>(InvoicesIssuedResponseObject.class, "ES_WS_RESPONSE");

    /**
     * Identifies the file name
     */
    public static final ValueKey<String> FILE_NAME = new ValueKey<>(String.class, "FILE_NAME");

    /**
     * Uses the same raw List pattern as the reprint field keys, so the element type is not
     * enforced. Only File objects may be put in this list.
     */
    public static final ValueKey<List<File>> GENERATED_ARCHIVE_FILES = new ValueKey(List.class, "GENERATED_ARCHIVE_FILES");

    /**
     * Identifies the DE TSE device registration document
     */
    public static final ValueKey<DeTseDeviceRegistration> CURRENT_DE_TSE_DEVICE_REGISTRATION = new ValueKey<>(DeTseDeviceRegistration.class,
            "CURRENT_DE_TSE_DEVICE_REGISTRATION");
    /**
     * Identifies the current DE TSE device <code>IDeTseDevice</code>
     */
    public static final ValueKey<IDeTseDevice> CURRENT_DE_TSE_DEVICE = new ValueKey<>(IDeTseDevice.class, "CURRENT_DE_TSE_DEVICE");

    /**
     * Identified the DE TSE device configruation <code>DeTseDeviceConfiguration</code>
     */
    public static final ValueKey<DeTseDeviceConfiguration> CURRENT_DE_TSE_DEVICE_CONFIGURATION = new ValueKey<>(DeTseDeviceConfiguration.class,
            "CURRENT_DE_TSE_DEVICE_CONFIGURATION");

    /**
     * The search criteria (serial number, offline status, client registration state) for the client registration of the TSE device <code>DeTseClientRegistrationSearchModel</code>
     */
    public static final ValueKey<DeTseClientRegistrationSearchModel> DE_TSE_DEVICE_CLIENT_REGISTRATION_SEARCH_CRITERIA = new ValueKey<>(
            DeTseClientRegistrationSearchModel.class, "DE_TSE_DEVICE_CLIENT_REGISTRATION_SEARCH_CRITERIA");

    /**
     * Identifies the encryption key for the DE TSE device
     */
    public static final ValueKey<EncString> ENTERED_DE_TSE_DEVICE_ENC_KEY = new ValueKey<>(EncString.class, "ENTERED_DE_TSE_DEVICE_ENC_KEY");

    /**
     * Identifies the first encryption key for the DE TSE device
     */
    public static final ValueKey<EncString> ENTERED_DE_TSE_DEVICE_ENC_KEY_1 = new ValueKey<>(EncString.class, "ENTERED_DE_TSE_DEVICE_ENC_KEY_1");

    /**
     * Identifies the new encryption key for the DE TSE device
     */
    public static final ValueKey<EncString> ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY = new ValueKey<>(EncString.class, "ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY");

    /**
     * Identifies the confirm encryption key for the DE TSE device
     */
    public static final ValueKey<EncString> ENTERED_DE_TSE_DEVICE_CONFIRM_ENC_KEY = new ValueKey<>(EncString.class, "ENTERED_DE_TSE_DEVICE_CONFIRM_ENC_KEY");

    /**
     * List of the luxury receipts that are being reprinted
     */
    public static final ValueKey<List<LuxuryReceiptData>> CURRENT_LUXURY_RECEIPTS = new ValueKey(List.class, "CURRENT_LUXURY_RECEIPTS");

    /**
     * The luxury receipt that is being reprinted
     */
    public static final ValueKey<LuxuryReceiptData> CURRENT_LUXURY_RECEIPT = new ValueKey<>(LuxuryReceiptData.class, "CURRENT_LUXURY_RECEIPT");

    /**
     * Report bean for the receipt held in CURRENT_LUXURY_RECEIPT. The two keys are declared
     * independently, so whoever fills one is responsible for keeping the other in step.
     */
    public static final ValueKey<LuxuryReceiptReportBean> CURRENT_LUXURY_RECEIPT_BEAN = new ValueKey<>(LuxuryReceiptReportBean.class,
            "CURRENT_LUXURY_RECEIPT_BEAN");

    /**
     * Uses the raw constructor like the other list keys, so nothing at this declaration checks the
     * element type. Entries must be LuxuryReceiptReprintField.
     */
    public static final ValueKey<List<LuxuryReceiptReprintField>> CURRENT_LUXURY_RECEIPT_REPRINT_FIELDS = new ValueKey(
            List.class, "CURRENT_LUXURY_RECEIPT_REPRINT_FIELDS");

    /**
     * Despite the name, this key holds a single Boolean, not a list. Values stored under it must
     * be Boolean, and readers get a Boolean back.
     */
    public static final ValueKey<Boolean> NFE_TRANS_TYPE_LIST = new ValueKey<>(Boolean.class, "NFE_TRANS_TYPE_LIST");

    /**
     * The e-invoice payload is kept as a plain String. Its response is stored separately under
     * CURRENT_EINVOICE_RESPONSE.
     */
    public static final ValueKey<String> CURRENT_EINVOICE_PAYLOAD = new ValueKey<>(String.class, "CURRENT_EINVOICE_PAYLOAD");

    /**
     * Response for the payload in CURRENT_EINVOICE_PAYLOAD. It is typed EInvoiceResponse, unlike
     * the e-receipt response, which uses EDocumentResponse.
     */
    public static final ValueKey<EInvoiceResponse> CURRENT_EINVOICE_RESPONSE = new ValueKey<>(EInvoiceResponse.class,
            "CURRENT_EINVOICE_RESPONSE");

    /**
     * The e-receipt payload is kept as a plain String. Its response is stored separately under
     * CURRENT_ERECEIPT_RESPONSE.
     */
    public static final ValueKey<String> CURRENT_ERECEIPT_PAYLOAD = new ValueKey<>(String.class, "CURRENT_ERECEIPT_PAYLOAD");

    /**
     * Response for the payload in CURRENT_ERECEIPT_PAYLOAD, typed as the general
     * EDocumentResponse.
     */
    public static final ValueKey<EDocumentResponse> CURRENT_ERECEIPT_RESPONSE = new ValueKey<>(EDocumentResponse.class,
            "CURRENT_ERECEIPT_RESPONSE");
    
    /**
     * Type of the original fiscal document on a return, held as a free String. No set of allowed
     * values is fixed here, so readers must handle any text, including null.
     */
    public static final ValueKey<String> RETURNS_ORIGINAL_FISCAL_DOCUMENT_TYPE = new ValueKey<>(String.class,
                    "RETURNS_ORIGINAL_FISCAL_DOCUMENT_TYPE");
    
    /**
     * Number of the original fiscal document on a return, kept as a String rather than a number,
     * so leading zeros and non-digit characters are preserved.
     */
    public static final ValueKey<String> RETURNS_ORIGINAL_FISCAL_DOCUMENT_NUMBER = new ValueKey<>(String.class,
            "RETURNS_ORIGINAL_FISCAL_DOCUMENT_NUMBER");
    
    /**
     * The key name passed here is "MRP", not the field name ENTERED_MRP_PRICE, so anything that
     * refers to this value by its string name must use "MRP". It holds the entered price as a
     * BigDecimal and goes together with SELECTED_MRP_REASON_CODE.
     */
    public static final ValueKey<BigDecimal> ENTERED_MRP_PRICE = new ValueKey<>(BigDecimal.class,
            "MRP");
    
    /**
     * Reason code selected together with the price in ENTERED_MRP_PRICE.
     */
    public static final ValueKey<IReasonCode> SELECTED_MRP_REASON_CODE = new ValueKey<>(IReasonCode.class, "SELECTED_MRP_REASON_CODE");

    /**
     * The private constructor means this class is never instantiated; it only holds static keys.
     */
    private CountryValueKeys() {

    }

}
