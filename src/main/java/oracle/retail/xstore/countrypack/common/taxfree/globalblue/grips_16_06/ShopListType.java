/*
 * Wraps a repeating ShopResponse element of GetShopsResponseType entries, kept in list order.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopListType", propOrder = {
        "shopResponse"
})
public class ShopListType {

    @XmlElement(name = "ShopResponse")
    protected List<GetShopsResponseType> shopResponse;

    // Never returns null, because a missing list is replaced by a new empty one. The live list is
    // returned, so callers add entries through it.
    public List<GetShopsResponseType> getShopResponse() {
        if (shopResponse == null) {
            shopResponse = new ArrayList<GetShopsResponseType>();
        }
        return this.shopResponse;
    }

    public void setShopResponse(List<GetShopsResponseType> shopResponse) {
        this.shopResponse = shopResponse;
    }
}
