/*
 * Carries an identifier for a party as CodigoPais, IDType and ID, each an optional element written
 * in that order; it is attached to a PersonaFisicaJuridicaType through setIDOtro.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDOtroType", propOrder = {
    "codigoPais",
    "idType",
    "id"
})
public class IDOtroType {

    @XmlElement(name = "CodigoPais")
    protected CountryType2 codigoPais;
    @XmlElement(name = "IDType")
    protected String idType;
    // propOrder lists field names, not element names, so renaming this field without editing
    // propOrder makes JAXB reject the class when the context is built.
    @XmlElement(name = "ID")
    protected String id;

    public CountryType2 getCodigoPais() {
        return codigoPais;
    }

    public void setCodigoPais(CountryType2 value) {
        this.codigoPais = value;
    }

    public String getIDType() {
        return idType;
    }

    public void setIDType(String value) {
        this.idType = value;
    }

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

}
