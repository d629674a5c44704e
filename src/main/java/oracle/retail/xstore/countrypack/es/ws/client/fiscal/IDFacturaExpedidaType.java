/*
 * Identifies one issued invoice by IDEmisorFactura, NumSerieFacturaEmisor and
 * FechaExpedicionFacturaEmisor, written in that order. The same type serves in the sending record
 * and in each answer line, so a line of the answer can be compared field by field with the record
 * sent. Its elements carry no namespace of their own and take the package one, even when the
 * parent IDFactura sits in another namespace.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaExpedidaType", propOrder = {
    "idEmisorFactura",
    "numSerieFacturaEmisor",
    "fechaExpedicionFacturaEmisor"
})
public class IDFacturaExpedidaType {

    @XmlElement(name = "IDEmisorFactura")
    protected IDFacturaExpedidaType.IDEmisorFactura idEmisorFactura;
    @XmlElement(name = "NumSerieFacturaEmisor")
    protected String numSerieFacturaEmisor;
    // The date is a String, not a calendar type, so it goes out as given with no format check
    // here.
    @XmlElement(name = "FechaExpedicionFacturaEmisor")
    protected String fechaExpedicionFacturaEmisor;

    public IDFacturaExpedidaType.IDEmisorFactura getIDEmisorFactura() {
        return idEmisorFactura;
    }

    public void setIDEmisorFactura(IDFacturaExpedidaType.IDEmisorFactura value) {
        this.idEmisorFactura = value;
    }

    public String getNumSerieFacturaEmisor() {
        return numSerieFacturaEmisor;
    }

    public void setNumSerieFacturaEmisor(String value) {
        this.numSerieFacturaEmisor = value;
    }

    public String getFechaExpedicionFacturaEmisor() {
        return fechaExpedicionFacturaEmisor;
    }

    public void setFechaExpedicionFacturaEmisor(String value) {
        this.fechaExpedicionFacturaEmisor = value;
    }

    // An anonymous nested type holding only the NIF element; its accessors keep the NIF spelling,
    // getNIF rather than getNif.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "nif"
    })
    public static class IDEmisorFactura {

        @XmlElement(name = "NIF")
        protected String nif;

        public String getNIF() {
            return nif;
        }

        public void setNIF(String value) {
            this.nif = value;
        }

    }
}
