package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for VATOffAmountsType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="VATOffAmountsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VATOffDiscount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="TotalPayment" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PoxLimitDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="TravellerFee" type="TravellerFeeType"/>
 *         &lt;element name="DebitAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VATOffAmountsType", propOrder = {
        "vatOffDiscount",
        "totalPayment",
        "poxLimitDate",
        "travellerFee",
        "debitAmount"
})
public class VATOffAmountsType {

    // All five elements are required, yet nothing in this class rejects null, so each getter can
    // still return null after reading an incomplete response. Amounts are BigDecimal and no
    // rounding or scale is applied here. For example, new BigDecimal("12.50") is written as 12.50
    // with its trailing zero kept.
    @XmlElement(name = "VATOffDiscount", required = true)
    protected BigDecimal vatOffDiscount;
    // Same rules as vatOffDiscount: no rounding, scale kept as given, and null possible despite
    // required. Compare amounts with compareTo rather than equals, since 12.5 and 12.50 are not
    // equal under equals.
    @XmlElement(name = "TotalPayment", required = true)
    protected BigDecimal totalPayment;
    // Bound as xs:dateTime, so the limit carries a time and possibly a timezone offset, not only a
    // date.
    @XmlElement(name = "PoxLimitDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar poxLimitDate;
    // Stored by reference, so later changes to the passed fee object appear in what is written.
    @XmlElement(name = "TravellerFee", required = true)
    protected TravellerFeeType travellerFee;
    // Same BigDecimal rules as the other amounts: no rounding here, and equals treats 1.0 and 1.00
    // as different.
    @XmlElement(name = "DebitAmount", required = true)
    protected BigDecimal debitAmount;

    /**
     * Gets the value of the vatOffDiscount property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getVATOffDiscount() {
        return vatOffDiscount;
    }

    /**
     * Sets the value of the vatOffDiscount property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setVATOffDiscount(BigDecimal value) {
        this.vatOffDiscount = value;
    }

    /**
     * Gets the value of the totalPayment property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    /**
     * Sets the value of the totalPayment property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTotalPayment(BigDecimal value) {
        this.totalPayment = value;
    }

    /**
     * Gets the value of the poxLimitDate property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getPoxLimitDate() {
        return poxLimitDate;
    }

    /**
     * Sets the value of the poxLimitDate property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setPoxLimitDate(XMLGregorianCalendar value) {
        this.poxLimitDate = value;
    }

    /**
     * Gets the value of the travellerFee property.
     *
     * @return possible object is
     * {@link TravellerFeeType }
     */
    public TravellerFeeType getTravellerFee() {
        return travellerFee;
    }

    /**
     * Sets the value of the travellerFee property.
     *
     * @param value allowed object is
     *              {@link TravellerFeeType }
     */
    public void setTravellerFee(TravellerFeeType value) {
        this.travellerFee = value;
    }

    /**
     * Gets the value of the debitAmount property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDebitAmount() {
        return debitAmount;
    }

    /**
     * Sets the value of the debitAmount property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDebitAmount(BigDecimal value) {
        this.debitAmount = value;
    }
}
