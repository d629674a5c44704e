/*
 * Binds an address to XML via JAXB field access, as an optional AdresPol of type TAdresPolski1
 * followed by an optional AdresZagr.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An address: either Polish or foreign.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdres1", propOrder = {"adresPol", "adresZagr"})
public class TAdres1 {

    // The two fields are unrelated to each other. Assigning AdresPol does not reset AdresZagr, so
    // both, one or neither may be marshalled.
    @XmlElement(name = "AdresPol")
    protected TAdresPolski1 adresPol;
    @XmlElement(name = "AdresZagr")
    protected TAdresZagraniczny adresZagr;

    public TAdresPolski1 getAdresPol() {
        return adresPol;
    }

    public void setAdresPol(TAdresPolski1 value) {
        this.adresPol = value;
    }

    public TAdresZagraniczny getAdresZagr() {
        return adresZagr;
    }

    public void setAdresZagr(TAdresZagraniczny value) {
        this.adresZagr = value;
    }

}
