/*
 * Summarizes one transaction: traveller identity fields, document identifiers, status, issue time
 * and gross and refund totals, with an optional category breakdown and free text. Like the other
 * bound classes, it only stores values. JAXB reads the fields directly and writes them in
 * propOrder order, so moving a name in that list changes the XML sequence. TotalGrossAmount,
 * NumericDocIdentifier, Status, IssueDateTime and TotalRefundAmount are marked required. Every
 * other field may be null and is then omitted.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
        "amountsPerGoodCategoryList",
        "travellerDateOfBirth",
        "freeText"
})
public class TransactionOverviewType {

    // The traveller name, country and passport fields are all optional plain strings, and this
    // class checks neither their format nor their length.
    @XmlElement(name = "TravellerCountryCode")
    protected String travellerCountryCode;
    @XmlElement(name = "TravellerFirstName")
    protected String travellerFirstName;
    @XmlElement(name = "TravellerLastName")
    protected String travellerLastName;
    @XmlElement(name = "TotalGrossAmount", required = true)
    protected BigDecimal totalGrossAmount;
    @XmlElement(name = "DelimitedDocIdentifier")
    protected String delimitedDocIdentifier;
    // Held as a String despite its name, so leading zeros and any length survive unchanged;
    // nothing here checks that it contains only digits.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;
    @XmlElement(name = "PassportNumber")
    protected String passportNumber;
    // A free-form String rather than an enum, so any status text received is accepted as it is.
    @XmlElement(name = "Status", required = true)
    protected String status;
    // Declared as xs:dateTime, so the calendar is written in that lexical form. A time zone offset
    // is included only if the calendar has one set.
    @XmlElement(name = "IssueDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar issueDateTime;
    // Stored separately from TotalGrossAmount and never derived from it here.
    @XmlElement(name = "TotalRefundAmount", required = true)
    protected BigDecimal totalRefundAmount;
    @XmlElement(name = "AmountsPerGoodCategoryList")
    protected AmountsPerGoodCategoryListType amountsPerGoodCategoryList;
    // The birth date is also typed dateTime rather than date, so a value with a time part is
    // accepted and written with it.
    @XmlElement(name = "TravellerDateOfBirth")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar travellerDateOfBirth;
    @XmlElement(name = "FreeText")
    protected String freeText;

    public String getTravellerCountryCode() {
        return travellerCountryCode;
    }

    public void setTravellerCountryCode(String value) {
        this.travellerCountryCode = value;
    }

    public String getTravellerFirstName() {
        return travellerFirstName;
    }

    public void setTravellerFirstName(String value) {
        this.travellerFirstName = value;
    }

    public String getTravellerLastName() {
        return travellerLastName;
    }

    public void setTravellerLastName(String value) {
        this.travellerLastName = value;
    }

    public BigDecimal getTotalGrossAmount() {
        return totalGrossAmount;
    }

    public void setTotalGrossAmount(BigDecimal value) {
        this.totalGrossAmount = value;
    }

    public String getDelimitedDocIdentifier() {
        return delimitedDocIdentifier;
    }

    public void setDelimitedDocIdentifier(String value) {
        this.delimitedDocIdentifier = value;
    }

    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String value) {
        this.passportNumber = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    // Returns the stored calendar object itself, so changes the caller makes to it alter this
    // record.
    public XMLGregorianCalendar getIssueDateTime() {
        return issueDateTime;
    }

    public void setIssueDateTime(XMLGregorianCalendar value) {
        this.issueDateTime = value;
    }

    public BigDecimal getTotalRefundAmount() {
        return totalRefundAmount;
    }

    public void setTotalRefundAmount(BigDecimal value) {
        this.totalRefundAmount = value;
    }

    public AmountsPerGoodCategoryListType getAmountsPerGoodCategoryList() {
        return amountsPerGoodCategoryList;
    }

    public void setAmountsPerGoodCategoryList(AmountsPerGoodCategoryListType value) {
        this.amountsPerGoodCategoryList = value;
    }

    public XMLGregorianCalendar getTravellerDateOfBirth() {
        return travellerDateOfBirth;
    }

    public void setTravellerDateOfBirth(XMLGregorianCalendar value) {
        this.travellerDateOfBirth = value;
    }

    public String getFreeText() {
        return freeText;
    }

    public void setFreeText(String value) {
        this.freeText = value;
    }

}
