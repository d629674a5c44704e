package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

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
         propOrder = {"itemID",
                      "itemDescription",
                      "additionalFields",
                      "additionalProperties",
                      "itemOptions"})
@XmlRootElement(name = "Item")
public class Item
{
    // ItemID, ItemDescription and ItemOptions are required by the schema, while the two
    // VariableElements blocks are optional. No check is made on marshalling, so a null required
    // field is dropped.
    @XmlElement(name = "ItemID", required = true)
    protected String itemID;
    @XmlElement(name = "ItemDescription", required = true)
    protected String itemDescription;
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;
    // ItemOptions is required even though all of its own children are optional. A non-null but
    // empty ItemOptions object still produces the element, while null omits it.
    @XmlElement(name = "ItemOptions", required = true)
    protected ItemOptions itemOptions;

    /**
     * Gets the value of the itemID property.
     *
     * @return possible object is {@link String }
     */
    public String getItemID()
    {
        return itemID;
    }

    /**
     * Sets the value of the itemID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setItemID(final String value)
    {
        itemID = value;
    }

    /**
     * Gets the value of the itemDescription property.
     *
     * @return possible object is {@link String }
     */
    public String getItemDescription()
    {
        return itemDescription;
    }

    /**
     * Sets the value of the itemDescription property.
     *
     * @param value allowed object is {@link String }
     */
    public void setItemDescription(final String value)
    {
        itemDescription = value;
    }

    /**
     * Gets the value of the additionalFields property.
     *
     * @return possible object is {@link VariableElements }
     */
    public VariableElements getAdditionalFields()
    {
        return additionalFields;
    }

    /**
     * Sets the value of the additionalFields property.
     *
     * @param value allowed object is {@link VariableElements }
     */
    public void setAdditionalFields(final VariableElements value)
    {
        additionalFields = value;
    }

    /**
     * Gets the value of the additionalProperties property.
     *
     * @return possible object is {@link VariableElements }
     */
    public VariableElements getAdditionalProperties()
    {
        return additionalProperties;
    }

    /**
     * Sets the value of the additionalProperties property.
     *
     * @param value allowed object is {@link VariableElements }
     */
    public void setAdditionalProperties(final VariableElements value)
    {
        additionalProperties = value;
    }

    /**
     * Gets the value of the itemOptions property.
     *
     * @return possible object is {@link Item.ItemOptions }
     */
    public ItemOptions getItemOptions()
    {
        // Returns the held object itself, so changes made through it affect this item's output.
        return itemOptions;
    }

    /**
     * Sets the value of the itemOptions property.
     *
     * @param value allowed object is {@link Item.ItemOptions }
     */
    public void setItemOptions(final ItemOptions value)
    {
        itemOptions = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "",
             propOrder = {"unitOfMeasure", "additionalFields", "additionalProperties"})
    public static class ItemOptions
    {
        // This nested type has no XmlRootElement, so it cannot be marshalled on its own; it is
        // written only as the ItemOptions child of Item. UnitOfMeasure is optional.
        @XmlElement(name = "UnitOfMeasure")
        protected String unitOfMeasure;
        // These blocks have the same names as the Item-level ones, but they are written inside
        // ItemOptions. Data set here stays separate from the item's own AdditionalFields and
        // AdditionalProperties.
        @XmlElement(name = "AdditionalFields")
        protected VariableElements additionalFields;
        @XmlElement(name = "AdditionalProperties")
        protected VariableElements additionalProperties;

        /**
         * Gets the value of the unitOfMeasure property.
         *
         * @return possible object is {@link String }
         */
        public String getUnitOfMeasure()
        {
            return unitOfMeasure;
        }

        /**
         * Sets the value of the unitOfMeasure property.
         *
         * @param value allowed object is {@link String }
         */
        public void setUnitOfMeasure(final String value)
        {
            unitOfMeasure = value;
        }

        /**
         * Gets the value of the additionalFields property.
         *
         * @return possible object is {@link VariableElements }
         */
        public VariableElements getAdditionalFields()
        {
            return additionalFields;
        }

        /**
         * Sets the value of the additionalFields property.
         *
         * @param value allowed object is {@link VariableElements }
         */
        public void setAdditionalFields(final VariableElements value)
        {
            additionalFields = value;
        }

        /**
         * Gets the value of the additionalProperties property.
         *
         * @return possible object is {@link VariableElements }
         */
        public VariableElements getAdditionalProperties()
        {
            return additionalProperties;
        }

        /**
         * Sets the value of the additionalProperties property.
         *
         * @param value allowed object is {@link VariableElements }
         */
        public void setAdditionalProperties(final VariableElements value)
        {
            additionalProperties = value;
        }
    }
}
