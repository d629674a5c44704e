/*
 * Names a legal person with three required elements, NIP, PelnaNazwa and SkroconaNazwa, then an
 * optional REGON, written in that order. JAXB binds the fields directly, so the accessors only
 * serve Java callers and validate nothing.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a legal person in full, with its short name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentyfikatorOsobyNiefizycznejPelny", propOrder = {"nip", "pelnaNazwa", "skroconaNazwa", "regon"})
public class TIdentyfikatorOsobyNiefizycznejPelny {

    @XmlElement(name = "NIP", required = true)
    protected String nip;
    @XmlElement(name = "PelnaNazwa", required = true)
    protected String pelnaNazwa;
    // Required here, unlike in TIdentyfikatorOsobyNiefizycznejZagranicznej, where SkroconaNazwa is
    // optional; the setter still accepts null.
    @XmlElement(name = "SkroconaNazwa", required = true)
    protected String skroconaNazwa;
    // When null, the REGON element is left out; when set, it is written last.
    @XmlElement(name = "REGON")
    protected String regon;

    public String getNIP() {
        return nip;
    }

    public void setNIP(String value) {
        this.nip = value;
    }

    public String getPelnaNazwa() {
        return pelnaNazwa;
    }

    public void setPelnaNazwa(String value) {
        this.pelnaNazwa = value;
    }

    public String getSkroconaNazwa() {
        return skroconaNazwa;
    }

    public void setSkroconaNazwa(String value) {
        this.skroconaNazwa = value;
    }

    public String getREGON() {
        return regon;
    }

    public void setREGON(String value) {
        this.regon = value;
    }

}
