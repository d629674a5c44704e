/*
 * Extends TPodmiotDowolnyBezAdresu3 with a required residence-or-seat address, bound through JAXB
 * field access. JAXB writes the inherited OsobaFizyczna and OsobaNiefizyczna elements first.
 * AdresZamieszkaniaSiedziby, the only property that propOrder lists here, follows them. The
 * address is the nested TAdres1 subclass, which adds a rodzajAdresu attribute with a "RAD"
 * fallback in its getter.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A natural or a legal person in full, with the address where they live or have their seat.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPodmiotDowolnyPelny1", propOrder = {"adresZamieszkaniaSiedziby"})
public class TPodmiotDowolnyPelny1 extends TPodmiotDowolnyBezAdresu3 {

    // Required is declared for the schema mapping only. The setter does not reject null, and a
    // null field is omitted from the output after the inherited identifier elements.
    @XmlElement(name = "AdresZamieszkaniaSiedziby", required = true)
    protected TPodmiotDowolnyPelny1.AdresZamieszkaniaSiedziby adresZamieszkaniaSiedziby;

    public TPodmiotDowolnyPelny1.AdresZamieszkaniaSiedziby getAdresZamieszkaniaSiedziby() {
        return adresZamieszkaniaSiedziby;
    }

    public void setAdresZamieszkaniaSiedziby(TPodmiotDowolnyPelny1.AdresZamieszkaniaSiedziby value) {
        this.adresZamieszkaniaSiedziby = value;
    }

    /**
     * The TAdres1 content with the kind of address, "RAD" unless set.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresZamieszkaniaSiedziby extends TAdres1 {

        // Marshalling uses this field rather than the getter. Left null, it produces no attribute,
        // although getRodzajAdresu returns "RAD".
        @XmlAttribute(name = "rodzajAdresu", required = true)
        protected String rodzajAdresu;

        public String getRodzajAdresu() {
            return (rodzajAdresu == null) ? "RAD" : rodzajAdresu;
        }

        public void setRodzajAdresu(String value) {
            this.rodzajAdresu = value;
        }

    }
}
