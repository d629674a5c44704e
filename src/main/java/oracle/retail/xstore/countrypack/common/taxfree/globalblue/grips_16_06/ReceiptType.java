package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field-bound JAXB type for one receipt. Only PurchaseItems is marked required, so the date/time
 * and the number may be absent and read back as null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReceiptType", propOrder = {

"receiptDateTime",

"receiptNumber",

"purchaseItems"

})
public class ReceiptType

{

// XmlSchemaType marks this as xs:dateTime, so the calendar is written in lexical form with
// whatever time zone offset it carries. A calendar without a zone is written without one.
@XmlElement(name = "ReceiptDateTime")

@XmlSchemaType(name = "dateTime")

protected XMLGregorianCalendar receiptDateTime;

@XmlElement(name = "ReceiptNumber")

protected String receiptNumber;

// Unlike the list types, this getter creates no default, so getPurchaseItems returns null until
// the field is set or unmarshalled.
@XmlElement(name = "PurchaseItems", required = true)

protected PurchaseItemListType purchaseItems;

/***********************************************************************
 * Gets the value of the receiptDateTime property.
 * 
 * @return The receiptDateTime.
 **********************************************************************/

public XMLGregorianCalendar getReceiptDateTime() {

return receiptDateTime;

}

/***********************************************************************
 * Sets the value of the receiptDateTime property.
 * 
 * @param value allowed objects are {@link XMLGregorianCalendar}
 **********************************************************************/

public void setReceiptDateTime(XMLGregorianCalendar value) {

this.receiptDateTime = value;

}

/***********************************************************************
 * Gets the value of the receiptNumber property.
 * 
 * @return The receiptNumber.
 **********************************************************************/

public String getReceiptNumber() {

return receiptNumber;

}

/***********************************************************************
 * Sets the value of the receiptNumber property.
 * 
 * @param value allowed objects are {@link String}
 **********************************************************************/

public void setReceiptNumber(String value) {

this.receiptNumber = value;

}

/***********************************************************************
 * Gets the value of the purchaseItems property.
 * 
 * @return The purchaseItems.
 **********************************************************************/

public PurchaseItemListType getPurchaseItems() {

return purchaseItems;

}

/***********************************************************************
 * Sets the value of the purchaseItems property.
 * 
 * @param value allowed objects are {@link PurchaseItemListType}
 **********************************************************************/

public void setPurchaseItems(PurchaseItemListType value) {

this.purchaseItems = value;

}

}
