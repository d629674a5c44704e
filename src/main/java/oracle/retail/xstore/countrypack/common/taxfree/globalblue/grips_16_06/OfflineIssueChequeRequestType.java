package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Data required to issue a cheque
 *
 * <p>
 * Java class for OfflineIssueChequeRequestType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="OfflineIssueChequeRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Shop" type="{https://dev.global-blue.com/gripsmx/xsd/v16_06}ShopDataType"/>
 *         &lt;element name="NumericDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TotalAmounts" type="{https://dev.global-blue.com/gripsmx/xsd/v16_06}TotalAmountsType"/>
 *         &lt;element name="IssueDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="PurchaseDetails" type="{https://dev.global-blue.com/gripsmx/xsd/v16_06}PurchaseListType"/>
 *         &lt;element name="ServiceID" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="RefundTarget" type="{https://dev.global-blue.com/gripsmx/xsd/v16_06}RefundTargetRequestType" minOccurs="0"/>
 *         &lt;element name="Traveller" type="{https://dev.global-blue.com/gripsmx/xsd/v16_06}TravellerRequestType" minOccurs="0"/>
 *         &lt;element name="TravellerIdentifier" type="{https://dev.global-blue.com/gripsmx/xsd/v16_06}TravellerIdentifierType" minOccurs="0"/>
 *         &lt;element name="TourGuideNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ShopInvoiceNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CustomParameters" type="{https://dev.global-blue.com/gripsmx/xsd/v16_06}CustomParameterListType" minOccurs="0"/>
 *         &lt;element name="Print" type="{https://dev.global-blue.com/gripsmx/xsd/v16_06}PrintListType" minOccurs="0"/>
 *         &lt;element name="FreeText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TransactionType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PurchasePaymentMethods" type="{https://dev.global-blue.com/gripsmx/xsd/v16_06}PurchasePaymentMethodListType" minOccurs="0"/>
 *         &lt;element name="IssuedStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfflineIssueChequeRequestType", propOrder =
{
    "shop",
    "numericDocIdentifier",
    "totalAmounts",
    "issueDateTime",
    "purchaseDetails",
    "serviceID",
    "refundTarget",
    "traveller",
    "travellerIdentifier",
    "tourGuideNumber",
    "shopInvoiceNumber",
    "customParameters",
    "print",
    "freeText",
    "transactionType",
    "purchasePaymentMethods",
    "issuedStatus"
})
public class OfflineIssueChequeRequestType
{

