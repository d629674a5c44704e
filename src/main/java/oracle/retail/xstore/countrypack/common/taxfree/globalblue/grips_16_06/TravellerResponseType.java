/*
 * Holds the traveller data returned in a response; it mirrors the request class but adds a refund
 * target and has no identity-checked flag. JAXB fills each field directly from the matching
 * element during unmarshalling, in the order propOrder fixes, and the nested passport, travel
 * details and address objects use their response types. Code reading a response gets every value
 * through the getters, and any of them may be null because no element is required.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * RefundTarget sits between DateOfBirth and StatusOfResidence; changing this list changes the
 * element sequence expected and written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerResponseType", propOrder = {
		"title",
		"firstName",
		"lastName",
		"email",
		"identityCardNumber",
		"dateOfBirth",
		"refundTarget",
		"statusOfResidence",
		"profileId",
		"passport",
		"travelDetails",
		"address",
		"gender",
		"mobileNumber"
})
public class TravellerResponseType {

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
	// Parsed as xs:dateTime into an XMLGregorianCalendar, which keeps the time part and any
	// timezone from the reply.
	@XmlElement(name = "DateOfBirth")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateOfBirth;
	// Present only on the response side; null means the reply carried no RefundTarget element.
	@XmlElement(name = "RefundTarget")
	protected RefundTargetResponseType refundTarget;
	@XmlElement(name = "StatusOfResidence")
	protected String statusOfResidence;
	// A wrapper Long, so a reply without ProfileId yields null; unboxing it unchecked throws
	// NullPointerException.
	@XmlElement(name = "ProfileId")
	protected Long profileId;
	// The passport, travel details and address fields hold response types, so copying this data
	// into a request means moving values field by field.
	@XmlElement(name = "Passport")
	protected PassportResponseType passport;
	@XmlElement(name = "TravelDetails")
	protected TravelDetailsResponseType travelDetails;
	@XmlElement(name = "Address")
	protected AddressResponseType address;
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


	public RefundTargetResponseType getRefundTarget() {
		return refundTarget;
	}


	public void setRefundTarget(RefundTargetResponseType value) {
		this.refundTarget = value;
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


	public PassportResponseType getPassport() {
		return passport;
	}


	public void setPassport(PassportResponseType value) {
		this.passport = value;
	}


	public TravelDetailsResponseType getTravelDetails() {
		return travelDetails;
	}


	public void setTravelDetails(TravelDetailsResponseType value) {
		this.travelDetails = value;
	}


	public AddressResponseType getAddress() {
		return address;
	}


	public void setAddress(AddressResponseType value) {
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
