package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request carries only the shop identification; no other element is bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlockedCountriesReqType", propOrder = {
        "shopInfo"
})
public class BlockedCountriesReqType{

    // The required flag is not enforced when marshalling. With a null shop the request is sent
    // with no ShopInfo element.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;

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
