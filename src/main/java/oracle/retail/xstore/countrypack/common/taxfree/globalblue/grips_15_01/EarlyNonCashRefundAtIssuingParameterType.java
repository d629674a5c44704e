package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EarlyNonCashRefundAtIssuingParameterType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarlyNonCashRefundAtIssuingParameterType", propOrder = {
        "maximumPurchaseAmount",
        "cardSchemeConfigurations",
        "isEarlyNonCashRefundAtIssuingServiceForGBTravellersOnly"})
public class EarlyNonCashRefundAtIssuingParameterType
{

    // A null amount leaves the element out; no scale or sign check is made here.
    @XmlElement(name = "MaximumPurchaseAmount")
    protected BigDecimal maximumPurchaseAmount;
    // Each entry is written as its own CardSchemeConfigurations element, with no outer wrapper
    // element.
    @XmlElement(name = "CardSchemeConfigurations")
    protected List<CardSchemeConfigurationType> cardSchemeConfigurations;
    // Boolean, not boolean, so there are three states: null omits the element, while false writes
    // it explicitly.
    @XmlElement(name = "IsEarlyNonCashRefundAtIssuingServiceForGBTravellersOnly")
    protected Boolean isEarlyNonCashRefundAtIssuingServiceForGBTravellersOnly;

    /**
     * Gets the value of the maximumPurchaseAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumPurchaseAmount()
    {
        return this.maximumPurchaseAmount;
    }

    /**
     * Sets the value of the maximumPurchaseAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumPurchaseAmount(BigDecimal value)
    {
        this.maximumPurchaseAmount = value;
    }

    /**
     * Gets the value of cardSchemeConfigurations property
     * 
     * @return the live list of card scheme configurations, created empty when not yet set
     */
    public List<CardSchemeConfigurationType> getCardSchemeConfigurations()
    {
        // Created on first read; unlike the other getters here, this one never returns null.
        if (this.cardSchemeConfigurations == null)
        {
            this.cardSchemeConfigurations = new ArrayList<CardSchemeConfigurationType>();
        }
        return this.cardSchemeConfigurations;
    }

    /**
     * Gets the value of the isEarlyNonCashRefundAtIssuingServiceForGBTravellersOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public Boolean getIsEarlyNonCashRefundAtIssuingServiceForGBTravellersOnly()
    {
        return this.isEarlyNonCashRefundAtIssuingServiceForGBTravellersOnly;
    }

    /**
     * Sets the value of the isEarlyNonCashRefundAtIssuingServiceForGBTravellersOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setIsEarlyNonCashRefundAtIssuingServiceForGBTravellersOnly(Boolean value)
    {
        this.isEarlyNonCashRefundAtIssuingServiceForGBTravellersOnly = value;
    }

    public void setCardSchemeConfigurations(List<CardSchemeConfigurationType> cardSchemeConfigurations)
    {
        // Stores the given list itself; null is allowed, and the getter then replaces it with a
        // new empty list.
        this.cardSchemeConfigurations = cardSchemeConfigurations;
    }
}
