package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so the getters and setters below take no part in the XML mapping
 * and can be renamed without changing the wire format. The propOrder list sets the order in which
 * child elements are written, not the field declaration order. Every bound field must be named in
 * it, and renaming a field without updating the list makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestMessageType", propOrder = {
    "changeTFSFormReq",
    "confirmTFSFormReq",
    "blockedCountriesReq",
    "reissueReq",
    "createTFSFormReq",
    "travellerReq",
    "searchReq",
    "voidTFSFormReq",
    "getChildshopsReq",
    "calculateRefundReq",
    "getCertificateReq",
    "getCondensedTredReq",
    "getStatusReq",
    "deskConfigurationReq",
    "globalConfigurationReq",
    "offlineIssueChequeReq",
    "getDocIdsReq",
    "getERMReq"
})
public class RequestMessageType {

    // The element name written and read comes from the name attribute, not from the Java field, so
    // these capitalised names are what the other side sees. None of these elements is marked
    // required, and a field left null is simply not written.
    @XmlElement(name = "ChangeTFSFormReq")
    protected ChangeChequeRequestType changeTFSFormReq;
    // Each request slot is independent. Setting one does not clear the others, so a message built
    // with two fields filled carries both elements.
    @XmlElement(name = "ConfirmTFSFormReq")
    protected ConfirmationRequestType confirmTFSFormReq;
    @XmlElement(name = "BlockedCountriesReq")
    protected BlockedCountriesReqType blockedCountriesReq;
    @XmlElement(name = "ReissueReq")
    protected ReIssueRequestType reissueReq;
    @XmlElement(name = "CreateTFSFormReq")
    protected ChequeRequestType createTFSFormReq;
    @XmlElement(name = "TravellerReq")
    protected TravellerIdentificationRequestType travellerReq;
    @XmlElement(name = "SearchReq")
    protected SearchRequestType searchReq;
    @XmlElement(name = "VoidTFSFormReq")
    protected VoidRequestType voidTFSFormReq;
    @XmlElement(name = "GetChildshopsReq")
    protected GetShopsRequestType getChildshopsReq;
    // CalculateRefundReq is bound to GetTotalsRequestType. The field follows the element name, not
    // the type name, so look up the type here rather than guessing it from the field.
    @XmlElement(name = "CalculateRefundReq")
    protected GetTotalsRequestType calculateRefundReq;
    @XmlElement(name = "GetCertificateReq")
    protected GetCertificateRequestType getCertificateReq;
    @XmlElement(name = "GetCondensedTredReq")
    protected TredRequestType getCondensedTredReq;
    // GetStatusReq and DeskConfigurationReq carry the same ClientIdentificationType, and only the
    // element name tells the two requests apart. Swapping these annotations would send the same
    // payload as the other request without any compile error.
    @XmlElement(name = "GetStatusReq")
    protected ClientIdentificationType getStatusReq;
    @XmlElement(name = "DeskConfigurationReq")
    protected ClientIdentificationType deskConfigurationReq;
    @XmlElement(name = "GlobalConfigurationReq")
    protected GetGlobalConfigurationRequestType globalConfigurationReq;
    @XmlElement(name = "OfflineIssueChequeReq")
    protected OfflineIssueChequeRequestType offlineIssueChequeReq;
    @XmlElement(name = "GetDocIdsReq")
    protected GetDocIdsRequestType getDocIdsReq;
    @XmlElement(name = "GetERMReq")
    protected GetERMRequestType getERMReq;

    /**
     * Gets the value of the changeTFSFormReq property.
     * @return possible object is {@link ChangeChequeRequestType }
     */
    public ChangeChequeRequestType getChangeTFSFormReq() {
        // This returns null when the element was absent on unmarshal or was never set. Callers
        // must check before dereferencing.
        return changeTFSFormReq;
    }

    /**
     * Sets the value of the changeTFSFormReq property.
     * @param value allowed object is {@link ChangeChequeRequestType }
     */
    public void setChangeTFSFormReq(ChangeChequeRequestType value) {
        // Passing null removes the element from the next marshalled message, because JAXB omits
        // null non-nillable fields.
        this.changeTFSFormReq = value;
    }

