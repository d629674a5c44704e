package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChequeRequestType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ChequeRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopInfo" type="{XML}ClientIdentificationType"/>
 *         &lt;element name="PurchaseDetails" type="{XML}PurchaseListType"/>
 *         &lt;element name="ServiceID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="VATOff" type="{XML}VATOffRequestType" minOccurs="0"/>
 *         &lt;element name="Traveller" type="{XML}TravellerRequestType" minOccurs="0"/>
 *         &lt;element name="TravellerIdentifier" type="{XML}TravellerIdentifierType" minOccurs="0"/>
 *         &lt;element name="RefundTarget" type="{XML}RefundTargetRequestType" minOccurs="0"/>
 *         &lt;element name="CustomParameters" type="{XML}CustomParameterListType" minOccurs="0"/>
 *         &lt;element name="TourGuideNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ShopInvoiceNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SalesAssistantCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FreeText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TransactionType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PurchasePaymentMethods" type="{XML}PurchasePaymentMethodListType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChequeRequestType", propOrder = {"shopInfo", "purchaseDetails", "serviceID", "vatOff", "traveller", "travellerIdentifier", "refundTarget",
        "customParameters", "tourGuideNumber", "shopInvoiceNumber", "salesAssistantCode", "freeText", "transactionType", "purchasePaymentMethods"})
public class ChequeRequestType {

    // Field access: JAXB binds these fields directly and orders the elements by propOrder, which
    // names fields. Renaming a field, or adding one without listing it in propOrder, makes JAXB
    // context creation fail. required = true is not enforced on marshal; a null ShopInfo is simply
    // omitted.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // PurchaseDetails, like ShopInfo, is required by the schema. A null is not refused here, and
    // the element is then missing from the request.
    @XmlElement(name = "PurchaseDetails", required = true)
    protected PurchaseListType purchaseDetails;
    // ServiceID is optional in the schema: a null leaves it out of the request.
    @XmlElement(name = "ServiceID")
    protected Integer serviceID;
    // The optional elements from here on are plain references. A null leaves that element out of
    // the request.
    @XmlElement(name = "VATOff")
    protected VATOffRequestType vatOff;
    @XmlElement(name = "Traveller")
    protected TravellerRequestType traveller;
    @XmlElement(name = "TravellerIdentifier")
    protected TravellerIdentifierType travellerIdentifier;
    @XmlElement(name = "RefundTarget")
    protected RefundTargetRequestType refundTarget;
    @XmlElement(name = "CustomParameters")
    protected CustomParameterListType customParameters;
    @XmlElement(name = "TourGuideNumber")
    protected String tourGuideNumber;
    @XmlElement(name = "ShopInvoiceNumber")
    protected String shopInvoiceNumber;
    @XmlElement(name = "SalesAssistantCode")
    protected String salesAssistantCode;
    @XmlElement(name = "FreeText")
    protected String freeText;
    // TransactionTypeType is bound to an xs:string element. A null leaves TransactionType out, as
    // the schema allows.
    @XmlElement(name = "TransactionType")
    @XmlSchemaType(name = "string")
    protected TransactionTypeType transactionType;
    @XmlElement(name = "PurchasePaymentMethods")
    protected PurchasePaymentMethodListType purchasePaymentMethods;

