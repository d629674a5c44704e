package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TxTravellerListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TxTravellerListType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Traveller" type="{}TravellerResponseType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TxTravellerListType", propOrder = {
    "traveller"
})
public class TxTravellerListType {

    // Unlike the Tred and VATRateConfig lists, Traveller has minOccurs 0. An empty list is
    // therefore a valid response that simply holds no travellers.
    @XmlElement(name = "Traveller")
    protected List<TravellerResponseType> traveller;

    /**
     * Gets the value of the traveller property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTraveller().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TravellerResponseType }
     * 
     * 
     */
    public List<TravellerResponseType> getTraveller() {
        // Created lazily, so a response without any Traveller element reads as an empty list and
        // this getter never returns null.
        if (traveller == null) {
            traveller = new ArrayList<TravellerResponseType>();
        }
        return this.traveller;
    }

	// Keeps the caller's list by reference. A null argument is replaced by a new empty list on the
	// next getTraveller call.
	public void setTraveller(List<TravellerResponseType> traveller)
	{
		this.traveller = traveller;
	}

}
