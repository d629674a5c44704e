/*
 * Maps a TIdentyfikatorOsobyNiefizycznejPelny identifier and a seat address to XML using JAXB
 * field access. Element order follows propOrder: OsobaNiefizyczna, then AdresSiedziby. The address
 * type is the nested subclass of TAdres1. It carries a rodzajAdresu attribute whose getter answers
 * "RAD" whenever the field is null.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A legal person and the address where it has its seat.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaNiefizycznaPelna1", propOrder = {"osobaNiefizyczna", "adresSiedziby"})
public class TOsobaNiefizycznaPelna1 {

    // Declared required for the schema mapping, though the setter keeps null as given. A null
    // value produces no element when marshalled.
    @XmlElement(name = "OsobaNiefizyczna", required = true)
    protected TIdentyfikatorOsobyNiefizycznejPelny osobaNiefizyczna;
    @XmlElement(name = "AdresSiedziby", required = true)
    protected TOsobaNiefizycznaPelna1.AdresSiedziby adresSiedziby;

    public TIdentyfikatorOsobyNiefizycznejPelny getOsobaNiefizyczna() {
        return osobaNiefizyczna;
    }

    public void setOsobaNiefizyczna(TIdentyfikatorOsobyNiefizycznejPelny value) {
        this.osobaNiefizyczna = value;
    }

    public TOsobaNiefizycznaPelna1.AdresSiedziby getAdresSiedziby() {
        return adresSiedziby;
    }

    public void setAdresSiedziby(TOsobaNiefizycznaPelna1.AdresSiedziby value) {
        this.adresSiedziby = value;
    }

    /**
     * The TAdres1 content with the kind of address, "RAD" unless set.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresSiedziby extends TAdres1 {

        // The "RAD" fallback lives only in the getter. Field access marshals this raw field, so a
        // null field yields no attribute.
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
