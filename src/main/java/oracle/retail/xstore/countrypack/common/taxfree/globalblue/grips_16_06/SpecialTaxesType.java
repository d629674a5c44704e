/*
 * Groups SpecialTaxType entries under a repeating SpecialTax element, kept in list order.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpecialTaxesType", propOrder = {
        "specialTax"
})
public class SpecialTaxesType {

    @XmlElement(name = "SpecialTax", required = true)
    protected List<SpecialTaxType> specialTax;

    // Creates an empty list on first use, so it never returns null. An empty list writes no
    // SpecialTax elements even though the element is marked required.
    public List<SpecialTaxType> getSpecialTax() {
        if (specialTax == null) {
            specialTax = new ArrayList<SpecialTaxType>();
        }
        return specialTax;
    }

    public void setSpecialTax(List<SpecialTaxType> specialTax) {
        this.specialTax = specialTax;
    }

}
