/*
 * Holds a JAXB-bound request made of shop identification and a document identifier kept as a
 * string. The getters and setters only read and write these two fields, with no checks.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly rather than through the accessors.
 * propOrder puts ShopInfo before NumericDocIdentifier.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfirmationRequestType", propOrder = {
        "shopInfo",
        "numericDocIdentifier"})
public class ConfirmationRequestType
{

    // Both elements are marked required, but the setters still accept null without complaint.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    @XmlElement(name = "NumericDocIdentifier", required = true)
    protected String numericDocIdentifier;

    public ClientIdentificationType getShopInfo()
    {
        return this.shopInfo;
    }

    public void setShopInfo(ClientIdentificationType value)
    {
        this.shopInfo = value;
    }

    public String getNumericDocIdentifier()
    {
        return this.numericDocIdentifier;
    }

    public void setNumericDocIdentifier(String value)
    {
        this.numericDocIdentifier = value;
    }
}
