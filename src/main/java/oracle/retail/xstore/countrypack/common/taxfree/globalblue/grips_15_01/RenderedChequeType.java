package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RenderedChequeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RenderedChequeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BinaryData" type="{http://globalblue.com/pos/grips-v15.01}BinaryDataType"/>
 *         &lt;element name="NumericDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TotalGrossAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="TotalRefundAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ShopInvoiceNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="mimetype" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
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
    "shopInvoiceNumber"
})
public class RenderedChequeType {

    // BinaryData, NumericDocIdentifier, TotalGrossAmount and TotalRefundAmount are required. A
    // null among them is dropped silently unless schema validation is enabled on the marshaller.
    @XmlElement(name = "BinaryData", required = true)
    protected BinaryDataType binaryData;
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;
    // TotalGrossAmount and TotalRefundAmount are stored independently, and no relation between
    // them is checked here. Both are written with the scale of the BigDecimal given.
    @XmlElement(name = "TotalGrossAmount", required = true)
    protected BigDecimal totalGrossAmount;
    @XmlElement(name = "TotalRefundAmount", required = true)
    protected BigDecimal totalRefundAmount;
    // ShopInvoiceNumber is optional. A null omits the element.
    @XmlElement(name = "ShopInvoiceNumber")
    protected String shopInvoiceNumber;
    // mimetype is mapped as an XML attribute on this element, not as a child element, so it stays
    // out of propOrder. A null omits the attribute.
    @XmlAttribute(name = "mimetype")
    protected String mimetype;

    /**
     * Gets the value of the binaryData property.
     * 
     * @return possible object is {@link BinaryDataType }
     */
    public BinaryDataType getBinaryData() {
        // Returns the stored object itself, so changes made through the returned reference alter
        // this instance.
        return binaryData;
    }

    /**
     * Sets the value of the binaryData property.
     * 
     * @param value allowed object is {@link BinaryDataType }
     */
    public void setBinaryData(BinaryDataType value) {
        this.binaryData = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     * 
     * @return possible object is {@link String }
     */
    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

    /**
     * Gets the value of the totalGrossAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTotalGrossAmount() {
        return totalGrossAmount;
    }

    /**
     * Sets the value of the totalGrossAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTotalGrossAmount(BigDecimal value) {
        this.totalGrossAmount = value;
    }

    /**
     * Gets the value of the totalRefundAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTotalRefundAmount() {
        return totalRefundAmount;
    }

    /**
     * Sets the value of the totalRefundAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTotalRefundAmount(BigDecimal value) {
        this.totalRefundAmount = value;
    }

    /**
     * Gets the value of the shopInvoiceNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getShopInvoiceNumber() {
        return shopInvoiceNumber;
    }

    /**
     * Sets the value of the shopInvoiceNumber property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setShopInvoiceNumber(String value) {
        this.shopInvoiceNumber = value;
    }

    /**
     * Gets the value of the mimetype property.
     * 
     * @return possible object is {@link String }
     */
    public String getMimetype() {
        return mimetype;
    }

    /**
     * Sets the value of the mimetype property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMimetype(String value) {
        this.mimetype = value;
    }

}
