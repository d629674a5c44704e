/*
 * Supplies JAXB with a registry of factory methods for the schema-bound classes of this package,
 * plus the two top-level element declarations. Each create method returns a new, empty instance
 * through its no-argument constructor, so callers fill in fields with setters afterwards. To
 * marshal a request as a document root, the populated content object is passed to the matching
 * element factory, which pairs it with its qualified name. Unmarshalling uses the same
 * declarations to map an incoming GripsMXRequest or GripsMXResponse root element back to its
 * content class. The registry holds no state, so instances are interchangeable.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name of the request root element: the schema namespace plus the local name. These
     * must match the namespace and name in the annotation on createGripsMXRequest so that
     * marshalling and unmarshalling agree on the same element.
     */
    private final static QName _GripsMXRequest_QNAME = new QName(
            "https://dev.global-blue.com/gripsmx/xsd/v15_01", "GripsMXRequest");
    /**
     * Response counterpart of _GripsMXRequest_QNAME, used by createGripsMXResponse and matching
     * its annotation.
     */
    private final static QName _GripsMXResponse_QNAME = new QName(
            "https://dev.global-blue.com/gripsmx/xsd/v15_01", "GripsMXResponse");

    /**
     * JAXB instantiates the registry reflectively, which needs this public no-argument
     * constructor; the class has no instance fields, so any instance behaves the same.
     */
    public ObjectFactory() {
    }

    /**
     * Every plain create method in this class has this shape: no arguments, no validation and no
     * shared state, with a new object per call. Two calls therefore never return the same
     * instance, and changing one result does not affect another.
     */
    public LegalEntityType createLegalEntityType() {
        return new LegalEntityType();
    }

    public ExcludeInResponseType createExcludeInResponseType() {
        return new ExcludeInResponseType();
    }

    public SpecificDataListType createSpecificDataListType() {
        return new SpecificDataListType();
    }

    public DeskConfigurationType createDeskConfigurationType() {
        return new DeskConfigurationType();
    }

    public CustomParameterListType createCustomParameterListType() {
        return new CustomParameterListType();
    }

    public PrintListType createPrintListType() {
        return new PrintListType();
    }

    public HeaderRequestType createHeaderRequestType() {
        return new HeaderRequestType();
    }

    /**
     * Builds the content for a request envelope. To send it as a document root, pass the filled
     * object to createGripsMXRequest to obtain the root element form.
     */
    public GRIPSMXRequestType createGRIPSMXRequestType() {
        return new GRIPSMXRequestType();
    }

    /**
     * Content type of the response envelope; an unmarshalled GripsMXResponse root element is
     * wrapped by createGripsMXResponse, with a value of this type.
     */
    public GRIPSMXResponseType createGRIPSMXResponseType() {
        return new GRIPSMXResponseType();
    }

    public HeaderResponseType createHeaderResponseType() {
        return new HeaderResponseType();
    }

    public RequestMessageType createRequestMessageType() {
        return new RequestMessageType();
    }

    public ResponseMessageType createResponseMessageType() {
        return new ResponseMessageType();
    }

    public CondensedTredTableResultType createCondensedTredTableResultType() {
        return new CondensedTredTableResultType();
    }

    public GetGlobalConfigurationRequestType createGetGlobalConfigurationRequestType() {
        return new GetGlobalConfigurationRequestType();
    }

    public ConfirmationRequestType createConfirmationRequestType() {
        return new ConfirmationRequestType();
    }

    public ConfirmChequeResponseType createConfirmChequeResponseType() {
        return new ConfirmChequeResponseType();
    }

    public GetShopsResponseType createGetShopsResponseType() {
        return new GetShopsResponseType();
    }

    public ChangeChequeRequestType createChangeChequeRequestType() {
        return new ChangeChequeRequestType();
    }

    public PurchaseListType createPurchaseListType() {
        return new PurchaseListType();
    }

    public BankChequeType createBankChequeType() {
        return new BankChequeType();
    }

    public BankAccountType createBankAccountType() {
        return new BankAccountType();
    }

    public BinaryDataType createBinaryDataType() {
        return new BinaryDataType();
    }

    public ChequeRequestType createChequeRequestType() {
        return new ChequeRequestType();
    }

    public ChequeResponseType createChequeResponseType() {
        return new ChequeResponseType();
    }

    public PurchasePaymentMethodListType createPurchasePaymentMethodListType() {
        return new PurchasePaymentMethodListType();
    }

    public PurchaseInfoType createPurchaseInfoType() {
        return new PurchaseInfoType();
    }

    /**
     * Creates the offline issue request content type defined in this package. On the new object
     * every field is null, including those the type marks required, so these must be set before
     * marshalling.
     */
    public OfflineIssueChequeRequestType createOfflineIssueChequeRequestType() {
        return new OfflineIssueChequeRequestType();
    }

    public CreditCardRequestType createCreditCardRequestType() {
        return new CreditCardRequestType();
    }

    public CreditCardResponseType createCreditCardResponseType() {
        return new CreditCardResponseType();
    }

    public CountriesType createCountriesType() {
        return new CountriesType();
    }

    public CountryType createCountryType() {
        return new CountryType();
    }

    public SpecialTaxesType createSpecialTaxesType() {
        return new SpecialTaxesType();
    }

    public SpecialTaxType createSpecialTaxType() {
        return new SpecialTaxType();
    }

    public NumericDocIdentifierListType createNumericDocIdentifierListType() {
        return new NumericDocIdentifierListType();
    }

    public GoodCategoryListType createGoodCategoryListType() {
        return new GoodCategoryListType();
    }

    public GoodCategoryType createGoodCategoryType() {
        return new GoodCategoryType();
    }

    public GoodType createGoodType() {
        return new GoodType();
    }

    public GlobalConfigurationType createGlobalConfigurationType() {
        return new GlobalConfigurationType();
    }

    public AllowedRefundMethodsType createAllowedRefundMethodsType() {
        return new AllowedRefundMethodsType();
    }

    public RefundMethodType createRefundMethodType() {
        return new RefundMethodType();
    }

    public TotalAmountsType createTotalAmountsType() {
        return new TotalAmountsType();
    }

    public AmountsPerGoodCategoryListType createAmountsPerGoodCategoryListType() {
        return new AmountsPerGoodCategoryListType();
    }

    public AmountsPerGoodCategoryType createAmountsPerGoodCategoryType() {
        return new AmountsPerGoodCategoryType();
    }

    public AmountsPerVATRateListType createAmountsPerVATRateListType() {
        return new AmountsPerVATRateListType();
    }

    public AmountsPerVATRateType createAmountsPerVATRateType() {
        return new AmountsPerVATRateType();
    }

    public RenderedChequeType createRenderedChequeType() {
        return new RenderedChequeType();
    }

    public ClientIdentificationType createClientIdentificationType() {
        return new ClientIdentificationType();
    }

    public ClientShopIdentificationType createClientShopIdentificationType() {
        return new ClientShopIdentificationType();
    }

    public ShopDataType createShopDataType() {
        return new ShopDataType();
    }

    public RefundServiceListType createRefundServiceListType() {
        return new RefundServiceListType();
    }

    public RefundServiceType createRefundServiceType() {
        return new RefundServiceType();
    }

    public TredRequestType createTredRequestType() {
        return new TredRequestType();
    }

    public SearchRequestType createSearchRequestType() {
        return new SearchRequestType();
    }

    public TravellerIdentificationRequestType createTravellerIdentificationRequestType() {
        return new TravellerIdentificationRequestType();
    }

    public TravellerRequestType createTravellerRequestType() {
        return new TravellerRequestType();
    }

    public TravellerResponseType createTravellerResponseType() {
        return new TravellerResponseType();
    }

    public TravellerIdentifierType createTravellerIdentifierType() {
        return new TravellerIdentifierType();
    }

    public TravellerFeeParametersType createTravellerFeeParametersType() {
        return new TravellerFeeParametersType();
    }

    public SearchResponseType createSearchResponseType() {
        return new SearchResponseType();
    }

    public TxTravellerListType createTxTravellerListType() {
        return new TxTravellerListType();
    }

    public ChequesType createChequesType() {
        return new ChequesType();
    }

    public ChequeOverviewsType createChequeOverviewsType() {
        return new ChequeOverviewsType();
    }

    public RefundTargetRequestType createRefundTargetRequestType() {
        return new RefundTargetRequestType();
    }

    public RefundTargetResponseType createRefundTargetResponseType() {
        return new RefundTargetResponseType();
    }

    public TransactionOverviewType createTransactionOverviewType() {
        return new TransactionOverviewType();
    }

    public TravellerFeeType createTravellerFeeType() {
        return new TravellerFeeType();
    }

    public TravellerEligibleResponseType createTravellerEligibleResponseType() {
        return new TravellerEligibleResponseType();
    }

    public TredRangeType createTredRangeType() {
        return new TredRangeType();
    }

    public TredResultType createTredResultType() {
        return new TredResultType();
    }

    public TredRowsType createTredRowsType() {
        return new TredRowsType();
    }

    public TredType createTredType() {
        return new TredType();
    }

    public VoidRequestType createVoidRequestType() {
        return new VoidRequestType();
    }

    public VATOffRequestType createVATOffRequestType() {
        return new VATOffRequestType();
    }

    public VATOffAmountsType createVATOffAmountsType() {
        return new VATOffAmountsType();
    }

    public VATOffParameterType createVATOffParameterType() {
        return new VATOffParameterType();
    }

    public EarlyNonCashRefundAtIssuingParameterType createEarlyNonCashRefundAtIssuingParameterType() {
        return new EarlyNonCashRefundAtIssuingParameterType();
    }

    public CardSchemeConfigurationType createCardSchemeConfigurationType() {
        return new CardSchemeConfigurationType();
    }

    public VoidResponseType createVoidResponseType() {
        return new VoidResponseType();
    }

    public GetDocIdsRequestType createGetDocIdsRequestType() {
        return new GetDocIdsRequestType();
    }

    public GetDocIdsResponseType createGetDocIdsResponseType() {
        return new GetDocIdsResponseType();
    }

    public GetERMRequestType createGetERMRequestType() {
        return new GetERMRequestType();
    }

    public ServiceListType createServiceListType() {
        return new ServiceListType();
    }

    public GetERMResponseType createGetERMResponseType() {
        return new GetERMResponseType();
    }

    public ReIssueRequestType createReIssueRequestType() {
        return new ReIssueRequestType();
    }

    public ConsolidationRequestType createConsolidationRequestType() {
        return new ConsolidationRequestType();
    }

    public GetStatusResponseType createGetStatusResponseType() {
        return new GetStatusResponseType();
    }

    public ErrorMessageResponseType createErrorMessageResponseType() {
        return new ErrorMessageResponseType();
    }

    public VATRatesConfigListType createVATRatesConfigListType() {
        return new VATRatesConfigListType();
    }

    public VATRateConfigType createVATRateConfigType() {
        return new VATRateConfigType();
    }

    public ShopListType createShopListType() {
        return new ShopListType();
    }

    public BlockedCountriesListType createBlockedCountriesListType() {
        return new BlockedCountriesListType();
    }

    /**
     * The passport request has two optional string fields, both null on a fresh instance.
     */
    public PassportRequestType createPassportRequestType() {
        return new PassportRequestType();
    }

    public PassportResponseType createPassportResponseType() {
        return new PassportResponseType();
    }

    public TravelDetailsRequestType createTravelDetailsRequestType() {
        return new TravelDetailsRequestType();
    }

    public TravelDetailsResponseType createTravelDetailsResponseType() {
        return new TravelDetailsResponseType();
    }

    public GetShopsRequestType createGetShopsRequestType() {
        return new GetShopsRequestType();
    }

    public CardRangesType createCardRangesType() {
        return new CardRangesType();
    }

    public TredRangesType createTredRangesType() {
        return new TredRangesType();
    }

    public GetTotalsResponseType createGetTotalsResponseType() {
        return new GetTotalsResponseType();
    }

    public GetTotalsRequestType createGetTotalsRequestType() {
        return new GetTotalsRequestType();
    }

    public LegacyIDsType createLegacyIDsType() {
        return new LegacyIDsType();
    }

    public GetCertificateRequestType createGetCertificateRequestType() {
        return new GetCertificateRequestType();
    }

    public GetCertificateResponseType createGetCertificateResponseType() {
        return new GetCertificateResponseType();
    }

    public TravellerIdentifierResponseType createTravellerIdentifierResponseType() {
        return new TravellerIdentifierResponseType();
    }

    public CardRange createCardRange() {
        return new CardRange();
    }

    public ReceiptType createReceiptType() {
        return new ReceiptType();
    }

    public PurchaseItemListType createPurchaseItemListType() {
        return new PurchaseItemListType();
    }

    public PurchaseItemType createPurchaseItemType() {
        return new PurchaseItemType();
    }

    public SearchChequeResponseType createSearchChequeResponseType() {
        return new SearchChequeResponseType();
    }

    public AddressRequestType createAddressRequestType() {
        return new AddressRequestType();
    }

    public AddressResponseType createAddressResponseType() {
        return new AddressResponseType();
    }

    public BlockedCountriesReqType createBlockedCountriesReqType() {
        return new BlockedCountriesReqType();
    }

    public TotalAmountsListType createTotalAmountsListType() {
        return new TotalAmountsListType();
    }

    /**
     * From here down to the element factories, the methods create static nested classes, named by
     * outer type then inner type. They are created through the outer class name and need no
     * instance of the outer type, so they can be built before or apart from their container.
     */
    public LegalEntityType.Var createLegalEntityTypeVar() {
        return new LegalEntityType.Var();
    }

    public ExcludeInResponseType.Countries createExcludeInResponseTypeCountries() {
        return new ExcludeInResponseType.Countries();
    }

    public ExcludeInResponseType.CardRanges createExcludeInResponseTypeCardRanges() {
        return new ExcludeInResponseType.CardRanges();
    }

    public SpecificDataListType.Parameter createSpecificDataListTypeParameter() {
        return new SpecificDataListType.Parameter();
    }

    public DeskConfigurationType.Goods createDeskConfigurationTypeGoods() {
        return new DeskConfigurationType.Goods();
    }

    public CustomParameterListType.Cp createCustomParameterListTypeCp() {
        return new CustomParameterListType.Cp();
    }

    public PrintListType.Var createPrintListTypeVar() {
        return new PrintListType.Var();
    }

    public HeaderRequestType.Sender createHeaderRequestTypeSender() {
        return new HeaderRequestType.Sender();
    }

    /**
     * Declares the global request element with the namespace and local name in this annotation.
     * JAXB uses it both to map that root element to GRIPSMXRequestType when unmarshalling and to
     * recognise the returned wrapper when marshalling.
     */
    @XmlElementDecl(namespace = "https://dev.global-blue.com/gripsmx/xsd/v15_01", name = "GripsMXRequest")
    public JAXBElement<GRIPSMXRequestType> createGripsMXRequest(GRIPSMXRequestType value) {
        // Scope is null, which marks a global element rather than one local to another class. The
        // declared type is passed explicitly because generic erasure leaves the wrapper no other
        // record of it. Example: createGripsMXRequest(content) yields an element that marshals as
        // GripsMXRequest in the schema namespace, with content's fields as its children.
        return new JAXBElement<>(_GripsMXRequest_QNAME, GRIPSMXRequestType.class, null, value);
    }

    /**
     * Response counterpart of createGripsMXRequest, tied to _GripsMXResponse_QNAME and
     * GRIPSMXResponseType.
     */
    @XmlElementDecl(namespace = "https://dev.global-blue.com/gripsmx/xsd/v15_01", name = "GripsMXResponse")
    public JAXBElement<GRIPSMXResponseType> createGripsMXResponse(GRIPSMXResponseType value) {
        // Same wrapper construction as the request factory. After unmarshalling a response, the
        // content is read from the returned element's value, not from the element itself.
        return new JAXBElement<>(_GripsMXResponse_QNAME, GRIPSMXResponseType.class, null, value);
    }

}
