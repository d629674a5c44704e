package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResponseMessageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseMessageType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="TFSFormRes" type="{http://www.globalblue.com/pos/grips/merchant}ChequeResponseType"/&gt;
 *         &lt;element name="RenderedTFSFormRes" type="{http://www.globalblue.com/pos/grips/merchant}RenderedChequeType"/&gt;
 *         &lt;element name="ConfirmTFSFormRes" type="{http://www.globalblue.com/pos/grips/merchant}ConfirmChequeResponseType"/&gt;
 *         &lt;element name="BlockedCountriesRes" type="{http://www.globalblue.com/pos/grips/merchant}BlockedCountriesListType"/&gt;
 *         &lt;element name="CondensedTredTableRes" type="{http://www.globalblue.com/pos/grips/merchant}CondensedTredTableResultType"/&gt;
 *         &lt;element name="DeskConfigurationRes" type="{http://www.globalblue.com/pos/grips/merchant}DeskConfigurationType"/&gt;
 *         &lt;element name="TravellerRes" type="{http://www.globalblue.com/pos/grips/merchant}TravellerResponseType"/&gt;
 *         &lt;element name="ChildshopsRes" type="{http://www.globalblue.com/pos/grips/merchant}ShopListType"/&gt;
 *         &lt;element name="CountriesRes" type="{http://www.globalblue.com/pos/grips/merchant}CountriesConfigType"/&gt;
 *         &lt;element name="CardRangesRes" type="{http://www.globalblue.com/pos/grips/merchant}CardRangesConfigType"/&gt;
 *         &lt;element name="GetStatusRes" type="{http://www.globalblue.com/pos/grips/merchant}GetStatusResponseType"/&gt;
 *         &lt;element name="VoidTFSFormRes" type="{http://www.globalblue.com/pos/grips/merchant}VoidResponseType"/&gt;
 *         &lt;element name="SearchRes" type="{http://www.globalblue.com/pos/grips/merchant}SearchResponseType"/&gt;
 *         &lt;element name="ErrorRes" type="{http://www.globalblue.com/pos/grips/merchant}ErrorMessageResponseType"/&gt;
 *         &lt;element name="CalculateRefundRes" type="{http://www.globalblue.com/pos/grips/merchant}GetTotalsResponseType"/&gt;
 *         &lt;element name="GetCertificateRes" type="{http://www.globalblue.com/pos/grips/merchant}GetCertificateResponseType"/&gt;
 *         &lt;element name="OfflineIssueChequeRes" type="{http://www.globalblue.com/pos/grips/merchant}ConfirmChequeResponseType"/&gt;
 *         &lt;element name="GetDocIdsRes" type="{http://www.globalblue.com/pos/grips/merchant}GetDocIdsResponseType"/&gt;
 *         &lt;element name="GetERMRes" type="{http://www.globalblue.com/pos/grips/merchant}GetERMResponseType"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMessageType", propOrder = {
    "tfsFormRes",
    "renderedTFSFormRes",
    "confirmTFSFormRes",
    "blockedCountriesRes",
    "condensedTredTableRes",
    "deskConfigurationRes",
    "travellerRes",
    "childshopsRes",
    "countriesRes",
    "cardRangesRes",
    "getStatusRes",
    "voidTFSFormRes",
    "searchRes",
    "errorRes",
    "calculateRefundRes",
    "getCertificateRes",
    "offlineIssueChequeRes",
    "getDocIdsRes",
    "getERMRes"
})
public class ResponseMessageType {

