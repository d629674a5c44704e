package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Output element order follows this propOrder list. Every bound field must appear in it, or
 * JAXBContext creation fails.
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
    "responseObject"
})
public class SearchRequestType {

    // ShopInfo is the only element marked required. That marking shapes a generated schema as
    // minOccurs 1, but without schema validation JAXB marshals a null here by leaving the element
    // out, so callers must set it themselves.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // All traveller criteria are optional strings. A null value omits the element, while an empty
    // string still writes an empty element, which the receiver may read differently.
    @XmlElement(name = "TravellerPassportNumber")
    protected String travellerPassportNumber;
    @XmlElement(name = "TravellerLastName")
    protected String travellerLastName;
    @XmlElement(name = "TravellerFirstName")
    protected String travellerFirstName;
    @XmlElement(name = "TravellerIdentifier")
    protected TravellerIdentifierType travellerIdentifier;
    // This value is written as xs:dateTime. If the calendar has no timezone set, no offset is
    // written, and the receiver then decides how to read the local time.
    @XmlElement(name = "FromIssueDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fromIssueDateTime;
    // Nothing in this class checks that ToIssueDateTime falls after FromIssueDateTime, or that
    // both are set together.
    @XmlElement(name = "ToIssueDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar toIssueDateTime;
    // The Boolean wrapper keeps three states. Null omits the element, which is not the same as
    // sending false.
    @XmlElement(name = "ExactMatch")
    protected Boolean exactMatch;
    // The value is held as a String whatever the element name suggests, so leading zeros pass
    // through unchanged and nothing here checks that the content is numeric.
    @XmlElement(name = "NumericDocIdentifier")
    protected String numericDocIdentifier;
    // The schema type is xs:string, so the value travels as the lexical form of
    // TransactionResponseGroupType.
    @XmlElement(name = "ResponseObject")
    @XmlSchemaType(name = "string")
    protected TransactionResponseGroupType responseObject;

    /**
     * Gets the value of the shopInfo property.
     * @return possible object is {@link ClientIdentificationType }
     */
    public ClientIdentificationType getShopInfo() {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     * @param value allowed object is {@link ClientIdentificationType }
     */
    public void setShopInfo(ClientIdentificationType value) {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the travellerPassportNumber property.
     * @return possible object is {@link String }
     */
    public String getTravellerPassportNumber() {
        return travellerPassportNumber;
    }

    /**
     * Sets the value of the travellerPassportNumber property.
     * @param value allowed object is {@link String }
     */
    public void setTravellerPassportNumber(String value) {
        this.travellerPassportNumber = value;
    }

    /**
     * Gets the value of the travellerLastName property.
     * @return possible object is {@link String }
     */
    public String getTravellerLastName() {
        return travellerLastName;
    }

    /**
     * Sets the value of the travellerLastName property.
     * @param value allowed object is {@link String }
     */
    public void setTravellerLastName(String value) {
        this.travellerLastName = value;
    }

    /**
     * Gets the value of the travellerFirstName property.
     * @return possible object is {@link String }
     */
    public String getTravellerFirstName() {
        return travellerFirstName;
    }

    /**
     * Sets the value of the travellerFirstName property.
     * @param value allowed object is {@link String }
     */
    public void setTravellerFirstName(String value) {
        this.travellerFirstName = value;
    }

    /**
     * Gets the value of the travellerIdentifier property.
     * @return possible object is {@link TravellerIdentifierType }
     */
    public TravellerIdentifierType getTravellerIdentifier() {
        return travellerIdentifier;
    }

    /**
     * Sets the value of the travellerIdentifier property.
     * @param value allowed object is {@link TravellerIdentifierType }
     */
    public void setTravellerIdentifier(TravellerIdentifierType value) {
        this.travellerIdentifier = value;
    }

    /**
     * Gets the value of the fromIssueDateTime property.
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getFromIssueDateTime() {
        return fromIssueDateTime;
    }

    /**
     * Sets the value of the fromIssueDateTime property.
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setFromIssueDateTime(XMLGregorianCalendar value) {
        this.fromIssueDateTime = value;
    }

    /**
     * Gets the value of the toIssueDateTime property.
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getToIssueDateTime() {
        return toIssueDateTime;
    }

    /**
     * Sets the value of the toIssueDateTime property.
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setToIssueDateTime(XMLGregorianCalendar value) {
        this.toIssueDateTime = value;
    }

    /**
     * Gets the value of the exactMatch property.
     * @return possible object is {@link Boolean }
     */
    public Boolean getExactMatch() {
        return exactMatch;
    }

    /**
     * Sets the value of the exactMatch property.
     * @param value allowed object is {@link Boolean }
     */
    public void setExactMatch(Boolean value) {
        this.exactMatch = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     * @return possible object is {@link String }
     */
    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     * @param value allowed object is {@link String }
     */
    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

    /**
     * Gets the value of the responseObject property.
     * @return possible object is {@link TransactionResponseGroupType }
     */
    public TransactionResponseGroupType getResponseObject() {
        return responseObject;
    }

    /**
     * Sets the value of the responseObject property.
     * @param value allowed object is {@link TransactionResponseGroupType }
     */
    public void setResponseObject(TransactionResponseGroupType value) {
        this.responseObject = value;
    }

}
