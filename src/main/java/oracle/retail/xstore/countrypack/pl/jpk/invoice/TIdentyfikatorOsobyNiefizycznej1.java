/*
 * Adds an optional REGON after the required NIP and PelnaNazwa, written in that order. JAXB works
 * on the fields directly, and the setters check nothing.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a legal person: tax number, full name, statistical number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentyfikatorOsobyNiefizycznej1", propOrder = {"nip", "pelnaNazwa", "regon"})
public class TIdentyfikatorOsobyNiefizycznej1 {

    @XmlElement(name = "NIP", required = true)
    protected String nip;
    @XmlElement(name = "PelnaNazwa", required = true)
    protected String pelnaNazwa;
    // Optional: left null, no REGON element appears; when set, it follows PelnaNazwa.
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

    // Upper-case accessor names do not affect the XML, which takes its names from the annotations.
    public String getREGON() {
        return regon;
    }

    public void setREGON(String value) {
        this.regon = value;
    }

}
