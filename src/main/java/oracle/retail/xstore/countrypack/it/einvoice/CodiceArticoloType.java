/*
 * Pairs a code kind with its value as two required string elements, written kind first per
 * propOrder, with no length or content check on either.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An item code and its kind.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CodiceArticoloType", propOrder = {"codiceTipo", "codiceValore"})
public class CodiceArticoloType {

    // An empty string is written as an empty element, whereas null omits the element entirely.
    @XmlElement(name = "CodiceTipo", required = true)
    protected String codiceTipo;
    @XmlElement(name = "CodiceValore", required = true)
    protected String codiceValore;

    public String getCodiceTipo() {
        return codiceTipo;
    }

    public void setCodiceTipo(String value) {
        this.codiceTipo = value;
    }

    public String getCodiceValore() {
        return codiceValore;
    }

    public void setCodiceValore(String value) {
        this.codiceValore = value;
    }

}
