package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TxTravellerListType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TxTravellerListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Traveller" type="TravellerResponseType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TxTravellerListType", propOrder = {
        "traveller"
})
public class TxTravellerListType {

    // Zero or more Traveller entries; unlike the Tred lists, an empty list here matches the
    // schema. A null or empty list writes no Traveller elements.
    @XmlElement(name = "Traveller")
    protected List<TravellerResponseType> traveller;

    /**
     * Gets the value of the traveller property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTraveller().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TravellerResponseType }
     */
    public List<TravellerResponseType> getTraveller() {
        // Created on first access, so this getter never returns null. It returns the live list, so
        // changes made through it stay in this object.
        if (traveller == null) {
            traveller = new ArrayList<>();
        }
        return this.traveller;
    }

    /**
     * Sets the value of traveller list.
     *
     * @param traveller the traveller to set
     */
    public void setTraveller(List<TravellerResponseType> traveller) {
        // Stores the reference as given, without copying; a null resets to a new empty list on the
        // next getTraveller call.
        this.traveller = traveller;
    }
}
