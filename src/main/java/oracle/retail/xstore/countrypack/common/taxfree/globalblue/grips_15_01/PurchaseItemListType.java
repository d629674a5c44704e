package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PurchaseItemListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PurchaseItemListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PurchaseItem" type="{http://globalblue.com/pos/grips-v15.01}PurchaseItemType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseItemListType", propOrder = {
    "purchaseItem"
})
public class PurchaseItemListType {

    // The schema expects at least one PurchaseItem. An empty list writes no PurchaseItem elements,
    // and that output fails schema validation.
    @XmlElement(name = "PurchaseItem", required = true)
    protected List<PurchaseItemType> purchaseItem;

    /**
     * Gets the value of the purchaseItem property.
     * 
     * @return possible object is {@link List<PurchaseItemType> }
     * 
     */
    public List<PurchaseItemType> getPurchaseItem() {
        // The list is created on first access so callers can add items straight to the returned
        // live list. After setPurchaseItem(null), the next call returns a new empty list instead
        // of null.
        if (purchaseItem == null) {
            purchaseItem = new ArrayList<PurchaseItemType>();
        }
        return purchaseItem;
    }

    /**
     * Sets the value of the purchaseItem property.
     * 
     * @param purchaseItem value allowed object is {@link List<PurchaseItemType> }
     * 
     */
    public void setPurchaseItem(List<PurchaseItemType>purchaseItem) {
        this.purchaseItem = purchaseItem;
    }

}
