package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element ref="{}SaleReference"/>
 *         &lt;element ref="{}FiscalReference" minOccurs="0"/>
 *         &lt;element ref="{}TaxExemption" minOccurs="0"/>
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
          "taxExemption"
})
@XmlRootElement(name = "RcptHeader")
public class RcptHeader
{

    // SaleReference is the only required child. propOrder keeps it first in the XML, whatever
    // order the setters are called in.
    @XmlElement(name = "SaleReference", required = true)
    protected SaleReference saleReference;
    // Optional. A null value leaves the FiscalReference element out.
    @XmlElement(name = "FiscalReference")
    protected FiscalReference fiscalReference;
    // Optional exemption at header level. A Tax entry can carry its own TaxExemption too, and
    // nothing here reconciles the two.
    @XmlElement(name = "TaxExemption")
    protected TaxExemption taxExemption;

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
     * Gets the value of the taxExemption property.
     * 
     * @return possible object is {@link TaxExemption }
     * 
     */
    public TaxExemption getTaxExemption()
    {
        return taxExemption;
    }

    /**
     * Sets the value of the taxExemption property.
     * 
     * @param value allowed object is {@link TaxExemption }
     * 
     */
    public void setTaxExemption(TaxExemption value)
    {
        this.taxExemption = value;
    }

}
