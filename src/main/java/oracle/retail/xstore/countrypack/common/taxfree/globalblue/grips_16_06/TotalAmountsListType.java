/*
 * Pairs a service number with its TotalAmountsType block.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalAmountsListType", propOrder = {
        "serviceID",
        "totalAmount"
})
public class TotalAmountsListType {

    // A primitive int, so it is always written: an unset service number goes out as 0 and cannot
    // be left absent, unlike the wrapper-typed fields.
    @XmlElement(name = "ServiceID")
    protected int serviceID;
    // A null here leaves the required TotalAmount block out.
    @XmlElement(name = "TotalAmount", required = true)
    protected TotalAmountsType totalAmount;

    public int getServiceID() {
        return serviceID;
    }

    public void setServiceID(int value) {
        this.serviceID = value;
    }

    public TotalAmountsType getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(TotalAmountsType value) {
        this.totalAmount = value;
    }

}
