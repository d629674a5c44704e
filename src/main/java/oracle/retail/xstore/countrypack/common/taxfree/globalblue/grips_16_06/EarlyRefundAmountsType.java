package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * All five elements are required in the schema and are written in the order EarlyRefundDiscount,
 * TotalPayment, PoxLimitDate, TravellerFee, DebitAmount. The setters do not enforce that, so an
 * unset field is simply omitted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarlyRefundAmountsType", propOrder = {
    "earlyRefundDiscount",
    "totalPayment",
    "poxLimitDate",
    "travellerFee",
    "debitAmount"
})
public class EarlyRefundAmountsType {

    // Amounts are BigDecimal and keep their scale as given. 10.5 and 10.50 are written differently
    // and are not equal under equals.
    @XmlElement(name = "EarlyRefundDiscount", required = true)
    protected BigDecimal earlyRefundDiscount;
    @XmlElement(name = "TotalPayment", required = true)
    protected BigDecimal totalPayment;
    // Bound as xs:dateTime, so the calendar's own fields decide the text, including any timezone
    // offset. An undefined timezone yields a time with no offset.
    @XmlElement(name = "PoxLimitDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar poxLimitDate;
    @XmlElement(name = "TravellerFee", required = true)
    protected TravellerFeeType travellerFee;
    @XmlElement(name = "DebitAmount", required = true)
    protected BigDecimal debitAmount;

    /**
     * Gets the value of the earlyRefundDiscount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEarlyRefundDiscount() {
        return earlyRefundDiscount;
    }

    /**
     * Sets the value of the earlyRefundDiscount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEarlyRefundDiscount(BigDecimal value) {
        this.earlyRefundDiscount = value;
    }

    /**
     * Gets the value of the totalPayment property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    /**
     * Sets the value of the totalPayment property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalPayment(BigDecimal value) {
        this.totalPayment = value;
    }

    /**
     * Gets the value of the poxLimitDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getPoxLimitDate() {
        return poxLimitDate;
    }

    /**
     * Sets the value of the poxLimitDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setPoxLimitDate(XMLGregorianCalendar value) {
        this.poxLimitDate = value;
    }

    /**
     * Gets the value of the travellerFee property.
     * 
     * @return
     *     possible object is
     *     {@link TravellerFeeType }
     *     
     */
    public TravellerFeeType getTravellerFee() {
        return travellerFee;
    }

    /**
     * Sets the value of the travellerFee property.
     * 
     * @param value
     *     allowed object is
     *     {@link TravellerFeeType }
     *     
     */
    public void setTravellerFee(TravellerFeeType value) {
        this.travellerFee = value;
    }

    /**
     * Gets the value of the debitAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDebitAmount() {
        return debitAmount;
    }

    /**
     * Sets the value of the debitAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDebitAmount(BigDecimal value) {
        this.debitAmount = value;
    }

}
