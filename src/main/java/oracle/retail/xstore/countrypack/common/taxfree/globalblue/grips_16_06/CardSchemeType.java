package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The card schemes a refund card may belong to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardSchemeType", propOrder = {
        "cardScheme"
})
public class CardSchemeType {

    @XmlElement(name = "CardScheme")
    protected List<String> cardScheme;

    /** The live list; an element added to it is written. */
    public List<String> getCardScheme() {
        if (cardScheme == null) {
            cardScheme = new ArrayList<>();
        }
        return this.cardScheme;
    }

    public void setCardScheme(List<String> value) {
        this.cardScheme = value;
    }

}
