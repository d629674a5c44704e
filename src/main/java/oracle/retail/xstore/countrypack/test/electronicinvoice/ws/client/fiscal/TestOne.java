package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element is placed in the namespace given in XmlRootElement. The type itself still takes
 * the package namespace, so Invoice is written in the package namespace while user, pass, field1
 * and field2 name their namespace explicitly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "user",
    "pass",
    "field1",
    "field2",
    "invoice"
})
@XmlRootElement(name = "TestOne", namespace = "http://www.oracle.com/EInvoiceWS")
public class TestOne {

    // Held as a JAXBElement so an absent element (a null field) can be told apart from one sent as
    // nil. XmlElementRef needs a matching element declaration for this name and namespace known to
    // the JAXB context.
    @XmlElementRef(name = "user", namespace = "http://www.oracle.com/EInvoiceWS", type = JAXBElement.class, required = false)
    protected JAXBElement<String> user;
    @XmlElementRef(name = "pass", namespace = "http://www.oracle.com/EInvoiceWS", type = JAXBElement.class, required = false)
    protected JAXBElement<String> pass;
    @XmlElementRef(name = "field1", namespace = "http://www.oracle.com/EInvoiceWS", type = JAXBElement.class, required = false)
    protected JAXBElement<String> field1;
    // BigInteger maps xs:integer, which has no fixed range, so values beyond the range of long
    // survive a round trip.
    @XmlElementRef(name = "field2", namespace = "http://www.oracle.com/EInvoiceWS", type = JAXBElement.class, required = false)
    protected JAXBElement<BigInteger> field2;
    // The only required child, and a plain XmlElement with no namespace, so it falls in the
    // package namespace.
    @XmlElement(name = "Invoice", required = true)
    protected Invoice invoice;

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUser(JAXBElement<String> value) {
        this.user = value;
    }

    /**
     * Gets the value of the pass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPass() {
        return pass;
    }

    /**
     * Sets the value of the pass property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPass(JAXBElement<String> value) {
        this.pass = value;
    }

    /**
     * Gets the value of the field1 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getField1() {
        return field1;
    }

    /**
     * Sets the value of the field1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setField1(JAXBElement<String> value) {
        this.field1 = value;
    }

    /**
     * Gets the value of the field2 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *     
     */
    public JAXBElement<BigInteger> getField2() {
        return field2;
    }

    /**
     * Sets the value of the field2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *     
     */
    public void setField2(JAXBElement<BigInteger> value) {
        this.field2 = value;
    }

    /**
     * Gets the value of the invoice property.
     * 
     * @return
     *     possible object is
     *     {@link Invoice }
     *     
     */
    public Invoice getInvoice() {
        return invoice;
    }

    /**
     * Sets the value of the invoice property.
     * 
     * @param value
     *     allowed object is
     *     {@link Invoice }
     *     
     */
    public void setInvoice(Invoice value) {
        this.invoice = value;
    }

}
