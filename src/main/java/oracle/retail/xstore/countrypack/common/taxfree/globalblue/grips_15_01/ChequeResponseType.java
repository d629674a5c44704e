package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for ChequeResponseType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ChequeResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServiceID" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="IssueDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="NumericDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DelimitedDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TotalAmounts" type="{XML}TotalAmountsType"/>
 *         &lt;element name="Traveller" type="{XML}TravellerResponseType" minOccurs="0"/>
 *         &lt;element name="TravellerIdentifier" type="{XML}TravellerIdentifierResponseType" minOccurs="0"/>
 *         &lt;element name="Shop" type="{XML}ShopDataType"/>
 *         &lt;element name="TourGuideNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ShopInvoiceNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CustomParameters" type="{XML}CustomParameterListType" minOccurs="0"/>
 *         &lt;element name="PurchaseDetails" type="{XML}PurchaseListType"/>
 *         &lt;element name="Print" type="{XML}PrintListType" minOccurs="0"/>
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
@XmlType(name = "ChequeResponseType", propOrder = {"serviceID", "issueDateTime", "numericDocIdentifier", "delimitedDocIdentifier", "totalAmounts",
        "traveller", "travellerIdentifier", "shop", "tourGuideNumber", "shopInvoiceNumber", "customParameters", "purchaseDetails", "print", "freeText",
        "transactionType", "purchasePaymentMethods"})
public class ChequeResponseType {

    // ServiceID is a BigInteger here, not the int used in ChequeRequestType. Any xs:integer size
    // is kept, and an absent element stays null rather than becoming 0.
    @XmlElement(name = "ServiceID")
    protected BigInteger serviceID;
    // Required elements can still be null after unmarshalling when no schema is set on the
    // unmarshaller, since JAXB then does not check them. Do not assume these are non-null.
    @XmlElement(name = "IssueDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar issueDateTime;
    // NumericDocIdentifier and DelimitedDocIdentifier are separate strings taken from the
    // response. Nothing here derives one from the other or checks that they agree.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;
    @XmlElement(name = "DelimitedDocIdentifier", required = true)
    protected String delimitedDocIdentifier;
    @XmlElement(name = "TotalAmounts", required = true)
    protected TotalAmountsType totalAmounts;
    // Traveller and TravellerIdentifier are optional. They are null when the response carried
    // neither element.
    @XmlElement(name = "Traveller")
    protected TravellerResponseType traveller;
    @XmlElement(name = "TravellerIdentifier")
    protected TravellerIdentifierResponseType travellerIdentifier;
    @XmlElement(name = "Shop", required = true)
    protected ShopDataType shop;
    @XmlElement(name = "TourGuideNumber")
    protected String tourGuideNumber;
    @XmlElement(name = "ShopInvoiceNumber")
    protected String shopInvoiceNumber;
    @XmlElement(name = "CustomParameters")
    protected CustomParameterListType customParameters;
    // PurchaseDetails is required by the schema, but as with the other required elements it may be
    // null if the XML lacked it and no schema was applied.
    @XmlElement(name = "PurchaseDetails", required = true)
    protected PurchaseListType purchaseDetails;
    // Print is optional; null means the response had no Print element.
    @XmlElement(name = "Print")
    protected PrintListType print;
    @XmlElement(name = "FreeText")
    protected String freeText;
    // The same enum type as in the request, bound to xs:string. It is null when the element was
    // absent.
    @XmlElement(name = "TransactionType")
    @XmlSchemaType(name = "string")
    protected TransactionTypeType transactionType;
    @XmlElement(name = "PurchasePaymentMethods")
    protected PurchasePaymentMethodListType purchasePaymentMethods;

    /**
     * Gets the value of the serviceID property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getServiceID() {
        // Null when the response had no ServiceID. intValue keeps only the low 32 bits of larger
        // values; for example 4294967301 (2^32 + 5) becomes 5.
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setServiceID(BigInteger value) {
        this.serviceID = value;
    }

    /**
     * Gets the value of the issueDateTime property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getIssueDateTime() {
        // The calendar keeps the timezone offset given in the XML, or none.
        // XMLGregorianCalendar.compare can return INDETERMINATE when only one of two values has an
        // offset.
        return issueDateTime;
    }

    /**
     * Sets the value of the issueDateTime property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setIssueDateTime(XMLGregorianCalendar value) {
        // Stored by reference. XMLGregorianCalendar is mutable, so later changes to the passed
        // object show in this response.
        this.issueDateTime = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

    /**
     * Gets the value of the delimitedDocIdentifier property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDelimitedDocIdentifier() {
        return delimitedDocIdentifier;
    }

    /**
     * Sets the value of the delimitedDocIdentifier property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDelimitedDocIdentifier(String value) {
        this.delimitedDocIdentifier = value;
    }

    /**
     * Gets the value of the totalAmounts property.
     *
     * @return possible object is {@link TotalAmountsType }
     *
     */
    public TotalAmountsType getTotalAmounts() {
        return totalAmounts;
    }

    /**
     * Sets the value of the totalAmounts property.
     *
     * @param value allowed object is {@link TotalAmountsType }
     *
     */
    public void setTotalAmounts(TotalAmountsType value) {
        this.totalAmounts = value;
    }

    /**
     * Gets the value of the traveller property.
     *
     * @return possible object is {@link TravellerResponseType }
     *
     */
    public TravellerResponseType getTraveller() {
        return traveller;
    }

    /**
     * Sets the value of the traveller property.
     *
     * @param value allowed object is {@link TravellerResponseType }
     *
     */
    public void setTraveller(TravellerResponseType value) {
        this.traveller = value;
    }

    /**
     * Gets the value of the travellerIdentifier property.
     *
     * @return possible object is {@link TravellerIdentifierResponseType }
     *
     */
    public TravellerIdentifierResponseType getTravellerIdentifier() {
        return travellerIdentifier;
    }

    /**
     * Sets the value of the travellerIdentifier property.
     *
     * @param value allowed object is {@link TravellerIdentifierResponseType }
     *
     */
    public void setTravellerIdentifier(TravellerIdentifierResponseType value) {
        this.travellerIdentifier = value;
    }

    /**
     * Gets the value of the shop property.
     *
     * @return possible object is {@link ShopDataType }
     *
     */
    public ShopDataType getShop() {
        return shop;
    }

    /**
     * Sets the value of the shop property.
     *
     * @param value allowed object is {@link ShopDataType }
     *
     */
    public void setShop(ShopDataType value) {
        this.shop = value;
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
     * Gets the value of the print property.
     *
     * @return possible object is {@link PrintListType }
     *
     */
    public PrintListType getPrint() {
        return print;
    }

    /**
     * Sets the value of the print property.
     *
     * @param value allowed object is {@link PrintListType }
     *
     */
    public void setPrint(PrintListType value) {
        this.print = value;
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
