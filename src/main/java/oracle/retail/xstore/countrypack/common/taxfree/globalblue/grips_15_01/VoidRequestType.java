package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order in the request follows propOrder, not the field order in the source.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VoidRequestType", propOrder = {
        "shopInfo",
        "numericDocIdentifier",
        "totalGrossAmount"
})
public class VoidRequestType{

    // The required flag is not enforced when marshalling. A null shop is silently omitted.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;

    // This is kept as a String. Nothing here checks that it holds only digits.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;

    // The amount is written with whatever scale it carries, so 10.50 stays 10.50. No rounding
    // happens in this class.
    @XmlElement(name = "TotalGrossAmount", required = true)
    protected BigDecimal totalGrossAmount;

    /**
     * Gets the value of the shopInfo property.
     *
     * @return
     *     possible object is
     *     {@link ClientIdentificationType }
     *     
     */
    public ClientIdentificationType getShopInfo() {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link ClientIdentificationType }
     *     
     */
    public void setShopInfo(ClientIdentificationType value) {
        this.shopInfo = value;
    }

    /**
     * the document number
     * 
     */
    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     * 
     */
    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

    /**
     * Gets the value of the totalGrossAmount property.
     * 
     */
    public BigDecimal getTotalGrossAmount() {
        return totalGrossAmount;
    }

    /**
     * Sets the value of the totalGrossAmount property.
     * 
     */
    public void setTotalGrossAmount(BigDecimal value) {
        this.totalGrossAmount = value;
    }

}
