package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VATRatesConfigListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VATRatesConfigListType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="VATRateConfig" type="{}VATRateConfigType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VATRatesConfigListType", propOrder = {
    "vatRateConfig"
})
public class VATRatesConfigListType {

    // The schema needs at least one VATRateConfig entry, but an empty list is not rejected here.
    // It just marshals no entries.
    @XmlElement(name = "VATRateConfig", required = true)
    protected List<VATRateConfigType> vatRateConfig;

    /**
     * Gets the value of the vatRateConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVATRateConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VATRateConfigType }
     * 
     * 
     */
    public List<VATRateConfigType> getVATRateConfig() {
        // Created lazily so the getter never returns null. Callers add entries directly to the
        // returned live list.
        if (vatRateConfig == null) {
            vatRateConfig = new ArrayList<VATRateConfigType>();
        }
        return this.vatRateConfig;
    }

	// Stores the given list by reference, not a copy. A null argument is replaced by a new empty
	// list on the next getVATRateConfig call.
	public void setVATRateConfig(List<VATRateConfigType> vatRateConfig)
	{
		this.vatRateConfig = vatRateConfig;
	}

}
