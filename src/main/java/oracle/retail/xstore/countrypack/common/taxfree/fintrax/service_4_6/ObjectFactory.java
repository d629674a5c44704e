package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the service_4_6 package.
 * 
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _VoidVoucherInvoiceBarcode_QNAME = new QName("", "invoice_barcode");
    private final static QName _VoidVoucherVoidDocumentNumber_QNAME = new QName("", "void_document_number");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: service_4_6
     * 
     */
    public ObjectFactory() {}

    /**
     * Create an instance of {@link ServerClientData }
     * 
     */
    public ServerClientData createServerClientData() {
        // The @XmlRegistry annotation lets a JAXBContext built over this package find every type
        // listed here. This and every other create method below only calls the no-argument
        // constructor and returns a fresh object. Callers own what they get and can fill it
        // freely, and no instance is shared or reused between calls. The order of these methods
        // has no effect.
        return new ServerClientData();
    }

    /**
     * Create an instance of {@link SearchCustomer }
     * 
     */
    public SearchCustomer createSearchCustomer() {
        return new SearchCustomer();
    }

    /**
     * Create an instance of {@link CsScCustomerDetails }
     * 
     */
    public CsScCustomerDetails createCsScCustomerDetails() {
        return new CsScCustomerDetails();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData }
     * 
     */
    public TaxfreeTransactionData createTaxfreeTransactionData() {
        return new TaxfreeTransactionData();
    }

    /**
     * Create an instance of {@link CreateVoucher }
     * 
     */
    public CreateVoucher createCreateVoucher() {
        return new CreateVoucher();
    }

    /**
     * Create an instance of {@link TaxFreeVoucherDocument }
     * 
     */
    public TaxFreeVoucherDocument createTaxFreeVoucherDocument() {
        return new TaxFreeVoucherDocument();
    }

    /**
     * Create an instance of {@link TaxfreeVoucherData }
     * 
     */
    public TaxfreeVoucherData createTaxfreeVoucherData() {
        return new TaxfreeVoucherData();
    }

    /**
     * Create an instance of {@link ReprintVoucher }
     * 
     */
    public ReprintVoucher createReprintVoucher() {
        return new ReprintVoucher();
    }

    /**
     * Create an instance of {@link VoidVoucher }
     * 
     */
    public VoidVoucher createVoidVoucher() {
        return new VoidVoucher();
    }

    /**
     * Create an instance of {@link BRTSearchRequest }
     * 
     */
    public BRTSearchRequest createBRTSearchRequest() {
        return new BRTSearchRequest();
    }

    /**
     * Create an instance of {@link BRTSearchResponse }
     * 
     */
    public BRTSearchResponse createBRTSearchResponse() {
        return new BRTSearchResponse();
    }

    /**
     * Create an instance of {@link ClientRefundData }
     * 
     */
    public ClientRefundData createClientRefundData() {
        return new ClientRefundData();
    }

    /**
     * Create an instance of {@link ServerRefundAmountData }
     * 
     */
    public ServerRefundAmountData createServerRefundAmountData() {
        return new ServerRefundAmountData();
    }

    /**
     * Create an instance of {@link ClientRefundData.VatItems }
     * 
     */
    public ClientRefundData.VatItems createClientRefundDataVatItems() {
        // Method names join the nested class path in order. For example, ClientRefundData.VatItems
        // becomes createClientRefundDataVatItems. The same rule explains the doubled word in the
        // createCreateVoucher methods, where the outer class itself is named CreateVoucher. Follow
        // this pattern when looking up the factory for a given nested type.
        return new ClientRefundData.VatItems();
    }

    /**
     * Create an instance of {@link ClientRefundData.OperatorInfo }
     * 
     */
    public ClientRefundData.OperatorInfo createClientRefundDataOperatorInfo() {
        // OperatorInfo exists separately under ClientRefundData, BRTSearchRequest, VoidVoucher,
        // ReprintVoucher, CreateVoucher, TaxfreeTransactionData and SearchCustomer. These are
        // distinct Java types, so an instance made for one message cannot be assigned to another
        // message's field, even when the contents look alike. The same holds for each OperatorName
        // nested inside them.
        return new ClientRefundData.OperatorInfo();
    }

    /**
     * Create an instance of {@link BRTSearchRequest.OperatorInfo }
     * 
     */
    public BRTSearchRequest.OperatorInfo createBRTSearchRequestOperatorInfo() {
        return new BRTSearchRequest.OperatorInfo();
    }

    /**
     * Create an instance of {@link VoidVoucher.OperatorInfo }
     * 
     */
    public VoidVoucher.OperatorInfo createVoidVoucherOperatorInfo() {
        return new VoidVoucher.OperatorInfo();
    }

    /**
     * Create an instance of {@link ReprintVoucher.OperatorInfo }
     * 
     */
    public ReprintVoucher.OperatorInfo createReprintVoucherOperatorInfo() {
        return new ReprintVoucher.OperatorInfo();
    }

    /**
     * Create an instance of {@link TaxfreeVoucherData.VoucherData }
     * 
     */
    public TaxfreeVoucherData.VoucherData createTaxfreeVoucherDataVoucherData() {
        // TaxfreeVoucherData.VoucherData and TaxFreeVoucherDocument.VoucherData, created just
        // below, differ only in the case of the outer class name. They are separate types and
        // cannot be swapped for one another.
        return new TaxfreeVoucherData.VoucherData();
    }

    /**
     * Create an instance of {@link TaxFreeVoucherDocument.VoucherData }
     * 
     */
    public TaxFreeVoucherDocument.VoucherData createTaxFreeVoucherDocumentVoucherData() {
        return new TaxFreeVoucherDocument.VoucherData();
    }

    /**
     * Create an instance of {@link CreateVoucher.CustomerData }
     * 
     */
    public CreateVoucher.CustomerData createCreateVoucherCustomerData() {
        return new CreateVoucher.CustomerData();
    }

    /**
     * Create an instance of {@link CreateVoucher.VoucherInfo }
     * 
     */
    public CreateVoucher.VoucherInfo createCreateVoucherVoucherInfo() {
        return new CreateVoucher.VoucherInfo();
    }

    /**
     * Create an instance of {@link CreateVoucher.RefundDetails }
     * 
     */
    public CreateVoucher.RefundDetails createCreateVoucherRefundDetails() {
        return new CreateVoucher.RefundDetails();
    }

    /**
     * Create an instance of {@link CreateVoucher.RefundDetails.CardDetails }
     * 
     */
    public CreateVoucher.RefundDetails.CardDetails createCreateVoucherRefundDetailsCardDetails() {
        // The class is reached through the outer class name without an enclosing instance, so it
        // is a static nested class. Creating it does not create or need a RefundDetails or a
        // CreateVoucher; those are built by their own factories.
        return new CreateVoucher.RefundDetails.CardDetails();
    }

    /**
     * Create an instance of {@link CreateVoucher.OperatorInfo }
     * 
     */
    public CreateVoucher.OperatorInfo createCreateVoucherOperatorInfo() {
        return new CreateVoucher.OperatorInfo();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.CustomerData }
     * 
     */
    public TaxfreeTransactionData.CustomerData createTaxfreeTransactionDataCustomerData() {
        return new TaxfreeTransactionData.CustomerData();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.PaymentMethodDetails }
     * 
     */
    public TaxfreeTransactionData.PaymentMethodDetails createTaxfreeTransactionDataPaymentMethodDetails() {
        return new TaxfreeTransactionData.PaymentMethodDetails();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail }
     * 
     */
    public TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail createTaxfreeTransactionDataPaymentMethodDetailsPaymentMethodDetail() {
        return new TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.InvoiceLineItems }
     * 
     */
    public TaxfreeTransactionData.InvoiceLineItems createTaxfreeTransactionDataInvoiceLineItems() {
        return new TaxfreeTransactionData.InvoiceLineItems();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.InvoiceLineItems.LineItem }
     * 
     */
    public TaxfreeTransactionData.InvoiceLineItems.LineItem createTaxfreeTransactionDataInvoiceLineItemsLineItem() {
        // Each call makes one LineItem. The InvoiceLineItems container from
        // createTaxfreeTransactionDataInvoiceLineItems is a separate object and is not created
        // here.
        return new TaxfreeTransactionData.InvoiceLineItems.LineItem();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation }
     * 
     */
    public TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation createTaxfreeTransactionDataInvoiceLineItemsLineItemExtraInformation() {
        return new TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.OriginalInvoices }
     * 
     */
    public TaxfreeTransactionData.OriginalInvoices createTaxfreeTransactionDataOriginalInvoices() {
        return new TaxfreeTransactionData.OriginalInvoices();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.OperatorInfo }
     * 
     */
    public TaxfreeTransactionData.OperatorInfo createTaxfreeTransactionDataOperatorInfo() {
        return new TaxfreeTransactionData.OperatorInfo();
    }

    /**
     * Create an instance of {@link CsScCustomerDetails.CustomerData }
     * 
     */
    public CsScCustomerDetails.CustomerData createCsScCustomerDetailsCustomerData() {
        return new CsScCustomerDetails.CustomerData();
    }

    /**
     * Create an instance of {@link SearchCustomer.OperatorInfo }
     * 
     */
    public SearchCustomer.OperatorInfo createSearchCustomerOperatorInfo() {
        return new SearchCustomer.OperatorInfo();
    }

    /**
     * Create an instance of {@link ServerClientData.Consolidation }
     * 
     */
    public ServerClientData.Consolidation createServerClientDataConsolidation() {
        return new ServerClientData.Consolidation();
    }

    /**
     * Create an instance of {@link ServerClientData.Version }
     * 
     */
    public ServerClientData.Version createServerClientDataVersion() {
        // Each message class has its own nested Version type, and this one belongs to
        // ServerClientData alone. As with OperatorInfo, a Version built for one message cannot
        // stand in for another's, so pick the factory whose name starts with the enclosing
        // message.
        return new ServerClientData.Version();
    }

    /**
     * Create an instance of {@link ServerClientData.ReturnValue }
     * 
     */
    public ServerClientData.ReturnValue createServerClientDataReturnValue() {
        return new ServerClientData.ReturnValue();
    }

    /**
     * Create an instance of {@link SearchCustomer.Version }
     * 
     */
    public SearchCustomer.Version createSearchCustomerVersion() {
        return new SearchCustomer.Version();
    }

    /**
     * Create an instance of {@link Terminal }
     * 
     */
    public Terminal createTerminal() {
        // This top-level Terminal is a different type from TaxfreeTransactionData.Terminal, which
        // is created by createTaxfreeTransactionDataTerminal.
        return new Terminal();
    }

    /**
     * Create an instance of {@link SearchCustomer.SearchParameters }
     * 
     */
    public SearchCustomer.SearchParameters createSearchCustomerSearchParameters() {
        return new SearchCustomer.SearchParameters();
    }

    /**
     * Create an instance of {@link CsScCustomerDetails.Version }
     * 
     */
    public CsScCustomerDetails.Version createCsScCustomerDetailsVersion() {
        return new CsScCustomerDetails.Version();
    }

    /**
     * Create an instance of {@link CsScCustomerDetails.Link }
     * 
     */
    public CsScCustomerDetails.Link createCsScCustomerDetailsLink() {
        return new CsScCustomerDetails.Link();
    }

    /**
     * Create an instance of {@link CsScCustomerDetails.Loyalty }
     * 
     */
    public CsScCustomerDetails.Loyalty createCsScCustomerDetailsLoyalty() {
        return new CsScCustomerDetails.Loyalty();
    }

    /**
     * Create an instance of {@link CsScCustomerDetails.ExportDetails }
     * 
     */
    public CsScCustomerDetails.ExportDetails createCsScCustomerDetailsExportDetails() {
        return new CsScCustomerDetails.ExportDetails();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.Version }
     * 
     */
    public TaxfreeTransactionData.Version createTaxfreeTransactionDataVersion() {
        return new TaxfreeTransactionData.Version();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.MerchantData }
     * 
     */
    public TaxfreeTransactionData.MerchantData createTaxfreeTransactionDataMerchantData() {
        return new TaxfreeTransactionData.MerchantData();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.Terminal }
     * 
     */
    public TaxfreeTransactionData.Terminal createTaxfreeTransactionDataTerminal() {
        return new TaxfreeTransactionData.Terminal();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.TransactionHeader }
     * 
     */
    public TaxfreeTransactionData.TransactionHeader createTaxfreeTransactionDataTransactionHeader() {
        return new TaxfreeTransactionData.TransactionHeader();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.TransactionTotals }
     * 
     */
    public TaxfreeTransactionData.TransactionTotals createTaxfreeTransactionDataTransactionTotals() {
        return new TaxfreeTransactionData.TransactionTotals();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.EncryptionMethodDetail }
     * 
     */
    public TaxfreeTransactionData.EncryptionMethodDetail createTaxfreeTransactionDataEncryptionMethodDetail() {
        return new TaxfreeTransactionData.EncryptionMethodDetail();
    }

    /**
     * Create an instance of {@link CreateVoucher.Version }
     * 
     */
    public CreateVoucher.Version createCreateVoucherVersion() {
        return new CreateVoucher.Version();
    }

    /**
     * Create an instance of {@link CreateVoucher.EncryptionMethodDetail }
     * 
     */
    public CreateVoucher.EncryptionMethodDetail createCreateVoucherEncryptionMethodDetail() {
        return new CreateVoucher.EncryptionMethodDetail();
    }

    /**
     * Create an instance of {@link TaxFreeVoucherDocument.Version }
     * 
     */
    public TaxFreeVoucherDocument.Version createTaxFreeVoucherDocumentVersion() {
        return new TaxFreeVoucherDocument.Version();
    }

    /**
     * Create an instance of {@link TaxFreeVoucherDocument.VoucherForm }
     * 
     */
    public TaxFreeVoucherDocument.VoucherForm createTaxFreeVoucherDocumentVoucherForm() {
        return new TaxFreeVoucherDocument.VoucherForm();
    }

    /**
     * Create an instance of {@link TaxfreeVoucherData.Version }
     * 
     */
    public TaxfreeVoucherData.Version createTaxfreeVoucherDataVersion() {
        return new TaxfreeVoucherData.Version();
    }

    /**
     * Create an instance of {@link TaxfreeVoucherData.VoucherLines }
     * 
     */
    public TaxfreeVoucherData.VoucherLines createTaxfreeVoucherDataVoucherLines() {
        return new TaxfreeVoucherData.VoucherLines();
    }

    /**
     * Create an instance of {@link ReprintVoucher.Version }
     * 
     */
    public ReprintVoucher.Version createReprintVoucherVersion() {
        return new ReprintVoucher.Version();
    }

    /**
     * Create an instance of {@link ReprintVoucher.EncryptionMethodDetail }
     * 
     */
    public ReprintVoucher.EncryptionMethodDetail createReprintVoucherEncryptionMethodDetail() {
        return new ReprintVoucher.EncryptionMethodDetail();
    }

    /**
     * Create an instance of {@link ReprintVoucher.InvoiceBarcodes }
     * 
     */
    public ReprintVoucher.InvoiceBarcodes createReprintVoucherInvoiceBarcodes() {
        return new ReprintVoucher.InvoiceBarcodes();
    }

    /**
     * Create an instance of {@link VoidVoucher.Version }
     * 
     */
    public VoidVoucher.Version createVoidVoucherVersion() {
        return new VoidVoucher.Version();
    }

    /**
     * Create an instance of {@link BRTSearchRequest.Version }
     * 
     */
    public BRTSearchRequest.Version createBRTSearchRequestVersion() {
        return new BRTSearchRequest.Version();
    }

    /**
     * Create an instance of {@link BRTSearchResponse.Version }
     * 
     */
    public BRTSearchResponse.Version createBRTSearchResponseVersion() {
        return new BRTSearchResponse.Version();
    }

    /**
     * Create an instance of {@link BRTSearchResponse.CardCountryName }
     * 
     */
    public BRTSearchResponse.CardCountryName createBRTSearchResponseCardCountryName() {
        return new BRTSearchResponse.CardCountryName();
    }

    /**
     * Create an instance of {@link ClientRefundData.Version }
     * 
     */
    public ClientRefundData.Version createClientRefundDataVersion() {
        return new ClientRefundData.Version();
    }

    /**
     * Create an instance of {@link ClientRefundData.VoucherInfo }
     * 
     */
    public ClientRefundData.VoucherInfo createClientRefundDataVoucherInfo() {
        return new ClientRefundData.VoucherInfo();
    }

    /**
     * Create an instance of {@link ServerRefundAmountData.Version }
     * 
     */
    public ServerRefundAmountData.Version createServerRefundAmountDataVersion() {
        return new ServerRefundAmountData.Version();
    }

    /**
     * Create an instance of {@link ServerRefundAmountData.RefundData }
     * 
     */
    public ServerRefundAmountData.RefundData createServerRefundAmountDataRefundData() {
        return new ServerRefundAmountData.RefundData();
    }

    /**
     * Create an instance of {@link ClientRefundData.VatItems.VatItem }
     * 
     */
    public ClientRefundData.VatItems.VatItem createClientRefundDataVatItemsVatItem() {
        // Each call makes one VatItem. The VatItems holder built by createClientRefundDataVatItems
        // is a separate type and is not created here.
        return new ClientRefundData.VatItems.VatItem();
    }

    /**
     * Create an instance of {@link ClientRefundData.OperatorInfo.OperatorName }
     * 
     */
    public ClientRefundData.OperatorInfo.OperatorName createClientRefundDataOperatorInfoOperatorName() {
        return new ClientRefundData.OperatorInfo.OperatorName();
    }

    /**
     * Create an instance of {@link BRTSearchRequest.OperatorInfo.OperatorName }
     * 
     */
    public BRTSearchRequest.OperatorInfo.OperatorName createBRTSearchRequestOperatorInfoOperatorName() {
        return new BRTSearchRequest.OperatorInfo.OperatorName();
    }

    /**
     * Create an instance of {@link VoidVoucher.OperatorInfo.OperatorName }
     * 
     */
    public VoidVoucher.OperatorInfo.OperatorName createVoidVoucherOperatorInfoOperatorName() {
        return new VoidVoucher.OperatorInfo.OperatorName();
    }

    /**
     * Create an instance of {@link ReprintVoucher.OperatorInfo.OperatorName }
     * 
     */
    public ReprintVoucher.OperatorInfo.OperatorName createReprintVoucherOperatorInfoOperatorName() {
        return new ReprintVoucher.OperatorInfo.OperatorName();
    }

    /**
     * Create an instance of {@link TaxfreeVoucherData.VoucherData.InvoiceBarcodes }
     * 
     */
    public TaxfreeVoucherData.VoucherData.InvoiceBarcodes createTaxfreeVoucherDataVoucherDataInvoiceBarcodes() {
        // This InvoiceBarcodes belongs to TaxfreeVoucherData.VoucherData. The next factory builds
        // TaxFreeVoucherDocument.VoucherData.InvoicesBarcodes, spelled with Invoices, and
        // ReprintVoucher.InvoiceBarcodes is a third, separate type.
        return new TaxfreeVoucherData.VoucherData.InvoiceBarcodes();
    }

    /**
     * Create an instance of {@link TaxFreeVoucherDocument.VoucherData.InvoicesBarcodes }
     * 
     */
    public TaxFreeVoucherDocument.VoucherData.InvoicesBarcodes createTaxFreeVoucherDocumentVoucherDataInvoicesBarcodes() {
        return new TaxFreeVoucherDocument.VoucherData.InvoicesBarcodes();
    }

    /**
     * Create an instance of {@link CreateVoucher.CustomerData.CustomerName }
     * 
     */
    public CreateVoucher.CustomerData.CustomerName createCreateVoucherCustomerDataCustomerName() {
        return new CreateVoucher.CustomerData.CustomerName();
    }

    /**
     * Create an instance of {@link CreateVoucher.CustomerData.CustomerAddress }
     * 
     */
    public CreateVoucher.CustomerData.CustomerAddress createCreateVoucherCustomerDataCustomerAddress() {
        return new CreateVoucher.CustomerData.CustomerAddress();
    }

    /**
     * Create an instance of {@link CreateVoucher.CustomerData.VisitingAddress }
     * 
     */
    public CreateVoucher.CustomerData.VisitingAddress createCreateVoucherCustomerDataVisitingAddress() {
        return new CreateVoucher.CustomerData.VisitingAddress();
    }

    /**
     * Create an instance of {@link CreateVoucher.CustomerData.Loyalty }
     * 
     */
    public CreateVoucher.CustomerData.Loyalty createCreateVoucherCustomerDataLoyalty() {
        return new CreateVoucher.CustomerData.Loyalty();
    }

    /**
     * Create an instance of {@link CreateVoucher.VoucherInfo.Barcodes }
     * 
     */
    public CreateVoucher.VoucherInfo.Barcodes createCreateVoucherVoucherInfoBarcodes() {
        return new CreateVoucher.VoucherInfo.Barcodes();
    }

    /**
     * Create an instance of {@link CreateVoucher.RefundDetails.LoyaltyCardDetails }
     * 
     */
    public CreateVoucher.RefundDetails.LoyaltyCardDetails createCreateVoucherRefundDetailsLoyaltyCardDetails() {
        return new CreateVoucher.RefundDetails.LoyaltyCardDetails();
    }

    /**
     * Create an instance of {@link CreateVoucher.RefundDetails.Cheque }
     * 
     */
    public CreateVoucher.RefundDetails.Cheque createCreateVoucherRefundDetailsCheque() {
        return new CreateVoucher.RefundDetails.Cheque();
    }

    /**
     * Create an instance of {@link CreateVoucher.RefundDetails.AlternativeRefundPerson }
     * 
     */
    public CreateVoucher.RefundDetails.AlternativeRefundPerson createCreateVoucherRefundDetailsAlternativeRefundPerson() {
        return new CreateVoucher.RefundDetails.AlternativeRefundPerson();
    }

    /**
     * Create an instance of {@link CreateVoucher.RefundDetails.BankDetails }
     * 
     */
    public CreateVoucher.RefundDetails.BankDetails createCreateVoucherRefundDetailsBankDetails() {
        return new CreateVoucher.RefundDetails.BankDetails();
    }

    /**
     * Create an instance of {@link CreateVoucher.RefundDetails.AlipayDetails }
     * 
     */
    public CreateVoucher.RefundDetails.AlipayDetails createCreateVoucherRefundDetailsAlipayDetails() {
        return new CreateVoucher.RefundDetails.AlipayDetails();
    }

    /**
     * Create an instance of {@link CreateVoucher.RefundDetails.CardDetails.CardAdditionalInfo }
     * 
     */
    public CreateVoucher.RefundDetails.CardDetails.CardAdditionalInfo createCreateVoucherRefundDetailsCardDetailsCardAdditionalInfo() {
        return new CreateVoucher.RefundDetails.CardDetails.CardAdditionalInfo();
    }

    /**
     * Create an instance of {@link CreateVoucher.OperatorInfo.OperatorName }
     * 
     */
    public CreateVoucher.OperatorInfo.OperatorName createCreateVoucherOperatorInfoOperatorName() {
        return new CreateVoucher.OperatorInfo.OperatorName();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.CustomerData.CustomerName }
     * 
     */
    public TaxfreeTransactionData.CustomerData.CustomerName createTaxfreeTransactionDataCustomerDataCustomerName() {
        return new TaxfreeTransactionData.CustomerData.CustomerName();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.CustomerData.CustomerAddress }
     * 
     */
    public TaxfreeTransactionData.CustomerData.CustomerAddress createTaxfreeTransactionDataCustomerDataCustomerAddress() {
        return new TaxfreeTransactionData.CustomerData.CustomerAddress();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.CustomerData.VisitingAddress }
     * 
     */
    public TaxfreeTransactionData.CustomerData.VisitingAddress createTaxfreeTransactionDataCustomerDataVisitingAddress() {
        return new TaxfreeTransactionData.CustomerData.VisitingAddress();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.CustomerData.Loyalty }
     * 
     */
    public TaxfreeTransactionData.CustomerData.Loyalty createTaxfreeTransactionDataCustomerDataLoyalty() {
        return new TaxfreeTransactionData.CustomerData.Loyalty();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail.CardAdditionalInfo }
     * 
     */
    public TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail.CardAdditionalInfo createTaxfreeTransactionDataPaymentMethodDetailsPaymentMethodDetailCardAdditionalInfo() {
        return new TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail.CardAdditionalInfo();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Family }
     * 
     */
    public TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Family createTaxfreeTransactionDataInvoiceLineItemsLineItemExtraInformationFamily() {
        return new TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Family();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Brand }
     * 
     */
    public TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Brand createTaxfreeTransactionDataInvoiceLineItemsLineItemExtraInformationBrand() {
        return new TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Brand();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.ProductGroup }
     * 
     */
    public TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.ProductGroup createTaxfreeTransactionDataInvoiceLineItemsLineItemExtraInformationProductGroup() {
        return new TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.ProductGroup();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.OriginalInvoices.OriginalInvoice }
     * 
     */
    public TaxfreeTransactionData.OriginalInvoices.OriginalInvoice createTaxfreeTransactionDataOriginalInvoicesOriginalInvoice() {
        // Each call makes one OriginalInvoice. It is not the same type as the OriginalInvoices
        // container built by createTaxfreeTransactionDataOriginalInvoices.
        return new TaxfreeTransactionData.OriginalInvoices.OriginalInvoice();
    }

    /**
     * Create an instance of {@link TaxfreeTransactionData.OperatorInfo.OperatorName }
     * 
     */
    public TaxfreeTransactionData.OperatorInfo.OperatorName createTaxfreeTransactionDataOperatorInfoOperatorName() {
        return new TaxfreeTransactionData.OperatorInfo.OperatorName();
    }

    /**
     * Create an instance of {@link CsScCustomerDetails.CustomerData.CustomerName }
     * 
     */
    public CsScCustomerDetails.CustomerData.CustomerName createCsScCustomerDetailsCustomerDataCustomerName() {
        return new CsScCustomerDetails.CustomerData.CustomerName();
    }

    /**
     * Create an instance of {@link CsScCustomerDetails.CustomerData.CustomerAddress }
     * 
     */
    public CsScCustomerDetails.CustomerData.CustomerAddress createCsScCustomerDetailsCustomerDataCustomerAddress() {
        return new CsScCustomerDetails.CustomerData.CustomerAddress();
    }

    /**
     * Create an instance of {@link CsScCustomerDetails.CustomerData.VisitingAddress }
     * 
     */
    public CsScCustomerDetails.CustomerData.VisitingAddress createCsScCustomerDetailsCustomerDataVisitingAddress() {
        return new CsScCustomerDetails.CustomerData.VisitingAddress();
    }

    /**
     * Create an instance of {@link SearchCustomer.OperatorInfo.OperatorName }
     * 
     */
    public SearchCustomer.OperatorInfo.OperatorName createSearchCustomerOperatorInfoOperatorName() {
        return new SearchCustomer.OperatorInfo.OperatorName();
    }

    /**
     * Create an instance of {@link ServerClientData.Consolidation.Barcodes }
     * 
     */
    public ServerClientData.Consolidation.Barcodes createServerClientDataConsolidationBarcodes() {
        return new ServerClientData.Consolidation.Barcodes();
    }

    /**
     * Create an instance of {@link ServerClientData.Consolidation.MonitorMessages }
     * 
     */
    public ServerClientData.Consolidation.MonitorMessages createServerClientDataConsolidationMonitorMessages() {
        return new ServerClientData.Consolidation.MonitorMessages();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "invoice_barcode", scope = VoidVoucher.class)
    public JAXBElement<String> createVoidVoucherInvoiceBarcode(String value) {
        // Wraps a plain String so it can be written as the invoice_barcode element inside
        // VoidVoucher. The declared type is String.class, so only text content is expected.
        // Passing null still returns a wrapper, but JAXBElement then reports isNil() as true, so
        // the element is written as nil rather than left out. Each call creates a new wrapper and
        // nothing is cached, so callers may change the value afterwards without affecting other
        // elements.
        return new JAXBElement<String>(_VoidVoucherInvoiceBarcode_QNAME, String.class, VoidVoucher.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "void_document_number", scope = VoidVoucher.class)
    public JAXBElement<String> createVoidVoucherVoidDocumentNumber(String value) {
        // Follows the same rules as the invoice_barcode element of VoidVoucher. The value is a
        // String, the scope is VoidVoucher, and a null value yields a nil element rather than no
        // element. The name and empty namespace come from the constant above and must agree with
        // the annotation on this method.
        return new JAXBElement<String>(_VoidVoucherVoidDocumentNumber_QNAME, String.class, VoidVoucher.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "invoice_barcode", scope = ReprintVoucher.InvoiceBarcodes.class)
    public JAXBElement<String> createReprintVoucherInvoiceBarcodesInvoiceBarcode(String value) {
        // This reuses the QName built for VoidVoucher because both elements are named
        // invoice_barcode and have no namespace. Only the scope argument,
        // ReprintVoucher.InvoiceBarcodes.class, tells the two declarations apart. Keep that
        // argument equal to the scope in the annotation above so that elements built here match
        // the declaration JAXB registers. A null value gives a wrapper whose isNil() is true, the
        // same as for the VoidVoucher variant.
        return new JAXBElement<String>(_VoidVoucherInvoiceBarcode_QNAME, String.class,
                ReprintVoucher.InvoiceBarcodes.class, value);
    }

}