    /**
     * Gets the value of the confirmTFSFormReq property.
     * @return possible object is {@link ConfirmationRequestType }
     */
    public ConfirmationRequestType getConfirmTFSFormReq() {
        return confirmTFSFormReq;
    }

    /**
     * Sets the value of the confirmTFSFormReq property.
     * @param value allowed object is {@link ConfirmationRequestType }
     */
    public void setConfirmTFSFormReq(ConfirmationRequestType value) {
        this.confirmTFSFormReq = value;
    }

    /**
     * Gets the value of the blockedCountriesReq property.
     * @return possible object is {@link BlockedCountriesReqType }
     */

    public BlockedCountriesReqType getBlockedCountriesReq() {
        return blockedCountriesReq;
    }

    /**
     * Sets the value of the blockedCountriesReq property.
     * @param value allowed object is {@link BlockedCountriesReqType }
     */
    public void setBlockedCountriesReq(BlockedCountriesReqType value) {
        this.blockedCountriesReq = value;
    }

    /**
     * Gets the value of the reissueReq property.
     * @return possible object is {@link ReIssueRequestType }
     */

    public ReIssueRequestType getReissueReq() {
        return reissueReq;
    }

    /**
     * Sets the value of the reissueReq property.
     * @param value allowed object is {@link ReIssueRequestType }
     */
    public void setReissueReq(ReIssueRequestType value) {
        this.reissueReq = value;
    }

    /**
     * Gets the value of the createTFSFormReq property.
     * @return possible object is {@link ChequeRequestType }
     */

    public ChequeRequestType getCreateTFSFormReq() {
        return createTFSFormReq;
    }

    /**
     * Sets the value of the createTFSFormReq property.
     * @param value allowed object is {@link ChequeRequestType }
     */
    public void setCreateTFSFormReq(ChequeRequestType value) {
        this.createTFSFormReq = value;
    }

    /**
     * Gets the value of the travellerReq property.
     * @return possible object is {@link TravellerIdentificationRequestType }
     */
    public TravellerIdentificationRequestType getTravellerReq() {
        return travellerReq;
    }

    /**
     * Sets the value of the travellerReq property.
     * @param value allowed object is {@link TravellerIdentificationRequestType }
     */
    public void setTravellerReq(TravellerIdentificationRequestType value) {
        this.travellerReq = value;
    }

    /**
     * Gets the value of the searchReq property.
     * @return possible object is {@link SearchRequestType }
     */
    public SearchRequestType getSearchReq() {
        return searchReq;
    }

    /**
     * Sets the value of the searchReq property.
     * @param value allowed object is {@link SearchRequestType }
     */
    public void setSearchReq(SearchRequestType value) {
        this.searchReq = value;
    }

    /**
     * Gets the value of the voidTFSFormReq property.
     * @return possible object is {@link VoidRequestType }
     */
    public VoidRequestType getVoidTFSFormReq() {
        return voidTFSFormReq;
    }

    /**
     * Sets the value of the voidTFSFormReq property.
     * @param value allowed object is {@link VoidRequestType }
     */
    public void setVoidTFSFormReq(VoidRequestType value) {
        this.voidTFSFormReq = value;
    }

    /**
     * Gets the value of the getChildshopsReq property.
     * @return possible object is {@link GetShopsRequestType }
     */
    public GetShopsRequestType getGetChildshopsReq() {
        // The doubled "Get" in the accessor name comes from prefixing the field name. Renaming the
        // accessor breaks Java callers but not the XML.
        return getChildshopsReq;
    }

    /**
     * Sets the value of the getChildshopsReq property.
     * @param value allowed object is {@link GetShopsRequestType }
     */
    public void setGetChildshopsReq(GetShopsRequestType value) {
        this.getChildshopsReq = value;
    }

    /**
     * Gets the value of the calculateRefundReq property.
     * @return possible object is {@link GetTotalsRequestType }
     */

    public GetTotalsRequestType getCalculateRefundReq() {
        return calculateRefundReq;
    }

