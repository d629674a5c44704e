/*
 * Builds the XML-bound transaction object sent to the provider's InsertInvoice path from a wrapped
 * retail transaction. The transaction must first arrive through setParameter under
 * "TAXFREE_TRANSACTION"; getRequestMessage and its helpers all read transaction_ and would fail
 * with a NullPointerException without it. getRequestMessage fills the version, merchant, terminal
 * and header sections, adds original invoices only when the sale has returns, then delegates the
 * line items and payments to helper methods. Replies are unmarshalled into
 * FintraxInsertInvoiceAuthResponse_4_4.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.hardware.barcode.BarcodeTranslator;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ReceiptNumberGetter;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.InvoiceLineItems;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.InvoiceLineItems.LineItem;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.MerchantData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.OriginalInvoices;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.OriginalInvoices.OriginalInvoice;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.PaymentMethodDetails;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.Terminal;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.TransactionHeader;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.TransactionTotals;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeTransactionData.Version;

/**
 * Request wrapper for an invoice insert intended to be compatible with the Fintrax API v4.4
 *
 */
public class FintraxInsertInvoiceAuthRequest_4_4
    extends AbstractFintraxAuthRequest_4_4
{

    /**
     * Supplies the fiscal register number for the header; it must be injected before
     * getRequestMessage runs.
     */
    @Inject
    private ReceiptNumberGetter rcptGetter_;
    /**
     * Serial numbers longer than this are cut to this length by getStringMaxLen before they are
     * sent.
     */
    protected final int MAX_SERIAL_CODE_LEN = 30;
    /**
     * Set only through setParameter and read by every builder method below.
     */
    protected ITaxFreeRetailTransactionWrapper transaction_;

    /**
     * Constructor
     * @param argRequestType Request type
     * @param argObj Request objects
     */
    public FintraxInsertInvoiceAuthRequest_4_4(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    /**
     * Return the post parameter key
     */
    @Override
    public String getPostParamKey() {
        // Name of the post parameter under which the invoice XML is sent.
        return "strInvoiceXML";
    }

    /**
     * Return the correct document path to use
     */
    @Override
    public String getPostPath() {
        // Path appended for this call, selecting the provider's invoice insert operation.
        return "InsertInvoice";
    }

    /**
     * Method for defining the message to display on the UI
     */
    public IFormattable getRequestDescription() {
        // Reuses the create-voucher description text, so the UI shows the same message for this
        // call.
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.createVoucherRequest"); //$NON-NLS-1$
    }

    /**
     * Precondition: transaction_ and rcptGetter_ must both be set, or this method throws a
     * NullPointerException.
     */
    public Object getRequestMessage() {
        TaxfreeTransactionData request = objFactory_.createTaxfreeTransactionData();
        request.setXmlMessageType("CS_taxfree_transaction_object");
        Version version = objFactory_.createTaxfreeTransactionDataVersion();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        version.setPosApplicationVersion(appInfo.getBaseVersion());
        request.setVersion(version);
        // The merchant id is decrypted once and reused both for the merchant section and to derive
        // the terminal id.
        String merchantId = decryptConfigurationString(TaxFreeConfigurationMgr.getFintraxMerchantId());
        MerchantData merchant = objFactory_.createTaxfreeTransactionDataMerchantData();
        merchant.setMerchantId(merchantId);
        merchant.setMerchantVatNumber(decryptConfigurationString(TaxFreeConfigurationMgr.getFintraxMerchantVat()));
        // The shop country code must be numeric text; for example "42" becomes 42, while a
        // non-numeric value throws NumberFormatException.
        merchant.setMerchantCountryCode(Integer.parseInt(shopCountryCode_));
        request.setMerchantData(merchant);
        Terminal terminal = objFactory_.createTaxfreeTransactionDataTerminal();
        terminal.setTerminalId(getTerminalId(merchantId));
        // Training mode is always sent as 0 from this request.
        terminal.setTrainingMode((short)0);
        request.setTerminal(terminal);
        TransactionHeader header = objFactory_.createTaxfreeTransactionDataTransactionHeader();
        // The transaction type is fixed at 1 for every invoice inserted here.
        header.setTransactionType((short)1);
        // Date and time are both derived from the same begin timestamp with the same flag;
        // getServiceDate determines which part each field keeps.
        header.setTransactionDate(getServiceDate(transaction_.getTransaction().getBeginDateTimestamp(), true));
        header.setTransactionTime(getServiceDate(transaction_.getTransaction().getBeginDateTimestamp(), true));
        // The invoice number and barcode both come from the transaction's object id, one as a
        // string and one encoded as a barcode.
        header.setInvoiceNumber(transaction_.getTransaction().getObjectIdAsString());
        header.setBarcodeData(BarcodeTranslator.getInstance().encode(transaction_.getTransaction().getObjectId()));
        header.setFiscalRegisterNumber(rcptGetter_.getReceiptNumber(transaction_.getTransaction()));
        // Counts tax-free line wrappers, not units; for example, one line with a quantity of 3
        // counts as 1.
        header.setNumberOfItems(transaction_.getTaxFreeLines().size());
        request.setTransactionHeader(header);
        // When the list is empty, the original-invoices section is left unset, so
        // getReturnedInvoices must return an empty list rather than null.
        List<ITaxFreeRetailTransactionWrapper> returned = transaction_.getReturnedInvoices();
        if (!returned.isEmpty()) {
            request.setOriginalInvoices(getOriginalInvoices(returned));
        }
        request.setInvoiceLineItems(getTransactionLines());
        TransactionTotals totals = objFactory_.createTaxfreeTransactionDataTransactionTotals();
        totals.setTransactionGrossAmount(transaction_.getGrossAmount());
        totals.setTransactionNetAmount(transaction_.getNetAmount());
        totals.setTransactionVatAmount(transaction_.getVatAmount());
        request.setTransactionTotals(totals);
        // Payments are added last and are built from the transaction's tender amounts.
        request.setPaymentMethodDetails(getPayments());
        return request;
    }

    @Override
	public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return FintraxInsertInvoiceAuthResponse_4_4.class;
    }

    @Override
	public void setParameter(String argName, Object argValue) {
        // Only a transaction wrapper is accepted under this name; a value of any other type under
        // this name falls through to the superclass.
        if (("TAXFREE_TRANSACTION".equals(argName))
                && ((argValue instanceof ITaxFreeRetailTransactionWrapper))) {
            transaction_ = ((ITaxFreeRetailTransactionWrapper)argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Maps a tender category name to the provider's payment code; the first matching category
     * wins. Codes do not follow branch order: for example, a credit card gives 4 and a check gives
     * 3.
     */
    protected short getFintraxPaymentMethod(String tenderCategoryName) {
        if (TenderCategory.CURRENCY.matches(tenderCategoryName)) {
            return 1;
        } else if (TenderCategory.FOREIGN_CURRENCY.matches(tenderCategoryName)) {
            return 2;
        } else if (TenderCategory.CREDIT_CARD.matches(tenderCategoryName)) {
            return 4;
        } else if (TenderCategory.CHECK.matches(tenderCategoryName)) {
            return 3;
        } else if (TenderCategory.COUPON.matches(tenderCategoryName)) {
            return 5;
        } else if (TenderCategory.VOUCHER.matches(tenderCategoryName)) {
            return 6;
        } else if (TenderCategory.TRAVELERS_CHECK.matches(tenderCategoryName)) {
            return 7;
        } else {
            // Any other tender category is reported as "other".
            return 13;
        }
    }

    /**
     * Adds one OriginalInvoice per returned transaction in list order, each valued at that
     * transaction's gross amount.
     */
    protected OriginalInvoices getOriginalInvoices(List<ITaxFreeRetailTransactionWrapper> returned) {
        OriginalInvoices result = objFactory_.createTaxfreeTransactionDataOriginalInvoices();
        List<OriginalInvoice> originalInvoices = result.getOriginalInvoice();
        for (ITaxFreeRetailTransactionWrapper original: returned) {
            OriginalInvoice returnInvoice = objFactory_.createTaxfreeTransactionDataOriginalInvoicesOriginalInvoice();
            returnInvoice.setOriginalInvoiceDate(getServiceDate(original.getTransaction().getBeginDateTimestamp(), true));
            returnInvoice.setOriginalInvoiceTime(getServiceDate(original.getTransaction().getBeginDateTimestamp(), true));
            returnInvoice.setOriginalInvoiceNumber(original.getTransaction().getObjectIdAsString());
            returnInvoice.setOriginalInvoiceBarcodeData(BarcodeTranslator.getInstance().encode(original.getTransaction().getObjectId()));
            returnInvoice.setOriginalInvoiceValue(original.getGrossAmount());
            originalInvoices.add(returnInvoice);
        }
        return result;
    }

    /**
     * Adds one payment detail per tender-map entry, so the output order follows the map's
     * iteration order.
     */
    protected PaymentMethodDetails getPayments() {
        PaymentMethodDetails result = objFactory_.createTaxfreeTransactionDataPaymentMethodDetails();
        List<PaymentMethodDetail> payDetails = result.getPaymentMethodDetail();
        Map<String, BigDecimal> trnTenderList = transaction_.getTenderAmounts(true);
        for (Entry<String, BigDecimal> payment : trnTenderList.entrySet()) {
            PaymentMethodDetail payDetail = objFactory_.createTaxfreeTransactionDataPaymentMethodDetailsPaymentMethodDetail();
            payDetail.setPaymentMethod(getFintraxPaymentMethod(payment.getKey()));
            payDetail.setAmount(payment.getValue());
            payDetails.add(payDetail);
        }
        return result;
    }

    /**
     * Returns null unchanged and truncates longer strings; for example, a 35-character serial with
     * a maximum of 30 keeps its first 30 characters.
     */
    protected String getStringMaxLen(String argString, int argMaxLen) {
        String result = argString;
        if ((result != null) && (result.length() > argMaxLen)) {
            result = result.substring(0, argMaxLen);
        }
        return result;
    }

    protected InvoiceLineItems getTransactionLines() {
        InvoiceLineItems result = objFactory_.createTaxfreeTransactionDataInvoiceLineItems();
        List<LineItem> tfLineItems = result.getLineItem();
        // Line numbers start at 1 and increase by one for each tax-free line, in the wrapper's
        // order.
        int lineNum = 1;
        for (TaxFreeRetailLineWrapper lineItem: transaction_.getTaxFreeLines()) {
            LineItem tfLine = objFactory_.createTaxfreeTransactionDataInvoiceLineItemsLineItem();
            IItem item = lineItem.getSaleLine().getItem();
            tfLine.setItemNumber(lineNum++);
            // The item description is formatted for receipt output before it is sent.
            tfLine.setItemDescription(FF.getSimpleFormattable(item.getDescription()).toString(OutputContextType.RECEIPT));
            tfLine.setItemVatRate(lineItem.getVatRate());
            tfLine.setItemNetAmount(lineItem.getNetAmt());
            tfLine.setItemGrossAmount(lineItem.getGrossAmt());
            tfLine.setItemVatAmount(lineItem.getVatAmt());
            tfLine.setIndividualItemValue(lineItem.getUnitGrossAmt());
            // longValue drops any fractional part; for example, a quantity of 2.5 is sent as 2.
            tfLine.setItemQuantity(lineItem.getQty().longValue());
            // Return lines carry the original transaction's barcode only when the original id is
            // known.
            if (lineItem.getSaleLine().getReturn()) {
                PosTransactionId originalInvoice = lineItem.getSaleLine().getOriginalTransactionObjectId();
                if (originalInvoice != null) {
                    tfLine.setOriginalInvoiceBarcodeData(BarcodeTranslator.getInstance().encode(originalInvoice));
                }
            }
            ExtraInformation extraInfo = objFactory_.createTaxfreeTransactionDataInvoiceLineItemsLineItemExtraInformation();
            extraInfo.setArticleCode(item.getItemId());
            // A serial number is sent only for serialized items, and it is truncated to
            // MAX_SERIAL_CODE_LEN.
            if (item.getSerializedItem()) {
                extraInfo.setSerialNumber(getStringMaxLen(lineItem.getSaleLine().getSerialNumber(), MAX_SERIAL_CODE_LEN));
            }
            tfLine.setExtraInformation(extraInfo);
            tfLineItems.add(tfLine);
        }
        return result;
    }

}
