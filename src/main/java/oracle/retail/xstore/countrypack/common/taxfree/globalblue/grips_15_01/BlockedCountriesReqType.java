package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BlockedCountriesReqType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BlockedCountriesReqType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopInfo" type="{XML}ClientIdentificationType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlockedCountriesReqType", propOrder = {"shopInfo"})
public class BlockedCountriesReqType {

    // With field access, JAXB reads and writes this field directly and never calls the accessors
    // below. required = true marks ShopInfo as mandatory in the schema, but a null here is not
    // rejected when marshalling; the ShopInfo element is just left out.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;

    /**
     * Gets the value of the shopInfo property.
     *
     * @return possible object is {@link ClientIdentificationType }
     *
     */
    public ClientIdentificationType getShopInfo() {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     *
     * @param value allowed object is {@link ClientIdentificationType }
     *
     */
    public void setShopInfo(ClientIdentificationType value) {
        this.shopInfo = value;
    }

}
