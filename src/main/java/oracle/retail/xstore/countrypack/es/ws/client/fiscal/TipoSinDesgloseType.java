/*
 * Holds the breakdown as two optional parts, Sujeta and NoSujeta, written in that order and left
 * out when null; it is reached through FacturaExpedidaType.TipoDesglose.setDesgloseFactura.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoSinDesgloseType", propOrder = {
    "sujeta",
    "noSujeta"
})
public class TipoSinDesgloseType {

    @XmlElement(name = "Sujeta")
    protected SujetaType sujeta;
    @XmlElement(name = "NoSujeta")
    protected NoSujetaType noSujeta;

    public SujetaType getSujeta() {
        return sujeta;
    }

    public void setSujeta(SujetaType value) {
        this.sujeta = value;
    }

    public NoSujetaType getNoSujeta() {
        return noSujeta;
    }

    public void setNoSujeta(NoSujetaType value) {
        this.noSujeta = value;
    }

}
