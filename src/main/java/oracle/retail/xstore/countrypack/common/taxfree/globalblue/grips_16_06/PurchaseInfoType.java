package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single PurchaseListType under a Purchase element and is bound by field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseInfoType", propOrder = {

    "purchase"

})
public class PurchaseInfoType

{

    // Marked required, yet the field stays null if the element is absent and no schema validation
    // runs.
    @XmlElement(name = "Purchase", required = true)

    protected PurchaseListType purchase;

    /***********************************************************************
     * Gets the value of the purchase property.
     * 
     * @return The purchase.
     **********************************************************************/

    public PurchaseListType getPurchase() {

        return purchase;

    }

    /***********************************************************************
     * Sets the value of the purchase property.
     * 
     * @param value allowed objects are {@link PurchaseListType}
     **********************************************************************/

    public void setPurchase(PurchaseListType value) {

        this.purchase = value;

    }

}
