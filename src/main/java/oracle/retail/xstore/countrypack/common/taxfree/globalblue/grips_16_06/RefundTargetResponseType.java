package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type that mirrors RefundTargetRequestType element for element and in the same
 * order; only the credit card type differs. Nothing here requires exactly one refund target to be
 * present, and each null target is simply left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundTargetResponseType", propOrder = {

"creditCard",

"bankCheque",

"bankAccount",

"cashInStore",

"refundMethodID"

})
public class RefundTargetResponseType

{

// The type here is CreditCardResponseType, so this value cannot be assigned straight to a
// request's creditCard field without conversion.
@XmlElement(name = "CreditCard")

protected CreditCardResponseType creditCard;

@XmlElement(name = "BankCheque")

protected BankChequeType bankCheque;

@XmlElement(name = "BankAccount")

protected BankAccountType bankAccount;

// Boxed Boolean, so null means the element was absent, which a caller must treat separately from
// false.
@XmlElement(name = "CashInStore")

protected Boolean cashInStore;

// Primitive long, so an absent RefundMethodID reads as 0, indistinguishable from a returned 0. It
// is always written on marshalling.
@XmlElement(name = "RefundMethodID")

protected long refundMethodID;

/***********************************************************************
 * Gets the value of the creditCard property.
 * 
 * @return The creditCard.
 **********************************************************************/

public CreditCardResponseType getCreditCard() {

return creditCard;

}

/***********************************************************************
 * Sets the value of the creditCard property.
 * 
 * @param value allowed objects are {@link CreditCardResponseType}
 **********************************************************************/

public void setCreditCard(CreditCardResponseType value) {

this.creditCard = value;

}

/***********************************************************************
 * Gets the value of the bankCheque property.
 * 
 * @return The bankCheque.
 **********************************************************************/

public BankChequeType getBankCheque() {

return bankCheque;

}

/***********************************************************************
 * Sets the value of the bankCheque property.
 * 
 * @param value allowed objects are {@link BankChequeType}
 **********************************************************************/

public void setBankCheque(BankChequeType value) {

this.bankCheque = value;

}

/***********************************************************************
 * Gets the value of the bankAccount property.
 * 
 * @return The bankAccount.
 **********************************************************************/

public BankAccountType getBankAccount() {

return bankAccount;

}

/***********************************************************************
 * Sets the value of the bankAccount property.
 * 
 * @param value allowed objects are {@link BankAccountType}
 **********************************************************************/

public void setBankAccount(BankAccountType value) {

this.bankAccount = value;

}

/***********************************************************************
 * Gets the value of the cashInStore property.
 * 
 * @return The cashInStore.
 **********************************************************************/

public Boolean getCashInStore() {

return cashInStore;

}

/***********************************************************************
 * Sets the value of the cashInStore property.
 * 
 * @param value allowed objects are {@link Boolean}
 **********************************************************************/

public void setCashInStore(Boolean value) {

this.cashInStore = value;

}

/***********************************************************************
 * Gets the value of the refundMethodID property.
 * 
 * @return The refundMethodID.
 **********************************************************************/

public long getRefundMethodID() {

return refundMethodID;

}

/***********************************************************************
 * Sets the value of the refundMethodID property.
 * 
 * @param value allowed objects are {@link long}
 **********************************************************************/

public void setRefundMethodID(long value) {

this.refundMethodID = value;

}

}
