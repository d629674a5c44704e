package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PurchaseListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PurchaseListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Receipt" type="{http://globalblue.com/pos/grips-v15.01}ReceiptType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseListType", propOrder = {
    "receipt"
})
public class PurchaseListType {

    // The schema expects at least one Receipt. An empty list marshals to no Receipt elements and
    // fails schema validation.
    @XmlElement(name = "Receipt", required = true)
    protected List<ReceiptType> receipt;

    /**
     * Gets the value of the receipt property.
     * 
     * @return possible object is {@link List<ReceiptType> }
     */
    public List<ReceiptType> getReceipt() {
        // The list is created on first access so callers can add receipts straight to the returned
        // list. A null set through setReceipt is replaced by a new empty list on the next get.
        if (receipt == null) {
            receipt = new ArrayList<ReceiptType>();
        }
        return receipt;
    }

    /**
     * Sets the value of the receipt property.
     * 
     * @param receipt allowed object is {@link List<ReceiptType> }
     */
    public void setReceipt(List<ReceiptType>receipt) {
        this.receipt = receipt;
    }

}
