/*
 * Binds a legal entity with no tax number element. Only the full name is required, and the
 * optional short name follows it.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a legal person without a Polish tax number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentyfikatorOsobyNiefizycznejZagranicznej", propOrder = {"pelnaNazwa", "skroconaNazwa"})
public class TIdentyfikatorOsobyNiefizycznejZagranicznej {

    @XmlElement(name = "PelnaNazwa", required = true)
    protected String pelnaNazwa;
    // May be null, in which case no short-name element is written.
    @XmlElement(name = "SkroconaNazwa")
    protected String skroconaNazwa;

    public String getPelnaNazwa() {
        return pelnaNazwa;
    }

    public void setPelnaNazwa(String value) {
        this.pelnaNazwa = value;
    }

    public String getSkroconaNazwa() {
        return skroconaNazwa;
    }

    public void setSkroconaNazwa(String value) {
        this.skroconaNazwa = value;
    }

}
