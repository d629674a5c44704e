package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SearchRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ShopInfo" type="{http://www.globalblue.com/pos/grips/merchant}ClientIdentificationType"/&gt;
 *         &lt;element name="TravellerPassportNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="TravellerLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="TravellerFirstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="TravellerIdentifier" type="{http://www.globalblue.com/pos/grips/merchant}TravellerIdentifierType" minOccurs="0"/&gt;
 *         &lt;element name="FromIssueDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="ToIssueDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="ExactMatch" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="NumericDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ResponseObject" type="{http://www.globalblue.com/pos/grips/merchant}TransactionResponseGroupType"/&gt;
 *         &lt;element name="TravellerDateOfBirth" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchRequestType", propOrder = {
    "shopInfo",
    "travellerPassportNumber",
    "travellerLastName",
    "travellerFirstName",
    "travellerIdentifier",
    "fromIssueDateTime",
    "toIssueDateTime",
    "exactMatch",
    "numericDocIdentifier",
    "responseObject",
    "travellerDateOfBirth"
})
public class SearchRequestType {

    // ShopInfo is the only element marked required and comes first in propOrder. Every other
    // criterion is optional and is left out of the request when null. A renamed field must be
    // renamed in propOrder too.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // The traveller criteria are independent of each other, and any subset may be sent.
    @XmlElement(name = "TravellerPassportNumber")
    protected String travellerPassportNumber;
    @XmlElement(name = "TravellerLastName")
    protected String travellerLastName;
    @XmlElement(name = "TravellerFirstName")
    protected String travellerFirstName;
    // A nested identifier object. When null, the whole TravellerIdentifier element is omitted.
    @XmlElement(name = "TravellerIdentifier")
    protected TravellerIdentifierType travellerIdentifier;
    // The issue-date range ends are independent, and either may be sent without the other.
    // XMLGregorianCalendar writes no offset when its timezone field is undefined, so the offset
    // sent is whatever the caller put in the calendar.
    @XmlElement(name = "FromIssueDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fromIssueDateTime;
    @XmlElement(name = "ToIssueDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar toIssueDateTime;
    // Boolean rather than boolean, so null leaves ExactMatch out entirely, which is not the same
    // as sending false.
    @XmlElement(name = "ExactMatch")
    protected Boolean exactMatch;
    // Held as text, so leading zeros and the exact digits given are kept as they are.
    @XmlElement(name = "NumericDocIdentifier")
    protected String numericDocIdentifier;
    // Marshalled as string text because of the XmlSchemaType annotation. The schema fragment gives
    // ResponseObject no minOccurs="0", so a request without it does not match the schema, although
    // the annotation does not mark it required.
    @XmlElement(name = "ResponseObject")
    @XmlSchemaType(name = "string")
    protected TransactionResponseGroupType responseObject;
    // Sent as an xs:dateTime rather than an xs:date, even though it holds a date of birth, so the
    // calendar's own fields decide what is written.
    @XmlElement(name = "TravellerDateOfBirth")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar travellerDateOfBirth;

    /**
     * Gets the value of the shopInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ClientIdentificationType }
     *     
     */
    public ClientIdentificationType getShopInfo() {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setShopInfo(ClientIdentificationType value) {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the travellerPassportNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTravellerPassportNumber() {
        return travellerPassportNumber;
    }

    /**
     * Sets the value of the travellerPassportNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTravellerPassportNumber(String value) {
        this.travellerPassportNumber = value;
    }

    /**
     * Gets the value of the travellerLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTravellerLastName() {
        return travellerLastName;
    }

    /**
     * Sets the value of the travellerLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTravellerLastName(String value) {
        this.travellerLastName = value;
    }

    /**
     * Gets the value of the travellerFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTravellerFirstName() {
        return travellerFirstName;
    }

    /**
     * Sets the value of the travellerFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTravellerFirstName(String value) {
        this.travellerFirstName = value;
    }

    /**
     * Gets the value of the travellerIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link TravellerIdentifierType }
     *     
     */
    public TravellerIdentifierType getTravellerIdentifier() {
        return travellerIdentifier;
    }

    /**
     * Sets the value of the travellerIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link TravellerIdentifierType }
     *     
     */
    public void setTravellerIdentifier(TravellerIdentifierType value) {
        this.travellerIdentifier = value;
    }

    /**
     * Gets the value of the fromIssueDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFromIssueDateTime() {
        return fromIssueDateTime;
    }

    /**
     * Sets the value of the fromIssueDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFromIssueDateTime(XMLGregorianCalendar value) {
        this.fromIssueDateTime = value;
    }

    /**
     * Gets the value of the toIssueDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getToIssueDateTime() {
        return toIssueDateTime;
    }

    /**
     * Sets the value of the toIssueDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setToIssueDateTime(XMLGregorianCalendar value) {
        this.toIssueDateTime = value;
    }

    /**
     * Gets the value of the exactMatch property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getExactMatch() {
        return exactMatch;
    }

    /**
     * Sets the value of the exactMatch property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExactMatch(Boolean value) {
        this.exactMatch = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

    /**
     * Gets the value of the responseObject property.
     * 
     * @return
     *     possible object is
     *     {@link TransactionResponseGroupType }
     *     
     */
    public TransactionResponseGroupType getResponseObject() {
        return responseObject;
    }

    /**
     * Sets the value of the responseObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionResponseGroupType }
     *     
     */
    public void setResponseObject(TransactionResponseGroupType value) {
        this.responseObject = value;
    }

    /**
     * Gets the value of the travellerDateOfBirth property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTravellerDateOfBirth() {
        return travellerDateOfBirth;
    }

    /**
     * Sets the value of the travellerDateOfBirth property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTravellerDateOfBirth(XMLGregorianCalendar value) {
        this.travellerDateOfBirth = value;
    }

}
