/*
 * Holds the repeated PurchaseItem elements as one JAXB-bound list, which callers fill in place
 * through the getter.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseItemListType", propOrder = {

    "purchaseItem"

})
public class PurchaseItemListType

{

    @XmlElement(name = "PurchaseItem", required = true)

    protected List<PurchaseItemType> purchaseItem;

    /***********************************************************************
     * Gets the value of the purchaseItem property.
     * 
     * @return The purchaseItem.
     **********************************************************************/

    public List<PurchaseItemType> getPurchaseItem() {

        // The list is created on first access, so this getter never returns null. It returns the
        // live field, so items added to it are marshalled.
        if (purchaseItem == null) {

            purchaseItem = new ArrayList<PurchaseItemType>();

        }
        return this.purchaseItem;

    }

    // Replaces the list reference as given. After a null, the next get starts a fresh empty list.
    public void setPurchaseItem(List<PurchaseItemType> purchaseItem) {

        this.purchaseItem = purchaseItem;

    }

}
