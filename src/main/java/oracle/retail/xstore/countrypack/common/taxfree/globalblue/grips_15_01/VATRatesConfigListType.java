package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VATRatesConfigListType", propOrder = {
        "vatRateConfig"
})
public class VATRatesConfigListType{

    @XmlElement(name = "VATRateConfig", required = true)
    protected List<VATRateConfigType> vatRateConfig;

    /**
     * Gets the list of VAT rate configurations, creating it if absent.
     *
     * @return
     *     possible object is
     *     {@link List<VATRateConfigType> }
     *     
     */
    public List<VATRateConfigType> getVATRateConfig() {
        // The list is created on first access so callers can add entries through the getter. It
        // never returns null.
        if (vatRateConfig == null) {
            vatRateConfig = new ArrayList<VATRateConfigType>();
        }
        // This is the live list, not a copy, so changes to it show up in the marshalled output.
        return this.vatRateConfig;
    }

    /**
     * Sets the value of the vatRateConfig property.
     *
     * @param vatRateConfig
     *     allowed object is
     *     {@link List<VATRateConfigType> }
     *     
     */
    public void setVATRateConfig(List<VATRateConfigType> vatRateConfig) {
        // The reference is stored as given. A null here is turned into a fresh empty list by the
        // next get.
        this.vatRateConfig = vatRateConfig;
    }

}
