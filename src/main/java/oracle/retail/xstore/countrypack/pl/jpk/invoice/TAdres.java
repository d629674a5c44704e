/*
 * Holds one address for the invoice file as an AdresPol or AdresZagr child element. JAXB binds the
 * fields directly, so the getters and setters serve only Java callers.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An address: either Polish or foreign.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdres", propOrder = {"adresPol", "adresZagr"})
public class TAdres {

    // Nothing here keeps the two apart. A null field is left out of the XML, and if both are set,
    // both are written with AdresPol first.
    @XmlElement(name = "AdresPol")
    protected TAdresPolski adresPol;
    @XmlElement(name = "AdresZagr")
    protected TAdresZagraniczny adresZagr;

    public TAdresPolski getAdresPol() {
        return adresPol;
    }

    public void setAdresPol(TAdresPolski value) {
        this.adresPol = value;
    }

    public TAdresZagraniczny getAdresZagr() {
        return adresZagr;
    }

    public void setAdresZagr(TAdresZagraniczny value) {
        this.adresZagr = value;
    }

}
