package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Item" minOccurs="0"/>
 *         &lt;element ref="{}GrossUnitPriceTaxIncluded"/>
 *         &lt;element ref="{}UnitDiscountTaxIncluded"/>
 *         &lt;element ref="{}NetUnitPriceTaxIncluded"/>
 *         &lt;element ref="{}GrossUnitPriceTaxExcluded"/>
 *         &lt;element ref="{}UnitDiscountTaxExcluded"/>
 *         &lt;element ref="{}NetUnitPriceTaxExcluded"/>
 *         &lt;element ref="{}Quantity"/>
 *         &lt;element ref="{}TaxableAmount"/>
 *         &lt;element ref="{}TaxAmount"/>
 *         &lt;element ref="{}ExtendedAmount"/>
 *         &lt;element ref="{}BusinessCase"/>
 *         &lt;element ref="{}OrderReference" minOccurs="0"/>
 *         &lt;element ref="{}Discount" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}Reference" minOccurs="0"/>
 *         &lt;element ref="{}Tax" maxOccurs="unbounded"/>
 *         &lt;element ref="{}AdditionalFields" minOccurs="0"/>
 *         &lt;element ref="{}AdditionalProperties" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="sequence" use="required" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
          "item",
          "grossUnitPriceTaxIncluded",
          "unitDiscountTaxIncluded",
          "netUnitPriceTaxIncluded",
          "grossUnitPriceTaxExcluded",
          "unitDiscountTaxExcluded",
          "netUnitPriceTaxExcluded",
          "quantity",
          "taxableAmount",
          "taxAmount",
          "extendedAmount",
          "businessCase",
          "orderReference",
          "discount",
          "reference",
          "tax",
          "additionalFields",
          "additionalProperties"
})
@XmlRootElement(name = "Line")
public class Line
{

