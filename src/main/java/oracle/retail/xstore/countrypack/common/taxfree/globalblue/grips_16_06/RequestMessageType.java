package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RequestMessageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RequestMessageType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="ChangeTFSFormReq" type="{http://www.globalblue.com/pos/grips/merchant}ChangeChequeRequestType"/&gt;
 *         &lt;element name="ConfirmTFSFormReq" type="{http://www.globalblue.com/pos/grips/merchant}ConfirmationRequestType"/&gt;
 *         &lt;element name="BlockedCountriesReq" type="{http://www.globalblue.com/pos/grips/merchant}BlockedCountriesReqType"/&gt;
 *         &lt;element name="ReissueReq" type="{http://www.globalblue.com/pos/grips/merchant}ReIssueRequestType"/&gt;
 *         &lt;element name="CreateTFSFormReq" type="{http://www.globalblue.com/pos/grips/merchant}ChequeRequestType"/&gt;
 *         &lt;element name="TravellerReq" type="{http://www.globalblue.com/pos/grips/merchant}TravellerIdentificationRequestType"/&gt;
 *         &lt;element name="SearchReq" type="{http://www.globalblue.com/pos/grips/merchant}SearchRequestType"/&gt;
 *         &lt;element name="VoidTFSFormReq" type="{http://www.globalblue.com/pos/grips/merchant}VoidRequestType"/&gt;
 *         &lt;element name="GetChildshopsReq" type="{http://www.globalblue.com/pos/grips/merchant}GetShopsRequestType"/&gt;
 *         &lt;element name="CalculateRefundReq" type="{http://www.globalblue.com/pos/grips/merchant}GetTotalsRequestType"/&gt;
 *         &lt;element name="GetCertificateReq" type="{http://www.globalblue.com/pos/grips/merchant}GetCertificateRequestType"/&gt;
 *         &lt;element name="GetCondensedTredReq" type="{http://www.globalblue.com/pos/grips/merchant}TredRequestType"/&gt;
 *         &lt;element name="GetStatusReq" type="{http://www.globalblue.com/pos/grips/merchant}ClientIdentificationType"/&gt;
 *         &lt;element name="DeskConfigurationReq" type="{http://www.globalblue.com/pos/grips/merchant}ClientIdentificationType"/&gt;
 *         &lt;element name="GetCountriesReq" type="{http://www.globalblue.com/pos/grips/merchant}ClientIdentificationType"/&gt;
 *         &lt;element name="GetCardRangesReq" type="{http://www.globalblue.com/pos/grips/merchant}ClientIdentificationType"/&gt;
 *         &lt;element name="OfflineIssueChequeReq" type="{http://www.globalblue.com/pos/grips/merchant}OfflineIssueChequeRequestType"/&gt;
 *         &lt;element name="GetDocIdsReq" type="{http://www.globalblue.com/pos/grips/merchant}GetDocIdsRequestType"/&gt;
 *         &lt;element name="GetERMReq" type="{http://www.globalblue.com/pos/grips/merchant}GetERMRequestType"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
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
    "getCountriesReq",
    "getCardRangesReq",
    "offlineIssueChequeReq",
    "getDocIdsReq",
    "getERMReq"
})
public class RequestMessageType {

    // The schema models these nineteen elements as a choice, so a valid request carries exactly
    // one of them. This class holds one field per option, and callers set exactly one and leave
    // the rest null. Every non-null field is marshalled in propOrder order, so a second filled
    // field produces two child elements where the schema allows one.
    @XmlElement(name = "ChangeTFSFormReq")
    protected ChangeChequeRequestType changeTFSFormReq;
    @XmlElement(name = "ConfirmTFSFormReq")
    protected ConfirmationRequestType confirmTFSFormReq;
    @XmlElement(name = "BlockedCountriesReq")
    protected BlockedCountriesReqType blockedCountriesReq;
    @XmlElement(name = "ReissueReq")
    protected ReIssueRequestType reissueReq;
    // The element name CreateTFSFormReq and the type ChequeRequestType differ. The element, chosen
    // by which field is set, decides the operation, not the Java type.
    @XmlElement(name = "CreateTFSFormReq")
    protected ChequeRequestType createTFSFormReq;
    @XmlElement(name = "TravellerReq")
    protected TravellerIdentificationRequestType travellerReq;
    @XmlElement(name = "SearchReq")
    protected SearchRequestType searchReq;
    @XmlElement(name = "VoidTFSFormReq")
    protected VoidRequestType voidTFSFormReq;
    // Because the field name itself starts with "get", the accessors are getGetChildshopsReq and
    // setGetChildshopsReq. propOrder must list the field name, getChildshopsReq.
    @XmlElement(name = "GetChildshopsReq")
    protected GetShopsRequestType getChildshopsReq;
    // CalculateRefundReq is carried by a GetTotalsRequestType, so the element name and the type
    // name do not match.
    @XmlElement(name = "CalculateRefundReq")
    protected GetTotalsRequestType calculateRefundReq;
    @XmlElement(name = "GetCertificateReq")
    protected GetCertificateRequestType getCertificateReq;
    // GetCondensedTredReq is carried by a TredRequestType.
    @XmlElement(name = "GetCondensedTredReq")
    protected TredRequestType getCondensedTredReq;
    // GetStatusReq, DeskConfigurationReq, GetCountriesReq and GetCardRangesReq all share
    // ClientIdentificationType. Only the field an object is stored in decides which request is
    // sent, so the same object placed in the wrong one of these four fields silently sends a
    // different operation.
    @XmlElement(name = "GetStatusReq")
    protected ClientIdentificationType getStatusReq;
    @XmlElement(name = "DeskConfigurationReq")
    protected ClientIdentificationType deskConfigurationReq;
    @XmlElement(name = "GetCountriesReq")
    protected ClientIdentificationType getCountriesReq;
    @XmlElement(name = "GetCardRangesReq")
    protected ClientIdentificationType getCardRangesReq;
    // OfflineIssueChequeReq has a dedicated request type, unlike the four ClientIdentificationType
    // options above.
    @XmlElement(name = "OfflineIssueChequeReq")
    protected OfflineIssueChequeRequestType offlineIssueChequeReq;
    @XmlElement(name = "GetDocIdsReq")
    protected GetDocIdsRequestType getDocIdsReq;
    @XmlElement(name = "GetERMReq")
    protected GetERMRequestType getERMReq;

