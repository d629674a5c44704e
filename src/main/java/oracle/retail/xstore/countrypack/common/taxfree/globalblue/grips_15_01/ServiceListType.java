package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceListType", propOrder = {
    "serviceID"
})
public class ServiceListType {

    // The type attribute makes each ServiceID entry bind as a Long.
    @XmlElement(name = "ServiceID", type = Long.class)
    protected List<Long> serviceID;

    /**
     * Gets the value of the serviceID property. <p> This accessor method returns a reference to the live list, not
     * a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * </p> <p> For example, to add a new item, do as follows: <pre> getServiceID().add(newItem); </pre> </p>
     * @return Objects of the following type(s) are allowed in the list {@link Long }
     */
    public List<Long> getServiceID() {
        // The list is created lazily, so this getter never returns null. The returned list is the
        // live field, and changes made through it are marshalled.
        if (serviceID == null) {
            serviceID = new ArrayList<Long>();
        }
        return this.serviceID;
    }

    // The setter stores the given reference as-is, so a caller's list is shared rather than
    // copied. Setting null leaves the field empty until the next getter call creates a new list.
    public void setServiceID(List<Long> serviceID) {
        this.serviceID = serviceID;
    }

}
