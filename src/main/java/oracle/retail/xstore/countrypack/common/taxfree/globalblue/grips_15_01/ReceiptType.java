package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ReceiptType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReceiptType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ReceiptDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ReceiptNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PurchaseItems" type="{http://globalblue.com/pos/grips-v15.01}PurchaseItemListType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReceiptType", propOrder = {
    "receiptDateTime",
    "receiptNumber",
    "purchaseItems"
})
public class ReceiptType {

    // @XmlSchemaType binds the calendar to xs:dateTime. A calendar with an undefined timezone is
    // written without an offset, and a null omits the element.
    @XmlElement(name = "ReceiptDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar receiptDateTime;
    @XmlElement(name = "ReceiptNumber")
    protected String receiptNumber;
    // PurchaseItems is required and holds the item list for this receipt. Unlike the list types,
    // it is not created lazily.
    @XmlElement(name = "PurchaseItems", required = true)
    protected PurchaseItemListType purchaseItems;

    /**
     * Gets the value of the receiptDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getReceiptDateTime() {
        return receiptDateTime;
    }

    /**
     * Sets the value of the receiptDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setReceiptDateTime(XMLGregorianCalendar value) {
        this.receiptDateTime = value;
    }

    /**
     * Gets the value of the receiptNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceiptNumber() {
        return receiptNumber;
    }

    /**
     * Sets the value of the receiptNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceiptNumber(String value) {
        this.receiptNumber = value;
    }

    /**
     * Gets the value of the purchaseItems property.
     * 
     * @return
     *     possible object is
     *     {@link PurchaseItemListType }
     *     
     */
    public PurchaseItemListType getPurchaseItems() {
        // Returns null until a value is set or unmarshalled, so check for null before reading
        // items.
        return purchaseItems;
    }

    /**
     * Sets the value of the purchaseItems property.
     * 
     * @param value
     *     allowed object is
     *     {@link PurchaseItemListType }
     *     
     */
    public void setPurchaseItems(PurchaseItemListType value) {
        this.purchaseItems = value;
    }

}
