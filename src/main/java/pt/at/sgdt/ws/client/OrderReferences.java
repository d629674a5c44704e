package pt.at.sgdt.ws.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre> A complex type that contains the OriginatingON</pre>
 * 
 * <p>
 * Java class for OrderReferences complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderReferences", propOrder = { "originatingON" })
public class OrderReferences {

    // The element is not required, so the field stays null when OriginatingON is absent from the
    // XML.
    @XmlElement(name = "OriginatingON")
    protected String originatingON;


    public String getOriginatingON() {
        return originatingON;
    }

    public void setOriginatingON(String value) {
        this.originatingON = value;
    }

}
