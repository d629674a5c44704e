/*
 * Holds one invoice body for the SII sending. JAXB binds each field straight to a child element,
 * writes them in propOrder order and leaves out null fields. None of the six elements names a
 * namespace, so all take the SuministroInformacion namespace set in package-info. The breakdown
 * goes through the nested TipoDesglose, which wraps one TipoSinDesgloseType. No getter here
 * creates a missing child, so callers must build the chain from the top and set each level on its
 * parent.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly. The getters and setters below serve
 * Java callers only, and any logic added to them is bypassed on marshal and unmarshal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturaExpedidaType", propOrder = {
    "tipoFactura",
    "claveRegimenEspecialOTrascendencia",
    "importeTotal",
    "descripcionOperacion",
    "contraparte",
    "tipoDesglose"
})
public class FacturaExpedidaType {

    @XmlElement(name = "TipoFactura")
    protected ClaveTipoFacturaType tipoFactura;
    @XmlElement(name = "ClaveRegimenEspecialOTrascendencia")
    protected String claveRegimenEspecialOTrascendencia;
    // The amount is a String and is written exactly as given: setImporteTotal("12.50") yields an
    // ImporteTotal element with text 12.50, and formatting and rounding are left to the caller.
    @XmlElement(name = "ImporteTotal")
    protected String importeTotal;
    @XmlElement(name = "DescripcionOperacion")
    protected String descripcionOperacion;
    @XmlElement(name = "Contraparte")
    protected PersonaFisicaJuridicaType contraparte;
    @XmlElement(name = "TipoDesglose")
    protected FacturaExpedidaType.TipoDesglose tipoDesglose;

    public ClaveTipoFacturaType getTipoFactura() {
        return tipoFactura;
    }

    public void setTipoFactura(ClaveTipoFacturaType value) {
        this.tipoFactura = value;
    }

    public String getClaveRegimenEspecialOTrascendencia() {
        return claveRegimenEspecialOTrascendencia;
    }

    public void setClaveRegimenEspecialOTrascendencia(String value) {
        this.claveRegimenEspecialOTrascendencia = value;
    }

    public String getImporteTotal() {
        return importeTotal;
    }

    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

    public String getDescripcionOperacion() {
        return descripcionOperacion;
    }

    public void setDescripcionOperacion(String value) {
        this.descripcionOperacion = value;
    }

    public PersonaFisicaJuridicaType getContraparte() {
        return contraparte;
    }

    public void setContraparte(PersonaFisicaJuridicaType value) {
        this.contraparte = value;
    }

    public FacturaExpedidaType.TipoDesglose getTipoDesglose() {
        return tipoDesglose;
    }

    public void setTipoDesglose(FacturaExpedidaType.TipoDesglose value) {
        this.tipoDesglose = value;
    }

    // The empty type name makes this an anonymous type, so it exists only as the content of the
    // TipoDesglose element and has no schema type name of its own.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "desgloseFactura"
    })
    public static class TipoDesglose {

        @XmlElement(name = "DesgloseFactura")
        protected TipoSinDesgloseType desgloseFactura;

        public TipoSinDesgloseType getDesgloseFactura() {
            return desgloseFactura;
        }

        public void setDesgloseFactura(TipoSinDesgloseType value) {
            this.desgloseFactura = value;
        }

    }
}
