package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TredRowsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TredRowsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Tred" type="{}TredType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredRowsType", propOrder = {
    "tred"
})
public class TredRowsType {

    // The schema needs at least one Tred element, but nothing here enforces that. An empty list is
    // accepted and produces no Tred elements when marshalled.
    @XmlElement(name = "Tred", required = true)
    protected List<TredType> tred;

    /**
     * Gets the value of the tred property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTred().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TredType }
     * 
     * 
     */
    public List<TredType> getTred() {
        // The list is created lazily, so this getter never returns null and callers can always add
        // through it. A null passed to setTred is replaced here on the next call.
        if (tred == null) {
            tred = new ArrayList<TredType>();
        }
        return this.tred;
    }

	// Stores the caller's list by reference, not a copy. Later changes to that list show up in
	// this object.
	public void setTred(List<TredType> tred)
	{
		this.tred = tred;
	}

}
