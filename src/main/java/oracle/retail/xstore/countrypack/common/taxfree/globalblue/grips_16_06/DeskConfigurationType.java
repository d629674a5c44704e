package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the output sequence Services, VATRates, Shop, Goods, GoodCategories,
 * ClientSolution, CountryConfig, ShopRounding. Services, VATRates, Shop and ClientSolution are
 * marked required; the rest may be absent and then stay null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeskConfigurationType", propOrder = {
    "services",
    "vatRates",
    "shop",
    "goods",
    "goodCategories",
    "clientSolution",
    "countryConfig",
    "shopRounding"
})
public class DeskConfigurationType {

    @XmlElement(name = "Services", required = true)
    protected RefundServiceListType services;
    // The XML name is VATRates while the field is vatRates. With field access the binding follows
    // the field and its annotation, so the getVATRates and setVATRates names have no effect on the
    // XML.
    @XmlElement(name = "VATRates", required = true)
    protected VATRatesConfigListType vatRates;
    @XmlElement(name = "Shop", required = true)
    protected ShopDataType shop;
    // Goods is the nested type below, a wrapper whose Good children form the actual list. A null
    // here writes no Goods element at all, while an empty list still writes an empty Goods
    // element.
    @XmlElement(name = "Goods")
    protected Goods goods;
    @XmlElement(name = "GoodCategories")
    protected GoodCategoryListType goodCategories;
    // A plain string with no enumeration, so any value is accepted on reading.
    @XmlElement(name = "ClientSolution", required = true)
    protected String clientSolution;
    @XmlElement(name = "CountryConfig")
    protected CountryConfigType countryConfig;
    @XmlElement(name = "ShopRounding")
    protected ShopRoundingType shopRounding;

    /**
     * Gets the value of the services property.
     * 
     * @return
     *     possible object is
     *     {@link RefundServiceListType }
     *     
     */
    public RefundServiceListType getServices() {
        return services;
    }

    /**
     * Sets the value of the services property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefundServiceListType }
     *     
     */
    public void setServices(RefundServiceListType value) {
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
    public VATRatesConfigListType getVATRates() {
        return vatRates;
    }

    /**
     * Sets the value of the vatRates property.
     * 
     * @param value
     *     allowed object is
     *     {@link VATRatesConfigListType }
     *     
     */
    public void setVATRates(VATRatesConfigListType value) {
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
    public ShopDataType getShop() {
        return shop;
    }

    /**
     * Sets the value of the shop property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShopDataType }
     *     
     */
    public void setShop(ShopDataType value) {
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
    public Goods getGoods() {
        return goods;
    }

    /**
     * Sets the value of the goods property.
     * 
     * @param value
     *     allowed object is
     *     {@link Goods }
     *     
     */
    public void setGoods(Goods value) {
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
    public GoodCategoryListType getGoodCategories() {
        return goodCategories;
    }

    /**
     * Sets the value of the goodCategories property.
     * 
     * @param value
     *     allowed object is
     *     {@link GoodCategoryListType }
     *     
     */
    public void setGoodCategories(GoodCategoryListType value) {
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
    public String getClientSolution() {
        return clientSolution;
    }

    /**
     * Sets the value of the clientSolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientSolution(String value) {
        this.clientSolution = value;
    }

    /**
     * Gets the value of the countryConfig property.
     * 
     * @return
     *     possible object is
     *     {@link CountryConfigType }
     *     
     */
    public CountryConfigType getCountryConfig() {
        return countryConfig;
    }

    /**
     * Sets the value of the countryConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link CountryConfigType }
     *     
     */
    public void setCountryConfig(CountryConfigType value) {
        this.countryConfig = value;
    }

    /**
     * Gets the value of the shopRounding property.
     * 
     * @return
     *     possible object is
     *     {@link ShopRoundingType }
     *     
     */
    public ShopRoundingType getShopRounding() {
        return shopRounding;
    }

    /**
     * Sets the value of the shopRounding property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShopRoundingType }
     *     
     */
    public void setShopRounding(ShopRoundingType value) {
        this.shopRounding = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "good"
    })
    public static class Goods {

        // The empty type name makes this an anonymous type local to Goods. Each Good element
        // becomes one list entry, in document order.
        @XmlElement(name = "Good")
        protected List<GoodType> good;

        /**
         * Gets the value of the good property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getGood().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GoodType }
         * 
         * 
         */
        public List<GoodType> getGood() {
            // Creates the list lazily so getGood().add(...) works on a fresh object. The returned
            // list is the live field.
            if (good == null) {
                good = new ArrayList<GoodType>();
            }
            return this.good;
        }

		// Replaces the list. Null is allowed, and the next getGood call recreates an empty one.
		public void setGood(List<GoodType> good) {
			this.good = good;
		}

    }

}
