package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryConfigType", propOrder = {
    "minTFSEligibilityValidationType"
})
public class CountryConfigType {

    // Carried as free text with no allowed-value check here. A null value leaves the element out
    // rather than writing an empty one.
    @XmlElement(name = "MinTFSEligibilityValidationType")
    protected String minTFSEligibilityValidationType;

    /**
     * Gets the value of the minTFSEligibilityValidationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMinTFSEligibilityValidationType() {
        return minTFSEligibilityValidationType;
    }

    /**
     * Sets the value of the minTFSEligibilityValidationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMinTFSEligibilityValidationType(String value) {
        this.minTFSEligibilityValidationType = value;
    }

}
