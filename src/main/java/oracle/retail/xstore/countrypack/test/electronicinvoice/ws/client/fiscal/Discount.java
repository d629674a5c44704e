package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder = {"type",
                      "internalId",
                      "description",
                      "unitDiscountTaxIncluded",
                      "unitDiscountTaxExcluded"})
@XmlRootElement(name = "Discount")
public class Discount
{
    // Every element except Description is required by the schema. The fields are written in
    // propOrder order, and a null required field is silently omitted rather than rejected.
    @XmlElement(name = "Type", required = true)
    protected String type;
    @XmlElement(name = "InternalId", required = true)
    protected String internalId;
    // Description is optional. A null value leaves the element out.
    @XmlElement(name = "Description")
    protected String description;
    // The per-unit discount is carried both with and without tax. Nothing here derives one value
    // from the other, so both must be set and kept consistent by the caller.
    @XmlElement(name = "UnitDiscountTaxIncluded", required = true)
    protected BigDecimal unitDiscountTaxIncluded;
    @XmlElement(name = "UnitDiscountTaxExcluded", required = true)
    protected BigDecimal unitDiscountTaxExcluded;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     */
    public String getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     */
    public void setType(final String value)
    {
        type = value;
    }

    /**
     * Gets the value of the internalId property.
     *
     * @return possible object is {@link String }
     */
    public String getInternalId()
    {
        return internalId;
    }

    /**
     * Sets the value of the internalId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setInternalId(final String value)
    {
        internalId = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(final String value)
    {
        description = value;
    }

    /**
     * Gets the value of the unitDiscountTaxIncluded property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getUnitDiscountTaxIncluded()
    {
        return unitDiscountTaxIncluded;
    }

    /**
     * Sets the value of the unitDiscountTaxIncluded property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setUnitDiscountTaxIncluded(final BigDecimal value)
    {
        unitDiscountTaxIncluded = value;
    }

    /**
     * Gets the value of the unitDiscountTaxExcluded property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getUnitDiscountTaxExcluded()
    {
        return unitDiscountTaxExcluded;
    }

    /**
     * Sets the value of the unitDiscountTaxExcluded property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setUnitDiscountTaxExcluded(final BigDecimal value)
    {
        unitDiscountTaxExcluded = value;
    }
}
