package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads these fields directly and ignores the accessor names. The
 * propOrder list fixes the element order on output, and it must name every bound field or
 * JAXBContext creation fails.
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
    "globalConfigurationRes",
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

    // The element name comes from the annotation, not the field, so TFSFormRes is matched exactly
    // as spelled here on unmarshal. A differently cased element is not bound and the field stays
    // null.
    @XmlElement(name = "TFSFormRes")
    protected ChequeResponseType tfsFormRes;
    @XmlElement(name = "RenderedTFSFormRes")
    protected RenderedChequeType renderedTFSFormRes;
    // ConfirmTFSFormRes and OfflineIssueChequeRes both use ConfirmChequeResponseType. Only the
    // element name shows which operation answered, so read the field that matches the request
    // sent.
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
    @XmlElement(name = "GlobalConfigurationRes")
    protected GlobalConfigurationType globalConfigurationRes;
    @XmlElement(name = "GetStatusRes")
    protected GetStatusResponseType getStatusRes;
    @XmlElement(name = "VoidTFSFormRes")
    protected VoidResponseType voidTFSFormRes;
    @XmlElement(name = "SearchRes")
    protected SearchResponseType searchRes;
    // ErrorRes is one more optional slot. Nothing in this class ties it to the other fields, so a
    // message may carry it alongside a result element or in place of one. Check it separately
    // rather than inferring success from a non-null result.
    @XmlElement(name = "ErrorRes")
    protected ErrorMessageResponseType errorRes;
    @XmlElement(name = "CalculateRefundRes")
    protected GetTotalsResponseType calculateRefundRes;
    @XmlElement(name = "GetCertificateRes")
    protected GetCertificateResponseType getCertificateRes;
    // This field shares ConfirmChequeResponseType with confirmTFSFormRes. The two differ only by
    // element name, and swapping the annotations would silently route one answer into the other
    // field.
    @XmlElement(name = "OfflineIssueChequeRes")
    protected ConfirmChequeResponseType offlineIssueChequeRes;
    @XmlElement(name = "GetDocIdsRes")
    protected GetDocIdsResponseType getDocIdsRes;
    @XmlElement(name = "GetERMRes")
    protected GetERMResponseType getERMRes;

    /**
     * Gets the value of the tfsFormRes property.
     * @return possible object is {@link ChequeResponseType }
     */
    public ChequeResponseType getTFSFormRes() {
        // The accessor is named getTFSFormRes while the field is tfsFormRes. With field access the
        // mismatch has no effect on the XML.
        return tfsFormRes;
    }

    /**
     * Sets the value of the tfsFormRes property.
     * @param value allowed object is {@link ChequeResponseType }
     */
    public void setTFSFormRes(ChequeResponseType value) {
        this.tfsFormRes = value;
    }

    /**
     * Gets the value of the renderedTFSFormRes property.
     * @return possible object is {@link RenderedChequeType }
     */
    public RenderedChequeType getRenderedTFSFormRes() {
        return renderedTFSFormRes;
    }

    /**
     * Sets the value of the renderedTFSFormRes property.
     * @param value allowed object is {@link RenderedChequeType }
     */
    public void setRenderedTFSFormRes(RenderedChequeType value) {
        this.renderedTFSFormRes = value;
    }

    /**
     * Gets the value of the confirmTFSFormRes property.
     * @return possible object is {@link ConfirmChequeResponseType }
     */
    public ConfirmChequeResponseType getConfirmTFSFormRes() {
        return confirmTFSFormRes;
    }

    /**
     * Sets the value of the confirmTFSFormRes property.
     * @param value allowed object is {@link ConfirmChequeResponseType }
     */
    public void setConfirmTFSFormRes(ConfirmChequeResponseType value) {
        this.confirmTFSFormRes = value;
    }

    /**
     * Gets the value of the blockedCountriesRes property.
     * @return possible object is {@link BlockedCountriesListType }
     */

    public BlockedCountriesListType getBlockedCountriesRes() {
        return blockedCountriesRes;
    }

    /**
     * Sets the value of the blockedCountriesRes property.
     * @param value allowed object is {@link BlockedCountriesListType }
     */
    public void setBlockedCountriesRes(BlockedCountriesListType value) {
        this.blockedCountriesRes = value;
    }

    /**
     * Gets the value of the condensedTredTableRes property.
     * @return possible object is {@link CondensedTredTableResultType }
     */
    public CondensedTredTableResultType getCondensedTredTableRes() {
        return condensedTredTableRes;
    }

    /**
     * Sets the value of the condensedTredTableRes property.
     * @param value allowed object is {@link CondensedTredTableResultType }
     */
    public void setCondensedTredTableRes(CondensedTredTableResultType value) {
        this.condensedTredTableRes = value;
    }

    /**
     * Gets the value of the deskConfigurationRes property.
     * @return possible object is {@link DeskConfigurationType }
     */
    public DeskConfigurationType getDeskConfigurationRes() {
        return deskConfigurationRes;
    }

    /**
     * Sets the value of the deskConfigurationRes property.
     * @param value allowed object is {@link DeskConfigurationType }
     */
    public void setDeskConfigurationRes(DeskConfigurationType value) {
        this.deskConfigurationRes = value;
    }

    /**
     * Gets the value of the travellerRes property.
     * @return possible object is {@link TravellerResponseType }
     */
    public TravellerResponseType getTravellerRes() {
        return travellerRes;
    }

    /**
     * Sets the value of the travellerRes property.
     * @param value allowed object is {@link TravellerResponseType }
     */
    public void setTravellerRes(TravellerResponseType value) {
        this.travellerRes = value;
    }

    /**
     * Gets the value of the childshopsRes property.
     * @return possible object is {@link ShopListType }
     */
    public ShopListType getChildshopsRes() {
        return childshopsRes;
    }

    /**
     * Sets the value of the childshopsRes property.
     * @param value allowed object is {@link ShopListType }
     */
    public void setChildshopsRes(ShopListType value) {
        this.childshopsRes = value;
    }

    /**
     * Gets the value of the globalConfigurationRes property.
     * @return possible object is {@link GlobalConfigurationType }
     */
    public GlobalConfigurationType getGlobalConfigurationRes() {
        return globalConfigurationRes;
    }

    /**
     * Sets the value of the globalConfigurationRes property.
     * @param value allowed object is {@link GlobalConfigurationType }
     */
    public void setGlobalConfigurationRes(GlobalConfigurationType value) {
        this.globalConfigurationRes = value;
    }

    /**
     * Gets the value of the getStatusRes property.
     * @return possible object is {@link GetStatusResponseType }
     */
    public GetStatusResponseType getGetStatusRes() {
        return getStatusRes;
    }

    /**
     * Sets the value of the getStatusRes property.
     * @param value allowed object is {@link GetStatusResponseType }
     */
    public void setGetStatusRes(GetStatusResponseType value) {
        this.getStatusRes = value;
    }

    /**
     * Gets the value of the voidTFSFormRes property.
     * @return possible object is {@link VoidResponseType }
     */
    public VoidResponseType getVoidTFSFormRes() {
        return voidTFSFormRes;
    }

    /**
     * Sets the value of the voidTFSFormRes property.
     * @param value allowed object is {@link VoidResponseType }
     */
    public void setVoidTFSFormRes(VoidResponseType value) {
        this.voidTFSFormRes = value;
    }

    /**
     * Gets the value of the searchRes property.
     * @return possible object is {@link SearchResponseType }
     */
    public SearchResponseType getSearchRes() {
        return searchRes;
    }

    /**
     * Sets the value of the searchRes property.
     * @param value allowed object is {@link SearchResponseType }
     */
    public void setSearchRes(SearchResponseType value) {
        this.searchRes = value;
    }

    /**
     * Gets the value of the errorRes property.
     * @return possible object is {@link ErrorMessageResponseType }
     */
    public ErrorMessageResponseType getErrorRes() {
        return errorRes;
    }

    /**
     * Sets the value of the errorRes property.
     * @param value allowed object is {@link ErrorMessageResponseType }
     */
    public void setErrorRes(ErrorMessageResponseType value) {
        this.errorRes = value;
    }

    /**
     * Gets the value of the calculateRefundRes property.
     * @return possible object is {@link GetTotalsResponseType }
     */
    public GetTotalsResponseType getCalculateRefundRes() {
        return calculateRefundRes;
    }

    /**
     * Sets the value of the calculateRefundRes property.
     * @param value allowed object is {@link GetTotalsResponseType }
     */
    public void setCalculateRefundRes(GetTotalsResponseType value) {
        this.calculateRefundRes = value;
    }

    /**
     * Gets the value of the getCertificateRes property.
     * @return possible object is {@link GetCertificateResponseType }
     */
    public GetCertificateResponseType getGetCertificateRes() {
        return getCertificateRes;
    }

    /**
     * Sets the value of the getCertificateRes property.
     * @param value allowed object is {@link GetCertificateResponseType }
     */
    public void setGetCertificateRes(GetCertificateResponseType value) {
        this.getCertificateRes = value;
    }

    /**
     * Gets the value of the offlineIssueChequeRes property.
     * @return possible object is {@link ConfirmChequeResponseType }
     */
    public ConfirmChequeResponseType getOfflineIssueChequeRes() {
        return offlineIssueChequeRes;
    }

    /**
     * Sets the value of the offlineIssueChequeRes property.
     * @param value allowed object is {@link ConfirmChequeResponseType }
     */
    public void setOfflineIssueChequeRes(ConfirmChequeResponseType value) {
        this.offlineIssueChequeRes = value;
    }

    /**
     * Gets the value of the getDocIdsRes property.
     * @return possible object is {@link GetDocIdsResponseType }
     */
    public GetDocIdsResponseType getGetDocIdsRes() {
        return getDocIdsRes;
    }

    /**
     * Sets the value of the getDocIdsRes property.
     * @param value allowed object is {@link GetDocIdsResponseType }
     */
    public void setGetDocIdsRes(GetDocIdsResponseType value) {
        this.getDocIdsRes = value;
    }

    /**
     * Gets the value of the getERMRes property.
     * @return possible object is {@link GetERMResponseType }
     */
    public GetERMResponseType getGetERMRes() {
        return getERMRes;
    }

    /**
     * Sets the value of the getERMRes property.
     * @param value allowed object is {@link GetERMResponseType }
     */
    public void setGetERMRes(GetERMResponseType value) {
        this.getERMRes = value;
    }

}
