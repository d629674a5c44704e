/*
 * Pairs a TIdentyfikatorOsobyFizycznej, with no PESEL, with a residence address based on TAdres1.
 * Both elements are required and written person first. The nested address adds a required
 * rodzajAdresu attribute whose default is supplied only by its getter.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A natural person and the address where they live.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaFizyczna5", propOrder = {"osobaFizyczna", "adresZamieszkania"})
public class TOsobaFizyczna5 {

    @XmlElement(name = "OsobaFizyczna", required = true)
    protected TIdentyfikatorOsobyFizycznej osobaFizyczna;
    @XmlElement(name = "AdresZamieszkania", required = true)
    protected TOsobaFizyczna5.AdresZamieszkania adresZamieszkania;

    public TIdentyfikatorOsobyFizycznej getOsobaFizyczna() {
        return osobaFizyczna;
    }

    public void setOsobaFizyczna(TIdentyfikatorOsobyFizycznej value) {
        this.osobaFizyczna = value;
    }

    public TOsobaFizyczna5.AdresZamieszkania getAdresZamieszkania() {
        return adresZamieszkania;
    }

    public void setAdresZamieszkania(TOsobaFizyczna5.AdresZamieszkania value) {
        this.adresZamieszkania = value;
    }

    /**
     * The TAdres1 content with the kind of address, "RAD" unless set.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresZamieszkania extends TAdres1 {

        // This field is what JAXB marshals. Leaving it null omits the attribute, even though code
        // calling the getter sees "RAD".
        @XmlAttribute(name = "rodzajAdresu", required = true)
        protected String rodzajAdresu;

        public String getRodzajAdresu() {
            // Null becomes "RAD" only in the result. After unmarshalling a document that lacks the
            // attribute, the field stays null.
            return (rodzajAdresu == null) ? "RAD" : rodzajAdresu;
        }

        public void setRodzajAdresu(String value) {
            // Overwrites without checks. Setting null brings the "RAD" reading back and drops the
            // attribute on output.
            this.rodzajAdresu = value;
        }

    }
}
