package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReIssueRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReIssueRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopInfo" type="{http://globalblue.com/pos/grips-v15.01}ClientIdentificationType"/>
 *         &lt;element name="NumericDocIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TotalGrossAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReIssueRequestType", propOrder = {
    "shopInfo",
    "numericDocIdentifier",
    "totalGrossAmount"
})
public class ReIssueRequestType {

    // All three elements are required. required = true only affects schema generation, so a null
    // field is dropped on marshalling unless a schema is set on the marshaller.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // NumericDocIdentifier is a string in the schema. Leading zeros and length are kept as given,
    // and nothing here parses it as a number.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;
    // TotalGrossAmount is written with the scale of the BigDecimal passed in.
    @XmlElement(name = "TotalGrossAmount", required = true)
    protected BigDecimal totalGrossAmount;

    /**
     * Gets the value of the shopInfo property.
     * 
     * @return possible object is {@link ClientIdentificationType }
     */
    public ClientIdentificationType getShopInfo() {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     * 
     * @param value allowed object is {@link ClientIdentificationType }
     */
    public void setShopInfo(ClientIdentificationType value) {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     * 
     * @return possible object is {@link String }
     */
    public String getNumericDocIdentifier() {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setNumericDocIdentifier(String value) {
        this.numericDocIdentifier = value;
    }

    /**
     * Gets the value of the totalGrossAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTotalGrossAmount() {
        return totalGrossAmount;
    }

    /**
     * Sets the value of the totalGrossAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTotalGrossAmount(BigDecimal value) {
        this.totalGrossAmount = value;
    }

}
