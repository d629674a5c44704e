package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for TransactionOverviewType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransactionOverviewType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TravellerCountryCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TravellerFirstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TravellerLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TotalGrossAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="DelimitedDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumericDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PassportNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IssueDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="TotalRefundAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="AmountsPerGoodCategoryList" type="{http://tempuri.org/}AmountsPerGoodCategoryListType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionOverviewType", propOrder = {
    "travellerCountryCode",
    "travellerFirstName",
    "travellerLastName",
    "totalGrossAmount",
    "delimitedDocIdentifier",
    "numericDocIdentifier",
    "passportNumber",
    "status",
    "issueDateTime",
    "totalRefundAmount",
    "amountsPerGoodCategoryList"
})
public class TransactionOverviewType {

    // The three traveller fields are optional. Null means the element was absent, and it is
    // omitted again when marshalling.
    @XmlElement(name = "TravellerCountryCode")
    protected String travellerCountryCode;
    @XmlElement(name = "TravellerFirstName")
    protected String travellerFirstName;
    @XmlElement(name = "TravellerLastName")
    protected String travellerLastName;
    // Required, but null until set. BigDecimal equality depends on scale, so 100.0 and 100.00
    // differ under equals() and match under compareTo.
    @XmlElement(name = "TotalGrossAmount", required = true)
    protected BigDecimal totalGrossAmount;
    // DelimitedDocIdentifier is optional while NumericDocIdentifier is required. Code that needs a
    // document identifier can rely on the schema only for the numeric one.
    @XmlElement(name = "DelimitedDocIdentifier")
    protected String delimitedDocIdentifier;
    // This is held as a String, not a number, so leading zeros and the exact characters received
    // are kept.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;
    // Optional. Null means no passport number was present.
    @XmlElement(name = "PassportNumber")
    protected String passportNumber;
    // Status is a free string with no enumeration here, so any text is accepted and comparisons
    // must match it exactly.
    @XmlElement(name = "Status", required = true)
    protected String status;
    // XMLGregorianCalendar keeps a timezone only when the text carries one. A dateTime without an
    // offset leaves the timezone field undefined rather than assuming a zone.
    @XmlElement(name = "IssueDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar issueDateTime;
    // Required, and stored separately from TotalGrossAmount. No relation between the two is
    // computed or checked in this class.
    @XmlElement(name = "TotalRefundAmount", required = true)
    protected BigDecimal totalRefundAmount;
    // Optional. The getter returns null when the element was absent.
    @XmlElement(name = "AmountsPerGoodCategoryList")
    protected AmountsPerGoodCategoryListType amountsPerGoodCategoryList;

    /**
     * Gets the value of the travellerCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTravellerCountryCode() {
        return travellerCountryCode;
    }

    /**
     * Sets the value of the travellerCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTravellerCountryCode(String value) {
        this.travellerCountryCode = value;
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
     * Gets the value of the totalGrossAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalGrossAmount() {
        return totalGrossAmount;
    }

    /**
     * Sets the value of the totalGrossAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalGrossAmount(BigDecimal value) {
        this.totalGrossAmount = value;
    }

    /**
     * Gets the value of the delimitedDocIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelimitedDocIdentifier() {
        return delimitedDocIdentifier;
    }

    /**
     * Sets the value of the delimitedDocIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelimitedDocIdentifier(String value) {
        this.delimitedDocIdentifier = value;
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
     * Gets the value of the passportNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassportNumber() {
        return passportNumber;
    }

    /**
     * Sets the value of the passportNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassportNumber(String value) {
        this.passportNumber = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the issueDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getIssueDateTime() {
        // Returns the stored calendar instance itself. XMLGregorianCalendar is mutable, so changes
        // made through it alter this object.
        return issueDateTime;
    }

    /**
     * Sets the value of the issueDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setIssueDateTime(XMLGregorianCalendar value) {
        this.issueDateTime = value;
    }

    /**
     * Gets the value of the totalRefundAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalRefundAmount() {
        return totalRefundAmount;
    }

    /**
     * Sets the value of the totalRefundAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalRefundAmount(BigDecimal value) {
        this.totalRefundAmount = value;
    }

    /**
     * Gets the value of the amountsPerGoodCategoryList property.
     * 
     * @return
     *     possible object is
     *     {@link AmountsPerGoodCategoryListType }
     *     
     */
    public AmountsPerGoodCategoryListType getAmountsPerGoodCategoryList() {
        return amountsPerGoodCategoryList;
    }

    /**
     * Sets the value of the amountsPerGoodCategoryList property.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountsPerGoodCategoryListType }
     *     
     */
    public void setAmountsPerGoodCategoryList(AmountsPerGoodCategoryListType value) {
        this.amountsPerGoodCategoryList = value;
    }

}
