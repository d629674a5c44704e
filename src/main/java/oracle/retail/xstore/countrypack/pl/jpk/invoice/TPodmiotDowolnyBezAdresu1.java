/*
 * Holds a TIdentyfikatorOsobyFizycznej1 and a TIdentyfikatorOsobyNiefizycznej1 identifier, without
 * an address, for JAXB binding by field. Output order follows propOrder: OsobaFizyczna, then
 * OsobaNiefizyczna.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A natural or a legal person, without an address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPodmiotDowolnyBezAdresu1", propOrder = {"osobaFizyczna", "osobaNiefizyczna"})
public class TPodmiotDowolnyBezAdresu1 {

    // Both elements are optional, and the setters do not clear each other. Setting one leaves the
    // other as it was, so both can end up in the output, or neither.
    @XmlElement(name = "OsobaFizyczna")
    protected TIdentyfikatorOsobyFizycznej1 osobaFizyczna;
    @XmlElement(name = "OsobaNiefizyczna")
    protected TIdentyfikatorOsobyNiefizycznej1 osobaNiefizyczna;

    public TIdentyfikatorOsobyFizycznej1 getOsobaFizyczna() {
        return osobaFizyczna;
    }

    public void setOsobaFizyczna(TIdentyfikatorOsobyFizycznej1 value) {
        this.osobaFizyczna = value;
    }

    public TIdentyfikatorOsobyNiefizycznej1 getOsobaNiefizyczna() {
        return osobaNiefizyczna;
    }

    public void setOsobaNiefizyczna(TIdentyfikatorOsobyNiefizycznej1 value) {
        this.osobaNiefizyczna = value;
    }

}