    /**
     * Gets the value of the changeTFSFormReq property.
     * 
     * @return
     *     possible object is
     *     {@link ChangeChequeRequestType }
     *     
     */
    public ChangeChequeRequestType getChangeTFSFormReq() {
        // Returns null whenever another option of the choice is the one that is set. The same
        // holds for every getter in this class, so test for null before use.
        return changeTFSFormReq;
    }

    /**
     * Sets the value of the changeTFSFormReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChangeChequeRequestType }
     *     
     */
    public void setChangeTFSFormReq(ChangeChequeRequestType value) {
        // Setting one option never clears the others. When an instance is reused for another
        // request, null out the previous option first, or both are marshalled.
        this.changeTFSFormReq = value;
    }

    /**
     * Gets the value of the confirmTFSFormReq property.
     * 
     * @return
     *     possible object is
     *     {@link ConfirmationRequestType }
     *     
     */
    public ConfirmationRequestType getConfirmTFSFormReq() {
        return confirmTFSFormReq;
    }

    /**
     * Sets the value of the confirmTFSFormReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfirmationRequestType }
     *     
     */
    public void setConfirmTFSFormReq(ConfirmationRequestType value) {
        this.confirmTFSFormReq = value;
    }

    /**
     * Gets the value of the blockedCountriesReq property.
     * 
     * @return
     *     possible object is
     *     {@link BlockedCountriesReqType }
     *     
     */
    public BlockedCountriesReqType getBlockedCountriesReq() {
        return blockedCountriesReq;
    }

    /**
     * Sets the value of the blockedCountriesReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link BlockedCountriesReqType }
     *     
     */
    public void setBlockedCountriesReq(BlockedCountriesReqType value) {
        this.blockedCountriesReq = value;
    }

    /**
     * Gets the value of the reissueReq property.
     * 
     * @return
     *     possible object is
     *     {@link ReIssueRequestType }
     *     
     */
    public ReIssueRequestType getReissueReq() {
        return reissueReq;
    }

    /**
     * Sets the value of the reissueReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReIssueRequestType }
     *     
     */
    public void setReissueReq(ReIssueRequestType value) {
        this.reissueReq = value;
    }

    // Gets the value of the createTFSFormReq property. Returns null unless CreateTFSFormReq is the
    // option this request carries.
    public ChequeRequestType getCreateTFSFormReq() {
        return createTFSFormReq;
    }

    /**
     * Sets the value of the createTFSFormReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChequeRequestType }
     *     
     */
    public void setCreateTFSFormReq(ChequeRequestType value) {
        // Like every setter here, this leaves any other option untouched.
        this.createTFSFormReq = value;
    }

    /**
     * Gets the value of the travellerReq property.
     * 
     * @return
     *     possible object is
     *     {@link TravellerIdentificationRequestType }
     *     
     */
    public TravellerIdentificationRequestType getTravellerReq() {
        return travellerReq;
    }

    /**
     * Sets the value of the travellerReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link TravellerIdentificationRequestType }
     *     
     */
    public void setTravellerReq(TravellerIdentificationRequestType value) {
        this.travellerReq = value;
    }

    /**
     * Gets the value of the searchReq property.
     * 
     * @return
     *     possible object is
     *     {@link SearchRequestType }
     *     
     */
    public SearchRequestType getSearchReq() {
        return searchReq;
    }

    /**
     * Sets the value of the searchReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link SearchRequestType }
     *     
     */
    public void setSearchReq(SearchRequestType value) {
        this.searchReq = value;
    }

    /**
     * Gets the value of the voidTFSFormReq property.
     * 
     * @return
     *     possible object is
     *     {@link VoidRequestType }
     *     
     */
    public VoidRequestType getVoidTFSFormReq() {
        return voidTFSFormReq;
    }

