package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TredRowsType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TredRowsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Tred" type="TredType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredRowsType", propOrder = {
        "tred"
})
public class TredRowsType {

    // At least one Tred is expected, with no upper limit. An empty or null list writes no Tred
    // elements, even though the element is marked required.
    @XmlElement(name = "Tred", required = true)
    protected List<TredType> tred;

    /**
     * Gets the value of the tred property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTred().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TredType }
     */
    public List<TredType> getTred() {
        // Created on first access, so this getter never returns null. It returns the live list,
        // not a copy, so adding or removing changes this object.
        if (tred == null) {
            tred = new ArrayList<>();
        }
        return this.tred;
    }

    /**
     * Setter method for tred.
     *
     * @param tred the tred to set
     */
    public void setTred(List<TredType> tred) {
        // Stores the given list without copying; passing null makes the next getTred call start a
        // new empty list.
        this.tred = tred;
    }
}
