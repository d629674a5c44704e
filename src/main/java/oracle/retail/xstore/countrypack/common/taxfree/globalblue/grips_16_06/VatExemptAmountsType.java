package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VatExemptAmountsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VatExemptAmountsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TotalPayableAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="TotalVATExemptLimit" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="BalanceBeforePurchase" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="BalanceAfterPurchase" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VatExemptAmountsType", propOrder = {
    "totalPayableAmount",
    "totalVATExemptLimit",
    "balanceBeforePurchase",
    "balanceAfterPurchase"
})
public class VatExemptAmountsType {

    // All four amounts are required BigDecimal elements, marshalled in propOrder sequence. Each
    // stays null until set or unmarshalled, so readers must check for null before doing
    // arithmetic.
    @XmlElement(name = "TotalPayableAmount", required = true)
    protected BigDecimal totalPayableAmount;
    @XmlElement(name = "TotalVATExemptLimit", required = true)
    protected BigDecimal totalVATExemptLimit;
    // No relation between the four values is enforced here. The balances are not derived from the
    // payable amount or the limit; each value is stored exactly as received.
    @XmlElement(name = "BalanceBeforePurchase", required = true)
    protected BigDecimal balanceBeforePurchase;
    @XmlElement(name = "BalanceAfterPurchase", required = true)
    protected BigDecimal balanceAfterPurchase;

    /**
     * Gets the value of the totalPayableAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalPayableAmount() {
        return totalPayableAmount;
    }

    /**
     * Sets the value of the totalPayableAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalPayableAmount(BigDecimal value) {
        // Setters store the value as given, with no check on sign, scale or null. BigDecimal keeps
        // scale, so 10.0 and 10.00 stay distinct.
        this.totalPayableAmount = value;
    }

    /**
     * Gets the value of the totalVATExemptLimit property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalVATExemptLimit() {
        return totalVATExemptLimit;
    }

    /**
     * Sets the value of the totalVATExemptLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalVATExemptLimit(BigDecimal value) {
        this.totalVATExemptLimit = value;
    }

    /**
     * Gets the value of the balanceBeforePurchase property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBalanceBeforePurchase() {
        return balanceBeforePurchase;
    }

    /**
     * Sets the value of the balanceBeforePurchase property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBalanceBeforePurchase(BigDecimal value) {
        this.balanceBeforePurchase = value;
    }

    /**
     * Gets the value of the balanceAfterPurchase property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBalanceAfterPurchase() {
        return balanceAfterPurchase;
    }

    /**
     * Sets the value of the balanceAfterPurchase property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBalanceAfterPurchase(BigDecimal value) {
        this.balanceAfterPurchase = value;
    }

}
