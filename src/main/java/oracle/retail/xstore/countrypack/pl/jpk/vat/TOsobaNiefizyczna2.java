/*
 * Has the same shape as TOsobaNiefizyczna, but its identifier is a
 * TIdentyfikatorOsobyNiefizycznej1: an identifier and a seat address, written as OsobaNiefizyczna
 * then AdresSiedziby in propOrder sequence. The setters keep the reference they are given, null
 * included, and the nested address type adds the rodzajAdresu attribute to TAdres.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A legal person and the address where it has its seat.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaNiefizyczna2", propOrder = {"osobaNiefizyczna", "adresSiedziby"})
public class TOsobaNiefizyczna2 {

    // JAXB binds these fields directly (FIELD access), so nothing added to the accessors runs
    // during marshalling or unmarshalling.
    @XmlElement(name = "OsobaNiefizyczna", required = true)
    protected TIdentyfikatorOsobyNiefizycznej1 osobaNiefizyczna;
    @XmlElement(name = "AdresSiedziby", required = true)
    protected TOsobaNiefizyczna2.AdresSiedziby adresSiedziby;

    public TIdentyfikatorOsobyNiefizycznej1 getOsobaNiefizyczna() {
        return osobaNiefizyczna;
    }

    public void setOsobaNiefizyczna(TIdentyfikatorOsobyNiefizycznej1 value) {
        this.osobaNiefizyczna = value;
    }

    public TOsobaNiefizyczna2.AdresSiedziby getAdresSiedziby() {
        return adresSiedziby;
    }

    public void setAdresSiedziby(TOsobaNiefizyczna2.AdresSiedziby value) {
        this.adresSiedziby = value;
    }

    /**
     * The TAdres content with the kind of address, "RAD" unless set.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresSiedziby extends TAdres {

        @XmlAttribute(name = "rodzajAdresu", required = true)
        protected String rodzajAdresu;

        // Callers of this getter see RAD for an unset value, but the field itself is still null,
        // so the marshalled element carries no rodzajAdresu attribute.
        public String getRodzajAdresu() {
            return (rodzajAdresu == null) ? "RAD" : rodzajAdresu;
        }

        public void setRodzajAdresu(String value) {
            this.rodzajAdresu = value;
        }

    }
}
