package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements are marked required, but that only shapes the generated schema. JAXB still writes
 * the object when either is null and simply omits that element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfirmationRequestType", propOrder = {"shopInfo", "numericDocIdentifier"})
public class ConfirmationRequestType
{

    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // A String, so the identifier is sent exactly as set, with leading zeros intact.
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;

    /**
     * Gets the value of the shopInfo property.
     *
     * @return possible object is {@link ClientIdentificationType }
     */
    public ClientIdentificationType getShopInfo()
    {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     *
     * @param value allowed object is {@link ClientIdentificationType }
     */
    public void setShopInfo(ClientIdentificationType value)
    {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the numericDocIdentifier property.
     *
     * @return possible object is {@link String }
     */
    public String getNumericDocIdentifier()
    {
        return numericDocIdentifier;
    }

    /**
     * Sets the value of the numericDocIdentifier property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNumericDocIdentifier(String value)
    {
        this.numericDocIdentifier = value;
    }

}
