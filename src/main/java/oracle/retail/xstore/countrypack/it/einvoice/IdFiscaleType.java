/*
 * Binds a fiscal identifier for JAXB as a country code followed by a code, both required Strings
 * written in that order.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A VAT identifier: country and code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdFiscaleType", propOrder = {"idPaese", "idCodice"})
public class IdFiscaleType {

    // Neither value is checked or normalised here, so case and length are exactly what the caller
    // sets.
    @XmlElement(name = "IdPaese", required = true)
    protected String idPaese;
    @XmlElement(name = "IdCodice", required = true)
    protected String idCodice;

    public String getIdPaese() {
        return idPaese;
    }

    public void setIdPaese(String value) {
        this.idPaese = value;
    }

    public String getIdCodice() {
        return idCodice;
    }

    public void setIdCodice(String value) {
        this.idCodice = value;
    }

}
