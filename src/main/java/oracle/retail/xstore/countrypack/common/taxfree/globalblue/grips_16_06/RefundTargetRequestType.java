package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type for the refund destination of a request. Each target element is optional
 * and independent. Nothing here enforces that only one of credit card, cheque, account or cash is
 * set, so marshalling writes every non-null one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundTargetRequestType", propOrder = {

"creditCard",

"bankCheque",

"bankAccount",

"cashInStore",

"refundMethodID"

})
public class RefundTargetRequestType

{

// Uses CreditCardRequestType, whereas the response counterpart uses CreditCardResponseType; the
// other element types are shared.
@XmlElement(name = "CreditCard")

protected CreditCardRequestType creditCard;

@XmlElement(name = "BankCheque")

protected BankChequeType bankCheque;

@XmlElement(name = "BankAccount")

protected BankAccountType bankAccount;

// Boxed Boolean with three states: null leaves CashInStore out, while true and false are both
// written.
@XmlElement(name = "CashInStore")

protected Boolean cashInStore;

// Primitive long, so RefundMethodID is always written, as 0 when never set. An absent element also
// unmarshals to 0.
@XmlElement(name = "RefundMethodID")

protected long refundMethodID;

/***********************************************************************
 * Gets the value of the creditCard property.
 * 
 * @return The creditCard.
 **********************************************************************/

public CreditCardRequestType getCreditCard() {

return creditCard;

}

/***********************************************************************
 * Sets the value of the creditCard property.
 * 
 * @param value allowed objects are {@link CreditCardRequestType}
 **********************************************************************/

public void setCreditCard(CreditCardRequestType value) {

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
