/*
 * Forms the request body of the SiiSOAP call: a root element in LR_NAMESPACE holding one Cabecera
 * and any number of RegistroLRFacturasEmitidas records, written in that order. Cabecera names
 * SII_NAMESPACE while the records use LR_NAMESPACE, so the two kinds of children sit in different
 * namespaces.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The issued invoices sent in one call: the header and one record an invoice.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "registroLRFacturasEmitidas"
})
@XmlRootElement(name = "SuministroLRFacturasEmitidas", namespace = ObjectFactory.LR_NAMESPACE)
public class SuministroLRFacturasEmitidas {

    @XmlElement(name = "Cabecera", namespace = ObjectFactory.SII_NAMESPACE)
    protected CabeceraSii cabecera;
    @XmlElement(name = "RegistroLRFacturasEmitidas", namespace = ObjectFactory.LR_NAMESPACE)
    protected List<LRfacturasEmitidasType> registroLRFacturasEmitidas;

    public CabeceraSii getCabecera() {
        return cabecera;
    }

    public void setCabecera(CabeceraSii value) {
        this.cabecera = value;
    }

    /**
     * The live list: adding to it adds to the element.
     */
    public List<LRfacturasEmitidasType> getRegistroLRFacturasEmitidas() {
        // Creating the list here lets callers add records straight to the returned list. A request
        // built with no records marshals with Cabecera alone.
        if (registroLRFacturasEmitidas == null) {
            registroLRFacturasEmitidas = new ArrayList<>();
        }
        return registroLRFacturasEmitidas;
    }

    // Stores the given list itself rather than a copy. Passing null resets the field so that the
    // getter builds a new empty list.
    public void setRegistroLRFacturasEmitidas(List<LRfacturasEmitidasType> value) {
        this.registroLRFacturasEmitidas = value;
    }

}
