/*
 * Maps a TIdentyfikatorOsobyFizycznejPelny identifier and a residence address to XML with JAXB,
 * which accesses the fields rather than the accessors. Element order comes from propOrder:
 * OsobaFizyczna, then AdresZamieszkania. The address is the nested subclass of TAdres1. That
 * subclass adds a rodzajAdresu attribute whose getter falls back to "RAD" when the field is null.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A natural person and the address where they live.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaFizycznaPelna1", propOrder = {"osobaFizyczna", "adresZamieszkania"})
public class TOsobaFizycznaPelna1 {

    // Declared required only for the schema mapping. The setter stores any value including null,
    // and a null field is not written.
    @XmlElement(name = "OsobaFizyczna", required = true)
    protected TIdentyfikatorOsobyFizycznejPelny osobaFizyczna;
    @XmlElement(name = "AdresZamieszkania", required = true)
    protected TOsobaFizycznaPelna1.AdresZamieszkania adresZamieszkania;

    public TIdentyfikatorOsobyFizycznejPelny getOsobaFizyczna() {
        return osobaFizyczna;
    }

    public void setOsobaFizyczna(TIdentyfikatorOsobyFizycznejPelny value) {
        this.osobaFizyczna = value;
    }

    public TOsobaFizycznaPelna1.AdresZamieszkania getAdresZamieszkania() {
        return adresZamieszkania;
    }

    public void setAdresZamieszkania(TOsobaFizycznaPelna1.AdresZamieszkania value) {
        this.adresZamieszkania = value;
    }

    /**
     * The TAdres1 content with the kind of address, "RAD" unless set.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresZamieszkania extends TAdres1 {

        // JAXB serializes this field, not the getter's result. Leaving the field null omits the
        // attribute instead of emitting "RAD".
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
