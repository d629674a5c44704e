package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for TravellerRequestType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TravellerRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FirstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IdentityCardNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DateOfBirth" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="StatusOfResidence" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ProfileId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="IsIdentityChecked" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="Passport" type="PassportRequestType" minOccurs="0"/>
 *         &lt;element name="TravelDetails" type="TravelDetailsRequestType" minOccurs="0"/>
 *         &lt;element name="Address" type="AddressRequestType" minOccurs="0"/>
 *         &lt;element name="Gender" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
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
        "gender"
})
public class TravellerRequestType {

    // All thirteen elements are optional, so any field may be null and a null field is left out of
    // the written XML. Fields are bound directly, so setters are not called on unmarshal.
    // propOrder sets the output sequence from Title to Gender; reordering fields in the class has
    // no effect, but renaming one needs the matching propOrder entry renamed.
    @XmlElement(name = "Title")
    protected String title;
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "LastName")
    protected String lastName;
    @XmlElement(name = "Email")
    protected String email;
    // Kept as text, so leading zeros and separators survive as given.
    @XmlElement(name = "IdentityCardNumber")
    protected String identityCardNumber;
    // Bound as xs:dateTime, not xs:date, so the calendar carries time fields alongside the date; a
    // caller holding only a birth date still supplies a dateTime value here.
    @XmlElement(name = "DateOfBirth")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateOfBirth;
    @XmlElement(name = "StatusOfResidence")
    protected String statusOfResidence;
    // The element name is ProfileId, unlike ProfileID in TravellerIdentificationRequestType; names
    // are case sensitive, so each class must keep its own spelling. A null Long omits the element.
    @XmlElement(name = "ProfileId")
    protected Long profileId;
    // The default of false is used only when the element is present but empty on read. An absent
    // element leaves this null, and a null is omitted on write rather than sent as false. Unboxing
    // the getter result into a boolean needs a null check.
    @XmlElement(name = "IsIdentityChecked", defaultValue = "false")
    protected Boolean isIdentityChecked;
    // Stored by reference, so later changes to the passed object appear in what is written. A null
    // leaves the whole Passport element out.
    @XmlElement(name = "Passport")
    protected PassportRequestType passport;
    // Same reference and null rules as passport; a null omits TravelDetails entirely.
    @XmlElement(name = "TravelDetails")
    protected TravelDetailsRequestType travelDetails;
    // Same reference and null rules; a null omits Address entirely.
    @XmlElement(name = "Address")
    protected AddressRequestType address;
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
     * Gets the value of the isIdentityChecked property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getIsIdentityChecked() {
        // Returns the wrapper as stored, which may be null; the defaultValue on the field is not
        // applied here.
        return isIdentityChecked;
    }

    /**
     * Sets the value of the isIdentityChecked property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsIdentityChecked(Boolean value) {
        this.isIdentityChecked = value;
    }

    /**
     * Gets the value of the passport property.
     *
     * @return possible object is
     * {@link PassportRequestType }
     */
    public PassportRequestType getPassport() {
        return passport;
    }

    /**
     * Sets the value of the passport property.
     *
     * @param value allowed object is
     *              {@link PassportRequestType }
     */
    public void setPassport(PassportRequestType value) {
        this.passport = value;
    }

    /**
     * Gets the value of the travelDetails property.
     *
     * @return possible object is
     * {@link TravelDetailsRequestType }
     */
    public TravelDetailsRequestType getTravelDetails() {
        return travelDetails;
    }

    /**
     * Sets the value of the travelDetails property.
     *
     * @param value allowed object is
     *              {@link TravelDetailsRequestType }
     */
    public void setTravelDetails(TravelDetailsRequestType value) {
        this.travelDetails = value;
    }

    /**
     * Gets the value of the address property.
     *
     * @return possible object is
     * {@link AddressRequestType }
     */
    public AddressRequestType getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     *
     * @param value allowed object is
     *              {@link AddressRequestType }
     */
    public void setAddress(AddressRequestType value) {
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
