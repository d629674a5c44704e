/*
 * Binds an address for JAXB: street, optional house number, postal code, municipality, optional
 * province and country, written from the fields in propOrder order.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndirizzoType", propOrder = {"indirizzo", "numeroCivico", "cap", "comune", "provincia", "nazione"})
public class IndirizzoType {

    @XmlElement(name = "Indirizzo", required = true)
    protected String indirizzo;
    // The house number is a separate optional String, and when null it is simply omitted.
    @XmlElement(name = "NumeroCivico")
    protected String numeroCivico;
    // CAP is a String, so leading zeros in a postal code survive. The accessors are getCAP and
    // setCAP while the field is cap, and propOrder uses the field name.
    @XmlElement(name = "CAP", required = true)
    protected String cap;
    @XmlElement(name = "Comune", required = true)
    protected String comune;
    // Province is optional and unchecked here, and a null value writes no Provincia element.
    @XmlElement(name = "Provincia")
    protected String provincia;
    @XmlElement(name = "Nazione", required = true)
    protected String nazione;

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String value) {
        this.indirizzo = value;
    }

    public String getNumeroCivico() {
        return numeroCivico;
    }

    public void setNumeroCivico(String value) {
        this.numeroCivico = value;
    }

    public String getCAP() {
        return cap;
    }

    public void setCAP(String value) {
        this.cap = value;
    }

    public String getComune() {
        return comune;
    }

    public void setComune(String value) {
        this.comune = value;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String value) {
        this.provincia = value;
    }

    public String getNazione() {
        return nazione;
    }

    public void setNazione(String value) {
        this.nazione = value;
    }

}
