package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Special taxes
 * 			
 * 
 * <p>Java class for SpecialTaxesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SpecialTaxesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SpecialTax" type="{http://tempuri.org/}SpecialTaxType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpecialTaxesType", propOrder = {
    "specialTax"
})
public class SpecialTaxesType {

    // The schema requires at least one SpecialTax (maxOccurs unbounded, no minOccurs). An empty or
    // null list is still accepted here without complaint.
    @XmlElement(name = "SpecialTax", required = true)
    protected List<SpecialTaxType> specialTax;

    /**
     * Gets the value of the specialTax property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSpecialTax().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SpecialTaxType }
     * 
     * 
     */
    public List<SpecialTaxType> getSpecialTax() {
        // Creating the list lazily means the getter never returns null, even after unmarshalling
        // leaves the field unset.
        if (specialTax == null) {
            specialTax = new ArrayList<SpecialTaxType>();
        }
        return this.specialTax;
    }

    /**
     * Sets the value of the specialTax property.
     * 
     * @param specialTax
     *     allowed object is
     *     {@link SpecialTaxType }
     *     
     */
    public void setSpecialTax(List<SpecialTaxType> specialTax) {
        // Keeps the given list reference; null is stored as is and replaced only on the next
        // getSpecialTax call.
        this.specialTax = specialTax;
    }

}