    /**
     * Sets the value of the voidTFSFormReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link VoidRequestType }
     *     
     */
    public void setVoidTFSFormReq(VoidRequestType value) {
        this.voidTFSFormReq = value;
    }

    /**
     * Gets the value of the getChildshopsReq property.
     * 
     * @return
     *     possible object is
     *     {@link GetShopsRequestType }
     *     
     */
    public GetShopsRequestType getGetChildshopsReq() {
        return getChildshopsReq;
    }

    /**
     * Sets the value of the getChildshopsReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetShopsRequestType }
     *     
     */
    public void setGetChildshopsReq(GetShopsRequestType value) {
        this.getChildshopsReq = value;
    }

    /**
     * Gets the value of the calculateRefundReq property.
     * 
     * @return
     *     possible object is
     *     {@link GetTotalsRequestType }
     *     
     */
    public GetTotalsRequestType getCalculateRefundReq() {
        return calculateRefundReq;
    }

    /**
     * Sets the value of the calculateRefundReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetTotalsRequestType }
     *     
     */
    public void setCalculateRefundReq(GetTotalsRequestType value) {
        this.calculateRefundReq = value;
    }

    /**
     * Gets the value of the getCertificateReq property.
     * 
     * @return
     *     possible object is
     *     {@link GetCertificateRequestType }
     *     
     */
    public GetCertificateRequestType getGetCertificateReq() {
        return getCertificateReq;
    }

    /**
     * Sets the value of the getCertificateReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCertificateRequestType }
     *     
     */
    public void setGetCertificateReq(GetCertificateRequestType value) {
        this.getCertificateReq = value;
    }

    /**
     * Gets the value of the getCondensedTredReq property.
     * 
     * @return
     *     possible object is
     *     {@link TredRequestType }
     *     
     */
    public TredRequestType getGetCondensedTredReq() {
        return getCondensedTredReq;
    }

    /**
     * Sets the value of the getCondensedTredReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link TredRequestType }
     *     
     */
    public void setGetCondensedTredReq(TredRequestType value) {
        this.getCondensedTredReq = value;
    }

    /**
     * Gets the value of the getStatusReq property.
     * 
     * @return
     *     possible object is
     *     {@link ClientIdentificationType }
     *     
     */
    public ClientIdentificationType getGetStatusReq() {
        return getStatusReq;
    }

    /**
     * Sets the value of the getStatusReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setGetStatusReq(ClientIdentificationType value) {
        this.getStatusReq = value;
    }

    /**
     * Gets the value of the deskConfigurationReq property.
     * 
     * @return
     *     possible object is
     *     {@link ClientIdentificationType }
     *     
     */
    public ClientIdentificationType getDeskConfigurationReq() {
        return deskConfigurationReq;
    }

    /**
     * Sets the value of the deskConfigurationReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setDeskConfigurationReq(ClientIdentificationType value) {
        this.deskConfigurationReq = value;
    }

    /**
     * Gets the value of the getCountriesReq property.
     * 
     * @return
     *     possible object is
     *     {@link ClientIdentificationType }
     *     
     */
    public ClientIdentificationType getGetCountriesReq() {
        return getCountriesReq;
    }

    /**
     * Sets the value of the getCountriesReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setGetCountriesReq(ClientIdentificationType value) {
        this.getCountriesReq = value;
    }

    /**
     * Gets the value of the getCardRangesReq property.
     * 
     * @return
     *     possible object is
     *     {@link ClientIdentificationType }
     *     
     */
    public ClientIdentificationType getGetCardRangesReq() {
        return getCardRangesReq;
    }

    /**
     * Sets the value of the getCardRangesReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setGetCardRangesReq(ClientIdentificationType value) {
        this.getCardRangesReq = value;
    }

    /**
     * Gets the value of the offlineIssueChequeReq property.
     * 
     * @return
     *     possible object is
     *     {@link OfflineIssueChequeRequestType }
     *     
     */
    public OfflineIssueChequeRequestType getOfflineIssueChequeReq() {
        return offlineIssueChequeReq;
    }

    /**
     * Sets the value of the offlineIssueChequeReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link OfflineIssueChequeRequestType }
     *     
     */
    public void setOfflineIssueChequeReq(OfflineIssueChequeRequestType value) {
        this.offlineIssueChequeReq = value;
    }

    /**
     * Gets the value of the getDocIdsReq property.
     * 
     * @return
     *     possible object is
     *     {@link GetDocIdsRequestType }
     *     
     */
    public GetDocIdsRequestType getGetDocIdsReq() {
        return getDocIdsReq;
    }

    /**
     * Sets the value of the getDocIdsReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetDocIdsRequestType }
     *     
     */
    public void setGetDocIdsReq(GetDocIdsRequestType value) {
        this.getDocIdsReq = value;
    }

    /**
     * Gets the value of the getERMReq property.
     * 
     * @return
     *     possible object is
     *     {@link GetERMRequestType }
     *     
     */
    public GetERMRequestType getGetERMReq() {
        return getERMReq;
    }

    /**
     * Sets the value of the getERMReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetERMRequestType }
     *     
     */
    public void setGetERMReq(GetERMRequestType value) {
        this.getERMReq = value;
    }

}
