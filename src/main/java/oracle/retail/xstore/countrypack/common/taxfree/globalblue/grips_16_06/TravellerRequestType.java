/*
 * Collects the traveller data sent in a request: name, contact and identity details, date of
 * birth, residence status, profile ID, an identity-checked flag, and nested passport, travel
 * details and address objects. JAXB writes each non-null field as an element in propOrder order,
 * and nested objects marshal through their own field mappings. The class holds only state, so
 * callers fill it through setters before marshalling, and nothing ties one field to another.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Adding or removing a field needs the same change in propOrder, because JAXB rejects a class
 * whose propOrder and mapped fields disagree when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerRequestType", propOrder = {
		"title",
		"firstName",
		"lastName",
		"email",
		"identityCardNumber",
		"dateOfBirth",
		"statusOfResidence",
		"profileId",
		"isIdentityChecked",
		"passport",
		"travelDetails",
		"address",
		"gender",
		"mobileNumber"
})
public class TravellerRequestType {

	// Every element is optional, so any subset of fields may be set; unset fields are omitted
	// rather than sent empty.
	@XmlElement(name = "Title")
	protected String title;
	@XmlElement(name = "FirstName")
	protected String firstName;
	@XmlElement(name = "LastName")
	protected String lastName;
	@XmlElement(name = "Email")
	protected String email;
	@XmlElement(name = "IdentityCardNumber")
	protected String identityCardNumber;
	// Mapped as xs:dateTime, so a date of birth carries a time part and any timezone set on the
	// calendar.
	@XmlElement(name = "DateOfBirth")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateOfBirth;
	@XmlElement(name = "StatusOfResidence")
	protected String statusOfResidence;
	// The element name here is ProfileId, unlike ProfileID in the identification request, so the
	// two spellings must be kept as they are.
	@XmlElement(name = "ProfileId")
	protected Long profileId;
	// The field has no initializer, so getIsIdentityChecked returns null, not false, until a
	// setter or unmarshalling assigns it; the defaultValue only affects the XML mapping.
	@XmlElement(name = "IsIdentityChecked", defaultValue = "false")
	protected Boolean isIdentityChecked;
	// Nested objects use the request variants of passport, travel details and address, which are
	// separate classes from the response variants, so values cannot be assigned across directly.
	@XmlElement(name = "Passport")
	protected PassportRequestType passport;
	@XmlElement(name = "TravelDetails")
	protected TravelDetailsRequestType travelDetails;
	@XmlElement(name = "Address")
	protected AddressRequestType address;
	// Gender and mobile number come last in propOrder, after the nested objects, so they are
	// written after Address.
	@XmlElement(name = "Gender")
	protected String gender;
	@XmlElement(name = "MobileNumber")
	protected String mobileNumber;


	public String getTitle() {
		return title;
	}


	public void setTitle(String value) {
		this.title = value;
	}


	public String getFirstName() {
		return firstName;
	}


	public void setFirstName(String value) {
		this.firstName = value;
	}


	public String getLastName() {
		return lastName;
	}


	public void setLastName(String value) {
		this.lastName = value;
	}


	public String getEmail() {
		return email;
	}


	public void setEmail(String value) {
		this.email = value;
	}


	public String getIdentityCardNumber() {
		return identityCardNumber;
	}


	public void setIdentityCardNumber(String value) {
		this.identityCardNumber = value;
	}


	public XMLGregorianCalendar getDateOfBirth() {
		return dateOfBirth;
	}


	public void setDateOfBirth(XMLGregorianCalendar value) {
		this.dateOfBirth = value;
	}


	public String getStatusOfResidence() {
		return statusOfResidence;
	}


	public void setStatusOfResidence(String value) {
		this.statusOfResidence = value;
	}


	public Long getProfileId() {
		return profileId;
	}


	public void setProfileId(Long value) {
		this.profileId = value;
	}


	public Boolean getIsIdentityChecked() {
		return isIdentityChecked;
	}


	public void setIsIdentityChecked(Boolean value) {
		this.isIdentityChecked = value;
	}


	public PassportRequestType getPassport() {
		return passport;
	}


	public void setPassport(PassportRequestType value) {
		this.passport = value;
	}


	public TravelDetailsRequestType getTravelDetails() {
		return travelDetails;
	}


	public void setTravelDetails(TravelDetailsRequestType value) {
		this.travelDetails = value;
	}


	public AddressRequestType getAddress() {
		return address;
	}


	public void setAddress(AddressRequestType value) {
		this.address = value;
	}


	public String getGender() {
		return gender;
	}


	public void setGender(String value) {
		this.gender = value;
	}


	public String getMobileNumber() {
		return mobileNumber;
	}


	public void setMobileNumber(String value) {
		this.mobileNumber = value;
	}

}
