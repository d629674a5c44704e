/*
 * Holds the answer for one invoice: the IDFactura it refers to, its EstadoRegistro, and an error
 * code and text. All four elements name RESPONSE_NAMESPACE, while the inner elements of IDFactura
 * still take the package namespace through IDFacturaExpedidaType.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RespuestaExpedidaType", propOrder = {
    "idFactura",
    "estadoRegistro",
    "codigoErrorRegistro",
    "descripcionErrorRegistro"
})
public class RespuestaExpedidaType {

    // This is the same type as the IDFactura of a sent record, so its NumSerieFacturaEmisor and
    // date can be compared with those of the records sent.
    @XmlElement(name = "IDFactura", namespace = ObjectFactory.RESPONSE_NAMESPACE)
    protected IDFacturaExpedidaType idFactura;
    @XmlElement(name = "EstadoRegistro", namespace = ObjectFactory.RESPONSE_NAMESPACE)
    protected EstadoRegistroType estadoRegistro;
    // BigInteger holds an integer of any size. The field stays null when the element is absent, so
    // callers must check for null before calling intValue or comparing.
    @XmlElement(name = "CodigoErrorRegistro", namespace = ObjectFactory.RESPONSE_NAMESPACE)
    protected BigInteger codigoErrorRegistro;
    @XmlElement(name = "DescripcionErrorRegistro", namespace = ObjectFactory.RESPONSE_NAMESPACE)
    protected String descripcionErrorRegistro;

    public IDFacturaExpedidaType getIDFactura() {
        return idFactura;
    }

    public void setIDFactura(IDFacturaExpedidaType value) {
        this.idFactura = value;
    }

    public EstadoRegistroType getEstadoRegistro() {
        return estadoRegistro;
    }

    public void setEstadoRegistro(EstadoRegistroType value) {
        this.estadoRegistro = value;
    }

    public BigInteger getCodigoErrorRegistro() {
        return codigoErrorRegistro;
    }

    public void setCodigoErrorRegistro(BigInteger value) {
        this.codigoErrorRegistro = value;
    }

    public String getDescripcionErrorRegistro() {
        return descripcionErrorRegistro;
    }

    public void setDescripcionErrorRegistro(String value) {
        this.descripcionErrorRegistro = value;
    }

}
