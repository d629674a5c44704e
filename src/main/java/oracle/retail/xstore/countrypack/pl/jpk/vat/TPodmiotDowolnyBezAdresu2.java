/*
 * Carries an optional TIdentyfikatorOsobyFizycznej2 and an optional
 * TIdentyfikatorOsobyNiefizycznej2, written as OsobaFizyczna then OsobaNiefizyczna. Nothing here
 * keeps the two exclusive, so setting both writes both and setting neither writes an empty
 * element. Of the three types of this name, only this one gives @XmlType a namespace of its own,
 * so its schema type is named in that namespace.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A natural or a legal person, without an address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPodmiotDowolnyBezAdresu2", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", propOrder = {"osobaFizyczna", "osobaNiefizyczna"})
public class TPodmiotDowolnyBezAdresu2 {

    @XmlElement(name = "OsobaFizyczna")
    protected TIdentyfikatorOsobyFizycznej2 osobaFizyczna;
    @XmlElement(name = "OsobaNiefizyczna")
    protected TIdentyfikatorOsobyNiefizycznej2 osobaNiefizyczna;

    public TIdentyfikatorOsobyFizycznej2 getOsobaFizyczna() {
        return osobaFizyczna;
    }

    public void setOsobaFizyczna(TIdentyfikatorOsobyFizycznej2 value) {
        this.osobaFizyczna = value;
    }

    public TIdentyfikatorOsobyNiefizycznej2 getOsobaNiefizyczna() {
        return osobaNiefizyczna;
    }

    public void setOsobaNiefizyczna(TIdentyfikatorOsobyNiefizycznej2 value) {
        this.osobaNiefizyczna = value;
    }

}
