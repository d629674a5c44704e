/*
 * Holds a TIdentyfikatorOsobyFizycznej2 identifier and a TIdentyfikatorOsobyNiefizycznej12
 * identifier, with no address, bound by JAXB through its fields. They are marshalled in the order
 * OsobaFizyczna, then OsobaNiefizyczna.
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
@XmlType(name = "TPodmiotDowolnyBezAdresu2", propOrder = {"osobaFizyczna", "osobaNiefizyczna"})
public class TPodmiotDowolnyBezAdresu2 {

    // Neither field is required, and no code enforces a choice between them. Null fields are
    // skipped, so the output may carry one, both or no identifier elements.
    @XmlElement(name = "OsobaFizyczna")
    protected TIdentyfikatorOsobyFizycznej2 osobaFizyczna;
    @XmlElement(name = "OsobaNiefizyczna")
    protected TIdentyfikatorOsobyNiefizycznej12 osobaNiefizyczna;

    public TIdentyfikatorOsobyFizycznej2 getOsobaFizyczna() {
        return osobaFizyczna;
    }

    public void setOsobaFizyczna(TIdentyfikatorOsobyFizycznej2 value) {
        this.osobaFizyczna = value;
    }

    public TIdentyfikatorOsobyNiefizycznej12 getOsobaNiefizyczna() {
        return osobaNiefizyczna;
    }

    public void setOsobaNiefizyczna(TIdentyfikatorOsobyNiefizycznej12 value) {
        this.osobaNiefizyczna = value;
    }

}
