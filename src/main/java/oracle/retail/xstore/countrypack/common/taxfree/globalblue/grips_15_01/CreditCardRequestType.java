/*
 * Carries card details for a JAXB-bound request: an encrypted card number with a key identifier, a
 * masked number and the card company, all as strings. Each accessor only reads or writes its own
 * field, without validation.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order as encrypted number, key id, masked number, then company. It
 * must name every bound field, so renaming a field without updating this list makes the JAXB
 * context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditCardRequestType", propOrder = {
        "creditCardNumberEncrypted",
        "keyId",
        "creditCardNumberMasked",
        "creditCardCompany"})
public class CreditCardRequestType
{

    // None of the four elements is required, so a field left null is left out of the marshalled
    // XML.
    @XmlElement(name = "CreditCardNumberEncrypted")
    protected String creditCardNumberEncrypted;
    @XmlElement(name = "KeyId")
    protected String keyId;
    @XmlElement(name = "CreditCardNumberMasked")
    protected String creditCardNumberMasked;
    @XmlElement(name = "CreditCardCompany")
    protected String creditCardCompany;

    public String getCreditCardNumberEncrypted()
    {
        return this.creditCardNumberEncrypted;
    }

    public void setCreditCardNumberEncrypted(String value)
    {
        this.creditCardNumberEncrypted = value;
    }

    public String getKeyId()
    {
        return this.keyId;
    }

    public void setKeyId(String value)
    {
        this.keyId = value;
    }

    public String getCreditCardNumberMasked()
    {
        return this.creditCardNumberMasked;
    }

    public void setCreditCardNumberMasked(String value)
    {
        this.creditCardNumberMasked = value;
    }

    public String getCreditCardCompany()
    {
        return this.creditCardCompany;
    }

    public void setCreditCardCompany(String value)
    {
        this.creditCardCompany = value;
    }
}
