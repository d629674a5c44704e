package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefundServiceListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RefundServiceListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Service" type="{http://globalblue.com/pos/grips-v15.01}RefundServiceType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundServiceListType", propOrder = {
    "service"
})
public class RefundServiceListType {

    // The schema expects at least one Service. An empty list writes no Service elements and fails
    // schema validation.
    @XmlElement(name = "Service", required = true)
    protected List<RefundServiceType> service;

    /**
     * Gets the value of the service property.
     * 
     * @return possible object is {@link List<RefundServiceType> }
     * 
     */
    public List<RefundServiceType> getService() {
        // The list is created on first access so callers can add services directly. After
        // setService(null), the next get returns a new empty list.
        if (service == null) {
            service = new ArrayList<RefundServiceType>();
        }
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param service allowed object is {@link List<RefundServiceType> }
     * 
     */
    public void setService(List<RefundServiceType>service) {
        this.service = service;
    }

}