    /**
     * Gets the value of the shopInfo property.
     *
     * @return possible object is {@link ClientIdentificationType }
     *
     */
    public ClientIdentificationType getShopInfo() {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     *
     * @param value allowed object is {@link ClientIdentificationType }
     *
     */
    public void setShopInfo(ClientIdentificationType value) {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the purchaseDetails property.
     *
     * @return possible object is {@link PurchaseListType }
     *
     */
    public PurchaseListType getPurchaseDetails() {
        return purchaseDetails;
    }

    /**
     * Sets the value of the purchaseDetails property.
     *
     * @param value allowed object is {@link PurchaseListType }
     *
     */
    public void setPurchaseDetails(PurchaseListType value) {
        this.purchaseDetails = value;
    }

    /**
     * Gets the value of the serviceID property.
     *
     */
    public Integer getServiceID() {
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     *
     */
    public void setServiceID(Integer value) {
        this.serviceID = value;
    }

    /**
     * Gets the value of the vatOff property.
     *
     * @return possible object is {@link VATOffRequestType }
     *
     */
    public VATOffRequestType getVATOff() {
        // The accessor is spelled VATOff while the field is vatOff. With field access JAXB does
        // not use this name.
        return vatOff;
    }

    /**
     * Sets the value of the vatOff property.
     *
     * @param value allowed object is {@link VATOffRequestType }
     *
     */
    public void setVATOff(VATOffRequestType value) {
        this.vatOff = value;
    }

    /**
     * Gets the value of the traveller property.
     *
     * @return possible object is {@link TravellerRequestType }
     *
     */
    public TravellerRequestType getTraveller() {
        return traveller;
    }

    /**
     * Sets the value of the traveller property.
     *
     * @param value allowed object is {@link TravellerRequestType }
     *
     */
    public void setTraveller(TravellerRequestType value) {
        this.traveller = value;
    }

    /**
     * Gets the value of the travellerIdentifier property.
     *
     * @return possible object is {@link TravellerIdentifierType }
     *
     */
    public TravellerIdentifierType getTravellerIdentifier() {
        return travellerIdentifier;
    }

    /**
     * Sets the value of the travellerIdentifier property.
     *
     * @param value allowed object is {@link TravellerIdentifierType }
     *
     */
    public void setTravellerIdentifier(TravellerIdentifierType value) {
        this.travellerIdentifier = value;
    }

    /**
     * Gets the value of the refundTarget property.
     *
     * @return possible object is {@link RefundTargetRequestType }
     *
     */
    public RefundTargetRequestType getRefundTarget() {
        // This is a RefundTargetRequestType, a separate type from the Boolean RefundTarget in
        // CardRange.
        return refundTarget;
    }

    /**
     * Sets the value of the refundTarget property.
     *
     * @param value allowed object is {@link RefundTargetRequestType }
     *
     */
    public void setRefundTarget(RefundTargetRequestType value) {
        this.refundTarget = value;
    }

    /**
     * Gets the value of the customParameters property.
     *
     * @return possible object is {@link CustomParameterListType }
     *
     */
    public CustomParameterListType getCustomParameters() {
        return customParameters;
    }

    /**
     * Sets the value of the customParameters property.
     *
     * @param value allowed object is {@link CustomParameterListType }
     *
     */
    public void setCustomParameters(CustomParameterListType value) {
        this.customParameters = value;
    }

    /**
     * Gets the value of the tourGuideNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTourGuideNumber() {
        return tourGuideNumber;
    }

    /**
     * Sets the value of the tourGuideNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTourGuideNumber(String value) {
        this.tourGuideNumber = value;
    }

    /**
     * Gets the value of the shopInvoiceNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getShopInvoiceNumber() {
        return shopInvoiceNumber;
    }

    /**
     * Sets the value of the shopInvoiceNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setShopInvoiceNumber(String value) {
        this.shopInvoiceNumber = value;
    }

    /**
     * Gets the value of the salesAssistantCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSalesAssistantCode() {
        return salesAssistantCode;
    }

    /**
     * Sets the value of the salesAssistantCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSalesAssistantCode(String value) {
        this.salesAssistantCode = value;
    }

    /**
     * Gets the value of the freeText property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFreeText() {
        return freeText;
    }

    /**
     * Sets the value of the freeText property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFreeText(String value) {
        this.freeText = value;
    }

    /**
     * Gets the value of the transactionType property.
     *
     * @return possible object is {@link TransactionTypeType }
     *
     */
    public TransactionTypeType getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the value of the transactionType property.
     *
     * @param value allowed object is {@link TransactionTypeType }
     *
     */
    public void setTransactionType(TransactionTypeType value) {
        this.transactionType = value;
    }

    /**
     * Gets the value of the purchasePaymentMethods property.
     *
     * @return possible object is {@link PurchasePaymentMethodListType }
     *
     */
    public PurchasePaymentMethodListType getPurchasePaymentMethods() {
        return purchasePaymentMethods;
    }

    /**
     * Sets the value of the purchasePaymentMethods property.
     *
     * @param value allowed object is {@link PurchasePaymentMethodListType }
     *
     */
    public void setPurchasePaymentMethods(PurchasePaymentMethodListType value) {
        this.purchasePaymentMethods = value;
    }

}
