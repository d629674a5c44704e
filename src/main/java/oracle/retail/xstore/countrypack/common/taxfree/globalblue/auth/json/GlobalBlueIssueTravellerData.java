/*
 * Holds the traveller section of an issue payload as a Jackson-bound bean. Each declared property
 * has a field, a getter and a setter tied to the same JSON key. Any key not declared here is
 * caught in a map and written back out. Nested objects carry the address, travel document, country
 * of residence and nationality, and customParameters holds a list of typed entries, so one
 * instance is the root of a small tree that serializes in one pass. Nothing is validated or
 * derived: callers fill it through the setters, or Jackson fills it from JSON.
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
 * Null properties are left out of the output entirely, so an unset email produces no key at all
 * rather than "email": null. The order list fixes key order on write, with address first and
 * customParameters last, whatever the order of the fields or methods.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"address",
"travelDocument",
"gender",
"title",
"firstName",
"lastName",
"taxRegistrationNumber",
"mobileNumber",
"email",
"statusOfResidence",
"countryOfResidence",
"dateOfBirth",
"nationality",
"travellerIdentifier",
"customParameters"
})
public class GlobalBlueIssueTravellerData {

@JsonProperty("address")
private GlobalBlueIssueAddressData address_;
@JsonProperty("travelDocument")
private GlobalBlueIssueDocumentData travelDocument_;
@JsonProperty("gender")
private String gender_;
@JsonProperty("title")
private String title_;
@JsonProperty("firstName")
private String firstName_;
@JsonProperty("lastName")
private String lastName_;
@JsonProperty("taxRegistrationNumber")
private String taxRegistrationNumber_;
@JsonProperty("mobileNumber")
private String mobileNumber_;
@JsonProperty("email")
private String email_;
@JsonProperty("statusOfResidence")
private String statusOfResidence_;
// Country of residence and nationality share the same nested type, so a change to that type alters
// both objects in the JSON.
@JsonProperty("countryOfResidence")
private GlobalBlueIssueCountryData countryOfResidence_;
// The date of birth is held as a plain string and passed through unparsed, so its format is
// whatever the caller sets.
@JsonProperty("dateOfBirth")
private String dateOfBirth_;
@JsonProperty("nationality")
private GlobalBlueIssueCountryData nationality_;
@JsonProperty("travellerIdentifier")
private String travellerIdentifier_;
// A null list is omitted, but an empty list is still written as an empty array, because the
// inclusion rule drops only nulls.
@JsonProperty("customParameters")
private List<GlobalBlueIssueCustomParamData> customParameters_;
// Catches keys that match no declared property. The ignore marker keeps the map itself from being
// written as a nested property, and the empty HashMap created up front lets the any-setter put
// into it without a null check.
@JsonIgnore
private Map<String, Object> additionalProperties_ = new HashMap<>();

// Returns the map itself rather than a copy, so entries a caller adds here are written out as
// top-level keys alongside the declared ones.
@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties_;
}

@JsonProperty("address")
public GlobalBlueIssueAddressData getAddress() {
    return address_;
}

@JsonProperty("countryOfResidence")
public GlobalBlueIssueCountryData getCountryOfResidence() {
    return countryOfResidence_;
}

@JsonProperty("customParameters")
public List<GlobalBlueIssueCustomParamData> getCustomParameters() {
    return customParameters_;
}

@JsonProperty("dateOfBirth")
public String getDateOfBirth() {
    return dateOfBirth_;
}

@JsonProperty("email")
public String getEmail() {
    return email_;
}

@JsonProperty("firstName")
public String getFirstName() {
    return firstName_;
}

@JsonProperty("gender")
public String getGender() {
    return gender_;
}

@JsonProperty("lastName")
public String getLastName() {
    return lastName_;
}

@JsonProperty("mobileNumber")
public String getMobileNumber() {
    return mobileNumber_;
}

@JsonProperty("nationality")
public GlobalBlueIssueCountryData getNationality() {
    return nationality_;
}

@JsonProperty("statusOfResidence")
public String getStatusOfResidence() {
    return statusOfResidence_;
}

@JsonProperty("taxRegistrationNumber")
public String getTaxRegistrationNumber() {
    return taxRegistrationNumber_;
}

@JsonProperty("title")
public String getTitle() {
    return title_;
}

@JsonProperty("travelDocument")
public GlobalBlueIssueDocumentData getTravelDocument() {
    return travelDocument_;
}

@JsonProperty("travellerIdentifier")
public String getTravellerIdentifier() {
    return travellerIdentifier_;
}

// Jackson calls this for each unrecognised key while reading. A key that appears twice keeps its
// last value, because put overwrites.
@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties_.put(name, value);
}

@JsonProperty("address")
public void setAddress(GlobalBlueIssueAddressData address) {
    this.address_ = address;
}

@JsonProperty("countryOfResidence")
public void setCountryOfResidence(GlobalBlueIssueCountryData countryOfResidence) {
    this.countryOfResidence_ = countryOfResidence;
}

@JsonProperty("customParameters")
public void setCustomParameters(List<GlobalBlueIssueCustomParamData> customParameters) {
    this.customParameters_ = customParameters;
}

@JsonProperty("dateOfBirth")
public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth_ = dateOfBirth;
}

@JsonProperty("email")
public void setEmail(String email) {
    this.email_ = email;
}

@JsonProperty("firstName")
public void setFirstName(String firstName) {
    this.firstName_ = firstName;
}

@JsonProperty("gender")
public void setGender(String gender) {
    this.gender_ = gender;
}

@JsonProperty("lastName")
public void setLastName(String lastName) {
    this.lastName_ = lastName;
}

@JsonProperty("mobileNumber")
public void setMobileNumber(String mobileNumber) {
    this.mobileNumber_ = mobileNumber;
}

@JsonProperty("nationality")
public void setNationality(GlobalBlueIssueCountryData nationality) {
    this.nationality_ = nationality;
}

@JsonProperty("statusOfResidence")
public void setStatusOfResidence(String statusOfResidence) {
    this.statusOfResidence_ = statusOfResidence;
}

@JsonProperty("taxRegistrationNumber")
public void setTaxRegistrationNumber(String taxRegistrationNumber) {
    this.taxRegistrationNumber_ = taxRegistrationNumber;
}

@JsonProperty("title")
public void setTitle(String title) {
    this.title_ = title;
}

@JsonProperty("travelDocument")
public void setTravelDocument(GlobalBlueIssueDocumentData travelDocument) {
    this.travelDocument_ = travelDocument;
}

@JsonProperty("travellerIdentifier")
public void setTravellerIdentifier(String travellerIdentifier) {
    this.travellerIdentifier_ = travellerIdentifier;
}

}
