package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type whose elements are written in propOrder order. Each entry must match a
 * field name exactly, including maxmimumPurchaseAmount. Name, ServiceType, AllowedRefundMethods
 * and MinimumPurchaseAmount are marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundServiceType", propOrder = {

"name",

"serviceID",

"serviceType",

"serviceCode",

"allowedRefundMethods",

"allowedCreditCards",

"minimumPurchaseAmount",

"maxmimumPurchaseAmount",

"earlyRefundParameter",

"masterAmount",

"voidLimitInDays"

})
public class RefundServiceType

{

@XmlElement(name = "Name", required = true)

protected String name;

// Primitive long, so a missing ServiceID unmarshals to 0 and cannot be told apart from a real 0.
// On marshalling the element is always written, even if the field was never set.
@XmlElement(name = "ServiceID")

protected long serviceID;

@XmlElement(name = "ServiceType", required = true)

protected String serviceType;

@XmlElement(name = "ServiceCode")

protected String serviceCode;

// Marked required, but the field stays null if the element is absent and no schema validation
// runs. Callers reading it should check for null.
@XmlElement(name = "AllowedRefundMethods", required = true)

protected AllowedRefundMethodsType allowedRefundMethods;

@XmlElement(name = "AllowedCreditCards")

protected AllowedCreditCardsType allowedCreditCards;

// The minimum and maximum are stored as given, and nothing here checks that the minimum does not
// exceed the maximum. The maximum may be null when its element is absent.
@XmlElement(name = "MinimumPurchaseAmount", required = true)

protected BigDecimal minimumPurchaseAmount;

// The field, element and accessor names all use this spelling. The field name must match the
// propOrder entry and the element name must match the incoming XML, so changing either one breaks
// binding.
@XmlElement(name = "MaxmimumPurchaseAmount")

protected BigDecimal maxmimumPurchaseAmount;

@XmlElement(name = "EarlyRefundParameter")

protected EarlyRefundParameterType earlyRefundParameter;

// Held as text, not a number, as in PurchaseItemType, but optional here.
@XmlElement(name = "MasterAmount")

protected String masterAmount;

// Boxed, so an absent VoidLimitInDays is null rather than 0. Unboxing it to int without a check
// throws NullPointerException.
@XmlElement(name = "VoidLimitInDays")

protected Integer voidLimitInDays;

/***********************************************************************
 * Gets the value of the name property.
 * 
 * @return The name.
 **********************************************************************/

public String getName() {

return name;

}

/***********************************************************************
 * Sets the value of the name property.
 * 
 * @param value allowed objects are {@link String}
 **********************************************************************/

public void setName(String value) {

this.name = value;

}

/***********************************************************************
 * Gets the value of the serviceID property.
 * 
 * @return The serviceID.
 **********************************************************************/

public long getServiceID() {

return serviceID;

}

/***********************************************************************
 * Sets the value of the serviceID property.
 * 
 * @param value allowed objects are {@link long}
 **********************************************************************/

public void setServiceID(long value) {

this.serviceID = value;

}

/***********************************************************************
 * Gets the value of the serviceType property.
 * 
 * @return The serviceType.
 **********************************************************************/

public String getServiceType() {

return serviceType;

}

/***********************************************************************
 * Sets the value of the serviceType property.
 * 
 * @param value allowed objects are {@link String}
 **********************************************************************/

public void setServiceType(String value) {

this.serviceType = value;

}

/***********************************************************************
 * Gets the value of the serviceCode property.
 * 
 * @return The serviceCode.
 **********************************************************************/

public String getServiceCode() {

return serviceCode;

}

/***********************************************************************
 * Sets the value of the serviceCode property.
 * 
 * @param value allowed objects are {@link String}
 **********************************************************************/

public void setServiceCode(String value) {

this.serviceCode = value;

}

/***********************************************************************
 * Gets the value of the allowedRefundMethods property.
 * 
 * @return The allowedRefundMethods.
 **********************************************************************/

public AllowedRefundMethodsType getAllowedRefundMethods() {

return allowedRefundMethods;

}

/***********************************************************************
 * Sets the value of the allowedRefundMethods property.
 * 
 * @param value allowed objects are {@link AllowedRefundMethodsType}
 **********************************************************************/

public void setAllowedRefundMethods(AllowedRefundMethodsType value) {

this.allowedRefundMethods = value;

}

/***********************************************************************
 * Gets the value of the allowedCreditCards property.
 * 
 * @return The allowedCreditCards.
 **********************************************************************/

public AllowedCreditCardsType getAllowedCreditCards() {

return allowedCreditCards;

}

/***********************************************************************
 * Sets the value of the allowedCreditCards property.
 * 
 * @param value allowed objects are {@link AllowedCreditCardsType}
 **********************************************************************/

public void setAllowedCreditCards(AllowedCreditCardsType value) {

this.allowedCreditCards = value;

}

/***********************************************************************
 * Gets the value of the minimumPurchaseAmount property.
 * 
 * @return The minimumPurchaseAmount.
 **********************************************************************/

public BigDecimal getMinimumPurchaseAmount() {

return minimumPurchaseAmount;

}

/***********************************************************************
 * Sets the value of the minimumPurchaseAmount property.
 * 
 * @param value allowed objects are {@link BigDecimal}
 **********************************************************************/

public void setMinimumPurchaseAmount(BigDecimal value) {

this.minimumPurchaseAmount = value;

}

/***********************************************************************
 * Gets the value of the maxmimumPurchaseAmount property.
 * 
 * @return The maxmimumPurchaseAmount.
 **********************************************************************/

public BigDecimal getMaxmimumPurchaseAmount() {

return maxmimumPurchaseAmount;

}

/***********************************************************************
 * Sets the value of the maxmimumPurchaseAmount property.
 * 
 * @param value allowed objects are {@link BigDecimal}
 **********************************************************************/

public void setMaxmimumPurchaseAmount(BigDecimal value) {

this.maxmimumPurchaseAmount = value;

}

/***********************************************************************
 * Gets the value of the earlyRefundParameter property.
 * 
 * @return The earlyRefundParameter.
 **********************************************************************/

public EarlyRefundParameterType getEarlyRefundParameter() {

return earlyRefundParameter;

}

/***********************************************************************
 * Sets the value of the earlyRefundParameter property.
 * 
 * @param value allowed objects are {@link EarlyRefundParameterType}
 **********************************************************************/

public void setEarlyRefundParameter(EarlyRefundParameterType value) {

this.earlyRefundParameter = value;

}

/***********************************************************************
 * Gets the value of the masterAmount property.
 * 
 * @return The masterAmount.
 **********************************************************************/

public String getMasterAmount() {

return masterAmount;

}

/***********************************************************************
 * Sets the value of the masterAmount property.
 * 
 * @param value allowed objects are {@link String}
 **********************************************************************/

public void setMasterAmount(String value) {

this.masterAmount = value;

}

/***********************************************************************
 * Gets the value of the voidLimitInDays property.
 * 
 * @return The voidLimitInDays.
 **********************************************************************/

public Integer getVoidLimitInDays() {

return voidLimitInDays;

}

/***********************************************************************
 * Sets the value of the voidLimitInDays property.
 * 
 * @param value allowed objects are {@link Integer}
 **********************************************************************/

public void setVoidLimitInDays(Integer value) {

this.voidLimitInDays = value;

}

}
