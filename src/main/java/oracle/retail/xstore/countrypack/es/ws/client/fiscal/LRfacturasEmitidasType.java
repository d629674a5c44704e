/*
 * One invoice record of the sending. It extends RegistroSii, so JAXB writes the inherited
 * PeriodoLiquidacion first and then IDFactura and FacturaExpedida. Both own elements name
 * LR_NAMESPACE explicitly, while their inner elements fall back to the package namespace.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LRfacturasEmitidasType", propOrder = {
    "idFactura",
    "facturaExpedida"
})
public class LRfacturasEmitidasType extends RegistroSii {

    // The namespace must be given here because the package default differs; without it the element
    // would move into the SuministroInformacion namespace.
    @XmlElement(name = "IDFactura", namespace = ObjectFactory.LR_NAMESPACE)
    protected IDFacturaExpedidaType idFactura;
    @XmlElement(name = "FacturaExpedida", namespace = ObjectFactory.LR_NAMESPACE)
    protected FacturaExpedidaType facturaExpedida;

    public IDFacturaExpedidaType getIDFactura() {
        return idFactura;
    }

    public void setIDFactura(IDFacturaExpedidaType value) {
        this.idFactura = value;
    }

    public FacturaExpedidaType getFacturaExpedida() {
        return facturaExpedida;
    }

    public void setFacturaExpedida(FacturaExpedidaType value) {
        this.facturaExpedida = value;
    }

}
