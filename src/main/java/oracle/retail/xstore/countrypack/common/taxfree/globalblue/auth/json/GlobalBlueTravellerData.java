/*
 * Models a traveller profile exchanged as JSON. It holds name, address and contact fields,
 * identity details, and nested objects for the traveller token, payment preferences and travel
 * document. Jackson binds each key through the annotations on the field and its getter and setter,
 * skips null values and writes keys in the fixed order below. Keys that match no named property
 * are collected in a map by the any-setter and written again by the any-getter. A profile read and
 * written back therefore keeps keys this class does not name. Nested objects and lists are held by
 * reference as supplied.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named keys are written in the order of the list in the next annotation, so "Zip" comes first and
 * "Prompts" last. Extra keys from the map are written after all the named ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Zip", "LastName", "FirstName", "CountryCode", "City", "Address", "CountryName", "TravellerToken",
        "State", "EmailAddress", "PassportNumISOCode", "Title", "Gender", "IdentityCardNumber", "DateOfBirth",
        "ProfileId", "MobileNumber", "Nationality", "PaymentInfo", "TravelDocumentResponse", "Campaigns", "Prompts"})
public class GlobalBlueTravellerData
{

    @JsonProperty("Zip")
    private String zip_;

    @JsonProperty("LastName")
    private String lastName_;

    @JsonProperty("FirstName")
    private String firstName_;

    @JsonProperty("CountryCode")
    private String countryCode_;

    @JsonProperty("City")
    private String city_;

    @JsonProperty("Address")
    private String address_;

    @JsonProperty("CountryName")
    private String countryName_;

    // The "TravellerToken" key holds an object with a "TokenLookupValue" key, not a plain string,
    // so it is read into GlobalBlueTravellerLookup.
    @JsonProperty("TravellerToken")
    private GlobalBlueTravellerLookup token_;

    @JsonProperty("State")
    private String state_;

    @JsonProperty("EmailAddress")
    private String emailAddress_;

    // The accessors are named getPassportCountry and setPassportCountry, while the JSON key stays
    // "PassportNumISOCode" through these annotations.
    @JsonProperty("PassportNumISOCode")
    private String passportCountry_;

    @JsonProperty("Title")
    private String title_;

    @JsonProperty("Gender")
    private String gender_;

    @JsonProperty("IdentityCardNumber")
    private String identityCard_;

    // Kept as the raw string from the JSON, with no date parsing or format check. Any text is
    // accepted and written back unchanged.
    @JsonProperty("DateOfBirth")
    private String dateOfBirth_;

    @JsonProperty("ProfileId")
    private String profileId_;

    @JsonProperty("MobileNumber")
    private String mobileNumber_;

    @JsonProperty("Nationality")
    private String nationality_;

    // A nested object holding a cash-in-store flag, a payment method id and card details. It stays
    // null and is omitted when the key is absent.
    @JsonProperty("PaymentInfo")
    private GlobalBlueTravellerPaymentData paymentInfo_;

    // Read from the "TravelDocumentResponse" key and exposed as getTravellerDocument and
    // setTravellerDocument.
    @JsonProperty("TravelDocumentResponse")
    private GlobalBlueTravellerDocumentData travellerDocument_;

    // These lists hold plain strings. A missing key leaves the list null, which is then omitted.
    // An empty JSON array yields an empty list, which is written back as [].
    @JsonProperty("Campaigns")
    private List<String> campaigns_;

    @JsonProperty("Prompts")
    private List<String> prompts_;

    // Starts as an empty HashMap, so the any-getter never returns null. It is ignored as a
    // property so the map itself is not written under its own key.
    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();

    // Returns the live map, not a copy, so a caller's changes to it alter the serialized output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return additionalProperties_;
    }

    @JsonProperty("Address")
    public String getAddress()
    {
        return address_;
    }

    @JsonProperty("Campaigns")
    public List<String> getCampaigns()
    {
        return campaigns_;
    }

    @JsonProperty("City")
    public String getCity()
    {
        return city_;
    }

    @JsonProperty("CountryCode")
    public String getCountryCode()
    {
        return countryCode_;
    }

    @JsonProperty("CountryName")
    public String getCountryName()
    {
        return countryName_;
    }

    @JsonProperty("DateOfBirth")
    public String getDateOfBirth()
    {
        return dateOfBirth_;
    }

    @JsonProperty("EmailAddress")
    public String getEmailAddress()
    {
        return emailAddress_;
    }

    @JsonProperty("FirstName")
    public String getFirstName()
    {
        return firstName_;
    }

    @JsonProperty("Gender")
    public String getGender()
    {
        return gender_;
    }

    @JsonProperty("IdentityCardNumber")
    public String getIdentityCard()
    {
        return identityCard_;
    }

    @JsonProperty("LastName")
    public String getLastName()
    {
        return lastName_;
    }

    @JsonProperty("MobileNumber")
    public String getMobileNumber()
    {
        return mobileNumber_;
    }

    @JsonProperty("Nationality")
    public String getNationality()
    {
        return nationality_;
    }

    @JsonProperty("PassportNumISOCode")
    public String getPassportCountry()
    {
        return passportCountry_;
    }

    @JsonProperty("PaymentInfo")
    public GlobalBlueTravellerPaymentData getPaymentInfo()
    {
        return paymentInfo_;
    }

    @JsonProperty("ProfileId")
    public String getProfileId()
    {
        return profileId_;
    }

    @JsonProperty("Prompts")
    public List<String> getPrompts()
    {
        return prompts_;
    }

    @JsonProperty("State")
    public String getState()
    {
        return state_;
    }

    @JsonProperty("Title")
    public String getTitle()
    {
        return title_;
    }

    @JsonProperty("TravellerToken")
    public GlobalBlueTravellerLookup getToken()
    {
        return token_;
    }

    @JsonProperty("TravelDocumentResponse")
    public GlobalBlueTravellerDocumentData getTravellerDocument()
    {
        return travellerDocument_;
    }

    @JsonProperty("Zip")
    public String getZip()
    {
        return zip_;
    }

    // Jackson calls this for each key without a named property. A repeated key keeps only its last
    // value. Values arrive as Jackson's generic types, such as maps, lists, strings and numbers.
    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue)
    {
        additionalProperties_.put(argName, argValue);
    }

    @JsonProperty("Address")
    public void setAddress(String argAddress)
    {
        address_ = argAddress;
    }

    @JsonProperty("Campaigns")
    public void setCampaigns(List<String> argCampaigns)
    {
        campaigns_ = argCampaigns;
    }

    @JsonProperty("City")
    public void setCity(String argCity)
    {
        city_ = argCity;
    }

    @JsonProperty("CountryCode")
    public void setCountryCode(String argCountryCode)
    {
        countryCode_ = argCountryCode;
    }

    @JsonProperty("CountryName")
    public void setCountryName(String argCountryName)
    {
        countryName_ = argCountryName;
    }

    @JsonProperty("DateOfBirth")
    public void setDateOfBirth(String argDateOfBirth)
    {
        dateOfBirth_ = argDateOfBirth;
    }

    @JsonProperty("EmailAddress")
    public void setEmailAddress(String argEmailAddress)
    {
        emailAddress_ = argEmailAddress;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String argFirstName)
    {
        firstName_ = argFirstName;
    }

    @JsonProperty("Gender")
    public void setGender(String argGender)
    {
        gender_ = argGender;
    }

    @JsonProperty("IdentityCardNumber")
    public void setIdentityCard(String argIdentityCard)
    {
        identityCard_ = argIdentityCard;
    }

    @JsonProperty("LastName")
    public void setLastName(String argLastName)
    {
        lastName_ = argLastName;
    }

    @JsonProperty("MobileNumber")
    public void setMobileNumber(String argMobileNumber)
    {
        mobileNumber_ = argMobileNumber;
    }

    @JsonProperty("Nationality")
    public void setNationality(String argNationality)
    {
        nationality_ = argNationality;
    }

    @JsonProperty("PassportNumISOCode")
    public void setPassportCountry(String argPassportCountry)
    {
        passportCountry_ = argPassportCountry;
    }

    @JsonProperty("PaymentInfo")
    public void setPaymentInfo(GlobalBlueTravellerPaymentData argPaymentInfo)
    {
        paymentInfo_ = argPaymentInfo;
    }

    @JsonProperty("ProfileId")
    public void setProfileId(String argProfileId)
    {
        profileId_ = argProfileId;
    }

    @JsonProperty("Prompts")
    public void setPrompts(List<String> argPrompts)
    {
        prompts_ = argPrompts;
    }

    @JsonProperty("State")
    public void setState(String argState)
    {
        state_ = argState;
    }

    @JsonProperty("Title")
    public void setTitle(String argTitle)
    {
        title_ = argTitle;
    }

    @JsonProperty("TravellerToken")
    public void setToken(GlobalBlueTravellerLookup argToken)
    {
        token_ = argToken;
    }

    @JsonProperty("TravelDocumentResponse")
    public void setTravellerDocument(GlobalBlueTravellerDocumentData argTravellerDocument)
    {
        travellerDocument_ = argTravellerDocument;
    }

    @JsonProperty("Zip")
    public void setZip(String argZip)
    {
        zip_ = argZip;
    }

}
