package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A collection of monetary sums for invoice references of the same VAT rate.
 *
 *
 * <p>Java class for AmountsPerVATRateType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AmountsPerVATRateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="VATAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="GrossAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RefundAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="VATRate" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountsPerVATRateType", propOrder =
{
  "netAmount",
  "vatAmount",
  "grossAmount",
  "refundAmount",
  "vatRate"
 })
public class AmountsPerVATRateType
{
    /** The net amount values. */
    @XmlElement(name = "NetAmount", required = true)
    protected BigDecimal netAmount;
    /** The vat amount values. */
    @XmlElement(name = "VATAmount", required = true)
    protected BigDecimal vatAmount;
    /** The gross amount values. */
    @XmlElement(name = "GrossAmount", required = true)
    protected BigDecimal grossAmount;
    /** The refund amount values. */
    @XmlElement(name = "RefundAmount", required = true)
    protected BigDecimal refundAmount;
    /** The VAT rate values. */
    @XmlElement(name = "VATRate", required = true)
    protected BigDecimal vatRate;

    /**
     * Gets the value of the netAmount property.
     */
    public BigDecimal getNetAmount()
    {
        // The five values are stored independently. Nothing here keeps gross equal to net plus
        // VAT. For example, setting a gross of 121.00 leaves a net of 100.00 untouched, so callers
        // must set all five together.
        return netAmount;
    }

    /**
     * Sets the value of the netAmount property.
     * @param value Value to set
     */
    public void setNetAmount(BigDecimal value)
    {
        // The value is kept as given, scale included. No rounding is applied here.
        this.netAmount = value;
    }

    /**
     * Gets the value of the vatAmount property.
     */
    public BigDecimal getVATAmount()
    {
        return vatAmount;
    }

    /**
     * Sets the value of the vatAmount property.
     * @param value Value to set
     */
    public void setVATAmount(BigDecimal value)
    {
        this.vatAmount = value;
    }

    /**
     * Gets the value of the grossAmount property.
     */
    public BigDecimal getGrossAmount()
    {
        return grossAmount;
    }

    /**
     * Sets the value of the grossAmount property.
     * @param value Value to set
     */
    public void setGrossAmount(BigDecimal value)
    {
        this.grossAmount = value;
    }

    /**
     * Gets the value of the refundAmount property.
     */
    public BigDecimal getRefundAmount()
    {
        // The refund amount is not derived from the other amounts. It holds exactly what was set
        // or read.
        return refundAmount;
    }

    /**
     * Sets the value of the refundAmount property.
     * @param value Value to set
     */
    public void setRefundAmount(BigDecimal value)
    {
        this.refundAmount = value;
    }

    /**
     * Gets the value of the vatRate property.
     */
    public BigDecimal getVATRate()
    {
        // The rate is stored as given, and its scale or form is not fixed by this class.
        return vatRate;
    }

    /**
     * Sets the value of the vatRate property.
     * @param value Value to set
     */
    public void setVATRate(BigDecimal value)
    {
        this.vatRate = value;
    }
}
