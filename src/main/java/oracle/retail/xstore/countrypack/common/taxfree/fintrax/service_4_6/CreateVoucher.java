/*
 * Maps the create_voucher XML element onto a tree of Java objects that JAXB marshals and
 * unmarshals. The root class holds header parts (version, terminal, operator, encryption detail)
 * and body parts (sales date, refund choice, voucher info, customer data), and each nested static
 * class stands for one anonymous complex type used only inside its parent element. Every class
 * here binds with field access, so JAXB moves data through the protected fields, and the getters
 * and setters serve only Java callers. Child elements are written in each propOrder list's order,
 * not in field declaration order. The only behaviour beyond plain storage is the lazily created
 * list in VoucherInfo.Barcodes.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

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
    "encryptionMethodDetail",
    "operatorInfo",
    "salesDate",
    "refundOption",
    "refundDetails",
    "numberOfInvoices",
    "voucherFiscalNumber",
    "fiscalRegisterNumber",
    "voucherInfo",
    "customerData"
})
@XmlRootElement(name = "create_voucher")
public class CreateVoucher {

    // The defaultValue is schema metadata applied when unmarshalling. It does not initialise this
    // field, which stays null on a new instance, so code that builds a message must set the text
    // itself.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "CS create voucher")
    protected String xmlMessageType;
    // The required flag only marks the element in the schema. Like operatorInfo, voucherInfo and
    // customerData, this reference starts as null, and callers must fill it before marshalling for
    // the output to match the schema.
    @XmlElement(required = true)
    protected Version version;
    @XmlElement(required = true)
    protected Terminal terminal;
    // Optional. When left null, the whole encryption_method_detail element and its children are
    // absent from the output.
    @XmlElement(name = "encryption_method_detail")
    protected EncryptionMethodDetail encryptionMethodDetail;
    @XmlElement(name = "operator_info", required = true)
    protected OperatorInfo operatorInfo;
    // Declared as xsd:date rather than dateTime. The setter keeps the caller's calendar object by
    // reference, so changing that calendar after setting it changes what is later marshalled.
    @XmlElement(name = "sales_date")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar salesDate;
    // A free-form string. Nothing in this class ties it to which branch of refundDetails is
    // populated, so keeping the two consistent is the caller's job.
    @XmlElement(name = "refund_option")
    protected String refundOption;
    @XmlElement(name = "refund_details")
    protected RefundDetails refundDetails;
    // A primitive long, so it can never be null and is always written, as 0 when never set. The
    // unsignedInt schema type allows 0 to 4294967295, which fits in a long but not an int. The
    // setter does no range check, so a negative value would be marshalled as is.
    @XmlElement(name = "number_of_invoices")
    @XmlSchemaType(name = "unsignedInt")
    protected long numberOfInvoices;
    // Optional. Like fiscalRegisterNumber below, a null value leaves the element out, and an empty
    // string still writes an empty element.
    @XmlElement(name = "voucher_fiscal_number")
    protected String voucherFiscalNumber;
    @XmlElement(name = "fiscal_register_number")
    protected String fiscalRegisterNumber;
    // Holds the barcode list, which is the only required child inside VoucherInfo.
    @XmlElement(name = "voucher_info", required = true)
    protected VoucherInfo voucherInfo;
    // Holds every traveller detail. Only its loyalty child is marked required.
    @XmlElement(name = "customer_data", required = true)
    protected CustomerData customerData;

    public String getXmlMessageType() {
        return xmlMessageType;
    }

    public void setXmlMessageType(String value) {
        this.xmlMessageType = value;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version value) {
        this.version = value;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal value) {
        this.terminal = value;
    }

    public EncryptionMethodDetail getEncryptionMethodDetail() {
        return encryptionMethodDetail;
    }

    public void setEncryptionMethodDetail(EncryptionMethodDetail value) {
        this.encryptionMethodDetail = value;
    }

    public OperatorInfo getOperatorInfo() {
        return operatorInfo;
    }

    public void setOperatorInfo(OperatorInfo value) {
        this.operatorInfo = value;
    }

    public XMLGregorianCalendar getSalesDate() {
        return salesDate;
    }

    public void setSalesDate(XMLGregorianCalendar value) {
        this.salesDate = value;
    }

    public String getRefundOption() {
        return refundOption;
    }

    public void setRefundOption(String value) {
        this.refundOption = value;
    }

    public RefundDetails getRefundDetails() {
        return refundDetails;
    }

    public void setRefundDetails(RefundDetails value) {
        this.refundDetails = value;
    }

    // Returns 0 both when the count was never set and when 0 was set explicitly, because the
    // primitive field has no unset state.
    public long getNumberOfInvoices() {
        return numberOfInvoices;
    }

    public void setNumberOfInvoices(long value) {
        this.numberOfInvoices = value;
    }

    public String getVoucherFiscalNumber() {
        return voucherFiscalNumber;
    }

    public void setVoucherFiscalNumber(String value) {
        this.voucherFiscalNumber = value;
    }

    public String getFiscalRegisterNumber() {
        return fiscalRegisterNumber;
    }

    public void setFiscalRegisterNumber(String value) {
        this.fiscalRegisterNumber = value;
    }

    public VoucherInfo getVoucherInfo() {
        return voucherInfo;
    }

    public void setVoucherInfo(VoucherInfo value) {
        this.voucherInfo = value;
    }

    public CustomerData getCustomerData() {
        return customerData;
    }

    public void setCustomerData(CustomerData value) {
        this.customerData = value;
    }

    // Every element is optional except loyalty. A null wrapper or object field is omitted on
    // output, while the two primitive boolean flags are always written. Fields with no @XmlElement
    // name (gender, email, age, nationality, visa, loyalty) take their element name from the Java
    // field name, so renaming one of those fields renames the XML element too.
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
        "allowDataSharingWithPartners",
        "allowCommunicationWithPartners",
        "dateOfBirth",
        "age",
        "exitPoint",
        "flightNumber",
        "contactPriorToFlight",
        "nearestStore",
        "nationality",
        "diplomatCard",
        "visa",
        "touristDocument",
        "visitingAddress",
        "loyalty",
        "countryOfBirth",
        "cityOfBirth",
        "fiscalCode",
        "isoCountryOfBirth"
    })
    public static class CustomerData {

        // Optional free-text identifier, written unchanged when set.
        @XmlElement(name = "customer_id")
        protected String customerId;
        // Optional structured name. Setting an empty CustomerName writes an empty customer_name
        // element rather than omitting it.
        @XmlElement(name = "customer_name")
        protected CustomerName customerName;
        // Optional structured address of up to six lines.
        @XmlElement(name = "customer_address")
        protected CustomerAddress customerAddress;
        @XmlElement(name = "zip_code")
        protected String zipCode;
        // No explicit element name, so the element is "gender". The value is a plain string with
        // no check on allowed values.
        protected String gender;
        @XmlElement(name = "mobile_no")
        protected String mobileNo;
        // A Long wrapper, so null means the element is omitted. Being numeric, it cannot keep
        // leading zeros: an identifier whose digits are 00123 would be stored and sent as 123.
        @XmlElement(name = "premier_pass_id")
        protected Long premierPassId;
        @XmlElement(name = "passport_number")
        protected String passportNumber;
        // Declared as xsd:date. No check compares it with arrivalDate, departureDate or any other
        // date.
        @XmlElement(name = "passport_expiration_date")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar passportExpirationDate;
        @XmlElement(name = "issued_by_government")
        protected String issuedByGovernment;
        // Free-text country, independent of the numeric isoCountryOfOrigin below. Either, both or
        // neither may be set, and no consistency between them is checked.
        @XmlElement(name = "country_of_origin")
        protected String countryOfOrigin;
        // A numeric code held as an Integer, so it is omitted when null.
        @XmlElement(name = "iso_country_of_origin")
        protected Integer isoCountryOfOrigin;
        // No explicit element name, so the element is "email". The format is not checked.
        protected String email;
        // Declared as xsd:date. Nothing requires it to come before departureDate; the two are
        // stored and written independently.
        @XmlElement(name = "arrival_date")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar arrivalDate;
        @XmlElement(name = "departure_date")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar departureDate;
        // Free text, written unchanged when set.
        @XmlElement(name = "final_destination")
        protected String finalDestination;
        // A Boolean wrapper, so it has three states. Null omits the element, and true or false
        // write it. The defaultValue of false only takes effect when an empty element is
        // unmarshalled; a Java instance starts with null here.
        @XmlElement(name = "allow_marketing", defaultValue = "false")
        protected Boolean allowMarketing;
        // A primitive boolean, unlike allowMarketing, so it is always written. An unset flag and
        // an explicit false produce the same XML.
        @XmlElement(name = "allow_data_sharing_with_partners", defaultValue = "false")
        protected boolean allowDataSharingWithPartners;
        // A primitive boolean as well, always written and defaulting to false, like the
        // data-sharing flag above.
        @XmlElement(name = "allow_communication_with_partners", defaultValue = "false")
        protected boolean allowCommunicationWithPartners;
        // Stored separately from age. No code derives one from the other or checks that they
        // agree.
        @XmlElement(name = "date_of_birth")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar dateOfBirth;
        // No explicit element name, so the element is "age". The schema type unsignedInt allows 0
        // to 4294967295, and the Long wrapper lets a null value omit the element.
        @XmlSchemaType(name = "unsignedInt")
        protected Long age;
        @XmlElement(name = "exit_point")
        protected String exitPoint;
        @XmlElement(name = "flight_number")
        protected String flightNumber;
        // A Boolean wrapper with no defaultValue. Null omits the element.
        @XmlElement(name = "contact_prior_to_flight")
        protected Boolean contactPriorToFlight;
        @XmlElement(name = "nearest_store")
        protected String nearestStore;
        // A numeric code with no explicit element name, so the element is "nationality".
        protected Integer nationality;
        @XmlElement(name = "diplomat_card")
        protected String diplomatCard;
        // No explicit element name, so the element is "visa". Like diplomatCard and
        // touristDocument, it is a plain string with no format check.
        protected String visa;
        @XmlElement(name = "tourist_document")
        protected String touristDocument;
        // Optional address block. Its children use line_one to line_six element names, unlike the
        // customer_address_line_* names used in customerAddress.
        @XmlElement(name = "visiting_address")
        protected VisitingAddress visitingAddress;
        // The only element marked required in CustomerData. A non-null Loyalty whose number is
        // null still writes an empty loyalty element, while a null reference omits it entirely.
        @XmlElement(required = true)
        protected Loyalty loyalty;
        @XmlElement(name = "country_of_birth")
        protected String countryOfBirth;
        @XmlElement(name = "city_of_birth")
        protected String cityOfBirth;
        // Free text with no format or length check here.
        @XmlElement(name = "fiscal_code")
        protected String fiscalCode;
        // A numeric code, independent of the free-text countryOfBirth; neither is derived from the
        // other.
        @XmlElement(name = "iso_country_of_birth")
        protected Integer isoCountryOfBirth;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String value) {
            this.customerId = value;
        }

        public CustomerName getCustomerName() {
            return customerName;
        }

        public void setCustomerName(CustomerName value) {
            this.customerName = value;
        }

        public CustomerAddress getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(CustomerAddress value) {
            this.customerAddress = value;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String value) {
            this.zipCode = value;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String value) {
            this.gender = value;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String value) {
            this.mobileNo = value;
        }

        public Long getPremierPassId() {
            return premierPassId;
        }

        public void setPremierPassId(Long value) {
            this.premierPassId = value;
        }

        public String getPassportNumber() {
            return passportNumber;
        }

        public void setPassportNumber(String value) {
            this.passportNumber = value;
        }

        public XMLGregorianCalendar getPassportExpirationDate() {
            return passportExpirationDate;
        }

        public void setPassportExpirationDate(XMLGregorianCalendar value) {
            this.passportExpirationDate = value;
        }

        public String getIssuedByGovernment() {
            return issuedByGovernment;
        }

        public void setIssuedByGovernment(String value) {
            this.issuedByGovernment = value;
        }

        public String getCountryOfOrigin() {
            return countryOfOrigin;
        }

        public void setCountryOfOrigin(String value) {
            this.countryOfOrigin = value;
        }

        public Integer getIsoCountryOfOrigin() {
            return isoCountryOfOrigin;
        }

        public void setIsoCountryOfOrigin(Integer value) {
            this.isoCountryOfOrigin = value;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String value) {
            this.email = value;
        }

        public XMLGregorianCalendar getArrivalDate() {
            return arrivalDate;
        }

        public void setArrivalDate(XMLGregorianCalendar value) {
            this.arrivalDate = value;
        }

        public XMLGregorianCalendar getDepartureDate() {
            return departureDate;
        }

        public void setDepartureDate(XMLGregorianCalendar value) {
            this.departureDate = value;
        }

        public String getFinalDestination() {
            return finalDestination;
        }

        public void setFinalDestination(String value) {
            this.finalDestination = value;
        }

        // Returns null when the flag was never set, so callers unboxing it to a primitive boolean
        // must handle null first.
        public Boolean getAllowMarketing() {
            return allowMarketing;
        }

        public void setAllowMarketing(Boolean value) {
            this.allowMarketing = value;
        }

        // Uses the "is" prefix because the field is a primitive boolean. It returns false, never
        // null, when the flag was never set.
        public boolean isAllowDataSharingWithPartners() {
            return allowDataSharingWithPartners;
        }

        public void setAllowDataSharingWithPartners(boolean value) {
            this.allowDataSharingWithPartners = value;
        }

        public boolean isAllowCommunicationWithPartners() {
            return allowCommunicationWithPartners;
        }

        public void setAllowCommunicationWithPartners(boolean value) {
            this.allowCommunicationWithPartners = value;
        }

        public XMLGregorianCalendar getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(XMLGregorianCalendar value) {
            this.dateOfBirth = value;
        }

        // Returns null when no age was set, which is distinct from an explicit 0.
        public Long getAge() {
            return age;
        }

        public void setAge(Long value) {
            this.age = value;
        }

        public String getExitPoint() {
            return exitPoint;
        }

        public void setExitPoint(String value) {
            this.exitPoint = value;
        }

        public String getFlightNumber() {
            return flightNumber;
        }

        public void setFlightNumber(String value) {
            this.flightNumber = value;
        }

        public Boolean getContactPriorToFlight() {
            return contactPriorToFlight;
        }

        public void setContactPriorToFlight(Boolean value) {
            this.contactPriorToFlight = value;
        }

        public String getNearestStore() {
            return nearestStore;
        }

        public void setNearestStore(String value) {
            this.nearestStore = value;
        }

        public Integer getNationality() {
            return nationality;
        }

        public void setNationality(Integer value) {
            this.nationality = value;
        }

        public String getDiplomatCard() {
            return diplomatCard;
        }

        public void setDiplomatCard(String value) {
            this.diplomatCard = value;
        }

        public String getVisa() {
            return visa;
        }

        public void setVisa(String value) {
            this.visa = value;
        }

        public String getTouristDocument() {
            return touristDocument;
        }

        public void setTouristDocument(String value) {
            this.touristDocument = value;
        }

        public VisitingAddress getVisitingAddress() {
            return visitingAddress;
        }

        public void setVisitingAddress(VisitingAddress value) {
            this.visitingAddress = value;
        }

        // Returns null until a Loyalty is set, even though the element is marked required.
        public Loyalty getLoyalty() {
            return loyalty;
        }

        public void setLoyalty(Loyalty value) {
            this.loyalty = value;
        }

        public String getCountryOfBirth() {
            return countryOfBirth;
        }

        public void setCountryOfBirth(String value) {
            this.countryOfBirth = value;
        }

        public String getCityOfBirth() {
            return cityOfBirth;
        }

        public void setCityOfBirth(String value) {
            this.cityOfBirth = value;
        }

        public String getFiscalCode() {
            return fiscalCode;
        }

        public void setFiscalCode(String value) {
            this.fiscalCode = value;
        }

        public Integer getIsoCountryOfBirth() {
            return isoCountryOfBirth;
        }

        public void setIsoCountryOfBirth(Integer value) {
            this.isoCountryOfBirth = value;
        }

        // The six lines are independent optional elements identified by name, not by position.
        // Setting only line three writes only customer_address_line_three, and the remaining lines
        // do not shift up to fill the gaps.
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

            // Each line is free text with no length limit enforced in this class.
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

            public String getCustomerAddressLineOne() {
                return customerAddressLineOne;
            }

            public void setCustomerAddressLineOne(String value) {
                this.customerAddressLineOne = value;
            }

            public String getCustomerAddressLineTwo() {
                return customerAddressLineTwo;
            }

            public void setCustomerAddressLineTwo(String value) {
                this.customerAddressLineTwo = value;
            }

            public String getCustomerAddressLineThree() {
                return customerAddressLineThree;
            }

            public void setCustomerAddressLineThree(String value) {
                this.customerAddressLineThree = value;
            }

            public String getCustomerAddressLineFour() {
                return customerAddressLineFour;
            }

            public void setCustomerAddressLineFour(String value) {
                this.customerAddressLineFour = value;
            }

            public String getCustomerAddressLineFive() {
                return customerAddressLineFive;
            }

            public void setCustomerAddressLineFive(String value) {
                this.customerAddressLineFive = value;
            }

            public String getCustomerAddressLineSix() {
                return customerAddressLineSix;
            }

            public void setCustomerAddressLineSix(String value) {
                this.customerAddressLineSix = value;
            }
        }

        // Three optional parts written in title, first name, last name order whatever order the
        // setters are called in.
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

            public String getCustomerTitle() {
                return customerTitle;
            }

            public void setCustomerTitle(String value) {
                this.customerTitle = value;
            }

            public String getCustomerFirstName() {
                return customerFirstName;
            }

            public void setCustomerFirstName(String value) {
                this.customerFirstName = value;
            }

            public String getCustomerLastName() {
                return customerLastName;
            }

            public void setCustomerLastName(String value) {
                this.customerLastName = value;
            }
        }

        // Wraps a single optional number. The parent marks this block required, but the number
        // inside it may still be absent.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "customerLoyaltyNumber"
        })
        public static class Loyalty {

            // A String, so leading zeros and non-digit characters survive unchanged.
            @XmlElement(name = "customer_loyalty_number")
            protected String customerLoyaltyNumber;

            public String getCustomerLoyaltyNumber() {
                return customerLoyaltyNumber;
            }

            public void setCustomerLoyaltyNumber(String value) {
                this.customerLoyaltyNumber = value;
            }
        }

        // Same line layout as CustomerAddress, but with different element names plus an
        // accommodation_id. The two classes are not interchangeable in the XML even though their
        // Java shapes match.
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
            // Optional identifier written after line_six because of the propOrder list above.
            @XmlElement(name = "accommodation_id")
            protected String accommodationId;

            public String getLineOne() {
                return lineOne;
            }

            public void setLineOne(String value) {
                this.lineOne = value;
            }

            public String getLineTwo() {
                return lineTwo;
            }

            public void setLineTwo(String value) {
                this.lineTwo = value;
            }

            public String getLineThree() {
                return lineThree;
            }

            public void setLineThree(String value) {
                this.lineThree = value;
            }

            public String getLineFour() {
                return lineFour;
            }

            public void setLineFour(String value) {
                this.lineFour = value;
            }

            public String getLineFive() {
                return lineFive;
            }

            public void setLineFive(String value) {
                this.lineFive = value;
            }

            public String getLineSix() {
                return lineSix;
            }

            public void setLineSix(String value) {
                this.lineSix = value;
            }

            public String getAccommodationId() {
                return accommodationId;
            }

            public void setAccommodationId(String value) {
                this.accommodationId = value;
            }
        }
    }

    // Optional block describing how card data is protected. Both children are optional, so an
    // empty instance writes an empty element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "creditCardNumberEncrypted",
        "encryptionCertSubject"
    })
    public static class EncryptionMethodDetail {

        // A Short wrapper holding an unsignedByte, whose schema range is 0 to 255. The setter does
        // not enforce that range, so a value such as 300 would be accepted in Java and written
        // unchanged.
        @XmlElement(name = "credit_card_number_encrypted")
        @XmlSchemaType(name = "unsignedByte")
        protected Short creditCardNumberEncrypted;
        // Free text, written unchanged when set.
        @XmlElement(name = "encryption_cert_subject")
        protected String encryptionCertSubject;

        public Short getCreditCardNumberEncrypted() {
            return creditCardNumberEncrypted;
        }

        public void setCreditCardNumberEncrypted(Short value) {
            this.creditCardNumberEncrypted = value;
        }

        public String getEncryptionCertSubject() {
            return encryptionCertSubject;
        }

        public void setEncryptionCertSubject(String value) {
            this.encryptionCertSubject = value;
        }
    }

    // Holds the operator details. Only operatorId is required, and its name block is optional.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "operatorId",
        "operatorPartnerCode",
        "operatorName"
    })
    public static class OperatorInfo {

        // Required in the schema but null on a new instance, so it must be set before marshalling.
        @XmlElement(name = "operator_id", required = true)
        protected String operatorId;
        // The element name mixes cases. XML names are case-sensitive, so operator_PartnerCode must
        // keep exactly this spelling to match the receiving schema.
        @XmlElement(name = "operator_PartnerCode")
        protected String operatorPartnerCode;
        // Optional name block with the same three-part shape as CustomerName but operator_*
        // element names.
        @XmlElement(name = "operator_name")
        protected OperatorName operatorName;

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String value) {
            this.operatorId = value;
        }

        public String getOperatorPartnerCode() {
            return operatorPartnerCode;
        }

        public void setOperatorPartnerCode(String value) {
            this.operatorPartnerCode = value;
        }

        public OperatorName getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(OperatorName value) {
            this.operatorName = value;
        }

        // Parts are written in title, first name, last name order. Each part is omitted when null.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "operatorTitle",
            "operatorFirstName",
            "operatorLastName"
        })
        public static class OperatorName {

            @XmlElement(name = "operator_title")
            protected String operatorTitle;
            @XmlElement(name = "operator_first_name")
            protected String operatorFirstName;
            @XmlElement(name = "operator_last_name")
            protected String operatorLastName;

            public String getOperatorTitle() {
                return operatorTitle;
            }

            public void setOperatorTitle(String value) {
                this.operatorTitle = value;
            }

            public String getOperatorFirstName() {
                return operatorFirstName;
            }

            public void setOperatorFirstName(String value) {
                this.operatorFirstName = value;
            }

            public String getOperatorLastName() {
                return operatorLastName;
            }

            public void setOperatorLastName(String value) {
                this.operatorLastName = value;
            }
        }
    }

    // Holds six alternative refund channels side by side. Nothing enforces that only one is set,
    // so every non-null branch is written, in this propOrder order. Choosing a single channel, and
    // matching it to refundOption, is the caller's responsibility.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cardDetails",
        "loyaltyCardDetails",
        "cheque",
        "alternativeRefundPerson",
        "bankDetails",
        "alipayDetails"
    })
    public static class RefundDetails {

        // Card refund branch, omitted when null.
        @XmlElement(name = "card_details")
        protected CardDetails cardDetails;
        @XmlElement(name = "loyalty_card_details")
        protected LoyaltyCardDetails loyaltyCardDetails;
        // No explicit element name, so the element is "cheque".
        protected Cheque cheque;
        @XmlElement(name = "alternative_refund_person")
        protected AlternativeRefundPerson alternativeRefundPerson;
        // Bank transfer branch, omitted when null.
        @XmlElement(name = "bank_details")
        protected BankDetails bankDetails;
        @XmlElement(name = "alipay_details")
        protected AlipayDetails alipayDetails;

        public CardDetails getCardDetails() {
            return cardDetails;
        }

        public void setCardDetails(CardDetails value) {
            this.cardDetails = value;
        }

        public LoyaltyCardDetails getLoyaltyCardDetails() {
            return loyaltyCardDetails;
        }

        public void setLoyaltyCardDetails(LoyaltyCardDetails value) {
            this.loyaltyCardDetails = value;
        }

        public Cheque getCheque() {
            return cheque;
        }

        public void setCheque(Cheque value) {
            this.cheque = value;
        }

        public AlternativeRefundPerson getAlternativeRefundPerson() {
            return alternativeRefundPerson;
        }

        public void setAlternativeRefundPerson(AlternativeRefundPerson value) {
            this.alternativeRefundPerson = value;
        }

        public BankDetails getBankDetails() {
            return bankDetails;
        }

        public void setBankDetails(BankDetails value) {
            this.bankDetails = value;
        }

        public AlipayDetails getAlipayDetails() {
            return alipayDetails;
        }

        public void setAlipayDetails(AlipayDetails value) {
            this.alipayDetails = value;
        }

        // Holds an optional phone number and a required payment barcode. A set instance with a
        // null barcode marshals without the barcode element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "mobileNo",
            "paymentBarcode"
        })
        public static class AlipayDetails {

            // Same field name as CustomerData.mobileNo, but a separate element in a different
            // parent. Setting one does not set the other.
            @XmlElement(name = "mobile_no")
            protected String mobileNo;
            // Required within this block. A null value still leaves the element out, because the
            // required flag is not enforced on its own.
            @XmlElement(name = "payment_barcode", required = true)
            protected String paymentBarcode;

            public String getMobileNo() {
                return mobileNo;
            }

            public void setMobileNo(String value) {
                this.mobileNo = value;
            }

            public String getPaymentBarcode() {
                return paymentBarcode;
            }

            public void setPaymentBarcode(String value) {
                this.paymentBarcode = value;
            }
        }

        // Holds the name and postal address of a person other than the customer. All parts are
        // optional and written in propOrder order.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "firstName",
            "lastName",
            "addressOne",
            "addressTwo",
            "addressThree",
            "postcode",
            "city",
            "country"
        })
        public static class AlternativeRefundPerson {

            @XmlElement(name = "first_name")
            protected String firstName;
            @XmlElement(name = "last_name")
            protected String lastName;
            @XmlElement(name = "address_one")
            protected String addressOne;
            @XmlElement(name = "address_two")
            protected String addressTwo;
            @XmlElement(name = "address_three")
            protected String addressThree;
            // Postcode, city and country have no explicit element names, so the elements are named
            // after the fields. Country is a numeric Integer code, while city is free text.
            protected String postcode;
            protected String city;
            protected Integer country;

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

            public String getAddressOne() {
                return addressOne;
            }

            public void setAddressOne(String value) {
                this.addressOne = value;
            }

            public String getAddressTwo() {
                return addressTwo;
            }

            public void setAddressTwo(String value) {
                this.addressTwo = value;
            }

            public String getAddressThree() {
                return addressThree;
            }

            public void setAddressThree(String value) {
                this.addressThree = value;
            }

            public String getPostcode() {
                return postcode;
            }

            public void setPostcode(String value) {
                this.postcode = value;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String value) {
                this.city = value;
            }

            public Integer getCountry() {
                return country;
            }

            public void setCountry(Integer value) {
                this.country = value;
            }
        }

        // Holds bank account fields as plain strings. No format check is made on bic, iban or
        // account numbers, and nothing requires one identification scheme over another.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "bankName",
            "bankAddress",
            "bic",
            "branchCode",
            "accountNumber",
            "key",
            "accountHolderName",
            "iban"
        })
        public static class BankDetails {

            @XmlElement(name = "bank_name")
            protected String bankName;
            @XmlElement(name = "bank_address")
            protected String bankAddress;
            // No explicit element name, so the element is "bic", like "key" and "iban" further
            // down.
            protected String bic;
            @XmlElement(name = "branch_code")
            protected String branchCode;
            @XmlElement(name = "account_number")
            protected String accountNumber;
            // An opaque string with no explicit element name, written as "key".
            protected String key;
            @XmlElement(name = "account_holder_name")
            protected String accountHolderName;
            // Written last in this block, after account_holder_name, because of propOrder.
            protected String iban;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String value) {
                this.bankName = value;
            }

            public String getBankAddress() {
                return bankAddress;
            }

            public void setBankAddress(String value) {
                this.bankAddress = value;
            }

            public String getBic() {
                return bic;
            }

            public void setBic(String value) {
                this.bic = value;
            }

            public String getBranchCode() {
                return branchCode;
            }

            public void setBranchCode(String value) {
                this.branchCode = value;
            }

            public String getAccountNumber() {
                return accountNumber;
            }

            public void setAccountNumber(String value) {
                this.accountNumber = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public String getAccountHolderName() {
                return accountHolderName;
            }

            public void setAccountHolderName(String value) {
                this.accountHolderName = value;
            }

            public String getIban() {
                return iban;
            }

            public void setIban(String value) {
                this.iban = value;
            }
        }

        // Can carry the card number in several forms at once: plain, encrypted bytes, token or
        // masked string. Each is optional and written independently, and this class neither
        // derives one from another nor requires any of them.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "type",
            "brand",
            "cardNumber",
            "cardNumberEncrypted",
            "startDate",
            "expiryDate",
            "cardToken",
            "cardTokenProvider",
            "cardNumberMasked",
            "authorisationCode",
            "cardAdditionalInfo"
        })
        public static class CardDetails {

            // No explicit element name, so the elements are "type" and "brand". Both are free
            // text.
            protected String type;
            protected String brand;
            // A Long, so leading zeros are lost: digits 0123 would be stored and sent as 123.
            // Compare LoyaltyCardDetails, which keeps its card number as a String.
            @XmlElement(name = "card_number")
            protected Long cardNumber;
            // JAXB maps byte[] to xsd:base64Binary by default, so these bytes are base64-encoded
            // on output. The setter stores the caller's array and the getter returns that same
            // array, so edits to it after setting change what is marshalled.
            @XmlElement(name = "card_number_encrypted")
            protected byte[] cardNumberEncrypted;
            // Start and expiry dates are plain strings here rather than calendars, so no date
            // format is imposed and the text is written exactly as given.
            @XmlElement(name = "start_date")
            protected String startDate;
            @XmlElement(name = "expiry_date")
            protected String expiryDate;
            // Optional token. Nothing here links it to cardTokenProvider, so both must be set
            // together by the caller if the receiver needs them paired.
            @XmlElement(name = "card_token")
            protected String cardToken;
            @XmlElement(name = "card_token_provider")
            protected String cardTokenProvider;
            // Free text, written unchanged. Nothing checks that it agrees with cardNumber.
            @XmlElement(name = "card_number_masked")
            protected String cardNumberMasked;
            @XmlElement(name = "authorisation_code")
            protected String authorisationCode;
            // Optional nested block, written last in card_details.
            @XmlElement(name = "card_additional_info")
            protected CardAdditionalInfo cardAdditionalInfo;

            public String getType() {
                return type;
            }

            public void setType(String value) {
                this.type = value;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String value) {
                this.brand = value;
            }

            public Long getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(Long value) {
                this.cardNumber = value;
            }

            // Returns the stored array itself, not a copy, so modifying the result modifies this
            // object's data.
            public byte[] getCardNumberEncrypted() {
                return cardNumberEncrypted;
            }

            public void setCardNumberEncrypted(byte[] value) {
                this.cardNumberEncrypted = value;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String value) {
                this.startDate = value;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String value) {
                this.expiryDate = value;
            }

            public String getCardToken() {
                return cardToken;
            }

            public void setCardToken(String value) {
                this.cardToken = value;
            }

            public String getCardTokenProvider() {
                return cardTokenProvider;
            }

            public void setCardTokenProvider(String value) {
                this.cardTokenProvider = value;
            }

            public String getCardNumberMasked() {
                return cardNumberMasked;
            }

            public void setCardNumberMasked(String value) {
                this.cardNumberMasked = value;
            }

            public String getAuthorisationCode() {
                return authorisationCode;
            }

            public void setAuthorisationCode(String value) {
                this.authorisationCode = value;
            }

            public CardAdditionalInfo getCardAdditionalInfo() {
                return cardAdditionalInfo;
            }

            public void setCardAdditionalInfo(CardAdditionalInfo value) {
                this.cardAdditionalInfo = value;
            }

            // Holds optional card metadata: two numeric codes, a string scheme code and a
            // three-state flag. Each field is omitted when null.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "cardIssuerCountryCode",
                "cardCurrencyCode",
                "cardSchemeCode",
                "cardEligibilityFlag"
            })
            public static class CardAdditionalInfo {

                // Integer wrappers, so null omits the element. No code-list check is done.
                @XmlElement(name = "card_issuer_country_code")
                protected Integer cardIssuerCountryCode;
                @XmlElement(name = "card_currency_code")
                protected Integer cardCurrencyCode;
                @XmlElement(name = "card_scheme_code")
                protected String cardSchemeCode;
                // A Boolean wrapper, so null, true and false each give different XML: absent,
                // "true" or "false".
                @XmlElement(name = "card_eligibility_flag")
                protected Boolean cardEligibilityFlag;

                public Integer getCardIssuerCountryCode() {
                    return cardIssuerCountryCode;
                }

                public void setCardIssuerCountryCode(Integer value) {
                    this.cardIssuerCountryCode = value;
                }

                public Integer getCardCurrencyCode() {
                    return cardCurrencyCode;
                }

                public void setCardCurrencyCode(Integer value) {
                    this.cardCurrencyCode = value;
                }

                public String getCardSchemeCode() {
                    return cardSchemeCode;
                }

                public void setCardSchemeCode(String value) {
                    this.cardSchemeCode = value;
                }

                public Boolean getCardEligibilityFlag() {
                    return cardEligibilityFlag;
                }

                public void setCardEligibilityFlag(Boolean value) {
                    this.cardEligibilityFlag = value;
                }
            }
        }

        // Pairs a numeric currency code with an amount. No check ties the amount to the currency's
        // usual number of decimal places.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "currency",
            "amount"
        })
        public static class Cheque {

            // No explicit element names, so the elements are "currency" and "amount".
            protected Integer currency;
            // BigDecimal keeps the exact decimal value and its scale, so new BigDecimal("12.50")
            // keeps two places instead of becoming a binary approximation.
            protected BigDecimal amount;

            public Integer getCurrency() {
                return currency;
            }

            public void setCurrency(Integer value) {
                this.currency = value;
            }

            public BigDecimal getAmount() {
                return amount;
            }

            public void setAmount(BigDecimal value) {
                this.amount = value;
            }
        }

        // Unlike CardDetails, card_number here is a required String, so leading zeros and
        // formatting characters are kept.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "holderName",
            "cardNumber",
            "expiryDate"
        })
        public static class LoyaltyCardDetails {

            @XmlElement(name = "holder_name")
            protected String holderName;
            @XmlElement(name = "card_number", required = true)
            protected String cardNumber;
            // A plain string with no date format imposed.
            @XmlElement(name = "expiry_date")
            protected String expiryDate;

            public String getHolderName() {
                return holderName;
            }

            public void setHolderName(String value) {
                this.holderName = value;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(String value) {
                this.cardNumber = value;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String value) {
                this.expiryDate = value;
            }
        }
    }

    // Holds version strings for the message and the sending application. Only clientVersion is
    // optional.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "xmlVersion",
        "posApplicationVersion",
        "clientVersion"
    })
    public static class Version {

        // The defaultValue applies only when an empty element is unmarshalled. A new instance
        // holds null here, so the sender must set the version text explicitly.
        @XmlElement(name = "xml_version", required = true, defaultValue = "2.0")
        protected String xmlVersion;
        // Required in the schema but null until set, like xmlVersion.
        @XmlElement(name = "pos_application_version", required = true)
        protected String posApplicationVersion;
        // Optional and omitted when null.
        @XmlElement(name = "client_version")
        protected String clientVersion;

        public String getXmlVersion() {
            return xmlVersion;
        }

        public void setXmlVersion(String value) {
            this.xmlVersion = value;
        }

        public String getPosApplicationVersion() {
            return posApplicationVersion;
        }

        public void setPosApplicationVersion(String value) {
            this.posApplicationVersion = value;
        }

        public String getClientVersion() {
            return clientVersion;
        }

        public void setClientVersion(String value) {
            this.clientVersion = value;
        }
    }

    // Only barcodes is required. The remaining fields are optional and written in propOrder order
    // when non-null, so most of this block can be absent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "barcodes",
        "voucherFormula",
        "voucherComments",
        "voucherDesign",
        "antenne",
        "agentId",
        "guideId",
        "agentIsocountrycode",
        "userName",
        "voGuideId",
        "merchantSignature",
        "customerSignature"
    })
    public static class VoucherInfo {

        @XmlElement(required = true)
        protected Barcodes barcodes;
        // Free text, written unchanged. This class does not evaluate it.
        @XmlElement(name = "voucher_formula")
        protected String voucherFormula;
        @XmlElement(name = "voucher_comments")
        protected String voucherComments;
        // Numeric selectors held as Integer wrappers, so null omits the element. No range or
        // code-list check is made.
        @XmlElement(name = "voucher_design")
        protected Integer voucherDesign;
        // No explicit element name, so the element is "antenne".
        protected Integer antenne;
        @XmlElement(name = "agent_id")
        protected Integer agentId;
        @XmlElement(name = "guide_id")
        protected Integer guideId;
        // The element name is all lower case, agent_isocountrycode, unlike the camel-case Java
        // field name.
        @XmlElement(name = "agent_isocountrycode")
        protected Integer agentIsocountrycode;
        @XmlElement(name = "user_name")
        protected String userName;
        // A separate element from guide_id. Setting one does not affect the other.
        @XmlElement(name = "vo_guide_id")
        protected Integer voGuideId;
        // Signature strings are written exactly as given. Any encoding of image data is up to the
        // caller.
        @XmlElement(name = "merchant_signature")
        protected String merchantSignature;
        @XmlElement(name = "customer_signature")
        protected String customerSignature;

        public Barcodes getBarcodes() {
            return barcodes;
        }

        public void setBarcodes(Barcodes value) {
            this.barcodes = value;
        }

        public String getVoucherFormula() {
            return voucherFormula;
        }

        public void setVoucherFormula(String value) {
            this.voucherFormula = value;
        }

        public String getVoucherComments() {
            return voucherComments;
        }

        public void setVoucherComments(String value) {
            this.voucherComments = value;
        }

        public Integer getVoucherDesign() {
            return voucherDesign;
        }

        public void setVoucherDesign(Integer value) {
            this.voucherDesign = value;
        }

        public Integer getAntenne() {
            return antenne;
        }

        public void setAntenne(Integer value) {
            this.antenne = value;
        }

        public Integer getAgentId() {
            return agentId;
        }

        public void setAgentId(Integer value) {
            this.agentId = value;
        }

        public Integer getGuideId() {
            return guideId;
        }

        public void setGuideId(Integer value) {
            this.guideId = value;
        }

        public Integer getAgentIsocountrycode() {
            return agentIsocountrycode;
        }

        public void setAgentIsocountrycode(Integer value) {
            this.agentIsocountrycode = value;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String value) {
            this.userName = value;
        }

        public Integer getVoGuideId() {
            return voGuideId;
        }

        public void setVoGuideId(Integer value) {
            this.voGuideId = value;
        }

        public String getMerchantSignature() {
            return merchantSignature;
        }

        public void setMerchantSignature(String value) {
            this.merchantSignature = value;
        }

        public String getCustomerSignature() {
            return customerSignature;
        }

        public void setCustomerSignature(String value) {
            this.customerSignature = value;
        }

        // Wraps a repeated barcode_data element with no extra wrapper per item.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "barcodeData"
        })
        public static class Barcodes {

            // Each list entry becomes its own barcode_data element, in list order. An empty list
            // writes no barcode_data elements at all, even though the element is marked required.
            @XmlElement(name = "barcode_data", required = true)
            protected List<String> barcodeData;

            // Never returns null: the list is created on first access, so callers add entries
            // through the returned live list. For example, getBarcodeData().add("A") followed by
            // add("B") marshals two barcode_data elements, A then B.
            public List<String> getBarcodeData() {
                // The field is null on a new instance and after setBarcodeData(null). This check
                // turns both cases into a fresh empty list.
                if (barcodeData == null) {
                    barcodeData = new ArrayList<>();
                }
                return barcodeData;
            }

            // Replaces the stored reference with the caller's list. Later changes to that list
            // show up in the output, and passing null makes the next getBarcodeData call create a
            // new empty list.
            public void setBarcodeData(List<String> barcodeData) {
                this.barcodeData = barcodeData;
            }
        }
    }
}