    /**
     * Sets the value of the calculateRefundReq property.
     * @param value allowed object is {@link GetTotalsRequestType }
     */
    public void setCalculateRefundReq(GetTotalsRequestType value) {
        this.calculateRefundReq = value;
    }

    /**
     * Gets the value of the getCertificateReq property.
     * @return possible object is {@link GetCertificateRequestType }
     */
    public GetCertificateRequestType getGetCertificateReq() {
        return getCertificateReq;
    }

    /**
     * Sets the value of the getCertificateReq property.
     * @param value allowed object is {@link GetCertificateRequestType }
     */
    public void setGetCertificateReq(GetCertificateRequestType value) {
        this.getCertificateReq = value;
    }

    /**
     * Gets the value of the getCondensedTredReq property.
     * @return possible object is {@link TredRequestType }
     */
    public TredRequestType getGetCondensedTredReq() {
        return getCondensedTredReq;
    }

    /**
     * Sets the value of the getCondensedTredReq property.
     * @param value allowed object is {@link TredRequestType }
     */
    public void setGetCondensedTredReq(TredRequestType value) {
        this.getCondensedTredReq = value;
    }

    /**
     * Gets the value of the getStatusReq property.
     * @return possible object is {@link ClientIdentificationType }
     */
    public ClientIdentificationType getGetStatusReq() {
        return getStatusReq;
    }

    /**
     * Sets the value of the getStatusReq property.
     * @param value allowed object is {@link ClientIdentificationType }
     */
    public void setGetStatusReq(ClientIdentificationType value) {
        this.getStatusReq = value;
    }

    /**
     * Gets the value of the deskConfigurationReq property.
     * @return possible object is {@link ClientIdentificationType }
     */
    public ClientIdentificationType getDeskConfigurationReq() {
        return deskConfigurationReq;
    }

    /**
     * Sets the value of the deskConfigurationReq property.
     * @param value allowed object is {@link ClientIdentificationType }
     */
    public void setDeskConfigurationReq(ClientIdentificationType value) {
        this.deskConfigurationReq = value;
    }

    /**
     * Gets the value of the globalConfigurationReq property.
     * @return possible object is {@link GetGlobalConfigurationRequestType }
     */
    public GetGlobalConfigurationRequestType getGlobalConfigurationReq() {
        return globalConfigurationReq;
    }

    /**
     * Sets the value of the globalConfigurationReq property.
     * @param value allowed object is {@link GetGlobalConfigurationRequestType }
     */
    public void setGlobalConfigurationReq(GetGlobalConfigurationRequestType value) {
        this.globalConfigurationReq = value;
    }

    /**
     * Gets the value of the offlineIssueChequeReq property.
     * @return possible object is {@link OfflineIssueChequeRequestType }
     */
    public OfflineIssueChequeRequestType getOfflineIssueChequeReq() {
        return offlineIssueChequeReq;
    }

    /**
     * Sets the value of the offlineIssueChequeReq property.
     * @param value allowed object is {@link OfflineIssueChequeRequestType }
     */
    public void setOfflineIssueChequeReq(OfflineIssueChequeRequestType value) {
        this.offlineIssueChequeReq = value;
    }

    /**
     * Gets the value of the getDocIdsReq property.
     * @return possible object is {@link GetDocIdsRequestType }
     */

    public GetDocIdsRequestType getGetDocIdsReq() {
        return getDocIdsReq;
    }

    /**
     * Sets the value of the getDocIdsReq property.
     * @param value allowed object is {@link GetDocIdsRequestType }
     */
    public void setGetDocIdsReq(GetDocIdsRequestType value) {
        this.getDocIdsReq = value;
    }

    /**
     * Gets the value of the getERMReq property.
     * @return possible object is {@link GetERMRequestType }
     */
    public GetERMRequestType getGetERMReq() {
        return getERMReq;
    }

    /**
     * Sets the value of the getERMReq property.
     * @param value allowed object is {@link GetERMRequestType }
     */
    public void setGetERMReq(GetERMRequestType value) {
        this.getERMReq = value;
    }

}
