package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A collection of monetary sums per VAT rate. Provide at least one AmountsPerVATRate.
 *
 *
 * <p>Java class for AmountsPerVATRateListType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AmountsPerVATRateListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AmountsPerVATRate" type="{https://grips.globalblue.com/schemas/GlobalBlueCommonTypes}AmountsPerVATRateType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountsPerVATRateListType", propOrder =
{
  "amountsPerVATRate"
 })
public class AmountsPerVATRateListType
{
    /** An item consisting of net, vat, gross, and refund amounts and a vat rate. */
    @XmlElement(name = "AmountsPerVATRate", required = true)
    protected List<AmountsPerVATRateType> amountsPerVATRate;

    /**
     * Gets the value of the amountsPerVATRate property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     * getAmountsPerVATRate().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link AmountsPerVATRateType}
     *
     *
     */
    public List<AmountsPerVATRateType> getAmountsPerVATRate()
    {
        // The list is created on first access, so this never returns null, even when the element
        // was absent.
        if(amountsPerVATRate == null)
        {
            amountsPerVATRate = new ArrayList<AmountsPerVATRateType>();
        }
        return amountsPerVATRate;
    }

    /**
     * Sets the value of the amountsPerVATRate property.
     *
     */
    public void setAmountsPerVATRate(List<AmountsPerVATRateType> amountsPerVATRate)
    {
        // This replaces the list reference. A null becomes an empty list on the next get. The type
        // asks for at least one entry, and an empty list writes none.
        this.amountsPerVATRate = amountsPerVATRate;
    }
}
