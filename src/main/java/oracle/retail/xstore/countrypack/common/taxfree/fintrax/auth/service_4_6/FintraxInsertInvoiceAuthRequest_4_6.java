/*
 * Builds the Fintrax 4.6 InsertInvoice request from a tax-free retail transaction. The caller
 * first hands in the transaction through setParameter under "TAXFREE_TRANSACTION".
 * getRequestMessage then reads that transaction to assemble a TaxfreeTransactionData object in
 * this order: version, merchant, terminal, header, original invoices when the sale includes
 * returns, line items, totals and payments. getParametersMap passes the request data to
 * buildParametersMap under the key "strInvoiceXML", getPostPath names the "InsertInvoice"
 * endpoint, and getResponseClass names the response type built from the reply. transaction_ must
 * be set before getRequestMessage runs, because every section past the terminal reads from it.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.TaxfreeTransactionData;

/**
 * This class handles Tax Free insert invoice type authorization requests for Fintrax service version 4.6. 
 */
public class FintraxInsertInvoiceAuthRequest_4_6 extends AbstractFintraxAuthRequest_4_6
{
    /**
     * Maximum length for serial code
     */
    protected static final int MAX_SERIAL_CODE_LEN = 30;
    /**
     * TF retail transaction associated with this request.
     */
    protected ITaxFreeRetailTransactionWrapper transaction_;
    
