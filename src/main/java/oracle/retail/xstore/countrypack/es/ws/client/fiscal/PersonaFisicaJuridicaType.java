/*
 * Describes the Contraparte of FacturaExpedidaType with NombreRazon, NIF and IDOtro, written in
 * that order. Nothing here ties NIF and IDOtro together: each setter stores its value on its own,
 * and a null one is left out of the XML. The caller therefore decides which of the two is sent.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A counterparty: a Spanish NIF or, for others, IDOtro; one of the two is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonaFisicaJuridicaType", propOrder = {
    "nombreRazon",
    "nif",
    "idOtro"
})
public class PersonaFisicaJuridicaType {

    @XmlElement(name = "NombreRazon")
    protected String nombreRazon;
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;

    public String getNombreRazon() {
        return nombreRazon;
    }

    public void setNombreRazon(String value) {
        this.nombreRazon = value;
    }

    public String getNIF() {
        return nif;
    }

    public void setNIF(String value) {
        this.nif = value;
    }

    public IDOtroType getIDOtro() {
        return idOtro;
    }

    public void setIDOtro(IDOtroType value) {
        this.idOtro = value;
    }

}
