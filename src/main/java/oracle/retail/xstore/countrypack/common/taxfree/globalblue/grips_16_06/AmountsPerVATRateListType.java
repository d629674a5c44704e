package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type only wraps a repeated AmountsPerVATRate element. Its order follows the list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountsPerVATRateListType", propOrder = {
        "amountsPerVATRate"
})
public class AmountsPerVATRateListType{

    @XmlElement(name = "AmountsPerVATRate", required = true)
    protected List<AmountsPerVATRateType> amountsPerVATRate;

    /**
     * Gets the list of amounts per VAT rate, creating it if absent.
     *
     * @return
     *     possible object is
     *     {@link List<AmountsPerVATRateType> }
     *     
     */
    public List<AmountsPerVATRateType> getAmountsPerVATRate() {
        // The list is created lazily. It never returns null, and callers add entries through it.
        if (amountsPerVATRate == null) {
            amountsPerVATRate = new ArrayList<AmountsPerVATRateType>();
        }
        // This returns the live list, not a copy.
        return this.amountsPerVATRate;
    }

    /**
     * Sets the value of the amountsPerVATRate property.
     *
     * @param amountsPerVATRate
     *     allowed object is
     *     {@link List<AmountsPerVATRateType> }
     *     
     */
    public void setAmountsPerVATRate(List<AmountsPerVATRateType> amountsPerVATRate) {
        // The reference is stored as given. A null becomes an empty list on the next get.
        this.amountsPerVATRate = amountsPerVATRate;
    }

}
