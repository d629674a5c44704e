package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type whose elements are written in propOrder order. Renaming a field without
 * updating propOrder makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentReferenceMetadataType", propOrder = {

"paymentReferenceNumber",

"providerName"

})
public class PaymentReferenceMetadataType

{

// The required flag only shapes a generated schema. Without schema validation an absent element
// still unmarshals to null, so callers should not assume a value.
@XmlElement(name = "PaymentReferenceNumber", required = true)

protected String paymentReferenceNumber;

@XmlElement(name = "ProviderName", required = true)

protected String providerName;

/***********************************************************************
 * Gets the value of the paymentReferenceNumber.
 * 
 * @return The paymentReferenceNumber.
 **********************************************************************/

public String getPaymentReferenceNumber() {

return paymentReferenceNumber;

}

/***********************************************************************
 * Sets the value of the paymentReferenceNumber.
 * 
 * @param value allowed objects are {@link String}
 **********************************************************************/

public void setPaymentReferenceNumber(String value) {

this.paymentReferenceNumber = value;

}

/***********************************************************************
 * Gets the value of the providerName.
 * 
 * @return The providerName.
 **********************************************************************/

public String getProviderName() {

return providerName;

}

/***********************************************************************
 * Sets the value of the providerName.
 * 
 * @param value allowed objects are {@link String}
 **********************************************************************/

public void setProviderName(String value) {

this.providerName = value;

}

}
