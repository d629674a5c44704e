package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PurchaseInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PurchaseInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Purchase" type="{http://globalblue.com/pos/grips-v15.01}PurchaseListType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseInfoType", propOrder = {
    "purchase"
})
public class PurchaseInfoType {

    // The schema requires Purchase, but required = true only shapes schema generation. Without
    // schema validation the marshaller drops a null here silently, so set it before sending.
    @XmlElement(name = "Purchase", required = true)
    protected PurchaseListType purchase;

    /**
     * Gets the value of the purchase property.
     * 
     * @return possible object is {@link PurchaseListType }
     */
    public PurchaseListType getPurchase() {
        return purchase;
    }

    /**
     * Sets the value of the purchase property.
     * 
     * @param value allowed object is {@link PurchaseListType }
     */
    public void setPurchase(PurchaseListType value) {
        this.purchase = value;
    }

}
