package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * All five elements are marked required, but none is enforced when marshalling. Null fields are
 * just left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VoidResponseType", propOrder = {
        "totalRefundAmount",
        "totalGrossAmount",
        "voidDateTime",
        "issueDateTime",
        "numericDocIdentifier"
})
public class VoidResponseType{

    // Nothing ties this amount to the gross amount below. Any consistency between the two depends
    // on who fills them in.
    @XmlElement(name = "TotalRefundAmount", required = true)
    protected BigDecimal totalRefundAmount;

    @XmlElement(name = "TotalGrossAmount", required = true)
    protected BigDecimal totalGrossAmount;

    // This is bound as xs:dateTime. Only the calendar fields that are set, such as the timezone,
    // appear in the output.
    @XmlElement(name = "VoidDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar voidDateTime;

    // This has the same mapping as the void time but is a separate value. Setting one does not set
    // the other.
    @XmlElement(name = "IssueDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar issueDateTime;

    // This is held as a String with no digit check, just as in the void request.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;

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
     * Gets the value of the voidDateTime property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getVoidDateTime() {
        // This returns the stored calendar itself. XMLGregorianCalendar is mutable, so a caller's
        // changes alter this response.
        return voidDateTime;
    }

    /**
     * Sets the value of the voidDateTime property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setVoidDateTime(XMLGregorianCalendar value) {
        this.voidDateTime = value;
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
     * the document number
     * 
     */
    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     * 
     */
    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

}
