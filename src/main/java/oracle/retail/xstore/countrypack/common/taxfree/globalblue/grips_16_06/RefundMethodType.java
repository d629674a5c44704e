package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type; RefundMethodName is required and is written before RefundMethodID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundMethodType", propOrder = {

"refundMethodName",

"refundMethodID"

})
public class RefundMethodType

{

@XmlElement(name = "RefundMethodName", required = true)

protected String refundMethodName;

// Boxed Long, so an absent ID stays null and is left out on marshalling. The refund target types
// instead use a primitive long refundMethodID, which is always written and defaults to 0.
@XmlElement(name = "RefundMethodID")

protected Long refundMethodID;

/***********************************************************************
 * Gets the value of the refundMethodName.
 * 
 * @return The refundMethodName.
 **********************************************************************/

public String getRefundMethodName() {

return refundMethodName;

}

/***********************************************************************
 * Sets the value of the refundMethodName.
 * 
 * @param value allowed objects are {@link String}
 **********************************************************************/

public void setRefundMethodName(String value) {

this.refundMethodName = value;

}

/***********************************************************************
 * Gets the value of the refundMethodID.
 * 
 * @return The refundMethodID.
 **********************************************************************/

public Long getRefundMethodID() {

return refundMethodID;

}

/***********************************************************************
 * Sets the value of the refundMethodID.
 * 
 * @param value allowed objects are {@link Long}
 **********************************************************************/

public void setRefundMethodID(Long value) {

this.refundMethodID = value;

}

}