    // Binding uses FIELD access, so JAXB reads and writes these fields directly and never calls
    // the setters below. Any check added to a setter is skipped on unmarshalling. Output order
    // follows propOrder rather than field order. Every field name must appear in propOrder, or the
    // JAXB context fails to build. "required = true" only records the schema rule, and the setters
    // accept null without complaint.
    @XmlElement(name = "Shop", required = true)
    protected ShopDataType shop;
    // Held as a String, so nothing here checks that the text is numeric or normalises it.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;
    @XmlElement(name = "TotalAmounts", required = true)
    protected TotalAmountsType totalAmounts;
    // Written as xs:dateTime from the calendar's own fields. If the calendar has no timezone set,
    // the text carries no offset.
    @XmlElement(name = "IssueDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar issueDateTime;
    @XmlElement(name = "PurchaseDetails", required = true)
    protected PurchaseListType purchaseDetails;
    // BigInteger matches xs:integer, which has no upper bound. The element is optional, and a null
    // value leaves it out of the XML.
    @XmlElement(name = "ServiceID")
    protected BigInteger serviceID;
    @XmlElement(name = "RefundTarget")
    protected RefundTargetRequestType refundTarget;
    // Optional, as are all the fields that follow. A null value leaves the element out of the XML.
    @XmlElement(name = "Traveller")
    protected TravellerRequestType traveller;
    @XmlElement(name = "TravellerIdentifier")
    protected TravellerIdentifierType travellerIdentifier;
    // An empty string is still written as an empty element. Only null omits it.
    @XmlElement(name = "TourGuideNumber")
    protected String tourGuideNumber;
    @XmlElement(name = "ShopInvoiceNumber")
    protected String shopInvoiceNumber;
    @XmlElement(name = "CustomParameters")
    protected CustomParameterListType customParameters;
    @XmlElement(name = "Print")
    protected PrintListType print;
    @XmlElement(name = "FreeText")
    protected String freeText;
    // The schema type recorded here is xs:string, while the Java type is TransactionTypeType. The
    // text written comes from that type's own mapping.
    @XmlElement(name = "TransactionType")
    @XmlSchemaType(name = "string")
    protected TransactionTypeType transactionType;
    @XmlElement(name = "PurchasePaymentMethods")
    protected PurchasePaymentMethodListType purchasePaymentMethods;
    // Free text with no check here. Any accepted set of values is fixed by the schema or the
    // remote service, not by this class.
    @XmlElement(name = "IssuedStatus")
    protected String issuedStatus;

    /**
     * Gets the value of the shop property.
     *
     * @return possible object is {@link ShopDataType }
     *
     */
    public ShopDataType getShop()
    {
        // Getters return the stored reference, not a copy. Changing the returned object changes
        // this request.
        return shop;
    }

    /**
     * Sets the value of the shop property.
     *
     * @param value
     *            allowed object is {@link ShopDataType }
     *
     */
    public void setShop(ShopDataType value)
    {
        // Stores the reference as passed. Later changes the caller makes to that object show up in
        // this request.
        this.shop = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNumericDocIdentifier()
    {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setNumericDocIdentifier(String value)
    {
        this.numericDocIdentifier = value;
    }

    /**
     * Gets the value of the totalAmounts property.
     *
     * @return possible object is {@link TotalAmountsType }
     *
     */
    public TotalAmountsType getTotalAmounts()
    {
        return totalAmounts;
    }

    /**
     * Sets the value of the totalAmounts property.
     *
     * @param value
     *            allowed object is {@link TotalAmountsType }
     *
     */
    public void setTotalAmounts(TotalAmountsType value)
    {
        this.totalAmounts = value;
    }

    /**
     * Gets the value of the issueDateTime property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getIssueDateTime()
    {
        // XMLGregorianCalendar is mutable and returned as stored. Adjusting it in place alters the
        // issue time of this request.
        return issueDateTime;
    }

    /**
     * Sets the value of the issueDateTime property.
     *
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setIssueDateTime(XMLGregorianCalendar value)
    {
        // The caller's calendar is kept, not copied. Reusing one calendar for several requests
        // makes them share a single issue time.
        this.issueDateTime = value;
    }

    /**
     * Gets the value of the purchaseDetails property.
     *
     * @return possible object is {@link PurchaseListType }
     *
     */
    public PurchaseListType getPurchaseDetails()
    {
        return purchaseDetails;
    }

    /**
     * Sets the value of the purchaseDetails property.
     *
     * @param value
     *            allowed object is {@link PurchaseListType }
     *
     */
    public void setPurchaseDetails(PurchaseListType value)
    {
        this.purchaseDetails = value;
    }

    /**
     * Gets the value of the serviceID property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getServiceID()
    {
        // null means ServiceID is not sent at all.
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     *
     * @param value
     *            allowed object is {@link BigInteger }
     *
     */
    public void setServiceID(BigInteger value)
    {
        this.serviceID = value;
    }

    /**
     * Gets the value of the refundTarget property.
     *
     * @return possible object is {@link RefundTargetRequestType }
     *
     */
    public RefundTargetRequestType getRefundTarget()
    {
        return refundTarget;
    }

    /**
     * Sets the value of the refundTarget property.
     *
     * @param value
     *            allowed object is {@link RefundTargetRequestType }
     *
     */
    public void setRefundTarget(RefundTargetRequestType value)
    {
        this.refundTarget = value;
    }

    /**
     * Gets the value of the traveller property.
     *
     * @return possible object is {@link TravellerRequestType }
     *
     */
    public TravellerRequestType getTraveller()
    {
        return traveller;
    }

    /**
     * Sets the value of the traveller property.
     *
     * @param value
     *            allowed object is {@link TravellerRequestType }
     *
     */
    public void setTraveller(TravellerRequestType value)
    {
        this.traveller = value;
    }

    /**
     * Gets the value of the travellerIdentifier property.
     *
     * @return possible object is {@link TravellerIdentifierType }
     *
     */
    public TravellerIdentifierType getTravellerIdentifier()
    {
        return travellerIdentifier;
    }

    /**
     * Sets the value of the travellerIdentifier property.
     *
     * @param value
     *            allowed object is {@link TravellerIdentifierType }
     *
     */
    public void setTravellerIdentifier(TravellerIdentifierType value)
    {
        this.travellerIdentifier = value;
    }

    /**
     * Gets the value of the tourGuideNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTourGuideNumber()
    {
        return tourGuideNumber;
    }

    /**
     * Sets the value of the tourGuideNumber property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setTourGuideNumber(String value)
    {
        this.tourGuideNumber = value;
    }

    /**
     * Gets the value of the shopInvoiceNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getShopInvoiceNumber()
    {
        return shopInvoiceNumber;
    }

    /**
     * Sets the value of the shopInvoiceNumber property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setShopInvoiceNumber(String value)
    {
        this.shopInvoiceNumber = value;
    }

    /**
     * Gets the value of the customParameters property.
     *
     * @return possible object is {@link CustomParameterListType }
     *
     */
    public CustomParameterListType getCustomParameters()
    {
        return customParameters;
    }

    /**
     * Sets the value of the customParameters property.
     *
     * @param value
     *            allowed object is {@link CustomParameterListType }
     *
     */
    public void setCustomParameters(CustomParameterListType value)
    {
        this.customParameters = value;
    }

    /**
     * Gets the value of the print property.
     *
     * @return possible object is {@link PrintListType }
     *
     */
    public PrintListType getPrint()
    {
        return print;
    }

    /**
     * Sets the value of the print property.
     *
     * @param value
     *            allowed object is {@link PrintListType }
     *
     */
    public void setPrint(PrintListType value)
    {
        this.print = value;
    }

    /**
     * Gets the value of the freeText property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFreeText()
    {
        return freeText;
    }

    /**
     * Sets the value of the freeText property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setFreeText(String value)
    {
        this.freeText = value;
    }

    /**
     * Gets the value of the transactionType property.
     *
     * @return possible object is {@link TransactionTypeType }
     *
     */
    public TransactionTypeType getTransactionType()
    {
        return transactionType;
    }

    /**
     * Sets the value of the transactionType property.
     *
     * @param value
     *            allowed object is {@link TransactionTypeType }
     *
     */
    public void setTransactionType(TransactionTypeType value)
    {
        this.transactionType = value;
    }

    /**
     * Gets the value of the purchasePaymentMethods property.
     *
     * @return possible object is {@link PurchasePaymentMethodListType }
     *
     */
    public PurchasePaymentMethodListType getPurchasePaymentMethods()
    {
        return purchasePaymentMethods;
    }

    /**
     * Sets the value of the purchasePaymentMethods property.
     *
     * @param value
     *            allowed object is {@link PurchasePaymentMethodListType }
     *
     */
    public void setPurchasePaymentMethods(PurchasePaymentMethodListType value)
    {
        this.purchasePaymentMethods = value;
    }

    /**
     * Gets the value of the issuedStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIssuedStatus()
    {
        return issuedStatus;
    }

    /**
     * Sets the value of the issuedStatus property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setIssuedStatus(String value)
    {
        this.issuedStatus = value;
    }

}
