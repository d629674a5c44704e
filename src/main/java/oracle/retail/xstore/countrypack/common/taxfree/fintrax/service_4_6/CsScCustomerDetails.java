package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "xmlMessageType",
        "version",
        "terminal",
        "link",
        "customerData",
        "loyalty",
        "exportDetails"
})
@XmlRootElement(name = "cs_sc_customer_details")
public class CsScCustomerDetails {

    // defaultValue does not initialise the field. A newly built object holds null here, and a null
    // field is left out of the output. The text "CS SC Customer Details" is sent only if the
    // setter is called with it. On unmarshal the default fills in only an element that is present
    // but empty.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "CS SC Customer Details")
    protected String xmlMessageType;
    // required = true marks the element as mandatory in a generated schema. Unless a schema is set
    // on the marshaller, a null value is simply omitted rather than rejected. The same applies to
    // every required field below.
    @XmlElement(required = true)
    protected Version version;
    @XmlElement(required = true)
    protected Terminal terminal;
    // Link is the only required child whose own content also has a required field
    // (voucher_number).
    @XmlElement(required = true)
    protected Link link;
    // Element name differs from the field name. Renaming the field changes only propOrder, not the
    // XML, because the name here is fixed.
    @XmlElement(name = "customer_data", required = true)
    protected CustomerData customerData;
    // No @XmlElement, so the element name is the field name "loyalty" and the element is optional.
    // Renaming this field renames the XML element.
    protected Loyalty loyalty;
    // Optional; a null value writes no export_details element at all.
    @XmlElement(name = "export_details")
    protected ExportDetails exportDetails;

    /**
     * Gets the value of the xmlMessageType property.
     *
     * @return possible object is {@link String }
     */
    public String getXmlMessageType() {
        return xmlMessageType;
    }

