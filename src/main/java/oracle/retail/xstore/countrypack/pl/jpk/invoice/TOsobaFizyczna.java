/*
 * Binds a natural person's identifier and residence address to XML through JAXB. With field
 * access, JAXB reads and writes the fields themselves rather than calling the accessors. The
 * output holds OsobaFizyczna followed by AdresZamieszkania, in propOrder order. The nested address
 * subclass adds a rodzajAdresu attribute on top of TAdres.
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
@XmlType(name = "TOsobaFizyczna", propOrder = {"osobaFizyczna", "adresZamieszkania"})
public class TOsobaFizyczna {

    // This element is marked required for the schema mapping, but the setter accepts null without
    // any check. When the field is null, the element is left out on marshalling.
    @XmlElement(name = "OsobaFizyczna", required = true)
    protected TIdentyfikatorOsobyFizycznej osobaFizyczna;
    @XmlElement(name = "AdresZamieszkania", required = true)
    protected TOsobaFizyczna.AdresZamieszkania adresZamieszkania;

    public TIdentyfikatorOsobyFizycznej getOsobaFizyczna() {
        return osobaFizyczna;
    }

    public void setOsobaFizyczna(TIdentyfikatorOsobyFizycznej value) {
        this.osobaFizyczna = value;
    }

    public TOsobaFizyczna.AdresZamieszkania getAdresZamieszkania() {
        return adresZamieszkania;
    }

    public void setAdresZamieszkania(TOsobaFizyczna.AdresZamieszkania value) {
        this.adresZamieszkania = value;
    }

    /**
     * The TAdres content with the kind of address, "RAD" unless set.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresZamieszkania extends TAdres {

        // Marshalling writes this field, not the getter. If the field is never set, the attribute
        // is omitted from the output, even though getRodzajAdresu returns "RAD".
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