    // The order of elements in the XML comes from the propOrder list on the class, not from the
    // order of these declarations. A new field must be added to that list as well, or JAXB rejects
    // the class. With FIELD access, JAXB reads and writes these fields directly and skips the
    // accessors below. Item is optional, and a null value leaves the element out.
    @XmlElement(name = "Item")
    protected Item item;
    // The three tax-included and three tax-excluded unit prices are marked required. That flag
    // only describes the schema, and nothing in this class refuses a null, which then drops the
    // element from the output.
    @XmlElement(name = "GrossUnitPriceTaxIncluded", required = true)
    protected BigDecimal grossUnitPriceTaxIncluded;
    @XmlElement(name = "UnitDiscountTaxIncluded", required = true)
    protected BigDecimal unitDiscountTaxIncluded;
    // Nothing here derives the net price from the gross price and the unit discount. All three
    // values are set on their own and written as given.
    @XmlElement(name = "NetUnitPriceTaxIncluded", required = true)
    protected BigDecimal netUnitPriceTaxIncluded;
    @XmlElement(name = "GrossUnitPriceTaxExcluded", required = true)
    protected BigDecimal grossUnitPriceTaxExcluded;
    @XmlElement(name = "UnitDiscountTaxExcluded", required = true)
    protected BigDecimal unitDiscountTaxExcluded;
    @XmlElement(name = "NetUnitPriceTaxExcluded", required = true)
    protected BigDecimal netUnitPriceTaxExcluded;
    // BigDecimal keeps the scale it was given, so 2.50 is written as 2.50, not 2.5. Fractional
    // quantities are accepted, and so are zero and negative values.
    @XmlElement(name = "Quantity", required = true)
    protected BigDecimal quantity;
    // The taxable, tax and extended amounts are stored as given. No method here derives them from
    // the unit prices and quantity or checks that they agree.
    @XmlElement(name = "TaxableAmount", required = true)
    protected BigDecimal taxableAmount;
    @XmlElement(name = "TaxAmount", required = true)
    protected BigDecimal taxAmount;
    @XmlElement(name = "ExtendedAmount", required = true)
    protected BigDecimal extendedAmount;
    // Free text. This class enforces no set of allowed values.
    @XmlElement(name = "BusinessCase", required = true)
    protected String businessCase;
    // Optional. A null value leaves the OrderReference element out.
    @XmlElement(name = "OrderReference")
    protected OrderReference orderReference;
    // Optional and repeatable. The field stays null until getDiscount() or setDiscount() is
    // called, and a null list writes no Discount elements.
    @XmlElement(name = "Discount")
    protected List<Discount> discount;
    // This is the nested Line.Reference type. It is only written as a child of a Line.
    @XmlElement(name = "Reference")
    protected Line.Reference reference;
    // The schema requires at least one Tax per line, but a null or empty list marshals with no Tax
    // element, and nothing here catches that. Tax is the same type that RcptFooter uses.
    @XmlElement(name = "Tax", required = true)
    protected List<Tax> tax;
    // AdditionalFields and AdditionalProperties are separate optional elements of the same type.
    // Setting one does not fill the other.
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;
    // This is an XML attribute, not an element, so it is absent from propOrder. positiveInteger
    // means 1 or more, but BigInteger also holds zero and negatives, and the setter passes any
    // value through.
    @XmlAttribute(name = "sequence", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger sequence;

    /**
     * Gets the value of the item property.
     * 
     * @return possible object is {@link Item }
     * 
     */
    public Item getItem()
    {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value allowed object is {@link Item }
     * 
     */
    public void setItem(Item value)
    {
        this.item = value;
    }

    /**
     * Gets the value of the grossUnitPriceTaxIncluded property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getGrossUnitPriceTaxIncluded()
    {
        return grossUnitPriceTaxIncluded;
    }

    /**
     * Sets the value of the grossUnitPriceTaxIncluded property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setGrossUnitPriceTaxIncluded(BigDecimal value)
    {
        this.grossUnitPriceTaxIncluded = value;
    }

    /**
     * Gets the value of the unitDiscountTaxIncluded property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getUnitDiscountTaxIncluded()
    {
        return unitDiscountTaxIncluded;
    }

    /**
     * Sets the value of the unitDiscountTaxIncluded property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setUnitDiscountTaxIncluded(BigDecimal value)
    {
        this.unitDiscountTaxIncluded = value;
    }

    /**
     * Gets the value of the netUnitPriceTaxIncluded property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getNetUnitPriceTaxIncluded()
    {
        return netUnitPriceTaxIncluded;
    }

    /**
     * Sets the value of the netUnitPriceTaxIncluded property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setNetUnitPriceTaxIncluded(BigDecimal value)
    {
        this.netUnitPriceTaxIncluded = value;
    }

    /**
     * Gets the value of the grossUnitPriceTaxExcluded property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getGrossUnitPriceTaxExcluded()
    {
        return grossUnitPriceTaxExcluded;
    }

    /**
     * Sets the value of the grossUnitPriceTaxExcluded property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setGrossUnitPriceTaxExcluded(BigDecimal value)
    {
        this.grossUnitPriceTaxExcluded = value;
    }

    /**
     * Gets the value of the unitDiscountTaxExcluded property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getUnitDiscountTaxExcluded()
    {
        return unitDiscountTaxExcluded;
    }

    /**
     * Sets the value of the unitDiscountTaxExcluded property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setUnitDiscountTaxExcluded(BigDecimal value)
    {
        this.unitDiscountTaxExcluded = value;
    }

    /**
     * Gets the value of the netUnitPriceTaxExcluded property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getNetUnitPriceTaxExcluded()
    {
        return netUnitPriceTaxExcluded;
    }

    /**
     * Sets the value of the netUnitPriceTaxExcluded property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setNetUnitPriceTaxExcluded(BigDecimal value)
    {
        this.netUnitPriceTaxExcluded = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantity()
    {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    /**
     * Gets the value of the taxableAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getTaxableAmount()
    {
        return taxableAmount;
    }

    /**
     * Sets the value of the taxableAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setTaxableAmount(BigDecimal value)
    {
        this.taxableAmount = value;
    }

    /**
     * Gets the value of the taxAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getTaxAmount()
    {
        return taxAmount;
    }

    /**
     * Sets the value of the taxAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setTaxAmount(BigDecimal value)
    {
        this.taxAmount = value;
    }

    /**
     * Gets the value of the extendedAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getExtendedAmount()
    {
        return extendedAmount;
    }

    /**
     * Sets the value of the extendedAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setExtendedAmount(BigDecimal value)
    {
        this.extendedAmount = value;
    }

    /**
     * Gets the value of the businessCase property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBusinessCase()
    {
        return businessCase;
    }

    /**
     * Sets the value of the businessCase property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBusinessCase(String value)
    {
        this.businessCase = value;
    }

    /**
     * Gets the value of the orderReference property.
     * 
     * @return possible object is {@link OrderReference }
     * 
     */
    public OrderReference getOrderReference()
    {
        return orderReference;
    }

    /**
     * Sets the value of the orderReference property.
     * 
     * @param value allowed object is {@link OrderReference }
     * 
     */
    public void setOrderReference(OrderReference value)
    {
        this.orderReference = value;
    }

    /**
     * Gets the value of the discount property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDiscount().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Discount }
     * 
     * 
     */
    public List<Discount> getDiscount()
    {
        // The list is created on first access so callers can add discounts without a null check. A
        // Line that never calls this keeps the field null, which writes the same output as an
        // empty list.
        if (discount == null)
        {
            discount = new ArrayList<Discount>();
        }
        return this.discount;
    }

    /**
     * Gets the value of the reference property.
     * 
     * @return possible object is {@link Reference }
     * 
     */
    public Line.Reference getReference()
    {
        return reference;
    }

    /**
     * Sets the value of the reference property.
     * 
     * @param value allowed object is {@link Reference }
     * 
     */
    public void setReference(Line.Reference value)
    {
        this.reference = value;
    }

    /**
     * Gets the value of the tax property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTax().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Tax }
     * 
     * 
     */
    public List<Tax> getTax()
    {
        // Same lazy creation as getDiscount(). An empty result still leaves the line without the
        // Tax element the schema requires.
        if (tax == null)
        {
            tax = new ArrayList<Tax>();
        }
        return this.tax;
    }

    /**
     * Gets the value of the additionalFields property.
     * 
     * @return possible object is {@link VariableElements }
     * 
     */
    public VariableElements getAdditionalFields()
    {
        return additionalFields;
    }

    /**
     * Sets the value of the additionalFields property.
     * 
     * @param value allowed object is {@link VariableElements }
     * 
     */
    public void setAdditionalFields(VariableElements value)
    {
        this.additionalFields = value;
    }

    /**
     * Gets the value of the additionalProperties property.
     * 
     * @return possible object is {@link VariableElements }
     * 
     */
    public VariableElements getAdditionalProperties()
    {
        return additionalProperties;
    }

    /**
     * Sets the value of the additionalProperties property.
     * 
     * @param value allowed object is {@link VariableElements }
     * 
     */
    public void setAdditionalProperties(VariableElements value)
    {
        this.additionalProperties = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getSequence()
    {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setSequence(BigInteger value)
    {
        this.sequence = value;
    }

    // Stores the caller's list without copying, so later edits to that list show up in this Line.
    // Passing null makes getDiscount() start a new empty list on its next call.
    public void setDiscount(List<Discount> discount)
    {
        this.discount = discount;
    }

    // No copy is taken here either. Null resets the field so that getTax() creates a new list.
    public void setTax(List<Tax> tax)
    {
        this.tax = tax;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}SaleReference"/>
     *         &lt;element ref="{}FiscalReference" minOccurs="0"/>
     *         &lt;element ref="{}InvoiceReference" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    {
              "saleReference",
              "fiscalReference",
              "invoiceReference"
    })
    public static class Reference
    {

        // Only SaleReference is required. Reference has no @XmlRootElement, so it cannot be
        // marshalled on its own without a JAXBElement wrapper.
        @XmlElement(name = "SaleReference", required = true)
        protected SaleReference saleReference;
        // The fiscal and invoice references are optional. Null leaves them out, and their order
        // after SaleReference is fixed by propOrder.
        @XmlElement(name = "FiscalReference")
        protected FiscalReference fiscalReference;
        @XmlElement(name = "InvoiceReference")
        protected InvoiceReference invoiceReference;

        /**
         * Gets the value of the saleReference property.
         * 
         * @return possible object is {@link SaleReference }
         * 
         */
        public SaleReference getSaleReference()
        {
            return saleReference;
        }

        /**
         * Sets the value of the saleReference property.
         * 
         * @param value allowed object is {@link SaleReference }
         * 
         */
        public void setSaleReference(SaleReference value)
        {
            this.saleReference = value;
        }

        /**
         * Gets the value of the fiscalReference property.
         * 
         * @return possible object is {@link FiscalReference }
         * 
         */
        public FiscalReference getFiscalReference()
        {
            return fiscalReference;
        }

        /**
         * Sets the value of the fiscalReference property.
         * 
         * @param value allowed object is {@link FiscalReference }
         * 
         */
        public void setFiscalReference(FiscalReference value)
        {
            this.fiscalReference = value;
        }

        /**
         * Gets the value of the invoiceReference property.
         * 
         * @return possible object is {@link InvoiceReference }
         * 
         */
        public InvoiceReference getInvoiceReference()
        {
            return invoiceReference;
        }

        /**
         * Sets the value of the invoiceReference property.
         * 
         * @param value allowed object is {@link InvoiceReference }
         * 
         */
        public void setInvoiceReference(InvoiceReference value)
        {
            this.invoiceReference = value;
        }

    }

}