    /**
     * Sets the value of the xmlMessageType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setXmlMessageType(String value) {
        // Passing null removes the element from the next marshalled message. Nothing here checks
        // the value.
        this.xmlMessageType = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link Version }
     */
    public Version getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is {@link Version }
     */
    public void setVersion(Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the terminal property.
     *
     * @return possible object is {@link Terminal }
     */
    public Terminal getTerminal() {
        return terminal;
    }

    /**
     * Sets the value of the terminal property.
     *
     * @param value allowed object is {@link Terminal }
     */
    public void setTerminal(Terminal value) {
        this.terminal = value;
    }

    /**
     * Gets the value of the link property.
     *
     * @return possible object is {@link Link }
     */
    public Link getLink() {
        return link;
    }

    /**
     * Sets the value of the link property.
     *
     * @param value allowed object is {@link Link }
     */
    public void setLink(Link value) {
        this.link = value;
    }

    /**
     * Gets the value of the customerData property.
     *
     * @return possible object is {@link CustomerData }
     */
    public CustomerData getCustomerData() {
        return customerData;
    }

    /**
     * Sets the value of the customerData property.
     *
     * @param value allowed object is {@link CustomerData }
     */
    public void setCustomerData(CustomerData value) {
        this.customerData = value;
    }

    /**
     * Gets the value of the loyalty property.
     *
     * @return possible object is {@link Loyalty }
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Sets the value of the loyalty property.
     *
     * @param value allowed object is {@link Loyalty }
     */
    public void setLoyalty(Loyalty value) {
        this.loyalty = value;
    }

    /**
     * Gets the value of the exportDetails property.
     *
     * @return possible object is {@link ExportDetails }
     */
    public ExportDetails getExportDetails() {
        return exportDetails;
    }

    /**
     * Sets the value of the exportDetails property.
     *
     * @param value allowed object is {@link ExportDetails }
     */
    public void setExportDetails(ExportDetails value) {
        this.exportDetails = value;
    }


    // Travel details of the customer, all optional. The type is anonymous and static, which JAXB
    // needs so it can create instances without an outer object.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "departurePoint",
            "flightNumber",
            "carrier",
            "contactPriorToFlight"
    })
    public static class ExportDetails {

        // Free text; the field type sets no length or format limit.
        @XmlElement(name = "departure_point")
        protected String departurePoint;
        @XmlElement(name = "flight_number")
        protected String flightNumber;
        // No @XmlElement, so the element name is "carrier", taken from the field name.
        protected String carrier;
        // Declared as xs:unsignedByte (0 to 255) but held in a Short because Java's byte is signed
        // and tops out at 127. Short also accepts values outside that range, e.g. 300 or -1.
        // Nothing in this class rejects them, so they are written as they are. Null leaves the
        // element out, which a primitive field could not do.
        @XmlElement(name = "contact_prior_to_flight")
        @XmlSchemaType(name = "unsignedByte")
        protected Short contactPriorToFlight;

        /**
         * Gets the value of the departurePoint property.
         *
         * @return possible object is {@link String }
         */
        public String getDeparturePoint() {
            return departurePoint;
        }

        /**
         * Sets the value of the departurePoint property.
         *
         * @param value allowed object is {@link String }
         */
        public void setDeparturePoint(String value) {
            this.departurePoint = value;
        }

        /**
         * Gets the value of the flightNumber property.
         *
         * @return possible object is {@link String }
         */
        public String getFlightNumber() {
            return flightNumber;
        }

        /**
         * Sets the value of the flightNumber property.
         *
         * @param value allowed object is {@link String }
         */
        public void setFlightNumber(String value) {
            this.flightNumber = value;
        }

        /**
         * Gets the value of the carrier property.
         *
         * @return possible object is {@link String }
         */
        public String getCarrier() {
            return carrier;
        }

        /**
         * Sets the value of the carrier property.
         *
         * @param value allowed object is {@link String }
         */
        public void setCarrier(String value) {
            this.carrier = value;
        }

        /**
         * Gets the value of the contactPriorToFlight property.
         *
         * @return possible object is {@link Short }
         */
        public Short getContactPriorToFlight() {
            // Returns the boxed value, which may be null. Unboxing it straight into a short throws
            // NullPointerException when the element was absent.
            return contactPriorToFlight;
        }

        /**
         * Sets the value of the contactPriorToFlight property.
         *
         * @param value allowed object is {@link Short }
         */
        public void setContactPriorToFlight(Short value) {
            // Callers should keep the value within 0 to 255 to match the declared schema type.
            this.contactPriorToFlight = value;
        }

    }

    // Links the customer details to a voucher. The voucher number is required, while the invoice
    // barcode is optional.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "invoiceBarcode",
            "voucherNumber"
    })
    public static class Link {

        // Optional; null omits invoice_barcode.
        @XmlElement(name = "invoice_barcode")
        protected String invoiceBarcode;
        // Required in the schema, but, as elsewhere, not enforced here; a null voucher number is
        // just left out.
        @XmlElement(name = "voucher_number", required = true)
        protected String voucherNumber;

        /**
         * Gets the value of the invoiceBarcode property.
         *
         * @return possible object is {@link String }
         */
        public String getInvoiceBarcode() {
            return invoiceBarcode;
        }

        /**
         * Sets the value of the invoiceBarcode property.
         *
         * @param value allowed object is {@link String }
         */
        public void setInvoiceBarcode(String value) {
            this.invoiceBarcode = value;
        }

        /**
         * Gets the value of the voucherNumber property.
         *
         * @return possible object is {@link String }
         */
        public String getVoucherNumber() {
            return voucherNumber;
        }

        /**
         * Sets the value of the voucherNumber property.
         *
         * @param value allowed object is {@link String }
         */
        public void setVoucherNumber(String value) {
            this.voucherNumber = value;
        }

    }

    // Wrapper for a single optional loyalty number. An empty Loyalty object still writes an empty
    // loyalty element, while a null one writes nothing.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "customerLoyaltyNumber"
    })
    public static class Loyalty {

        @XmlElement(name = "customer_loyalty_number")
        protected String customerLoyaltyNumber;

        /**
         * Gets the value of the customerLoyaltyNumber property.
         *
         * @return possible object is {@link String }
         */
        public String getCustomerLoyaltyNumber() {
            // May be null when the element was absent or empty on input.
            return customerLoyaltyNumber;
        }

        /**
         * Sets the value of the customerLoyaltyNumber property.
         *
         * @param value allowed object is {@link String }
         */
        public void setCustomerLoyaltyNumber(String value) {
            this.customerLoyaltyNumber = value;
        }

    }

    // Version block; only xml_version is marked as required.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "xmlVersion",
            "posApplicationVersion",
            "clientVersion"
    })
    public static class Version {

        // As with xml_message_type, "1.0" is not assigned on construction. The field stays null
        // until it is set, and a null field produces no element.
        @XmlElement(name = "xml_version", required = true, defaultValue = "1.0")
        protected String xmlVersion;
        // Optional; null omits pos_application_version.
        @XmlElement(name = "pos_application_version")
        protected String posApplicationVersion;
        @XmlElement(name = "client_version")
        protected String clientVersion;

        /**
         * Gets the value of the xmlVersion property.
         *
         * @return possible object is {@link String }
         */
        public String getXmlVersion() {
            return xmlVersion;
        }

        /**
         * Sets the value of the xmlVersion property.
         *
         * @param value allowed object is {@link String }
         */
        public void setXmlVersion(String value) {
            this.xmlVersion = value;
        }

        /**
         * Gets the value of the posApplicationVersion property.
         *
         * @return possible object is {@link String }
         */
        public String getPosApplicationVersion() {
            return posApplicationVersion;
        }

        /**
         * Sets the value of the posApplicationVersion property.
         *
         * @param value allowed object is {@link String }
         */
        public void setPosApplicationVersion(String value) {
            this.posApplicationVersion = value;
        }

        /**
         * Gets the value of the clientVersion property.
         *
         * @return possible object is {@link String }
         */
        public String getClientVersion() {
            return clientVersion;
        }

        /**
         * Sets the value of the clientVersion property.
         *
         * @param value allowed object is {@link String }
         */
        public void setClientVersion(String value) {
            this.clientVersion = value;
        }

    }

    // Customer data with 29 child elements, all optional. Their order in the output is the order
    // of this list, not the order of the field declarations, although the two match today. Each
    // name here must equal a field name exactly.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "customerId",
            "customerName",
            "customerAddress",
            "zipCode",
            "gender",
            "mobileNo",
            "premierPassId",
            "passportNumber",
            "passportExpirationDate",
            "issuedByGovernment",
            "countryOfOrigin",
            "isoCountryOfOrigin",
            "email",
            "arrivalDate",
            "departureDate",
            "finalDestination",
            "allowMarketing",
            "dateOfBirth",
            "age",
            "nearestStore",
            "nationality",
            "diplomatCard",
            "visa",
            "touristDocument",
            "visitingAddress",
            "countryOfBirth",
            "cityOfBirth",
            "fiscalCode",
            "isoCountryOfBirth"
    })
    public static class CustomerData {

        // Every field of this class is an object type, so null means "not sent". There is no
        // primitive default such as 0 that would force an element into the output.
        @XmlElement(name = "customer_id")
        protected String customerId;
        @XmlElement(name = "customer_name")
        protected CustomerName customerName;
        @XmlElement(name = "customer_address")
        protected CustomerAddress customerAddress;
        @XmlElement(name = "zip_code")
        protected String zipCode;
        // No @XmlElement, so the element name is "gender", taken from the field name. The value is
        // free text with no set of allowed values here.
        protected String gender;
        @XmlElement(name = "mobile_no")
        protected String mobileNo;
        // Numeric, so leading zeros are not kept. For example, an identifier entered as 00123 is
        // written as 123. Values beyond the range of a long cannot be held.
        @XmlElement(name = "premier_pass_id")
        protected Long premierPassId;
        @XmlElement(name = "passport_number")
        protected String passportNumber;
        // Written as xs:date. The calendar should carry only year, month and day, with the time
        // fields left undefined, so that the output matches the schema type. The same holds for
        // every date field below.
        @XmlElement(name = "passport_expiration_date")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar passportExpirationDate;
        @XmlElement(name = "issued_by_government")
        protected String issuedByGovernment;
        @XmlElement(name = "country_of_origin")
        protected String countryOfOrigin;
        // Numeric code held in an Integer, so leading zeros are dropped, e.g. 40 rather than 040.
        // It is separate from the free-text country_of_origin above, and the two are not checked
        // against each other.
        @XmlElement(name = "iso_country_of_origin")
        protected Integer isoCountryOfOrigin;
        // No @XmlElement, so the element name is "email". Its format is not checked.
        protected String email;
        // arrival_date and departure_date are independent. Nothing here requires one to come
        // before the other.
        @XmlElement(name = "arrival_date")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar arrivalDate;
        @XmlElement(name = "departure_date")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar departureDate;
        @XmlElement(name = "final_destination")
        protected String finalDestination;
        // xs:unsignedByte held in a Short, as in contact_prior_to_flight. Valid values are 0 to
        // 255, and null omits the element.
        @XmlElement(name = "allow_marketing")
        @XmlSchemaType(name = "unsignedByte")
        protected Short allowMarketing;
        // Stored alongside age. The two are not derived from each other, so they can disagree.
        @XmlElement(name = "date_of_birth")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar dateOfBirth;
        // No @XmlElement, so the element name is "age". It is xs:unsignedByte in a Short (0 to
        // 255), and nothing here computes it from date_of_birth.
        @XmlSchemaType(name = "unsignedByte")
        protected Short age;
        @XmlElement(name = "nearest_store")
        protected String nearestStore;
        // No @XmlElement, so the element name is "nationality". It is numeric, so leading zeros
        // are dropped, as with the iso fields.
        protected Integer nationality;
        @XmlElement(name = "diplomat_card")
        protected String diplomatCard;
        // No @XmlElement, so the element name is "visa".
        protected String visa;
        @XmlElement(name = "tourist_document")
        protected String touristDocument;
        // Nested block. An empty VisitingAddress object still writes an empty visiting_address
        // element.
        @XmlElement(name = "visiting_address")
        protected VisitingAddress visitingAddress;
        @XmlElement(name = "country_of_birth")
        protected String countryOfBirth;
        @XmlElement(name = "city_of_birth")
        protected String cityOfBirth;
        @XmlElement(name = "fiscal_code")
        protected String fiscalCode;
        // Numeric, like iso_country_of_origin. It is independent of the free-text
        // country_of_birth.
        @XmlElement(name = "iso_country_of_birth")
        protected Integer isoCountryOfBirth;

        /**
         * Gets the value of the customerId property.
         *
         * @return possible object is {@link String }
         */
        public String getCustomerId() {
            return customerId;
        }

        /**
         * Sets the value of the customerId property.
         *
         * @param value allowed object is {@link String }
         */
        public void setCustomerId(String value) {
            this.customerId = value;
        }

        /**
         * Gets the value of the customerName property.
         *
         * @return possible object is {@link CustomerName }
         */
        public CustomerName getCustomerName() {
            return customerName;
        }

        /**
         * Sets the value of the customerName property.
         *
         * @param value allowed object is {@link CustomerName }
         */
        public void setCustomerName(CustomerName value) {
            this.customerName = value;
        }

        /**
         * Gets the value of the customerAddress property.
         *
         * @return possible object is {@link CustomerAddress }
         */
        public CustomerAddress getCustomerAddress() {
            return customerAddress;
        }

        /**
         * Sets the value of the customerAddress property.
         *
         * @param value allowed object is {@link CustomerAddress }
         */
        public void setCustomerAddress(CustomerAddress value) {
            this.customerAddress = value;
        }

        /**
         * Gets the value of the zipCode property.
         *
         * @return possible object is {@link String }
         */
        public String getZipCode() {
            return zipCode;
        }

        /**
         * Sets the value of the zipCode property.
         *
         * @param value allowed object is {@link String }
         */
        public void setZipCode(String value) {
            this.zipCode = value;
        }

        /**
         * Gets the value of the gender property.
         *
         * @return possible object is {@link String }
         */
        public String getGender() {
            return gender;
        }

        /**
         * Sets the value of the gender property.
         *
         * @param value allowed object is {@link String }
         */
        public void setGender(String value) {
            this.gender = value;
        }

        /**
         * Gets the value of the mobileNo property.
         *
         * @return possible object is {@link String }
         */
        public String getMobileNo() {
            return mobileNo;
        }

        /**
         * Sets the value of the mobileNo property.
         *
         * @param value allowed object is {@link String }
         */
        public void setMobileNo(String value) {
            this.mobileNo = value;
        }

        /**
         * Gets the value of the premierPassId property.
         *
         * @return possible object is {@link Long }
         */
        public Long getPremierPassId() {
            return premierPassId;
        }

        /**
         * Sets the value of the premierPassId property.
         *
         * @param value allowed object is {@link Long }
         */
        public void setPremierPassId(Long value) {
            this.premierPassId = value;
        }

        /**
         * Gets the value of the passportNumber property.
         *
         * @return possible object is {@link String }
         */
        public String getPassportNumber() {
            return passportNumber;
        }

        /**
         * Sets the value of the passportNumber property.
         *
         * @param value allowed object is {@link String }
         */
        public void setPassportNumber(String value) {
            this.passportNumber = value;
        }

        /**
         * Gets the value of the passportExpirationDate property.
         *
         * @return possible object is {@link XMLGregorianCalendar }
         */
        public XMLGregorianCalendar getPassportExpirationDate() {
            // Returns the stored XMLGregorianCalendar itself. That type is mutable, so changing
            // the returned object changes this message too. The other date getters behave the same
            // way.
            return passportExpirationDate;
        }

        /**
         * Sets the value of the passportExpirationDate property.
         *
         * @param value allowed object is {@link XMLGregorianCalendar }
         */
        public void setPassportExpirationDate(XMLGregorianCalendar value) {
            // Stores the reference passed in. Later changes the caller makes to that calendar show
            // up here as well.
            this.passportExpirationDate = value;
        }

        /**
         * Gets the value of the issuedByGovernment property.
         *
         * @return possible object is {@link String }
         */
        public String getIssuedByGovernment() {
            return issuedByGovernment;
        }

        /**
         * Sets the value of the issuedByGovernment property.
         *
         * @param value allowed object is {@link String }
         */
        public void setIssuedByGovernment(String value) {
            this.issuedByGovernment = value;
        }

        /**
         * Gets the value of the countryOfOrigin property.
         *
         * @return possible object is {@link String }
         */
        public String getCountryOfOrigin() {
            return countryOfOrigin;
        }

        /**
         * Sets the value of the countryOfOrigin property.
         *
         * @param value allowed object is {@link String }
         */
        public void setCountryOfOrigin(String value) {
            this.countryOfOrigin = value;
        }

        /**
         * Gets the value of the isoCountryOfOrigin property.
         *
         * @return possible object is {@link Integer }
         */
        public Integer getIsoCountryOfOrigin() {
            return isoCountryOfOrigin;
        }

        /**
         * Sets the value of the isoCountryOfOrigin property.
         *
         * @param value allowed object is {@link Integer }
         */
        public void setIsoCountryOfOrigin(Integer value) {
            this.isoCountryOfOrigin = value;
        }

        /**
         * Gets the value of the email property.
         *
         * @return possible object is {@link String }
         */
        public String getEmail() {
            return email;
        }

        /**
         * Sets the value of the email property.
         *
         * @param value allowed object is {@link String }
         */
        public void setEmail(String value) {
            this.email = value;
        }

        /**
         * Gets the value of the arrivalDate property.
         *
         * @return possible object is {@link XMLGregorianCalendar }
         */
        public XMLGregorianCalendar getArrivalDate() {
            return arrivalDate;
        }

        /**
         * Sets the value of the arrivalDate property.
         *
         * @param value allowed object is {@link XMLGregorianCalendar }
         */
        public void setArrivalDate(XMLGregorianCalendar value) {
            this.arrivalDate = value;
        }

        /**
         * Gets the value of the departureDate property.
         *
         * @return possible object is {@link XMLGregorianCalendar }
         */
        public XMLGregorianCalendar getDepartureDate() {
            return departureDate;
        }

        /**
         * Sets the value of the departureDate property.
         *
         * @param value allowed object is {@link XMLGregorianCalendar }
         */
        public void setDepartureDate(XMLGregorianCalendar value) {
            this.departureDate = value;
        }

        /**
         * Gets the value of the finalDestination property.
         *
         * @return possible object is {@link String }
         */
        public String getFinalDestination() {
            return finalDestination;
        }

        /**
         * Sets the value of the finalDestination property.
         *
         * @param value allowed object is {@link String }
         */
        public void setFinalDestination(String value) {
            this.finalDestination = value;
        }

        /**
         * Gets the value of the allowMarketing property.
         *
         * @return possible object is {@link Short }
         */
        public Short getAllowMarketing() {
            return allowMarketing;
        }

        /**
         * Sets the value of the allowMarketing property.
         *
         * @param value allowed object is {@link Short }
         */
        public void setAllowMarketing(Short value) {
            this.allowMarketing = value;
        }

        /**
         * Gets the value of the dateOfBirth property.
         *
         * @return possible object is {@link XMLGregorianCalendar }
         */
        public XMLGregorianCalendar getDateOfBirth() {
            return dateOfBirth;
        }

        /**
         * Sets the value of the dateOfBirth property.
         *
         * @param value allowed object is {@link XMLGregorianCalendar }
         */
        public void setDateOfBirth(XMLGregorianCalendar value) {
            this.dateOfBirth = value;
        }

        /**
         * Gets the value of the age property.
         *
         * @return possible object is {@link Short }
         */
        public Short getAge() {
            return age;
        }

        /**
         * Sets the value of the age property.
         *
         * @param value allowed object is {@link Short }
         */
        public void setAge(Short value) {
            this.age = value;
        }

        /**
         * Gets the value of the nearestStore property.
         *
         * @return possible object is {@link String }
         */
        public String getNearestStore() {
            return nearestStore;
        }

        /**
         * Sets the value of the nearestStore property.
         *
         * @param value allowed object is {@link String }
         */
        public void setNearestStore(String value) {
            this.nearestStore = value;
        }

        /**
         * Gets the value of the nationality property.
         *
         * @return possible object is {@link Integer }
         */
        public Integer getNationality() {
            return nationality;
        }

        /**
         * Sets the value of the nationality property.
         *
         * @param value allowed object is {@link Integer }
         */
        public void setNationality(Integer value) {
            this.nationality = value;
        }

        /**
         * Gets the value of the diplomatCard property.
         *
         * @return possible object is {@link String }
         */
        public String getDiplomatCard() {
            return diplomatCard;
        }

        /**
         * Sets the value of the diplomatCard property.
         *
         * @param value allowed object is {@link String }
         */
        public void setDiplomatCard(String value) {
            this.diplomatCard = value;
        }

        /**
         * Gets the value of the visa property.
         *
         * @return possible object is {@link String }
         */
        public String getVisa() {
            return visa;
        }

        /**
         * Sets the value of the visa property.
         *
         * @param value allowed object is {@link String }
         */
        public void setVisa(String value) {
            this.visa = value;
        }

        /**
         * Gets the value of the touristDocument property.
         *
         * @return possible object is {@link String }
         */
        public String getTouristDocument() {
            return touristDocument;
        }

        /**
         * Sets the value of the touristDocument property.
         *
         * @param value allowed object is {@link String }
         */
        public void setTouristDocument(String value) {
            this.touristDocument = value;
        }

        /**
         * Gets the value of the visitingAddress property.
         *
         * @return possible object is {@link VisitingAddress }
         */
        public VisitingAddress getVisitingAddress() {
            return visitingAddress;
        }

        /**
         * Sets the value of the visitingAddress property.
         *
         * @param value allowed object is {@link VisitingAddress }
         */
        public void setVisitingAddress(VisitingAddress value) {
            this.visitingAddress = value;
        }

        /**
         * Gets the value of the countryOfBirth property.
         *
         * @return possible object is {@link String }
         */
        public String getCountryOfBirth() {
            return countryOfBirth;
        }

        /**
         * Sets the value of the countryOfBirth property.
         *
         * @param value allowed object is {@link String }
         */
        public void setCountryOfBirth(String value) {
            this.countryOfBirth = value;
        }

        /**
         * Gets the value of the cityOfBirth property.
         *
         * @return possible object is {@link String }
         */
        public String getCityOfBirth() {
            return cityOfBirth;
        }

        /**
         * Sets the value of the cityOfBirth property.
         *
         * @param value allowed object is {@link String }
         */
        public void setCityOfBirth(String value) {
            this.cityOfBirth = value;
        }

        /**
         * Gets the value of the fiscalCode property.
         *
         * @return possible object is {@link String }
         */
        public String getFiscalCode() {
            return fiscalCode;
        }

        /**
         * Sets the value of the fiscalCode property.
         *
         * @param value allowed object is {@link String }
         */
        public void setFiscalCode(String value) {
            this.fiscalCode = value;
        }

        /**
         * Gets the value of the isoCountryOfBirth property.
         *
         * @return possible object is {@link Integer }
         */
        public Integer getIsoCountryOfBirth() {
            return isoCountryOfBirth;
        }

        /**
         * Sets the value of the isoCountryOfBirth property.
         *
         * @param value allowed object is {@link Integer }
         */
        public void setIsoCountryOfBirth(Integer value) {
            this.isoCountryOfBirth = value;
        }

        // Up to six free-text address lines, each optional. Lines are written in the order one to
        // six, and a null line is skipped without shifting the others.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "customerAddressLineOne",
                "customerAddressLineTwo",
                "customerAddressLineThree",
                "customerAddressLineFour",
                "customerAddressLineFive",
                "customerAddressLineSix"
        })
        public static class CustomerAddress {

            @XmlElement(name = "customer_address_line_one")
            protected String customerAddressLineOne;
            @XmlElement(name = "customer_address_line_two")
            protected String customerAddressLineTwo;
            @XmlElement(name = "customer_address_line_three")
            protected String customerAddressLineThree;
            @XmlElement(name = "customer_address_line_four")
            protected String customerAddressLineFour;
            @XmlElement(name = "customer_address_line_five")
            protected String customerAddressLineFive;
            @XmlElement(name = "customer_address_line_six")
            protected String customerAddressLineSix;

            /**
             * Gets the value of the customerAddressLineOne property.
             *
             * @return possible object is {@link String }
             */
            public String getCustomerAddressLineOne() {
                return customerAddressLineOne;
            }

            /**
             * Sets the value of the customerAddressLineOne property.
             *
             * @param value allowed object is {@link String }
             */
            public void setCustomerAddressLineOne(String value) {
                this.customerAddressLineOne = value;
            }

            /**
             * Gets the value of the customerAddressLineTwo property.
             *
             * @return possible object is {@link String }
             */
            public String getCustomerAddressLineTwo() {
                return customerAddressLineTwo;
            }

            /**
             * Sets the value of the customerAddressLineTwo property.
             *
             * @param value allowed object is {@link String }
             */
            public void setCustomerAddressLineTwo(String value) {
                this.customerAddressLineTwo = value;
            }

            /**
             * Gets the value of the customerAddressLineThree property.
             *
             * @return possible object is {@link String }
             */
            public String getCustomerAddressLineThree() {
                return customerAddressLineThree;
            }

            /**
             * Sets the value of the customerAddressLineThree property.
             *
             * @param value allowed object is {@link String }
             */
            public void setCustomerAddressLineThree(String value) {
                this.customerAddressLineThree = value;
            }

            /**
             * Gets the value of the customerAddressLineFour property.
             *
             * @return possible object is {@link String }
             */
            public String getCustomerAddressLineFour() {
                return customerAddressLineFour;
            }

            /**
             * Sets the value of the customerAddressLineFour property.
             *
             * @param value allowed object is {@link String }
             */
            public void setCustomerAddressLineFour(String value) {
                this.customerAddressLineFour = value;
            }

            /**
             * Gets the value of the customerAddressLineFive property.
             *
             * @return possible object is {@link String }
             */
            public String getCustomerAddressLineFive() {
                return customerAddressLineFive;
            }

            /**
             * Sets the value of the customerAddressLineFive property.
             *
             * @param value allowed object is {@link String }
             */
            public void setCustomerAddressLineFive(String value) {
                this.customerAddressLineFive = value;
            }

            /**
             * Gets the value of the customerAddressLineSix property.
             *
             * @return possible object is {@link String }
             */
            public String getCustomerAddressLineSix() {
                return customerAddressLineSix;
            }

            /**
             * Sets the value of the customerAddressLineSix property.
             *
             * @param value allowed object is {@link String }
             */
            public void setCustomerAddressLineSix(String value) {
                this.customerAddressLineSix = value;
            }

        }

        // Title and first and last name, all optional. There is no single full-name field, so
        // callers must split the name themselves.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "customerTitle",
                "customerFirstName",
                "customerLastName"
        })
        public static class CustomerName {

            @XmlElement(name = "customer_title")
            protected String customerTitle;
            @XmlElement(name = "customer_first_name")
            protected String customerFirstName;
            @XmlElement(name = "customer_last_name")
            protected String customerLastName;

            /**
             * Gets the value of the customerTitle property.
             *
             * @return possible object is {@link String }
             */
            public String getCustomerTitle() {
                return customerTitle;
            }

            /**
             * Sets the value of the customerTitle property.
             *
             * @param value allowed object is {@link String }
             */
            public void setCustomerTitle(String value) {
                this.customerTitle = value;
            }

            /**
             * Gets the value of the customerFirstName property.
             *
             * @return possible object is {@link String }
             */
            public String getCustomerFirstName() {
                return customerFirstName;
            }

            /**
             * Sets the value of the customerFirstName property.
             *
             * @param value allowed object is {@link String }
             */
            public void setCustomerFirstName(String value) {
                this.customerFirstName = value;
            }

            /**
             * Gets the value of the customerLastName property.
             *
             * @return possible object is {@link String }
             */
            public String getCustomerLastName() {
                return customerLastName;
            }

            /**
             * Sets the value of the customerLastName property.
             *
             * @param value allowed object is {@link String }
             */
            public void setCustomerLastName(String value) {
                this.customerLastName = value;
            }

        }

        // Six optional address lines plus accommodation_id, which is always written last when
        // present. These element names are line_one and so on, unlike the customer_address_line_
        // names in CustomerAddress. The two classes cannot be exchanged without mapping their
        // fields.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "lineOne",
                "lineTwo",
                "lineThree",
                "lineFour",
                "lineFive",
                "lineSix",
                "accommodationId"
        })
        public static class VisitingAddress {

            @XmlElement(name = "line_one")
            protected String lineOne;
            @XmlElement(name = "line_two")
            protected String lineTwo;
            @XmlElement(name = "line_three")
            protected String lineThree;
            @XmlElement(name = "line_four")
            protected String lineFour;
            @XmlElement(name = "line_five")
            protected String lineFive;
            @XmlElement(name = "line_six")
            protected String lineSix;
            // Free text, optional; null omits accommodation_id.
            @XmlElement(name = "accommodation_id")
            protected String accommodationId;

            /**
             * Gets the value of the lineOne property.
             *
             * @return possible object is {@link String }
             */
            public String getLineOne() {
                return lineOne;
            }

            /**
             * Sets the value of the lineOne property.
             *
             * @param value allowed object is {@link String }
             */
            public void setLineOne(String value) {
                this.lineOne = value;
            }

            /**
             * Gets the value of the lineTwo property.
             *
             * @return possible object is {@link String }
             */
            public String getLineTwo() {
                return lineTwo;
            }

            /**
             * Sets the value of the lineTwo property.
             *
             * @param value allowed object is {@link String }
             */
            public void setLineTwo(String value) {
                this.lineTwo = value;
            }

            /**
             * Gets the value of the lineThree property.
             *
             * @return possible object is {@link String }
             */
            public String getLineThree() {
                return lineThree;
            }

            /**
             * Sets the value of the lineThree property.
             *
             * @param value allowed object is {@link String }
             */
            public void setLineThree(String value) {
                this.lineThree = value;
            }

            /**
             * Gets the value of the lineFour property.
             *
             * @return possible object is {@link String }
             */
            public String getLineFour() {
                return lineFour;
            }

            /**
             * Sets the value of the lineFour property.
             *
             * @param value allowed object is {@link String }
             */
            public void setLineFour(String value) {
                this.lineFour = value;
            }

            /**
             * Gets the value of the lineFive property.
             *
             * @return possible object is {@link String }
             */
            public String getLineFive() {
                return lineFive;
            }

            /**
             * Sets the value of the lineFive property.
             *
             * @param value allowed object is {@link String }
             */
            public void setLineFive(String value) {
                this.lineFive = value;
            }

            /**
             * Gets the value of the lineSix property.
             *
             * @return possible object is {@link String }
             */
            public String getLineSix() {
                return lineSix;
            }

            /**
             * Sets the value of the lineSix property.
             *
             * @param value allowed object is {@link String }
             */
            public void setLineSix(String value) {
                this.lineSix = value;
            }

            /**
             * Gets the value of the accommodationId property.
             *
             * @return possible object is {@link String }
             */
            public String getAccommodationId() {
                return accommodationId;
            }

            /**
             * Sets the value of the accommodationId property.
             *
             * @param value allowed object is {@link String }
             */
            public void setAccommodationId(String value) {
                this.accommodationId = value;
            }

        }

    }

}
