package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExcludeInResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExcludeInResponseType", propOrder = {
        "countries",
        "cardRanges"})
public class ExcludeInResponseType
{

    // Countries and CardRanges are separate classes of identical shape because each maps its own
    // anonymous schema type; they are not interchangeable in code.
    @XmlElement(name = "Countries")
    protected Countries countries;
    // A null wrapper omits the element, while a non-null wrapper with an empty list writes an
    // empty CardRanges element.
    @XmlElement(name = "CardRanges")
    protected CardRanges cardRanges;

    /**
     * Gets the value of the countries property.
     * 
     * @return
     *     possible object is
     *     {@link Countries }
     *     
     */
    public Countries getCountries()
    {
        // Null when the element was absent; check before calling getExcludeElement.
        return this.countries;
    }

    /**
     * Sets the value of the countries property.
     * 
     * @param value
     *     allowed object is
     *     {@link Countries }
     *     
     */
    public void setCountries(Countries value)
    {
        this.countries = value;
    }

    /**
     * Gets the value of the cardRanges property.
     * 
     * @return
     *     possible object is
     *     {@link CardRanges }
     *     
     */
    public CardRanges getCardRanges()
    {
        // Null when CardRanges was absent, as with getCountries.
        return this.cardRanges;
    }

    /**
     * Sets the value of the cardRanges property.
     * 
     * @param value
     *     allowed object is
     *     {@link CardRanges }
     *     
     */
    public void setCardRanges(CardRanges value)
    {
        this.cardRanges = value;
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
     *         &lt;element name="ExcludeElement" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
            "excludeElement"})
    public static class CardRanges
    {

        // Each string becomes one ExcludeElement child, written in list order.
        @XmlElement(name = "ExcludeElement")
        protected List<String> excludeElement;

        /**
         * Gets the value of the excludeElement property.
         * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getExcludeElement().add(newItem);
         * </pre>
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link String }
         * 
         * 
         */
        public List<String> getExcludeElement()
        {
            // Created on first read, so items can be added straight to the returned live list.
            if (this.excludeElement == null)
            {
                this.excludeElement = new ArrayList<String>();
            }
            return this.excludeElement;
        }

        public void setExcludeElement(List<String> excludeElement)
        {
            // Keeps the given list itself, not a copy; null is allowed, and the getter then makes
            // a new empty list.
            this.excludeElement = excludeElement;
        }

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
     *         &lt;element name="ExcludeElement" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
            "excludeElement"})
    public static class Countries
    {

        // Same element name as in CardRanges; only the enclosing Countries element tells the two
        // apart.
        @XmlElement(name = "ExcludeElement")
        protected List<String> excludeElement;

        /**
         * Gets the value of the excludeElement property.
         * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getExcludeElement().add(newItem);
         * </pre>
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link String }
         * 
         * 
         */
        public List<String> getExcludeElement()
        {
            // Lazy creation, as in CardRanges.
            if (this.excludeElement == null)
            {
                this.excludeElement = new ArrayList<String>();
            }
            return this.excludeElement;
        }

        public void setExcludeElement(List<String> excludeElement)
        {
            // Same rule as in CardRanges: the given list is kept as is, and null is replaced on
            // the next read.
            this.excludeElement = excludeElement;
        }

    }

}
