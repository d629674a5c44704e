package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Raised Cheque containing all cheque and transaction data.
 * 
 * <p>Java class for RenderedChequeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RenderedChequeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="BinaryData" type="{http://www.globalblue.com/pos/grips/merchant}BinaryDataType"/&gt;
 *         &lt;element name="NumericDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TotalGrossAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="TotalRefundAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="ShopInvoiceNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="IsConfirmChequeRequired" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="mimetype" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenderedChequeType", propOrder = {
    "binaryData",
    "numericDocIdentifier",
    "totalGrossAmount",
    "totalRefundAmount",
    "shopInvoiceNumber",
    "isConfirmChequeRequired"
})
public class RenderedChequeType {

    // With FIELD access JAXB reads and writes these fields directly and never calls the setters
    // below. A renamed field must also be renamed in propOrder. propOrder fixes the output order
    // as BinaryData, NumericDocIdentifier, TotalGrossAmount, TotalRefundAmount, ShopInvoiceNumber,
    // IsConfirmChequeRequired.
    @XmlElement(name = "BinaryData", required = true)
    protected BinaryDataType binaryData;
    // The required flag does not stop a null from reaching this field through the setter, and a
    // null field is left out of the marshalled XML.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;
    // Compare the two amounts with compareTo, not equals. BigDecimal equals also compares scale,
    // so 12.50 and 12.5 are unequal under equals, while compareTo returns 0.
    @XmlElement(name = "TotalGrossAmount", required = true)
    protected BigDecimal totalGrossAmount;
    @XmlElement(name = "TotalRefundAmount", required = true)
    protected BigDecimal totalRefundAmount;
    // Optional in the schema, so this is null whenever the element was absent.
    @XmlElement(name = "ShopInvoiceNumber")
    protected String shopInvoiceNumber;
    // Boolean rather than boolean, so an absent element stays null, which is distinct from an
    // explicit false sent by the server.
    @XmlElement(name = "IsConfirmChequeRequired")
    protected Boolean isConfirmChequeRequired;
    // Bound as an attribute of the enclosing element, not as a child element, so it has no place
    // in propOrder. When null, the attribute is not written at all.
    @XmlAttribute(name = "mimetype")
    protected String mimetype;

    /**
     * Digital document (binary data) associated to the cheque will be included in this element.
     * 
     * @return
     *     possible object is
     *     {@link BinaryDataType }
     *     
     */
    public BinaryDataType getBinaryData() {
        return binaryData;
    }

    /**
     * Sets the value of the binaryData property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryDataType }
     *     
     */
    public void setBinaryData(BinaryDataType value) {
        this.binaryData = value;
    }

    /**
     * The document ID to access the complete cheque data - this is stored by the system
     * after the document has been created. This will enable any future access to the
     * cheque data stored in the Global Blue systems.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

    /**
     * The total Gross amount of the fact totals that will be refunded by the Global Blue agent.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalGrossAmount() {
        return totalGrossAmount;
    }

    /**
     * Sets the value of the totalGrossAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalGrossAmount(BigDecimal value) {
        // Stored exactly as given, with no rounding or rescaling, so the scale that is marshalled
        // is the caller's.
        this.totalGrossAmount = value;
    }

    /**
     * The total Amount that will be paid out (Refunded) to the customer by the Global Blue agent.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalRefundAmount() {
        return totalRefundAmount;
    }

    /**
     * Sets the value of the totalRefundAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalRefundAmount(BigDecimal value) {
        this.totalRefundAmount = value;
    }

    /**
     * The Shop Invoice number.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopInvoiceNumber() {
        return shopInvoiceNumber;
    }

    /**
     * Sets the value of the shopInvoiceNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopInvoiceNumber(String value) {
        this.shopInvoiceNumber = value;
    }

    /**
     * Defines if a Confirm Cheque change set is required for this transaction.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getIsConfirmChequeRequired() {
        return isConfirmChequeRequired;
    }

    /**
     * Sets the value of the isConfirmChequeRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsConfirmChequeRequired(Boolean value) {
        this.isConfirmChequeRequired = value;

    }

    /**
     * Gets the value of the mimetype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMimetype() {
        return mimetype;
    }

    /**
     * Sets the value of the mimetype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMimetype(String value) {
        this.mimetype = value;
    }

}
