/*
 * Holds a name and an NIF as two optional elements, NombreRazon then NIF. It has the same first
 * two fields as PersonaFisicaJuridicaType but no IDOtro.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonaFisicaJuridicaESType", propOrder = {
    "nombreRazon",
    "nif"
})
public class PersonaFisicaJuridicaESType {

    @XmlElement(name = "NombreRazon")
    protected String nombreRazon;
    @XmlElement(name = "NIF")
    protected String nif;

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

}
