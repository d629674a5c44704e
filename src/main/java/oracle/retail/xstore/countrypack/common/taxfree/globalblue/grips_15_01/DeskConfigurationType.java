package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeskConfigurationType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeskConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Services" type="{http://www.globalblue.com/grips/}RefundServiceListType"/>
 *         &lt;element name="VATRates" type="{http://www.globalblue.com/grips/}VATRatesConfigListType"/>
 *         &lt;element name="Shop" type="{}ShopDataType"/>
 *         &lt;element name="Goods" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Good" type="{}GoodType" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="GoodCategories" type="{http://www.globalblue.com/grips/}GoodCategoryListType" minOccurs="0"/>
 *         &lt;element name="ClientSolution" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeskConfigurationType", propOrder = {
        "services",
        "vatRates",
        "shop",
        "goods",
        "goodCategories",
        "clientSolution"})
public class DeskConfigurationType
{

    // Services, VATRates, Shop and ClientSolution are required by the schema above, but nothing
    // here rejects null before marshalling.
    @XmlElement(name = "Services", required = true)
    protected RefundServiceListType services;
    // The field is vatRates while the accessors are getVATRates and setVATRates; with field access
    // only the field name counts, and propOrder must use "vatRates".
    @XmlElement(name = "VATRates", required = true)
    protected VATRatesConfigListType vatRates;
    @XmlElement(name = "Shop", required = true)
    protected ShopDataType shop;
    // Uses the nested Goods wrapper rather than a list, because the schema wraps the Good items in
    // an anonymous Goods element.
    @XmlElement(name = "Goods")
    protected Goods goods;
    // Optional; a null category list leaves GoodCategories out.
    @XmlElement(name = "GoodCategories")
    protected GoodCategoryListType goodCategories;
    // ClientSolution is last in the sequence; it is a free string with no allowed-values check
    // here.
    @XmlElement(name = "ClientSolution", required = true)
    protected String clientSolution;

    /**
     * Gets the value of the services property.
     * 
     * @return
     *     possible object is
     *     {@link RefundServiceListType }
     *     
     */
    public RefundServiceListType getServices()
    {
        // Returns null if Services was never set or was missing from the unmarshalled XML.
        return this.services;
    }

    /**
     * Sets the value of the services property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefundServiceListType }
     *     
     */
    public void setServices(RefundServiceListType value)
    {
        this.services = value;
    }

    /**
     * Gets the value of the vatRates property.
     * 
     * @return
     *     possible object is
     *     {@link VATRatesConfigListType }
     *     
     */
    public VATRatesConfigListType getVATRates()
    {
        return this.vatRates;
    }

    /**
     * Sets the value of the vatRates property.
     * 
     * @param value
     *     allowed object is
     *     {@link VATRatesConfigListType }
     *     
     */
    public void setVATRates(VATRatesConfigListType value)
    {
        this.vatRates = value;
    }

    /**
     * Gets the value of the shop property.
     * 
     * @return
     *     possible object is
     *     {@link ShopDataType }
     *     
     */
    public ShopDataType getShop()
    {
        return this.shop;
    }

    /**
     * Sets the value of the shop property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShopDataType }
     *     
     */
    public void setShop(ShopDataType value)
    {
        this.shop = value;
    }

    /**
     * Gets the value of the goods property.
     * 
     * @return
     *     possible object is
     *     {@link Goods }
     *     
     */
    public Goods getGoods()
    {
        // Can be null when the configuration carried no Goods element; check before reading the
        // items.
        return this.goods;
    }

    /**
     * Sets the value of the goods property.
     * 
     * @param value
     *     allowed object is
     *     {@link Goods }
     *     
     */
    public void setGoods(Goods value)
    {
        // A null Goods drops the element, while a Goods with an empty list still writes an empty
        // Goods element.
        this.goods = value;
    }

    /**
     * Gets the value of the goodCategories property.
     * 
     * @return
     *     possible object is
     *     {@link GoodCategoryListType }
     *     
     */
    public GoodCategoryListType getGoodCategories()
    {
        return this.goodCategories;
    }

    /**
     * Sets the value of the goodCategories property.
     * 
     * @param value
     *     allowed object is
     *     {@link GoodCategoryListType }
     *     
     */
    public void setGoodCategories(GoodCategoryListType value)
    {
        this.goodCategories = value;
    }

    /**
     * Gets the value of the clientSolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientSolution()
    {
        return this.clientSolution;
    }

    /**
     * Sets the value of the clientSolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientSolution(String value)
    {
        this.clientSolution = value;
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="Good" type="{}GoodType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "good"})
    public static class Goods
    {

        // Zero or more Good entries; an empty or null list writes no Good elements inside the
        // wrapper.
        @XmlElement(name = "Good")
        protected List<GoodType> good;

        /**
         * Gets the value of the good property.
         * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getGood().add(newItem);
         * </pre>
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link GoodType }
         * 
         * 
         */
        public List<GoodType> getGood()
        {
            // Created on first read, so callers can add items straight to the returned live list
            // without a setter.
            if (this.good == null)
            {
                this.good = new ArrayList<GoodType>();
            }
            return this.good;
        }

        public void setGood(List<GoodType> good)
        {
            // Stores the given list itself, not a copy; null is allowed, and the next getGood call
            // replaces it with an empty list.
            this.good = good;
        }

    }

}