    // The response is a schema choice as well. A well-formed response fills exactly one of these
    // fields and leaves the rest null, so callers find the result by testing the getters for null.
    // Unmarshalling fills whichever elements are present, so a document carrying several would
    // fill several fields.
    @XmlElement(name = "TFSFormRes")
    protected ChequeResponseType tfsFormRes;
    // RenderedChequeType carries the rendered document in its BinaryData child together with the
    // cheque totals.
    @XmlElement(name = "RenderedTFSFormRes")
    protected RenderedChequeType renderedTFSFormRes;
    // ConfirmTFSFormRes and OfflineIssueChequeRes both hold a ConfirmChequeResponseType. The
    // object type alone cannot tell them apart; only the field it arrives in can.
    @XmlElement(name = "ConfirmTFSFormRes")
    protected ConfirmChequeResponseType confirmTFSFormRes;
    @XmlElement(name = "BlockedCountriesRes")
    protected BlockedCountriesListType blockedCountriesRes;
    @XmlElement(name = "CondensedTredTableRes")
    protected CondensedTredTableResultType condensedTredTableRes;
    @XmlElement(name = "DeskConfigurationRes")
    protected DeskConfigurationType deskConfigurationRes;
    @XmlElement(name = "TravellerRes")
    protected TravellerResponseType travellerRes;
    @XmlElement(name = "ChildshopsRes")
    protected ShopListType childshopsRes;
    @XmlElement(name = "CountriesRes")
    protected CountriesConfigType countriesRes;
    @XmlElement(name = "CardRangesRes")
    protected CardRangesConfigType cardRangesRes;
    @XmlElement(name = "GetStatusRes")
    protected GetStatusResponseType getStatusRes;
    @XmlElement(name = "VoidTFSFormRes")
    protected VoidResponseType voidTFSFormRes;
    @XmlElement(name = "SearchRes")
    protected SearchResponseType searchRes;
    // ErrorRes is one option of the same choice, so a failure arrives here instead of in the field
    // for the expected result. Check getErrorRes first; otherwise the expected getter just returns
    // null and the error goes unread.
    @XmlElement(name = "ErrorRes")
    protected ErrorMessageResponseType errorRes;
    // CalculateRefundRes is carried by a GetTotalsResponseType, so the element name and the type
    // name do not match.
    @XmlElement(name = "CalculateRefundRes")
    protected GetTotalsResponseType calculateRefundRes;
    @XmlElement(name = "GetCertificateRes")
    protected GetCertificateResponseType getCertificateRes;
    // Same type as confirmTFSFormRes. Read it from this field only when OfflineIssueChequeRes is
    // the element that arrived.
    @XmlElement(name = "OfflineIssueChequeRes")
    protected ConfirmChequeResponseType offlineIssueChequeRes;
    @XmlElement(name = "GetDocIdsRes")
    protected GetDocIdsResponseType getDocIdsRes;
    @XmlElement(name = "GetERMRes")
    protected GetERMResponseType getERMRes;

    /**
     * Gets the value of the tfsFormRes property.
     * 
     * @return
     *     possible object is
     *     {@link ChequeResponseType }
     *     
     */
    public ChequeResponseType getTFSFormRes() {
        // The accessor is getTFSFormRes, but the field is tfsFormRes. With FIELD access JAXB binds
        // the field name, which is why propOrder lists "tfsFormRes".
        return tfsFormRes;
    }

    /**
     * Sets the value of the tfsFormRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChequeResponseType }
     *     
     */
    public void setTFSFormRes(ChequeResponseType value) {
        // Setting one option does not clear any other. Building a response by hand requires
        // leaving all other fields null.
        this.tfsFormRes = value;
    }

    /**
     * Gets the value of the renderedTFSFormRes property.
     * 
     * @return
     *     possible object is
     *     {@link RenderedChequeType }
     *     
     */
    public RenderedChequeType getRenderedTFSFormRes() {
        return renderedTFSFormRes;
    }

    /**
     * Sets the value of the renderedTFSFormRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link RenderedChequeType }
     *     
     */
    public void setRenderedTFSFormRes(RenderedChequeType value) {
        this.renderedTFSFormRes = value;
    }

