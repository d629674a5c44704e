package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the field directly rather than through these accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderReferences", propOrder = {
    "originatingON"
})
public class OrderReferences {

    // This element is optional, so it stays null when absent from the XML.
    @XmlElement(name = "OriginatingON")
    protected String originatingON;

    /**
     * Gets the value of the originatingON property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getOriginatingON() {
        return originatingON;
    }

    /**
     * Sets the value of the originatingON property.
     *
     * @param value allowed object is
     *            {@link String }
     *
     */
    public void setOriginatingON(String value) {
        this.originatingON = value;
    }

}
