/*
 * Carries the shopper's name, address, travel document, nationality, fiscal code and contact
 * details for a tax-free request. It also holds three flags for how the voucher is delivered: by
 * email, by SMS or printed. Jackson reads and writes each JSON key through the annotated getter
 * and setter of the same name. The text fields pass through untouched, so their format is whatever
 * the caller sets. The delivery flags behave differently: their getters turn a null field into
 * false, which changes both what callers read and what gets serialized.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Sets the key order in the output JSON. It starts with the name and address fields and ends with
 * the three delivery flags.
 */
@JsonPropertyOrder({"firstName","lastName","address","city","province","postCode","country",
    "documentType","documentNumber","documentExpiryDate","nationality","dateOfBirth","fiscalCode","email",
    "mobileNo","mobilePrefix","sendbyEmail","sendbySMS","printVoucher"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetShopperData
{
    @JsonProperty("firstName")
    private String firstName_;
    @JsonProperty("lastName")
    private String lastName_;
    @JsonProperty("address")
    private String address_;
    @JsonProperty("city")
    private String city_;
    @JsonProperty("province")
    private String province_;
    @JsonProperty("postCode")
    private String postCode_;
    @JsonProperty("country")
    private String country_;
    @JsonProperty("documentType")
    private String documentType_;
    @JsonProperty("documentNumber")
    private String documentNumber_;
    // The expiry date is held as text, so no date format is enforced here; the string that is set
    // is the string that is sent.
    @JsonProperty("documentExpiryDate")
    private String documentExpiryDate_;
    @JsonProperty("nationality")
    private String nationality_;
    // The date of birth is also plain text and goes out exactly as set.
    @JsonProperty("dateOfBirth")
    private String dateOfBirth_;
    @JsonProperty("fiscalCode")
    private String fiscalCode_;
    @JsonProperty("email")
    private String email_;
    @JsonProperty("mobileNo")
    private String mobileNo_;
    // Kept separate from mobileNo. Both values are sent as given; the prefix and number are not
    // joined or checked.
    @JsonProperty("mobilePrefix")
    private String mobilePrefix_;
    // Boxed so the field can hold null; the getter below, not this field, decides what value is
    // written.
    @JsonProperty("sendbyEmail")
    private Boolean sendbyEmail_;
    @JsonProperty("sendbySMS")
    private Boolean sendbySMS_;
    @JsonProperty("printVoucher")
    private Boolean printVoucher_;

    @JsonProperty("address")
    public String getAddress()
    {
        return address_;
    }

    @JsonProperty("city")
    public String getCity()
    {
        return city_;
    }

    @JsonProperty("country")
    public String getCountry()
    {
        return country_;
    }

    @JsonProperty("dateOfBirth")
    public String getDateOfBirth()
    {
        return dateOfBirth_;
    }

    @JsonProperty("documentExpiryDate")
    public String getDocumentExpiryDate()
    {
        return documentExpiryDate_;
    }

    @JsonProperty("documentNumber")
    public String getDocumentNumber()
    {
        return documentNumber_;
    }

    @JsonProperty("documentType")
    public String getDocumentType()
    {
        return documentType_;
    }

    @JsonProperty("email")
    public String getEmail()
    {
        return email_;
    }

    @JsonProperty("firstName")
    public String getFirstName()
    {
        return firstName_;
    }

    @JsonProperty("fiscalCode")
    public String getFiscalCode()
    {
        return fiscalCode_;
    }

    @JsonProperty("lastName")
    public String getLastName()
    {
        return lastName_;
    }

    @JsonProperty("mobileNo")
    public String getMobileNo()
    {
        return mobileNo_;
    }

    @JsonProperty("mobilePrefix")
    public String getMobilePrefix()
    {
        return mobilePrefix_;
    }

    @JsonProperty("nationality")
    public String getNationality()
    {
        return nationality_;
    }

    @JsonProperty("postCode")
    public String getPostCode()
    {
        return postCode_;
    }

    // Returns false when the field was never set or was set to null. Jackson serializes through
    // this annotated getter, so the NON_NULL rule never drops printVoucher: an unset value goes
    // out as false, not as a missing key.
    @JsonProperty("printVoucher")
    public Boolean getPrintVoucher()
    {
        if (printVoucher_ == null)
        {
            return false;
        }
        return printVoucher_;
    }

    @JsonProperty("province")
    public String getProvince()
    {
        return province_;
    }

    // Applies the same null-to-false rule as getPrintVoucher. After setSendbyEmail(null), callers
    // read false and the JSON carries sendbyEmail set to false.
    @JsonProperty("sendbyEmail")
    public Boolean getSendbyEmail()
    {
       if (sendbyEmail_ == null)
       {
           return false;
       }
       return sendbyEmail_;
    }

    // Applies the same rule to SMS. For example, a shopper built without setting any flag
    // serializes with sendbyEmail, sendbySMS and printVoucher all false.
    @JsonProperty("sendbySMS")
    public Boolean getSendbySMS()
    {
        if (sendbySMS_ == null)
        {
            return false;
        }
        return sendbySMS_;
    }

    @JsonProperty("address")
    public void setAddress(String argAddress)
    {
        address_ = argAddress;
    }

    @JsonProperty("city")
    public void setCity(String argCity)
    {
        city_ = argCity;
    }

    @JsonProperty("country")
    public void setCountry(String argCountry)
    {
        country_ = argCountry;
    }

    @JsonProperty("dateOfBirth")
    public void setDateOfBirth(String argDateOfBirth)
    {
        dateOfBirth_ = argDateOfBirth;
    }

    @JsonProperty("documentExpiryDate")
    public void setDocumentExpiryDate(String argDocumentExpiryDate)
    {
        documentExpiryDate_ = argDocumentExpiryDate;
    }

    @JsonProperty("documentNumber")
    public void setDocumentNumber(String argDocumentNumber)
    {
        documentNumber_ = argDocumentNumber;
    }

    @JsonProperty("documentType")
    public void setDocumentType(String argDocumentType)
    {
        documentType_ = argDocumentType;
    }

    @JsonProperty("email")
    public void setEmail(String argEmail)
    {
        email_ = argEmail;
    }

    @JsonProperty("firstName")
    public void setFirstName(String argFirstName)
    {
        firstName_ = argFirstName;
    }

    @JsonProperty("fiscalCode")
    public void setFiscalCode(String argFiscalCode)
    {
        fiscalCode_ = argFiscalCode;
    }

    @JsonProperty("lastName")
    public void setLastName(String argLastName)
    {
        lastName_ = argLastName;
    }

    @JsonProperty("mobileNo")
    public void setMobileNo(String argMobileNo)
    {
        mobileNo_ = argMobileNo;
    }

    @JsonProperty("mobilePrefix")
    public void setMobilePrefix(String argMobilePrefix)
    {
        mobilePrefix_ = argMobilePrefix;
    }

    @JsonProperty("nationality")
    public void setNationality(String argNationality)
    {
        nationality_ = argNationality;
    }

    @JsonProperty("postCode")
    public void setPostCode(String argPostCode)
    {
        postCode_ = argPostCode;
    }

    // Accepts null; a stored null is only visible as false, through getPrintVoucher.
    @JsonProperty("printVoucher")
    public void setPrintVoucher(Boolean argPrintVoucher)
    {
        printVoucher_ = argPrintVoucher;
    }

    @JsonProperty("province")
    public void setProvince(String argProvince)
    {
        province_ = argProvince;
    }

    @JsonProperty("sendbyEmail")
    public void setSendbyEmail(Boolean argSendbyEmail)
    {
        sendbyEmail_ = argSendbyEmail;
    }

    @JsonProperty("sendbySMS")
    public void setSendbySMS(Boolean argSendbySMS)
    {
        sendbySMS_ = argSendbySMS;
    }
}
