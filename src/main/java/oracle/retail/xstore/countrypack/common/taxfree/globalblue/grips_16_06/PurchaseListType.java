/*
 * Holds the repeated Receipt elements as one JAXB-bound list, which callers fill in place through
 * the getter.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseListType", propOrder = {

    "receipt"

})
public class PurchaseListType

{

    @XmlElement(name = "Receipt", required = true)

    protected List<ReceiptType> receipt;

    /***********************************************************************
     * Gets the value of the receipt property.
     * 
     * @return The receipt.
     **********************************************************************/

    public List<ReceiptType> getReceipt() {

        // The list is created on first access, so callers get an empty list rather than null and
        // can add receipts straight to it.
        if (receipt == null) {

            receipt = new ArrayList<ReceiptType>();

        }
        return this.receipt;

    }

    // Stores the caller's list itself. After a null, the next getReceipt call starts a new empty
    // list.
    public void setReceipt(List<ReceiptType> receipt) {

        this.receipt = receipt;

    }

}