    /**
     * Create an instance of this class.
     * @param argRequestType the request type
     * @param argObj the request arguments
     */
    public FintraxInsertInvoiceAuthRequest_4_6(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }
    
    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.insertInvoiceInfo");
    }
    
    @Override
    public Map<String,String> getParametersMap(String argRequestData)
    {
        // The request data goes out under the form key "strInvoiceXML", the name the InsertInvoice
        // endpoint expects for the invoice payload.
        return buildParametersMap("strInvoiceXML", argRequestData);
    }

    @Override
    public String getPostPath()
    {
        return "InsertInvoice";
    }
    
    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.createVoucherRequest");
    }
    
    @Override
    public Object getRequestMessage()
    {
        TaxfreeTransactionData request = objFactory_.createTaxfreeTransactionData();
        request.setXmlMessageType("CS_taxfree_transaction_object");

        TaxfreeTransactionData.Version version = objFactory_.createTaxfreeTransactionDataVersion();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        version.setPosApplicationVersion(appInfo.getBaseVersion());
        request.setVersion(version);

        // The merchant ID comes from the decrypted connection user name. It is kept in a local
        // because the terminal ID below is derived from the same value.
        String merchantId = decryptConfigurationString(connectionInfo_.getUserName());
        // merchant data
        TaxfreeTransactionData.MerchantData merchant = objFactory_.createTaxfreeTransactionDataMerchantData();
        merchant.setMerchantId(merchantId);
        // The merchant VAT number is stored in the connection's password field and is decrypted
        // the same way as the merchant ID.
        merchant.setMerchantVatNumber(decryptConfigurationString(connectionInfo_.getPassword()));
        // Integer.parseInt throws NumberFormatException when the shop country code is not a plain
        // decimal number, so that setting must be numeric.
        merchant.setMerchantCountryCode(Integer.parseInt(connectionInfo_.getShopCountryCode()));
        request.setMerchantData(merchant);

        // terminal data
        TaxfreeTransactionData.Terminal terminal = objFactory_.createTaxfreeTransactionDataTerminal();
        terminal.setTerminalId(getTerminalId(merchantId));
        // Training mode is always sent as 0 by this request.
        terminal.setTrainingMode((short) 0);
        request.setTerminal(terminal);

        TaxfreeTransactionData.TransactionHeader header = objFactory_.createTaxfreeTransactionDataTransactionHeader();
        // The transaction's object ID is encoded once and sent as both the invoice number and the
        // barcode data. Return lines and original invoices encode their IDs with the same
        // translator, so the values can be matched later.
        String barcodeData = barcodeTranslator_.encode(transaction_.getTransaction().getObjectId()); // internal request
        // The transaction type is always 1 for this request.
        header.setTransactionType((short) 1);
        // Date and time both receive the same getServiceDate result built from the transaction's
        // begin timestamp.
        header.setTransactionDate(getServiceDate(transaction_.getTransaction().getBeginDateTimestamp(), true));
        header.setTransactionTime(getServiceDate(transaction_.getTransaction().getBeginDateTimestamp(), true));
        header.setInvoiceNumber(barcodeData);
        header.setBarcodeData(barcodeData);
        header.setFiscalRegisterNumber(transaction_.getReceiptNumber());
        header.setInvoiceControlCode(transaction_.getExternalReference());
        // The item count is the size of getTaxFreeLines. getTransactionLines iterates that same
        // list, so the count equals the number of line items sent.
        header.setNumberOfItems(transaction_.getTaxFreeLines().size());

        request.setTransactionHeader(header);

        List<ITaxFreeRetailTransactionWrapper> returned = transaction_.getReturnedInvoices();
        // The OriginalInvoices section is set only when the sale returns goods from earlier
        // invoices. With an empty list it is left out of the request entirely.
        if (!returned.isEmpty())
        {
            request.setOriginalInvoices(getOriginalInvoices(returned));
        }

        // transaction lines:
        request.setInvoiceLineItems(getTransactionLines());

        TaxfreeTransactionData.TransactionTotals totals = objFactory_.createTaxfreeTransactionDataTransactionTotals();
        totals.setTransactionGrossAmount(transaction_.getGrossAmount());
        totals.setTransactionNetAmount(transaction_.getNetAmount());
        totals.setTransactionVatAmount(transaction_.getVatAmount());
        request.setTransactionTotals(totals);

        // forms of payment:
        request.setPaymentMethodDetails(getPayments());

        return request;
    }
    
    @Override
    public Class <? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return FintraxInsertInvoiceAuthResponse_4_6.class;
    }
    
    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Only the name "TAXFREE_TRANSACTION" paired with a transaction wrapper is handled here.
        // Any other name, or a value of another type under that name, is passed to the superclass.
        if ("TAXFREE_TRANSACTION".equals(argName) && (argValue instanceof ITaxFreeRetailTransactionWrapper))
        {
            transaction_ = (ITaxFreeRetailTransactionWrapper) argValue;
            return;
        }

        super.setParameter(argName, argValue);
    }
    
    /**
     * Builds one OriginalInvoice entry per returned transaction, in list order. Each entry gets
     * the same encoded object ID and timestamp handling as the main header, plus the original's
     * gross amount as its value.
     */
    protected TaxfreeTransactionData.OriginalInvoices getOriginalInvoices(List<ITaxFreeRetailTransactionWrapper> returned)
    {
        TaxfreeTransactionData.OriginalInvoices result = objFactory_.createTaxfreeTransactionDataOriginalInvoices();
        List<TaxfreeTransactionData.OriginalInvoices.OriginalInvoice> originalInvoices = result.getOriginalInvoice();

        for (ITaxFreeRetailTransactionWrapper original: returned)
        {
            TaxfreeTransactionData.OriginalInvoices.OriginalInvoice returnInvoice = objFactory_.createTaxfreeTransactionDataOriginalInvoicesOriginalInvoice(); 
            String barcodeData = barcodeTranslator_.encode(original.getTransaction().getObjectId()); // original request
            returnInvoice.setOriginalInvoiceDate(getServiceDate(original.getTransaction().getBeginDateTimestamp(), true));
            returnInvoice.setOriginalInvoiceTime(getServiceDate(original.getTransaction().getBeginDateTimestamp(), true));
            returnInvoice.setOriginalInvoiceNumber(barcodeData);
            returnInvoice.setOriginalInvoiceBarcodeData(barcodeData);
            returnInvoice.setOriginalInvoiceValue(original.getGrossAmount());
            originalInvoices.add(returnInvoice);
        }
        
        return result;
    }

    protected TaxfreeTransactionData.PaymentMethodDetails getPayments()
    {
        TaxfreeTransactionData.PaymentMethodDetails result = objFactory_.createTaxfreeTransactionDataPaymentMethodDetails();
        List<TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail> payDetails = result.getPaymentMethodDetail();

        // Tender amounts are keyed by a Short payment method code, and one PaymentMethodDetail is
        // added per map entry. The order of the details follows the map's iteration order.
        Map<Short, BigDecimal> trnTenderList = transaction_.getTenderAmounts(true, Short.class, null);
        for (Map.Entry<Short, BigDecimal> payment: trnTenderList.entrySet())
        {
            TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail payDetail = objFactory_.createTaxfreeTransactionDataPaymentMethodDetailsPaymentMethodDetail();
            payDetail.setPaymentMethod(payment.getKey());
            payDetail.setAmount(payment.getValue());
            payDetails.add(payDetail);
        }
        
        return result;
    }
    
    /**
     * Truncates the string to at most argMaxLen characters. For example, a 35-character serial
     * with a limit of 30 keeps its first 30 characters, while null or shorter strings are returned
     * unchanged.
     */
    protected String getStringMaxLen(String argString, int argMaxLen)
    {
        if (argString != null && argString.length() > argMaxLen)
        {
            return argString.substring(0, argMaxLen);
        }
        return argString;
    }

    protected TaxfreeTransactionData.InvoiceLineItems getTransactionLines()
    {
        TaxfreeTransactionData.InvoiceLineItems result = objFactory_.createTaxfreeTransactionDataInvoiceLineItems();
        List<TaxfreeTransactionData.InvoiceLineItems.LineItem> tfLineItems = result.getLineItem();
        
        // Item numbers start at 1 and rise by one per tax-free line, so three lines are numbered
        // 1, 2 and 3 in getTaxFreeLines order.
        int lineNum = 1;
        for (TaxFreeRetailLineWrapper lineItem: transaction_.getTaxFreeLines())
        {
            // reading item properties from Tax Free proxy class, in order to avoid
            // possible conflicts between item properties and properties in the 
            // corresponding SaleReturnLineItem
            TaxfreeTransactionData.InvoiceLineItems.LineItem tfLine = objFactory_.createTaxfreeTransactionDataInvoiceLineItemsLineItem();
            // The catalogue item is read only for its ID and its serialized flag. Descriptions,
            // amounts and quantities come from the tax-free line wrapper instead.
            IItem item = lineItem.getSaleLine().getItem();

            tfLine.setItemNumber(lineNum);
            ++lineNum;

            tfLine.setItemDescription(lineItem.getDescription());
            tfLine.setItemVatRate(lineItem.getVatRate());

            tfLine.setItemNetAmount(lineItem.getNetAmt());
            tfLine.setItemGrossAmount(lineItem.getGrossAmt());
            tfLine.setItemVatAmount(lineItem.getVatAmt());

            tfLine.setIndividualItemValue(lineItem.getUnitGrossAmt());
            tfLine.setItemQuantity(lineItem.getQty());
            tfLine.setUnitDescription(lineItem.getMeasureUnit());

            // Only return lines carry an original invoice barcode. A return line without an
            // original transaction ID gets no barcode.
            if (lineItem.getSaleLine().getReturn())
            {
                // pass the original correlation ID into the outgoing request:
                PosTransactionId originalInvoice = lineItem.getSaleLine().getOriginalTransactionObjectId();
                if (originalInvoice != null)
                {
                    tfLine.setOriginalInvoiceBarcodeData(barcodeTranslator_.encode(originalInvoice)); // original request
                }
            }
            TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation extraInfo = objFactory_.createTaxfreeTransactionDataInvoiceLineItemsLineItemExtraInformation();
            extraInfo.setArticleCode(item.getItemId());
            // A serial number is sent only for serialized items and is cut to MAX_SERIAL_CODE_LEN
            // (30) characters.
            if (item.getSerializedItem())
            {
                extraInfo.setSerialNumber(getStringMaxLen(lineItem.getSaleLine().getSerialNumber(), MAX_SERIAL_CODE_LEN));
            }
            // The Family block is added only when the line has a non-empty customs classification.
            // Otherwise ExtraInformation carries just the article code and, if applicable, the
            // serial number.
            if (!StringUtils.isEmpty(lineItem.getGoodCustomsClassification()))
            {
                TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Family family = objFactory_.createTaxfreeTransactionDataInvoiceLineItemsLineItemExtraInformationFamily();
                family.setCode(lineItem.getGoodCustomsClassification());
                extraInfo.setFamily(family);
            }
            tfLine.setExtraInformation(extraInfo);
            tfLineItems.add(tfLine);
        }
        return result;
    }
    
}
