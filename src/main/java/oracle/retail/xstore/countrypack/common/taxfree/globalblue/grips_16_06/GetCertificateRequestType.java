package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * KeySet is optional and ShopInfo is required, and they are written in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCertificateRequestType", propOrder = {
    "keySet",
    "shopInfo"
})
public class GetCertificateRequestType {

    // Free text. A null key set leaves the element out rather than sending an empty one.
    @XmlElement(name = "KeySet")
    protected String keySet;
    // required only marks the schema, so a null shop is not rejected when the object is built.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;

    /**
     * Gets the value of the keySet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeySet() {
        return keySet;
    }

    /**
     * Sets the value of the keySet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeySet(String value) {
        this.keySet = value;
    }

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

}