    /**
     * Gets the value of the confirmTFSFormRes property.
     * 
     * @return
     *     possible object is
     *     {@link ConfirmChequeResponseType }
     *     
     */
    public ConfirmChequeResponseType getConfirmTFSFormRes() {
        return confirmTFSFormRes;
    }

    /**
     * Sets the value of the confirmTFSFormRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfirmChequeResponseType }
     *     
     */
    public void setConfirmTFSFormRes(ConfirmChequeResponseType value) {
        this.confirmTFSFormRes = value;
    }

    /**
     * Gets the value of the blockedCountriesRes property.
     * 
     * @return
     *     possible object is
     *     {@link BlockedCountriesListType }
     *     
     */
    public BlockedCountriesListType getBlockedCountriesRes() {
        return blockedCountriesRes;
    }

    /**
     * Sets the value of the blockedCountriesRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link BlockedCountriesListType }
     *     
     */
    public void setBlockedCountriesRes(BlockedCountriesListType value) {
        this.blockedCountriesRes = value;
    }

    /**
     * Gets the value of the condensedTredTableRes property.
     * 
     * @return
     *     possible object is
     *     {@link CondensedTredTableResultType }
     *     
     */
    public CondensedTredTableResultType getCondensedTredTableRes() {
        return condensedTredTableRes;
    }

    /**
     * Sets the value of the condensedTredTableRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link CondensedTredTableResultType }
     *     
     */
    public void setCondensedTredTableRes(CondensedTredTableResultType value) {
        this.condensedTredTableRes = value;
    }

    /**
     * Gets the value of the deskConfigurationRes property.
     * 
     * @return
     *     possible object is
     *     {@link DeskConfigurationType }
     *     
     */
    public DeskConfigurationType getDeskConfigurationRes() {
        return deskConfigurationRes;
    }

    /**
     * Sets the value of the deskConfigurationRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeskConfigurationType }
     *     
     */
    public void setDeskConfigurationRes(DeskConfigurationType value) {
        this.deskConfigurationRes = value;
    }

    /**
     * Gets the value of the travellerRes property.
     * 
     * @return
     *     possible object is
     *     {@link TravellerResponseType }
     *     
     */
    public TravellerResponseType getTravellerRes() {
        return travellerRes;
    }

    /**
     * Sets the value of the travellerRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link TravellerResponseType }
     *     
     */
    public void setTravellerRes(TravellerResponseType value) {
        this.travellerRes = value;
    }

    /**
     * Gets the value of the childshopsRes property.
     * 
     * @return
     *     possible object is
     *     {@link ShopListType }
     *     
     */
    public ShopListType getChildshopsRes() {
        return childshopsRes;
    }

    /**
     * Sets the value of the childshopsRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShopListType }
     *     
     */
    public void setChildshopsRes(ShopListType value) {
        this.childshopsRes = value;
    }

    /**
     * Gets the value of the countriesRes property.
     * 
     * @return
     *     possible object is
     *     {@link CountriesConfigType }
     *     
     */
    public CountriesConfigType getCountriesRes() {
        return countriesRes;
    }

    /**
     * Sets the value of the countriesRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link CountriesConfigType }
     *     
     */
    public void setCountriesRes(CountriesConfigType value) {
        this.countriesRes = value;
    }

    /**
     * Gets the value of the cardRangesRes property.
     * 
     * @return
     *     possible object is
     *     {@link CardRangesConfigType }
     *     
     */
    public CardRangesConfigType getCardRangesRes() {
        return cardRangesRes;
    }

    /**
     * Sets the value of the cardRangesRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link CardRangesConfigType }
     *     
     */
    public void setCardRangesRes(CardRangesConfigType value) {
        this.cardRangesRes = value;
    }

    /**
     * Gets the value of the getStatusRes property.
     * 
     * @return
     *     possible object is
     *     {@link GetStatusResponseType }
     *     
     */
    public GetStatusResponseType getGetStatusRes() {
        return getStatusRes;
    }

