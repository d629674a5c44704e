package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The provider codes of the payment methods used for the purchases.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchasePaymentMethodListType", propOrder = {
        "paymentMethod"
})
public class PurchasePaymentMethodListType {

    @XmlElement(name = "PaymentMethod")
    protected List<String> paymentMethod;

    /** The live list; an element added to it is written. */
    public List<String> getPaymentMethod() {
        if (paymentMethod == null) {
            paymentMethod = new ArrayList<>();
        }
        return this.paymentMethod;
    }

    public void setPaymentMethod(List<String> value) {
        this.paymentMethod = value;
    }

}
