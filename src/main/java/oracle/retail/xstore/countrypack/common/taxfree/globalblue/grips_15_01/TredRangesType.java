package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TredRangesType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TredRangesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Range" type="TredRangeType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredRangesType", propOrder = {
        "range"
})
public class TredRangesType {

    // At least one Range is expected, with no upper limit. A null or empty list writes no Range
    // elements at all, even though the element is marked required.
    @XmlElement(name = "Range", required = true)
    protected List<TredRangeType> range;

    /**
     * Gets the value of the range property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRange().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TredRangeType }
     */
    public List<TredRangeType> getRange() {
        // Created on first access, so this getter never returns null. It returns the live list, so
        // adding to it changes this object directly.
        if (range == null) {
            range = new ArrayList<>();
        }
        return this.range;
    }

    /**
     * Setter method for range.
     *
     * @param range the range to set
     */
    public void setRange(List<TredRangeType> range) {
        // Replaces the list reference without copying; a null here makes the next getRange call
        // create a fresh empty list.
        this.range = range;
    }
}
