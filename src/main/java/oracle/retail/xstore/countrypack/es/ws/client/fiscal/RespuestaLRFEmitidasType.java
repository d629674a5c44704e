/*
 * Receives the answer of a SiiSOAP call: JAXB fills CSV, Cabecera, EstadoEnvio and the list of
 * RespuestaLinea entries, all in RESPONSE_NAMESPACE. The three single values have setters. The
 * list has none and is reached only through its lazy getter.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer to a call: the state of the whole sending and one line an invoice.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RespuestaLRFEmitidasType", propOrder = {
    "csv",
    "cabecera",
    "estadoEnvio",
    "respuestaLinea"
})
public class RespuestaLRFEmitidasType {

    @XmlElement(name = "CSV", namespace = ObjectFactory.RESPONSE_NAMESPACE)
    protected String csv;
    @XmlElement(name = "Cabecera", namespace = ObjectFactory.RESPONSE_NAMESPACE)
    protected CabeceraSii cabecera;
    @XmlElement(name = "EstadoEnvio", namespace = ObjectFactory.RESPONSE_NAMESPACE)
    protected EstadoEnvioType estadoEnvio;
    // Each RespuestaLinea element in the answer becomes one entry. JAXB fills the field directly,
    // and it stays null until then or until the getter runs.
    @XmlElement(name = "RespuestaLinea", namespace = ObjectFactory.RESPONSE_NAMESPACE)
    protected List<RespuestaExpedidaType> respuestaLinea;

    public String getCSV() {
        return csv;
    }

    public void setCSV(String value) {
        this.csv = value;
    }

    public CabeceraSii getCabecera() {
        return cabecera;
    }

    public void setCabecera(CabeceraSii value) {
        this.cabecera = value;
    }

    public EstadoEnvioType getEstadoEnvio() {
        return estadoEnvio;
    }

    public void setEstadoEnvio(EstadoEnvioType value) {
        this.estadoEnvio = value;
    }

    /**
     * The live list: adding to it adds to the element.
     */
    public List<RespuestaExpedidaType> getRespuestaLinea() {
        // Creating the list on first call means the getter never returns null: an answer with no
        // RespuestaLinea elements reads as an empty list.
        if (respuestaLinea == null) {
            respuestaLinea = new ArrayList<>();
        }
        return respuestaLinea;
    }

}
