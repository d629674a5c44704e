package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefundServiceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RefundServiceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServiceID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="ServiceType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServiceCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AllowedRefundMethods" type="{http://globalblue.com/pos/grips-v15.01}AllowedRefundMethodsType"/>
 *         &lt;element name="MinimumPurchaseAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="VATOffParameter" type="{http://globalblue.com/pos/grips-v15.01}VATOffParameterType" minOccurs="0"/>
 *         &lt;element name="EarlyNonCashRefundAtIssuingParameter" type="{http://globalblue.com/pos/grips-v15.01}EarlyNonCashRefundAtIssuingParameterType" minOccurs="0"/>
 *         &lt;element name="CashFee" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundServiceType", propOrder = {
    "name",
    "serviceID",
    "serviceType",
    "serviceCode",
    "allowedRefundMethods",
    "minimumPurchaseAmount",
    "vatOffParameter",
    "earlyNonCashRefundAtIssuingParameter",
    "cashFee"
})
public class RefundServiceType {

    // Name, ServiceType, AllowedRefundMethods and MinimumPurchaseAmount are required. None of them
    // is checked for null when marshalling without a schema, and the element order follows
    // propOrder.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // serviceID is a primitive long, so it is always written and defaults to 0. A missing element
    // on unmarshal also yields 0, which looks the same as an explicit 0.
    @XmlElement(name = "ServiceID")
    protected long serviceID;
    @XmlElement(name = "ServiceType", required = true)
    protected String serviceType;
    // ServiceCode is optional, and a null omits the element.
    @XmlElement(name = "ServiceCode")
    protected String serviceCode;
    // AllowedRefundMethods is a required nested type. A null is dropped without error unless
    // validation is on.
    @XmlElement(name = "AllowedRefundMethods", required = true)
    protected AllowedRefundMethodsType allowedRefundMethods;
    // MinimumPurchaseAmount is only carried here. Nothing in this class compares a purchase total
    // against it.
    @XmlElement(name = "MinimumPurchaseAmount", required = true)
    protected BigDecimal minimumPurchaseAmount;
    // VATOffParameter and EarlyNonCashRefundAtIssuingParameter are optional nested types. A null
    // leaves out the whole element.
    @XmlElement(name = "VATOffParameter")
    protected VATOffParameterType vatOffParameter;
    @XmlElement(name = "EarlyNonCashRefundAtIssuingParameter")
    protected EarlyNonCashRefundAtIssuingParameterType earlyNonCashRefundAtIssuingParameter;
    // CashFee is optional. A null means the element is absent, which differs from an explicit 0
    // written as an element.
    @XmlElement(name = "CashFee")
    protected BigDecimal cashFee;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the serviceID property.
     * 
     */
    public long getServiceID() {
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     * 
     */
    public void setServiceID(long value) {
        this.serviceID = value;
    }

    /**
     * Gets the value of the serviceType property.
     * 
     * @return possible object is {@link String }
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * Sets the value of the serviceType property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setServiceType(String value) {
        this.serviceType = value;
    }

    /**
     * Gets the value of the serviceCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * Sets the value of the serviceCode property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setServiceCode(String value) {
        this.serviceCode = value;
    }

    /**
     * Gets the value of the allowedRefundMethods property.
     * 
     * @return possible object is {@link AllowedRefundMethodsType }
     */
    public AllowedRefundMethodsType getAllowedRefundMethods() {
        return allowedRefundMethods;
    }

    /**
     * Sets the value of the allowedRefundMethods property.
     * 
     * @param value allowed object is {@link AllowedRefundMethodsType }
     */
    public void setAllowedRefundMethods(AllowedRefundMethodsType value) {
        this.allowedRefundMethods = value;
    }

    /**
     * Gets the value of the minimumPurchaseAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getMinimumPurchaseAmount() {
        return minimumPurchaseAmount;
    }

    /**
     * Sets the value of the minimumPurchaseAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setMinimumPurchaseAmount(BigDecimal value) {
        this.minimumPurchaseAmount = value;
    }

    /**
     * Gets the value of the vatOffParameter property.
     * 
     * @return possible object is {@link VATOffParameterType }
     */
    public VATOffParameterType getVATOffParameter() {
        return vatOffParameter;
    }

    /**
     * Sets the value of the vatOffParameter property.
     * 
     * @param value allowed object is {@link VATOffParameterType }
     */
    public void setVATOffParameter(VATOffParameterType value) {
        this.vatOffParameter = value;
    }

    /**
     * Gets the value of the earlyNonCashRefundAtIssuingParameter property.
     * 
     * @return possible object is {@link EarlyNonCashRefundAtIssuingParameterType }
     */
    public EarlyNonCashRefundAtIssuingParameterType getEarlyNonCashRefundAtIssuingParameter() {
        return earlyNonCashRefundAtIssuingParameter;
    }

    /**
     * Sets the value of the earlyNonCashRefundAtIssuingParameter property.
     * 
     * @param value allowed object is {@link EarlyNonCashRefundAtIssuingParameterType }
     */
    public void setEarlyNonCashRefundAtIssuingParameter(EarlyNonCashRefundAtIssuingParameterType value) {
        this.earlyNonCashRefundAtIssuingParameter = value;
    }

    /**
     * Gets the value of the cashFee property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getCashFee() {
        return cashFee;
    }

    /**
     * Sets the value of the cashFee property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setCashFee(BigDecimal value) {
        this.cashFee = value;
    }

}
