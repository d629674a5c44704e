/*
 * JAXB binding for DetalleIVAEmitidaType, with three child elements in the order TipoImpositivo,
 * BaseImponible, CuotaRepercutida, bound straight to fields. All three are strings that the caller
 * formats. The class does not check that the three values agree with one another, and any field
 * left null drops its element.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleIVAEmitidaType", propOrder = {
    "tipoImpositivo",
    "baseImponible",
    "cuotaRepercutida"
})
public class DetalleIVAEmitidaType {

    @XmlElement(name = "TipoImpositivo")
    protected String tipoImpositivo;
    @XmlElement(name = "BaseImponible")
    protected String baseImponible;
    @XmlElement(name = "CuotaRepercutida")
    protected String cuotaRepercutida;

    public String getTipoImpositivo() {
        return tipoImpositivo;
    }

    public void setTipoImpositivo(String value) {
        this.tipoImpositivo = value;
    }

    public String getBaseImponible() {
        return baseImponible;
    }

    public void setBaseImponible(String value) {
        this.baseImponible = value;
    }

    public String getCuotaRepercutida() {
        return cuotaRepercutida;
    }

    public void setCuotaRepercutida(String value) {
        this.cuotaRepercutida = value;
    }

}
