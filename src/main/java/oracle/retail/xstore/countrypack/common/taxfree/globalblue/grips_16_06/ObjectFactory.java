package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _GripsMXRequest_QNAME = new QName("https://dev.global-blue.com/gripsmx/xsd/v16_06", "GripsMXRequest");
    private final static QName _GripsMXResponse_QNAME = new QName("https://dev.global-blue.com/gripsmx/xsd/v16_06", "GripsMXResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06
     *
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link LegalEntityType }
     *
     */
    public LegalEntityType createLegalEntityType()
    {
        // Each create method returns a new object on every call, with every field unset. Nothing
        // is cached or shared between callers, so two calls never hand back the same instance.
        return new LegalEntityType();
    }

    /**
     * Create an instance of {@link SpecificDataListType }
     *
     */
    public SpecificDataListType createSpecificDataListType()
    {
        return new SpecificDataListType();
    }

    /**
     * Create an instance of {@link DeskConfigurationType }
     *
     */
    public DeskConfigurationType createDeskConfigurationType()
    {
        return new DeskConfigurationType();
    }

    /**
     * Create an instance of {@link CustomParameterListType }
     *
     */
    public CustomParameterListType createCustomParameterListType()
    {
        return new CustomParameterListType();
    }

    /**
     * Create an instance of {@link PrintListType }
     *
     */
    public PrintListType createPrintListType()
    {
        return new PrintListType();
    }

    /**
     * Create an instance of {@link HeaderRequestType }
     *
     */
    public HeaderRequestType createHeaderRequestType()
    {
        return new HeaderRequestType();
    }

    /**
     * Create an instance of {@link GRIPSMXRequestType }
     *
     */
    public GRIPSMXRequestType createGRIPSMXRequestType()
    {
        // This object has no element name of its own here. To marshal it as the GripsMXRequest
        // element, wrap it with createGripsMXRequest.
        return new GRIPSMXRequestType();
    }

    /**
     * Create an instance of {@link GRIPSMXResponseType }
     *
     */
    public GRIPSMXResponseType createGRIPSMXResponseType()
    {
        // To marshal it as the GripsMXResponse element, wrap it with createGripsMXResponse.
        return new GRIPSMXResponseType();
    }

    /**
     * Create an instance of {@link HeaderResponseType }
     *
     */
    public HeaderResponseType createHeaderResponseType()
    {
        return new HeaderResponseType();
    }

    /**
     * Create an instance of {@link RequestMessageType }
     *
     */
    public RequestMessageType createRequestMessageType()
    {
        return new RequestMessageType();
    }

    /**
     * Create an instance of {@link ResponseMessageType }
     *
     */
    public ResponseMessageType createResponseMessageType()
    {
        return new ResponseMessageType();
    }

    /**
     * Create an instance of {@link CondensedTredTableResultType }
     *
     */
    public CondensedTredTableResultType createCondensedTredTableResultType()
    {
        return new CondensedTredTableResultType();
    }

    /**
     * Create an instance of {@link ConfirmationRequestType }
     *
     */
    public ConfirmationRequestType createConfirmationRequestType()
    {
        return new ConfirmationRequestType();
    }

    /**
     * Create an instance of {@link ConfirmChequeResponseType }
     *
     */
    public ConfirmChequeResponseType createConfirmChequeResponseType()
    {
        return new ConfirmChequeResponseType();
    }

    /**
     * Create an instance of {@link GetShopsResponseType }
     *
     */
    public GetShopsResponseType createGetShopsResponseType()
    {
        return new GetShopsResponseType();
    }

    /**
     * Create an instance of {@link ChangeChequeRequestType }
     *
     */
    public ChangeChequeRequestType createChangeChequeRequestType()
    {
        return new ChangeChequeRequestType();
    }

    /**
     * Create an instance of {@link PurchaseListType }
     *
     */
    public PurchaseListType createPurchaseListType()
    {
        return new PurchaseListType();
    }

    /**
     * Create an instance of {@link BankChequeType }
     *
     */
    public BankChequeType createBankChequeType()
    {
        return new BankChequeType();
    }

    /**
     * Create an instance of {@link BankAccountType }
     *
     */
    public BankAccountType createBankAccountType()
    {
        return new BankAccountType();
    }

    /**
     * Create an instance of {@link BinaryDataType }
     *
     */
    public BinaryDataType createBinaryDataType()
    {
        return new BinaryDataType();
    }

    /**
     * Create an instance of {@link ChequeRequestType }
     *
     */
    public ChequeRequestType createChequeRequestType()
    {
        return new ChequeRequestType();
    }

    /**
     * Create an instance of {@link ChequeResponseType }
     *
     */
    public ChequeResponseType createChequeResponseType()
    {
        return new ChequeResponseType();
    }

    /**
     * Create an instance of {@link PurchasePaymentMethodListType }
     *
     */
    public PurchasePaymentMethodListType createPurchasePaymentMethodListType()
    {
        return new PurchasePaymentMethodListType();
    }

    /**
     * Create an instance of {@link PurchaseInfoType }
     *
     */
    public PurchaseInfoType createPurchaseInfoType()
    {
        return new PurchaseInfoType();
    }

    /**
     * Create an instance of {@link OfflineIssueChequeRequestType }
     *
     */
    public OfflineIssueChequeRequestType createOfflineIssueChequeRequestType()
    {
        return new OfflineIssueChequeRequestType();
    }

    /**
     * Create an instance of {@link CreditCardRequestType }
     *
     */
    public CreditCardRequestType createCreditCardRequestType()
    {
        return new CreditCardRequestType();
    }

    /**
     * Create an instance of {@link CreditCardResponseType }
     *
     */
    public CreditCardResponseType createCreditCardResponseType()
    {
        return new CreditCardResponseType();
    }

    /**
     * Create an instance of {@link CountriesType }
     *
     */
    public CountriesType createCountriesType()
    {
        return new CountriesType();
    }

    /**
     * Create an instance of {@link CountryType }
     *
     */
    public CountryType createCountryType()
    {
        return new CountryType();
    }

    /**
     * Create an instance of {@link SpecialTaxesType }
     *
     */
    public SpecialTaxesType createSpecialTaxesType()
    {
        return new SpecialTaxesType();
    }

    /**
     * Create an instance of {@link SpecialTaxType }
     *
     */
    public SpecialTaxType createSpecialTaxType()
    {
        return new SpecialTaxType();
    }

    /**
     * Create an instance of {@link NumericDocIdentifierListType }
     *
     */
    public NumericDocIdentifierListType createNumericDocIdentifierListType()
    {
        return new NumericDocIdentifierListType();
    }

    /**
     * Create an instance of {@link CountryConfigType }
     *
     */
    public CountryConfigType createCountryConfigType()
    {
        return new CountryConfigType();
    }

    /**
     * Create an instance of {@link ShopRoundingType }
     *
     */
    public ShopRoundingType createShopRoundingType()
    {
        return new ShopRoundingType();
    }

    /**
     * Create an instance of {@link GoodCategoryListType }
     *
     */
    public GoodCategoryListType createGoodCategoryListType()
    {
        return new GoodCategoryListType();
    }

    /**
     * Create an instance of {@link GoodCategoryType }
     *
     */
    public GoodCategoryType createGoodCategoryType()
    {
        return new GoodCategoryType();
    }

    /**
     * Create an instance of {@link GoodType }
     *
     */
    public GoodType createGoodType()
    {
        return new GoodType();
    }

    /**
     * Create an instance of {@link CountriesConfigType }
     *
     */
    public CountriesConfigType createCountriesConfigType()
    {
        return new CountriesConfigType();
    }

    /**
     * Create an instance of {@link AllowedRefundMethodsType }
     *
     */
    public AllowedRefundMethodsType createAllowedRefundMethodsType()
    {
        return new AllowedRefundMethodsType();
    }

    /**
     * Create an instance of {@link RefundMethodType }
     *
     */
    public RefundMethodType createRefundMethodType()
    {
        return new RefundMethodType();
    }

    /**
     * Create an instance of {@link TotalAmountsType }
     *
     */
    public TotalAmountsType createTotalAmountsType()
    {
        return new TotalAmountsType();
    }

    /**
     * Create an instance of {@link VatExemptAmountsType }
     *
     */
    public VatExemptAmountsType createVatExemptAmountsType()
    {
        return new VatExemptAmountsType();
    }

    /**
     * Create an instance of {@link AmountsPerGoodCategoryListType }
     *
     */
    public AmountsPerGoodCategoryListType createAmountsPerGoodCategoryListType()
    {
        return new AmountsPerGoodCategoryListType();
    }

    /**
     * Create an instance of {@link AmountsPerGoodCategoryType }
     *
     */
    public AmountsPerGoodCategoryType createAmountsPerGoodCategoryType()
    {
        return new AmountsPerGoodCategoryType();
    }

    /**
     * Create an instance of {@link AmountsPerVATRateListType }
     *
     */
    public AmountsPerVATRateListType createAmountsPerVATRateListType()
    {
        return new AmountsPerVATRateListType();
    }

    /**
     * Create an instance of {@link AmountsPerVATRateType }
     *
     */
    public AmountsPerVATRateType createAmountsPerVATRateType()
    {
        return new AmountsPerVATRateType();
    }

    /**
     * Create an instance of {@link RenderedChequeType }
     *
     */
    public RenderedChequeType createRenderedChequeType()
    {
        return new RenderedChequeType();
    }

    /**
     * Create an instance of {@link ClientIdentificationType }
     *
     */
    public ClientIdentificationType createClientIdentificationType()
    {
        return new ClientIdentificationType();
    }

    /**
     * Create an instance of {@link ClientShopIdentificationType }
     *
     */
    public ClientShopIdentificationType createClientShopIdentificationType()
    {
        return new ClientShopIdentificationType();
    }

    /**
     * Create an instance of {@link ShopDataType }
     *
     */
    public ShopDataType createShopDataType()
    {
        return new ShopDataType();
    }

    /**
     * Create an instance of {@link RefundServiceListType }
     *
     */
    public RefundServiceListType createRefundServiceListType()
    {
        return new RefundServiceListType();
    }

    /**
     * Create an instance of {@link RefundServiceType }
     *
     */
    public RefundServiceType createRefundServiceType()
    {
        return new RefundServiceType();
    }

    /**
     * Create an instance of {@link TredRequestType }
     *
     */
    public TredRequestType createTredRequestType()
    {
        return new TredRequestType();
    }

    /**
     * Create an instance of {@link SearchRequestType }
     *
     */
    public SearchRequestType createSearchRequestType()
    {
        return new SearchRequestType();
    }

    /**
     * Create an instance of {@link TravellerIdentificationRequestType }
     *
     */
    public TravellerIdentificationRequestType createTravellerIdentificationRequestType()
    {
        return new TravellerIdentificationRequestType();
    }

    /**
     * Create an instance of {@link TravellerRequestType }
     *
     */
    public TravellerRequestType createTravellerRequestType()
    {
        return new TravellerRequestType();
    }

    /**
     * Create an instance of {@link TravellerResponseType }
     *
     */
    public TravellerResponseType createTravellerResponseType()
    {
        return new TravellerResponseType();
    }

    /**
     * Create an instance of {@link TravellerIdentifierType }
     *
     */
    public TravellerIdentifierType createTravellerIdentifierType()
    {
        return new TravellerIdentifierType();
    }

    /**
     * Create an instance of {@link TravellerFeeParametersType }
     *
     */
    public TravellerFeeParametersType createTravellerFeeParametersType()
    {
        return new TravellerFeeParametersType();
    }

    /**
     * Create an instance of {@link SearchResponseType }
     *
     */
    public SearchResponseType createSearchResponseType()
    {
        return new SearchResponseType();
    }

    /**
     * Create an instance of {@link TxTravellerListType }
     *
     */
    public TxTravellerListType createTxTravellerListType()
    {
        return new TxTravellerListType();
    }

    /**
     * Create an instance of {@link ChequesType }
     *
     */
    public ChequesType createChequesType()
    {
        return new ChequesType();
    }

    /**
     * Create an instance of {@link ChequeOverviewsType }
     *
     */
    public ChequeOverviewsType createChequeOverviewsType()
    {
        return new ChequeOverviewsType();
    }

    /**
     * Create an instance of {@link RefundTargetRequestType }
     *
     */
    public RefundTargetRequestType createRefundTargetRequestType()
    {
        return new RefundTargetRequestType();
    }

    /**
     * Create an instance of {@link RefundTargetResponseType }
     *
     */
    public RefundTargetResponseType createRefundTargetResponseType()
    {
        return new RefundTargetResponseType();
    }

    /**
     * Create an instance of {@link TransactionOverviewType }
     *
     */
    public TransactionOverviewType createTransactionOverviewType()
    {
        return new TransactionOverviewType();
    }

    /**
     * Create an instance of {@link TravellerFeeType }
     *
     */
    public TravellerFeeType createTravellerFeeType()
    {
        return new TravellerFeeType();
    }

    /**
     * Create an instance of {@link TravellerEligibleResponseType }
     *
     */
    public TravellerEligibleResponseType createTravellerEligibleResponseType()
    {
        return new TravellerEligibleResponseType();
    }

    /**
     * Create an instance of {@link TredRangeType }
     *
     */
    public TredRangeType createTredRangeType()
    {
        return new TredRangeType();
    }

    /**
     * Create an instance of {@link TredResultType }
     *
     */
    public TredResultType createTredResultType()
    {
        return new TredResultType();
    }

    /**
     * Create an instance of {@link TredRowsType }
     *
     */
    public TredRowsType createTredRowsType()
    {
        return new TredRowsType();
    }

    /**
     * Create an instance of {@link TredType }
     *
     */
    public TredType createTredType()
    {
        return new TredType();
    }

    /**
     * Create an instance of {@link VoidRequestType }
     *
     */
    public VoidRequestType createVoidRequestType()
    {
        return new VoidRequestType();
    }

    /**
     * Create an instance of {@link EarlyRefundRequestType }
     *
     */
    public EarlyRefundRequestType createEarlyRefundRequestType()
    {
        return new EarlyRefundRequestType();
    }

    /**
     * Create an instance of {@link EarlyRefundAmountsType }
     *
     */
    public EarlyRefundAmountsType createEarlyRefundAmountsType()
    {
        return new EarlyRefundAmountsType();
    }

    /**
     * Create an instance of {@link PaymentReferenceMetadataType }
     *
     */
    public PaymentReferenceMetadataType createPaymentReferenceMetadataType()
    {
        return new PaymentReferenceMetadataType();
    }

    /**
     * Create an instance of {@link EarlyRefundParameterType }
     *
     */
    public EarlyRefundParameterType createEarlyRefundParameterType()
    {
        return new EarlyRefundParameterType();
    }

    /**
     * Create an instance of {@link PenaltyType }
     *
     */
    public PenaltyType createPenaltyType()
    {
        return new PenaltyType();
    }

    /**
     * Create an instance of {@link VoidResponseType }
     *
     */
    public VoidResponseType createVoidResponseType()
    {
        return new VoidResponseType();
    }

    /**
     * Create an instance of {@link GetDocIdsRequestType }
     *
     */
    public GetDocIdsRequestType createGetDocIdsRequestType()
    {
        return new GetDocIdsRequestType();
    }

    /**
     * Create an instance of {@link GetDocIdsResponseType }
     *
     */
    public GetDocIdsResponseType createGetDocIdsResponseType()
    {
        return new GetDocIdsResponseType();
    }

    /**
     * Create an instance of {@link GetERMRequestType }
     *
     */
    public GetERMRequestType createGetERMRequestType()
    {
        return new GetERMRequestType();
    }

    /**
     * Create an instance of {@link ServiceListType }
     *
     */
    public ServiceListType createServiceListType()
    {
        return new ServiceListType();
    }

    /**
     * Create an instance of {@link GetERMResponseType }
     *
     */
    public GetERMResponseType createGetERMResponseType()
    {
        return new GetERMResponseType();
    }

    /**
     * Create an instance of {@link ReIssueRequestType }
     *
     */
    public ReIssueRequestType createReIssueRequestType()
    {
        return new ReIssueRequestType();
    }

    /**
     * Create an instance of {@link ConsolidationRequestType }
     *
     */
    public ConsolidationRequestType createConsolidationRequestType()
    {
        return new ConsolidationRequestType();
    }

    /**
     * Create an instance of {@link GetStatusResponseType }
     *
     */
    public GetStatusResponseType createGetStatusResponseType()
    {
        return new GetStatusResponseType();
    }

    /**
     * Create an instance of {@link ErrorMessageResponseType }
     *
     */
    public ErrorMessageResponseType createErrorMessageResponseType()
    {
        return new ErrorMessageResponseType();
    }

    /**
     * Create an instance of {@link VATRatesConfigListType }
     *
     */
    public VATRatesConfigListType createVATRatesConfigListType()
    {
        return new VATRatesConfigListType();
    }

    /**
     * Create an instance of {@link VATRateConfigType }
     *
     */
    public VATRateConfigType createVATRateConfigType()
    {
        return new VATRateConfigType();
    }

    /**
     * Create an instance of {@link ShopListType }
     *
     */
    public ShopListType createShopListType()
    {
        return new ShopListType();
    }

    /**
     * Create an instance of {@link BlockedCountriesListType }
     *
     */
    public BlockedCountriesListType createBlockedCountriesListType()
    {
        return new BlockedCountriesListType();
    }

    /**
     * Create an instance of {@link PassportRequestType }
     *
     */
    public PassportRequestType createPassportRequestType()
    {
        return new PassportRequestType();
    }

    /**
     * Create an instance of {@link PassportResponseType }
     *
     */
    public PassportResponseType createPassportResponseType()
    {
        return new PassportResponseType();
    }

    /**
     * Create an instance of {@link TravelDetailsRequestType }
     *
     */
    public TravelDetailsRequestType createTravelDetailsRequestType()
    {
        return new TravelDetailsRequestType();
    }

    /**
     * Create an instance of {@link TravelDetailsResponseType }
     *
     */
    public TravelDetailsResponseType createTravelDetailsResponseType()
    {
        return new TravelDetailsResponseType();
    }

    /**
     * Create an instance of {@link GetShopsRequestType }
     *
     */
    public GetShopsRequestType createGetShopsRequestType()
    {
        return new GetShopsRequestType();
    }

    /**
     * Create an instance of {@link CardRangesType }
     *
     */
    public CardRangesType createCardRangesType()
    {
        return new CardRangesType();
    }

    /**
     * Create an instance of {@link CardRangesConfigType }
     *
     */
    public CardRangesConfigType createCardRangesConfigType()
    {
        return new CardRangesConfigType();
    }

    /**
     * Create an instance of {@link TredRangesType }
     *
     */
    public TredRangesType createTredRangesType()
    {
        return new TredRangesType();
    }

    /**
     * Create an instance of {@link GetTotalsResponseType }
     *
     */
    public GetTotalsResponseType createGetTotalsResponseType()
    {
        return new GetTotalsResponseType();
    }

    /**
     * Create an instance of {@link GetTotalsRequestType }
     *
     */
    public GetTotalsRequestType createGetTotalsRequestType()
    {
        return new GetTotalsRequestType();
    }

    /**
     * Create an instance of {@link LegacyIDsType }
     *
     */
    public LegacyIDsType createLegacyIDsType()
    {
        return new LegacyIDsType();
    }

    /**
     * Create an instance of {@link GetCertificateRequestType }
     *
     */
    public GetCertificateRequestType createGetCertificateRequestType()
    {
        return new GetCertificateRequestType();
    }

    /**
     * Create an instance of {@link GetCertificateResponseType }
     *
     */
    public GetCertificateResponseType createGetCertificateResponseType()
    {
        return new GetCertificateResponseType();
    }

    /**
     * Create an instance of {@link TravellerIdentifierResponseType }
     *
     */
    public TravellerIdentifierResponseType createTravellerIdentifierResponseType()
    {
        return new TravellerIdentifierResponseType();
    }

    /**
     * Create an instance of {@link CardRange }
     *
     */
    public CardRange createCardRange()
    {
        return new CardRange();
    }

    /**
     * Create an instance of {@link ReceiptType }
     *
     */
    public ReceiptType createReceiptType()
    {
        return new ReceiptType();
    }

    /**
     * Create an instance of {@link PurchaseItemListType }
     *
     */
    public PurchaseItemListType createPurchaseItemListType()
    {
        return new PurchaseItemListType();
    }

    /**
     * Create an instance of {@link PurchaseItemType }
     *
     */
    public PurchaseItemType createPurchaseItemType()
    {
        return new PurchaseItemType();
    }

    /**
     * Create an instance of {@link SearchChequeResponseType }
     *
     */
    public SearchChequeResponseType createSearchChequeResponseType()
    {
        return new SearchChequeResponseType();
    }

    /**
     * Create an instance of {@link AddressRequestType }
     *
     */
    public AddressRequestType createAddressRequestType()
    {
        return new AddressRequestType();
    }

    /**
     * Create an instance of {@link AddressResponseType }
     *
     */
    public AddressResponseType createAddressResponseType()
    {
        return new AddressResponseType();
    }

    /**
     * Create an instance of {@link BlockedCountriesReqType }
     *
     */
    public BlockedCountriesReqType createBlockedCountriesReqType()
    {
        return new BlockedCountriesReqType();
    }

    /**
     * Create an instance of {@link TotalAmountsListType }
     *
     */
    public TotalAmountsListType createTotalAmountsListType()
    {
        return new TotalAmountsListType();
    }

    /**
     * Create an instance of {@link AllowedCreditCardsType }
     *
     */
    public AllowedCreditCardsType createAllowedCreditCardsType()
    {
        return new AllowedCreditCardsType();
    }

    /**
     * Create an instance of {@link CardSchemeType }
     *
     */
    public CardSchemeType createCardSchemeType()
    {
        return new CardSchemeType();
    }

    /**
     * Create an instance of {@link LegalEntityType.Var }
     *
     */
    public LegalEntityType.Var createLegalEntityTypeVar()
    {
        // Nested member classes get their own factory methods, named outer class plus inner class.
        // For example, LegalEntityType.Var becomes createLegalEntityTypeVar.
        return new LegalEntityType.Var();
    }

    /**
     * Create an instance of {@link SpecificDataListType.Parameter }
     *
     */
    public SpecificDataListType.Parameter createSpecificDataListTypeParameter()
    {
        return new SpecificDataListType.Parameter();
    }

    /**
     * Create an instance of {@link DeskConfigurationType.Goods }
     *
     */
    public DeskConfigurationType.Goods createDeskConfigurationTypeGoods()
    {
        return new DeskConfigurationType.Goods();
    }

    /**
     * Create an instance of {@link CustomParameterListType.Cp }
     *
     */
    public CustomParameterListType.Cp createCustomParameterListTypeCp()
    {
        return new CustomParameterListType.Cp();
    }

    /**
     * Create an instance of {@link PrintListType.Var }
     *
     */
    public PrintListType.Var createPrintListTypeVar()
    {
        // This Var is a different class from LegalEntityType.Var despite the same simple name. The
        // combined method name keeps the two apart.
        return new PrintListType.Var();
    }

    /**
     * Create an instance of {@link HeaderRequestType.Sender }
     *
     */
    public HeaderRequestType.Sender createHeaderRequestTypeSender()
    {
        return new HeaderRequestType.Sender();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GRIPSMXRequestType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "https://dev.global-blue.com/gripsmx/xsd/v16_06", name = "GripsMXRequest")
    public JAXBElement<GRIPSMXRequestType> createGripsMXRequest(GRIPSMXRequestType value)
    {
        // The null scope declares GripsMXRequest as a global element, not one tied to a parent
        // class. The declared type GRIPSMXRequestType.class must stay the same as the generic
        // argument.
        return new JAXBElement<GRIPSMXRequestType>(_GripsMXRequest_QNAME, GRIPSMXRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GRIPSMXResponseType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "https://dev.global-blue.com/gripsmx/xsd/v16_06", name = "GripsMXResponse")
    public JAXBElement<GRIPSMXResponseType> createGripsMXResponse(GRIPSMXResponseType value)
    {
        // Global element wrapper for responses, built the same way as createGripsMXRequest. It
        // uses the response QName and GRIPSMXResponseType.class.
        return new JAXBElement<GRIPSMXResponseType>(_GripsMXResponse_QNAME, GRIPSMXResponseType.class, null, value);
    }

}
