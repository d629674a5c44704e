/*
 * Names a legal person by two required elements, NIP then PelnaNazwa, which JAXB fills and reads
 * through the fields. The setters accept null and any text without checks.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a legal person: tax number and full name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentyfikatorOsobyNiefizycznej", propOrder = {"nip", "pelnaNazwa"})
public class TIdentyfikatorOsobyNiefizycznej {

    // getNIP and setNIP keep the upper-case spelling; the element name comes from the annotation,
    // not the method.
    @XmlElement(name = "NIP", required = true)
    protected String nip;
    @XmlElement(name = "PelnaNazwa", required = true)
    protected String pelnaNazwa;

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

}
