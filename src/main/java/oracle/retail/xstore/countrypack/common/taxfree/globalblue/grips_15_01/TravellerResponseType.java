package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for TravellerResponseType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TravellerResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FirstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IdentityCardNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DateOfBirth" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="RefundTarget" type="RefundTargetResponseType" minOccurs="0"/>
 *         &lt;element name="StatusOfResidence" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ProfileId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="Passport" type="PassportResponseType" minOccurs="0"/>
 *         &lt;element name="TravelDetails" type="TravelDetailsResponseType" minOccurs="0"/>
 *         &lt;element name="Address" type="AddressResponseType" minOccurs="0"/>
 *         &lt;element name="Gender" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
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
        "gender"
})
public class TravellerResponseType {

    // The response mirrors TravellerRequestType but is a separate class: it adds RefundTarget
    // between DateOfBirth and StatusOfResidence and has no IsIdentityChecked. Every element is
    // optional, so callers reading a response must expect null in any getter. Fields are bound
    // directly, so setters are not called on unmarshal. Renaming a field needs its propOrder entry
    // renamed too.
    @XmlElement(name = "Title")
    protected String title;
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "LastName")
    protected String lastName;
    @XmlElement(name = "Email")
    protected String email;
    // Read as text, so leading zeros and separators come back exactly as received.
    @XmlElement(name = "IdentityCardNumber")
    protected String identityCardNumber;
    // Bound as xs:dateTime, so the value read back carries time fields and possibly a timezone
    // offset, not only a date.
    @XmlElement(name = "DateOfBirth")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateOfBirth;
    // Null when the response has no RefundTarget element; the getter supplies no empty object.
    @XmlElement(name = "RefundTarget")
    protected RefundTargetResponseType refundTarget;
    @XmlElement(name = "StatusOfResidence")
    protected String statusOfResidence;
    // Element name ProfileId, spelled as in TravellerRequestType, not ProfileID. A missing element
    // yields null, so unboxing into a long needs a null check.
    @XmlElement(name = "ProfileId")
    protected Long profileId;
    // Uses the response-side PassportResponseType, which is not interchangeable with
    // PassportRequestType; data moving from a response into a request needs copying field by
    // field.
    @XmlElement(name = "Passport")
    protected PassportResponseType passport;
    // Response-side type, not interchangeable with TravelDetailsRequestType. Null when absent.
    @XmlElement(name = "TravelDetails")
    protected TravelDetailsResponseType travelDetails;
    // Response-side type, not interchangeable with AddressRequestType. Null when absent.
    @XmlElement(name = "Address")
    protected AddressResponseType address;
    // Free text with no check on allowed values in this class.
    @XmlElement(name = "Gender")
    protected String gender;

    /**
     * Gets the value of the title property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the identityCardNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    /**
     * Sets the value of the identityCardNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIdentityCardNumber(String value) {
        this.identityCardNumber = value;
    }

    /**
     * Gets the value of the dateOfBirth property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Sets the value of the dateOfBirth property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setDateOfBirth(XMLGregorianCalendar value) {
        this.dateOfBirth = value;
    }

    /**
     * Gets the value of the refundTarget property.
     *
     * @return possible object is
     * {@link RefundTargetResponseType }
     */
    public RefundTargetResponseType getRefundTarget() {
        // Returns the stored object itself, so changes made to it alter this response object.
        return refundTarget;
    }

    /**
     * Sets the value of the refundTarget property.
     *
     * @param value allowed object is
     *              {@link RefundTargetResponseType }
     */
    public void setRefundTarget(RefundTargetResponseType value) {
        this.refundTarget = value;
    }

    /**
     * Gets the value of the statusOfResidence property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatusOfResidence() {
        return statusOfResidence;
    }

    /**
     * Sets the value of the statusOfResidence property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatusOfResidence(String value) {
        this.statusOfResidence = value;
    }

    /**
     * Gets the value of the profileId property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getProfileId() {
        return profileId;
    }

    /**
     * Sets the value of the profileId property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setProfileId(Long value) {
        this.profileId = value;
    }

    /**
     * Gets the value of the passport property.
     *
     * @return possible object is
     * {@link PassportResponseType }
     */
    public PassportResponseType getPassport() {
        return passport;
    }

    /**
     * Sets the value of the passport property.
     *
     * @param value allowed object is
     *              {@link PassportResponseType }
     */
    public void setPassport(PassportResponseType value) {
        this.passport = value;
    }

    /**
     * Gets the value of the travelDetails property.
     *
     * @return possible object is
     * {@link TravelDetailsResponseType }
     */
    public TravelDetailsResponseType getTravelDetails() {
        return travelDetails;
    }

    /**
     * Sets the value of the travelDetails property.
     *
     * @param value allowed object is
     *              {@link TravelDetailsResponseType }
     */
    public void setTravelDetails(TravelDetailsResponseType value) {
        this.travelDetails = value;
    }

    /**
     * Gets the value of the address property.
     *
     * @return possible object is
     * {@link AddressResponseType }
     */
    public AddressResponseType getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     *
     * @param value allowed object is
     *              {@link AddressResponseType }
     */
    public void setAddress(AddressResponseType value) {
        this.address = value;
    }

    /**
     * Gets the value of the gender property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGender() {
        return gender;
    }

    /**
     * Sets the value of the gender property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGender(String value) {
        this.gender = value;
    }
}
