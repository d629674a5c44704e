package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         -----------------------------------------------------------------------
 *         typedef :		NumericDocIdentifierListType
 *         -----------------------------------------------------------------------
 *         description :	List of numeric document identifiers
 *         -----------------------------------------------------------------------
 *         --NumericDocIdentifierListType
 *               |
 *               +-------NumericDocIdentifier
 *         -----------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumericDocIdentifierListType", propOrder = {
    "numericDocIdentifier"
})
public class NumericDocIdentifierListType {

    // Despite the numeric name, each identifier is a String, so a value such as 000123 keeps its
    // leading zeros. The required flag asks for at least one entry in the schema.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected List<String> numericDocIdentifier;

    /**
     * Gets the value of the numericDocIdentifier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNumericDocIdentifier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getNumericDocIdentifier() {
        // The list is created lazily, so callers can add to it directly and never receive null.
        if (numericDocIdentifier == null) {
            numericDocIdentifier = new ArrayList<String>();
        }
        return this.numericDocIdentifier;
    }

	// Stores the given list reference, not a copy. Passing null makes the next getter call create
	// a new empty list.
	public void setNumericDocIdentifier(List<String> numericDocIdentifier) {
		this.numericDocIdentifier = numericDocIdentifier;
	}

}
