package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object contains a list of services provided by a specific shop.
 * 
 * <p>Java class for ServiceListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceListType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ServiceID" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceListType", propOrder = {
    "serviceID"
})
public class ServiceListType {

    // The type attribute names the list item type. Each entry is written as one ServiceID element
    // holding an xs:long. A null list and an empty list both marshal to no ServiceID elements.
    @XmlElement(name = "ServiceID", type = Long.class)
    protected List<Long> serviceID;

    /**
     * Gets the value of the serviceID property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getServiceID().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     * @return
     *     The value of the serviceID property.
     */
    public List<Long> getServiceID() {
        // Created on first access, so callers can add to the returned list directly and never
        // receive null.
        if (serviceID == null) {
            serviceID = new ArrayList<Long>();
        }
        return this.serviceID;
    }

    // Stores the given reference itself. Passing null makes the next getServiceID call create a
    // fresh empty list.
    public void setServiceID(List<Long> serviceID) {
		this.serviceID = serviceID;
	}

}
