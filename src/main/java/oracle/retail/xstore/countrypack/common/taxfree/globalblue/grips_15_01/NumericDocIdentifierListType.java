package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NumericDocIdentifierListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumericDocIdentifierListType", propOrder =
        {"numericDocIdentifier"})
public class NumericDocIdentifierListType
{
    // Typed as String despite the name, so values keep their exact text: "00123" stays "00123"
    // rather than becoming 123.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected List<String> numericDocIdentifier;

    /**
     * Gets the value of the numericDocIdentifier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNumericDocIdentifier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getNumericDocIdentifier()
    {
        // Lazy creation keeps this getter from ever returning null.
        if (numericDocIdentifier == null)
        {
            numericDocIdentifier = new ArrayList<String>();
        }
        return this.numericDocIdentifier;
    }
    
    // Keeps the caller's list reference; null here gives an empty list on the next get.
    public void setNumericDocIdentifier( List<String> numericDocIdentifier )
    {
        this.numericDocIdentifier = numericDocIdentifier;
    }

}
