/*
 * JAXB binding for the CabeceraSii XML type, with three child elements, IDVersionSii, Titular and
 * TipoComunicacion, read and written straight from the fields in that order. The accessors only
 * get and set, with no checks, so a field left unset stays null and JAXB leaves its element out.
 */
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CabeceraSii", propOrder = {
    "idVersionSii",
    "titular",
    "tipoComunicacion"
})
public class CabeceraSii {

    @XmlElement(name = "IDVersionSii")
    protected String idVersionSii;
    @XmlElement(name = "Titular")
    protected PersonaFisicaJuridicaESType titular;
    // Marshalled as the XmlEnumValue string of the constant, such as A0, not as its Java name A_0.
    @XmlElement(name = "TipoComunicacion")
    protected ClaveTipoComunicacionType tipoComunicacion;

    public String getIDVersionSii() {
        return idVersionSii;
    }

    public void setIDVersionSii(String value) {
        this.idVersionSii = value;
    }

    public PersonaFisicaJuridicaESType getTitular() {
        return titular;
    }

    public void setTitular(PersonaFisicaJuridicaESType value) {
        this.titular = value;
    }

    public ClaveTipoComunicacionType getTipoComunicacion() {
        return tipoComunicacion;
    }

    public void setTipoComunicacion(ClaveTipoComunicacionType value) {
        this.tipoComunicacion = value;
    }

}
