package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TredRequestType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TredRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopCountryCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredRequestType", propOrder = {
        "shopCountryCode"
})
public class TredRequestType {

    // The only element of the request. It is marked required, yet nothing here rejects null; an
    // unset value leaves the element out of the written XML.
    @XmlElement(name = "ShopCountryCode", required = true)
    protected String shopCountryCode;

    /**
     * Gets the value of the shopCountryCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getShopCountryCode() {
        return shopCountryCode;
    }

    /**
     * Sets the value of the shopCountryCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setShopCountryCode(String value) {
        this.shopCountryCode = value;
    }
}
