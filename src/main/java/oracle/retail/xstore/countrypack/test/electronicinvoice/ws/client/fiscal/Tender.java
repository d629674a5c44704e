package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * TenderOptions comes after the two VariableElements fields in propOrder, so it is the last child
 * written even though it is required. Changing that order changes the element sequence the
 * receiving schema sees.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tenderType",
    "currency",
    "currencyAmount",
    "exchangeRate",
    "localCurrencyAmount",
    "additionalFields",
    "additionalProperties",
    "tenderOptions"
})
@XmlRootElement(name = "Tender")
public class Tender {

    @XmlElement(name = "TenderType", required = true)
    protected TenderType tenderType;
    // Currency is a plain string with no format check here; whatever is set is written as is.
    @XmlElement(name = "Currency", required = true)
    protected String currency;
    // CurrencyAmount and ExchangeRate are optional while LocalCurrencyAmount is required. No
    // conversion between them is done in this class, so a caller that sets one must keep the
    // others consistent itself.
    @XmlElement(name = "CurrencyAmount")
    protected BigDecimal currencyAmount;
    @XmlElement(name = "ExchangeRate")
    protected BigDecimal exchangeRate;
    @XmlElement(name = "LocalCurrencyAmount", required = true)
    protected BigDecimal localCurrencyAmount;
    @XmlElement(name = "AdditionalFields")
    protected VariableElements additionalFields;
    @XmlElement(name = "AdditionalProperties")
    protected VariableElements additionalProperties;
    // Required element whose children are all optional, so an empty TenderOptions instance
    // satisfies it. A null field omits the element entirely.
    @XmlElement(name = "TenderOptions", required = true)
    protected TenderOptions tenderOptions;

    /**
     * Gets the value of the tenderType property.
     * 
     * @return
     *     possible object is
     *     {@link TenderType }
     *     
     */
    public TenderType getTenderType() {
        return tenderType;
    }

    /**
     * Sets the value of the tenderType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TenderType }
     *     
     */
    public void setTenderType(TenderType value) {
        this.tenderType = value;
    }

    /**
     * Gets the value of the currency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Sets the value of the currency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrency(String value) {
        this.currency = value;
    }

    /**
     * Gets the value of the currencyAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCurrencyAmount() {
        return currencyAmount;
    }

    /**
     * Sets the value of the currencyAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCurrencyAmount(BigDecimal value) {
        this.currencyAmount = value;
    }

    /**
     * Gets the value of the exchangeRate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Sets the value of the exchangeRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setExchangeRate(BigDecimal value) {
        this.exchangeRate = value;
    }

    /**
     * Gets the value of the localCurrencyAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLocalCurrencyAmount() {
        return localCurrencyAmount;
    }

    /**
     * Sets the value of the localCurrencyAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLocalCurrencyAmount(BigDecimal value) {
        this.localCurrencyAmount = value;
    }

    /**
     * Gets the value of the additionalFields property.
     * 
     * @return
     *     possible object is
     *     {@link VariableElements }
     *     
     */
    public VariableElements getAdditionalFields() {
        return additionalFields;
    }

    /**
     * Sets the value of the additionalFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableElements }
     *     
     */
    public void setAdditionalFields(VariableElements value) {
        this.additionalFields = value;
    }

    /**
     * Gets the value of the additionalProperties property.
     * 
     * @return
     *     possible object is
     *     {@link VariableElements }
     *     
     */
    public VariableElements getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Sets the value of the additionalProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableElements }
     *     
     */
    public void setAdditionalProperties(VariableElements value) {
        this.additionalProperties = value;
    }

    /**
     * Gets the value of the tenderOptions property.
     * 
     * @return
     *     possible object is
     *     {@link TenderOptions }
     *     
     */
    public TenderOptions getTenderOptions() {
        return tenderOptions;
    }

    /**
     * Sets the value of the tenderOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link TenderOptions }
     *     
     */
    public void setTenderOptions(TenderOptions value) {
        this.tenderOptions = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="FiscalTenderId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="AdditionalFields" type="{http://www.oracle.com/EInvoice}VariableElements" minOccurs="0"/>
     *         &lt;element name="AdditionalProperties" type="{http://www.oracle.com/EInvoice}VariableElements" minOccurs="0"/>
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
        "fiscalTenderId",
        "additionalFields",
        "additionalProperties"
    })
    public static class TenderOptions {

        // The nested type is static and has no root-element annotation. That lets JAXB create it
        // without a Tender instance and means it only appears inside Tender. Its elements take the
        // package namespace.
        @XmlElement(name = "FiscalTenderId")
        protected String fiscalTenderId;
        @XmlElement(name = "AdditionalFields")
        protected VariableElements additionalFields;
        @XmlElement(name = "AdditionalProperties")
        protected VariableElements additionalProperties;

        /**
         * Gets the value of the fiscalTenderId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFiscalTenderId() {
            return fiscalTenderId;
        }

        /**
         * Sets the value of the fiscalTenderId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFiscalTenderId(String value) {
            this.fiscalTenderId = value;
        }

        /**
         * Gets the value of the additionalFields property.
         * 
         * @return
         *     possible object is
         *     {@link VariableElements }
         *     
         */
        public VariableElements getAdditionalFields() {
            return additionalFields;
        }

        /**
         * Sets the value of the additionalFields property.
         * 
         * @param value
         *     allowed object is
         *     {@link VariableElements }
         *     
         */
        public void setAdditionalFields(VariableElements value) {
            this.additionalFields = value;
        }

        /**
         * Gets the value of the additionalProperties property.
         * 
         * @return
         *     possible object is
         *     {@link VariableElements }
         *     
         */
        public VariableElements getAdditionalProperties() {
            return additionalProperties;
        }

        /**
         * Sets the value of the additionalProperties property.
         * 
         * @param value
         *     allowed object is
         *     {@link VariableElements }
         *     
         */
        public void setAdditionalProperties(VariableElements value) {
            this.additionalProperties = value;
        }

    }

}
