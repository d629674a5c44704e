/*
 * Holds the repeated Service elements as one JAXB-bound list, which the getter creates on first
 * use.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundServiceListType", propOrder = {

    "service"

})
public class RefundServiceListType

{

    @XmlElement(name = "Service", required = true)

    protected List<RefundServiceType> service;

    /***********************************************************************
     * Gets the value of the service property.
     * 
     * @return The service.
     **********************************************************************/

    public List<RefundServiceType> getService() {

        // Creating the list here means this getter never returns null. The returned list is the
        // live field, so edits to it are marshalled.
        if (service == null) {

            service = new ArrayList<RefundServiceType>();

        }
        return this.service;

    }

    // Replaces the list reference as given. After a null, the next getService call creates a fresh
    // empty list.
    public void setService(List<RefundServiceType> service) {

        this.service = service;

    }

}
