/*
 * JAXB binding for DetalleExentaType, with two child elements, CausaExencion then BaseImponible,
 * read and written straight from the fields. An unset field stays null and its element is left
 * out.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleExentaType", propOrder = {
    "causaExencion",
    "baseImponible"
})
public class DetalleExentaType {

    @XmlElement(name = "CausaExencion")
    protected CausaExencionType causaExencion;
    // Kept as a String, so the caller formats the amount before it is set.
    @XmlElement(name = "BaseImponible")
    protected String baseImponible;

    public CausaExencionType getCausaExencion() {
        return causaExencion;
    }

    public void setCausaExencion(CausaExencionType value) {
        this.causaExencion = value;
    }

    public String getBaseImponible() {
        return baseImponible;
    }

    public void setBaseImponible(String value) {
        this.baseImponible = value;
    }

}