    /**
     * Sets the value of the getStatusRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetStatusResponseType }
     *     
     */
    public void setGetStatusRes(GetStatusResponseType value) {
        this.getStatusRes = value;
    }

    /**
     * Gets the value of the voidTFSFormRes property.
     * 
     * @return
     *     possible object is
     *     {@link VoidResponseType }
     *     
     */
    public VoidResponseType getVoidTFSFormRes() {
        return voidTFSFormRes;
    }

    /**
     * Sets the value of the voidTFSFormRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link VoidResponseType }
     *     
     */
    public void setVoidTFSFormRes(VoidResponseType value) {
        this.voidTFSFormRes = value;
    }

    /**
     * Gets the value of the searchRes property.
     * 
     * @return
     *     possible object is
     *     {@link SearchResponseType }
     *     
     */
    public SearchResponseType getSearchRes() {
        return searchRes;
    }

    /**
     * Sets the value of the searchRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link SearchResponseType }
     *     
     */
    public void setSearchRes(SearchResponseType value) {
        this.searchRes = value;
    }

    /**
     * Gets the value of the errorRes property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorMessageResponseType }
     *     
     */
    public ErrorMessageResponseType getErrorRes() {
        // Returns null on any response that is not an error, and the field for the operation's own
        // result is then the one to read.
        return errorRes;
    }

    /**
     * Sets the value of the errorRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorMessageResponseType }
     *     
     */
    public void setErrorRes(ErrorMessageResponseType value) {
        this.errorRes = value;
    }

    /**
     * Gets the value of the calculateRefundRes property.
     * 
     * @return
     *     possible object is
     *     {@link GetTotalsResponseType }
     *     
     */
    public GetTotalsResponseType getCalculateRefundRes() {
        return calculateRefundRes;
    }

    /**
     * Sets the value of the calculateRefundRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetTotalsResponseType }
     *     
     */
    public void setCalculateRefundRes(GetTotalsResponseType value) {
        this.calculateRefundRes = value;
    }

    /**
     * Gets the value of the getCertificateRes property.
     * 
     * @return
     *     possible object is
     *     {@link GetCertificateResponseType }
     *     
     */
    public GetCertificateResponseType getGetCertificateRes() {
        return getCertificateRes;
    }

    /**
     * Sets the value of the getCertificateRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCertificateResponseType }
     *     
     */
    public void setGetCertificateRes(GetCertificateResponseType value) {
        this.getCertificateRes = value;
    }

    /**
     * Gets the value of the offlineIssueChequeRes property.
     * 
     * @return
     *     possible object is
     *     {@link ConfirmChequeResponseType }
     *     
     */
    public ConfirmChequeResponseType getOfflineIssueChequeRes() {
        return offlineIssueChequeRes;
    }

    /**
     * Sets the value of the offlineIssueChequeRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfirmChequeResponseType }
     *     
     */
    public void setOfflineIssueChequeRes(ConfirmChequeResponseType value) {
        this.offlineIssueChequeRes = value;
    }

    /**
     * Gets the value of the getDocIdsRes property.
     * 
     * @return
     *     possible object is
     *     {@link GetDocIdsResponseType }
     *     
     */
    public GetDocIdsResponseType getGetDocIdsRes() {
        return getDocIdsRes;
    }

    /**
     * Sets the value of the getDocIdsRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetDocIdsResponseType }
     *     
     */
    public void setGetDocIdsRes(GetDocIdsResponseType value) {
        this.getDocIdsRes = value;
    }

    /**
     * Gets the value of the getERMRes property.
     * 
     * @return
     *     possible object is
     *     {@link GetERMResponseType }
     *     
     */
    public GetERMResponseType getGetERMRes() {
        return getERMRes;
    }

    /**
     * Sets the value of the getERMRes property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetERMResponseType }
     *     
     */
    public void setGetERMRes(GetERMResponseType value) {
        this.getERMRes = value;
    }

}
