package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Supported refund methods.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllowedRefundMethodsType", propOrder = {
        "refundMethod"
})
public class AllowedRefundMethodsType{

    // Required in the schema, but an empty or null list writes no RefundMethod elements at all.
    @XmlElement(name = "RefundMethod", required = true)
    protected List<RefundMethodType> refundMethod;

    /**
     * Gets the list of refund methods, creating it if absent.
     *
     * @return
     *     possible object is
     *     {@link List<RefundMethodType> }
     *     
     */
    public List<RefundMethodType> getRefundMethod() {
        // The list is created on first access. It never returns null, and it is the live list.
        if (refundMethod == null) {
            refundMethod = new ArrayList<RefundMethodType>();
        }
        return this.refundMethod;
    }

    /**
     * Sets the value of the refundMethod property.
     *
     * @param refundMethod
     *     allowed object is
     *     {@link List<RefundMethodType> }
     *     
     */
    public void setRefundMethod(List<RefundMethodType> refundMethod) {
        // The reference is stored as given. A later get replaces a null with an empty list.
        this.refundMethod = refundMethod;
    }

}
