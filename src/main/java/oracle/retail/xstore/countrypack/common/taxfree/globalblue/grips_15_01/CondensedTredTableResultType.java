package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CondensedTredTableResultType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CondensedTredTableResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ranges" type="{}TredRangesType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CondensedTredTableResultType", propOrder = {
    "ranges"
})
public class CondensedTredTableResultType {

    // Ranges is required by the schema, but a null here is not refused: it is omitted on marshal.
    // After unmarshalling without a schema it may be null, so check before use.
    @XmlElement(name = "Ranges", required = true)
    protected TredRangesType ranges;

    /**
     * Gets the value of the ranges property.
     * 
     * @return
     *     possible object is
     *     {@link TredRangesType }
     *     
     */
    public TredRangesType getRanges() {
        return ranges;
    }

    /**
     * Sets the value of the ranges property.
     * 
     * @param value
     *     allowed object is
     *     {@link TredRangesType }
     *     
     */
    public void setRanges(TredRangesType value) {
        this.ranges = value;
    }

}
