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

/**
 * This class represents the root of the Tax Free transaction. It contains values
 * used for requesting a Tax Free code from the Fintrax system.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"xmlMessageType", "version", "merchantData", "terminal", "operatorInfo", "transactionHeader", "originalInvoices", "invoiceLineItems", "transactionTotals", "paymentMethodDetails", "encryptionMethodDetail", "customerData"})
@XmlRootElement(name = "taxfree_transaction_data")
public class TaxfreeTransactionData
{
    // With FIELD access, JAXB reads and writes these fields directly, so getters and setters are
    // bypassed during marshalling and unmarshalling. Logic added to an accessor never runs for XML
    // traffic. Every mapped field must appear in propOrder under its exact Java name, or creating
    // the JAXBContext throws IllegalAnnotationsException. propOrder also fixes the order of the
    // elements in the XML. JAXB builds these classes through their no-argument constructors, so
    // adding a constructor with parameters means keeping a no-argument one as well. Only this
    // class carries @XmlRootElement, so it is the one type here that can be marshalled as a
    // document by itself. required = true shapes a generated schema but is not checked when
    // marshalling: a null required field is simply left out of the output.
    @XmlElement(name = "xml_message_type", defaultValue = "CS_taxfree_transaction_object", required = true)
    protected String xmlMessageType;
    // The element name is version, taken from the field name, so renaming the field renames the
    // element.
    @XmlElement(required = true)
    protected TaxfreeTransactionData.Version version;
    @XmlElement(name = "merchant_data", required = true)
    protected TaxfreeTransactionData.MerchantData merchantData;
    // The element name is terminal, taken from the field name.
    @XmlElement(required = true)
    protected TaxfreeTransactionData.Terminal terminal;
    @XmlElement(name = "operator_info", required = true)
    protected TaxfreeTransactionData.OperatorInfo operatorInfo;
    @XmlElement(name = "transaction_header", required = true)
    protected TaxfreeTransactionData.TransactionHeader transactionHeader;
    // Optional, so a null leaves original_invoices out entirely.
    @XmlElement(name = "original_invoices")
    protected TaxfreeTransactionData.OriginalInvoices originalInvoices;
    // When set with an empty list, this writes an empty invoice_line_items element with no
    // line_item children.
    @XmlElement(name = "invoice_line_items", required = true)
    protected TaxfreeTransactionData.InvoiceLineItems invoiceLineItems;
    @XmlElement(name = "transaction_totals", required = true)
    protected TaxfreeTransactionData.TransactionTotals transactionTotals;
    @XmlElement(name = "payment_method_details", required = true)
    protected TaxfreeTransactionData.PaymentMethodDetails paymentMethodDetails;
    // Optional, so a null leaves encryption_method_detail out.
    @XmlElement(name = "encryption_method_detail")
    protected TaxfreeTransactionData.EncryptionMethodDetail encryptionMethodDetail;
    @XmlElement(name = "customer_data", required = true)
    protected TaxfreeTransactionData.CustomerData customerData;

    /**
     * Gets the value of the xmlMessageType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getXmlMessageType()
    {
        // On a new object this returns null. The field's defaultValue is applied only when an
        // unmarshalled document has an empty xml_message_type element. It does not fill the field
        // on construction, and a null field is left out when marshalling, so callers must set the
        // message type themselves.
        return xmlMessageType;
    }

    /**
     * Sets the value of the xmlMessageType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setXmlMessageType(String value)
    {
        this.xmlMessageType = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.Version }
     * 
     */
    public TaxfreeTransactionData.Version getVersion()
    {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.Version }
     * 
     */
    public void setVersion(TaxfreeTransactionData.Version value)
    {
        this.version = value;
    }

    /**
     * Gets the value of the merchantData property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.MerchantData }
     * 
     */
    public TaxfreeTransactionData.MerchantData getMerchantData()
    {
        return merchantData;
    }

    /**
     * Sets the value of the merchantData property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.MerchantData }
     * 
     */
    public void setMerchantData(TaxfreeTransactionData.MerchantData value)
    {
        this.merchantData = value;
    }

    /**
     * Gets the value of the terminal property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.Terminal }
     * 
     */
    public TaxfreeTransactionData.Terminal getTerminal()
    {
        return terminal;
    }

    /**
     * Sets the value of the terminal property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.Terminal }
     * 
     */
    public void setTerminal(TaxfreeTransactionData.Terminal value)
    {
        this.terminal = value;
    }

    /**
     * Gets the value of the operatorInfo property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.OperatorInfo }
     * 
     */
    public TaxfreeTransactionData.OperatorInfo getOperatorInfo()
    {
        return operatorInfo;
    }

    /**
     * Sets the value of the operatorInfo property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.OperatorInfo }
     * 
     */
    public void setOperatorInfo(TaxfreeTransactionData.OperatorInfo value)
    {
        this.operatorInfo = value;
    }

    /**
     * Gets the value of the transactionHeader property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.TransactionHeader }
     * 
     */
    public TaxfreeTransactionData.TransactionHeader getTransactionHeader()
    {
        return transactionHeader;
    }

    /**
     * Sets the value of the transactionHeader property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.TransactionHeader }
     * 
     */
    public void setTransactionHeader(TaxfreeTransactionData.TransactionHeader value)
    {
        this.transactionHeader = value;
    }

    /**
     * Gets the value of the originalInvoices property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.OriginalInvoices }
     * 
     */
    public TaxfreeTransactionData.OriginalInvoices getOriginalInvoices()
    {
        return originalInvoices;
    }

    /**
     * Sets the value of the originalInvoices property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.OriginalInvoices }
     * 
     */
    public void setOriginalInvoices(TaxfreeTransactionData.OriginalInvoices value)
    {
        this.originalInvoices = value;
    }

    /**
     * Gets the value of the invoiceLineItems property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.InvoiceLineItems }
     * 
     */
    public TaxfreeTransactionData.InvoiceLineItems getInvoiceLineItems()
    {
        return invoiceLineItems;
    }

    /**
     * Sets the value of the invoiceLineItems property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.InvoiceLineItems }
     * 
     */
    public void setInvoiceLineItems(TaxfreeTransactionData.InvoiceLineItems value)
    {
        this.invoiceLineItems = value;
    }

    /**
     * Gets the value of the transactionTotals property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.TransactionTotals }
     * 
     */
    public TaxfreeTransactionData.TransactionTotals getTransactionTotals()
    {
        return transactionTotals;
    }

    /**
     * Sets the value of the transactionTotals property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.TransactionTotals }
     * 
     */
    public void setTransactionTotals(TaxfreeTransactionData.TransactionTotals value)
    {
        this.transactionTotals = value;
    }

    /**
     * Gets the value of the paymentMethodDetails property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.PaymentMethodDetails }
     * 
     */
    public TaxfreeTransactionData.PaymentMethodDetails getPaymentMethodDetails()
    {
        return paymentMethodDetails;
    }

    /**
     * Sets the value of the paymentMethodDetails property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.PaymentMethodDetails }
     * 
     */
    public void setPaymentMethodDetails(TaxfreeTransactionData.PaymentMethodDetails value)
    {
        this.paymentMethodDetails = value;
    }

    /**
     * Gets the value of the encryptionMethodDetail property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.EncryptionMethodDetail }
     * 
     */
    public TaxfreeTransactionData.EncryptionMethodDetail getEncryptionMethodDetail()
    {
        return encryptionMethodDetail;
    }

    /**
     * Sets the value of the encryptionMethodDetail property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.EncryptionMethodDetail }
     * 
     */
    public void setEncryptionMethodDetail(TaxfreeTransactionData.EncryptionMethodDetail value)
    {
        this.encryptionMethodDetail = value;
    }

    /**
     * Gets the value of the customerData property.
     * 
     * @return possible object is {@link TaxfreeTransactionData.CustomerData }
     * 
     */
    public TaxfreeTransactionData.CustomerData getCustomerData()
    {
        return customerData;
    }

    /**
     * Sets the value of the customerData property.
     * 
     * @param value allowed object is {@link TaxfreeTransactionData.CustomerData }
     * 
     */
    public void setCustomerData(TaxfreeTransactionData.CustomerData value)
    {
        this.customerData = value;
    }

    /**
     * CustomerData (root of customer information) tag.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"customerId", "customerName", "customerAddress", "zipCode", "gender", "mobileNo", "passportNumber", "passportExpirationDate", "premierPassId", "issuedByGovernment", "countryOfOrigin", "isoCountryOfOrigin", "email", "arrivalDate", "departureDate", "finalDestination", "allowMarketing", "dateOfBirth", "age", "exitPoint", "flightNumber", "contactPriorToFlight", "nearestStore", "nationality", "diplomatCard", "visa", "touristDocument", "visitingAddress", "loyalty", "countryOfBirth", "cityOfBirth", "fiscalCode", "isoCountryOfBirth"})
    public static class CustomerData
    {
        // Every element here except loyalty is optional, and null fields are omitted. Fields with
        // no name attribute (gender, email, age, nationality, visa, loyalty) use the Java field
        // name as the element name, so renaming one of them changes the XML.
        @XmlElement(name = "customer_id")
        protected String customerId;
        @XmlElement(name = "customer_name")
        protected TaxfreeTransactionData.CustomerData.CustomerName customerName;
        @XmlElement(name = "customer_address")
        protected TaxfreeTransactionData.CustomerData.CustomerAddress customerAddress;
        @XmlElement(name = "zip_code")
        protected String zipCode;
        protected String gender;
        @XmlElement(name = "mobile_no")
        protected String mobileNo;
        @XmlElement(name = "passport_number")
        protected String passportNumber;
        // The date schema type makes JAXB write this calendar as xs:date.
        @XmlElement(name = "passport_expiration_date")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar passportExpirationDate;
        // There is no schema type, so this maps to xs:long and negative values pass through
        // unchanged. null omits the element.
        @XmlElement(name = "premier_pass_id")
        protected Long premierPassId;
        @XmlElement(name = "issued_by_government")
        protected String issuedByGovernment;
        @XmlElement(name = "country_of_origin")
        protected String countryOfOrigin;
        // Held as an Integer, so leading zeros are never written: a value of 40 is sent as "40",
        // not "040". countryOfOrigin is a separate String, and nothing keeps the two in step.
        @XmlElement(name = "iso_country_of_origin")
        protected Integer isoCountryOfOrigin;
        protected String email;
        // The arrival and departure dates are independent fields. Any ordering between them is up
        // to the caller. Both are written as xs:date.
        @XmlElement(name = "arrival_date")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar arrivalDate;
        @XmlElement(name = "departure_date")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar departureDate;
        @XmlElement(name = "final_destination")
        protected String finalDestination;
        // A Boolean rather than a boolean: null leaves the element out. Absent, true and false are
        // therefore three distinct states in the XML.
        @XmlElement(name = "allow_marketing")
        protected Boolean allowMarketing;
        // Written as xs:date. It is independent of age.
        @XmlElement(name = "date_of_birth")
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar dateOfBirth;
        // unsignedInt allows 0 to 4294967295, while the Long also holds negatives, so callers keep
        // the value in range. Nothing here derives age from dateOfBirth, so the two can disagree.
        @XmlSchemaType(name = "unsignedInt")
        protected Long age;
        @XmlElement(name = "exit_point")
        protected String exitPoint;
        @XmlElement(name = "flight_number")
        protected String flightNumber;
        // Same three-state rule as allowMarketing: null omits the element, and only an explicit
        // value writes true or false.
        @XmlElement(name = "contact_prior_to_flight")
        protected Boolean contactPriorToFlight;
        @XmlElement(name = "nearest_store")
        protected String nearestStore;
        // The element name is nationality, taken from the field name. The Integer has no schema
        // type, so it maps to xs:int; leading zeros are dropped, and null leaves the element out.
        protected Integer nationality;
        @XmlElement(name = "diplomat_card")
        protected String diplomatCard;
        protected String visa;
        @XmlElement(name = "tourist_document")
        protected String touristDocument;
        @XmlElement(name = "visiting_address")
        protected TaxfreeTransactionData.CustomerData.VisitingAddress visitingAddress;
        // This is the only required child of customer_data. A Loyalty whose number is null still
        // marshals as an empty loyalty element, while a null reference leaves the element out
        // altogether.
        @XmlElement(required = true)
        protected TaxfreeTransactionData.CustomerData.Loyalty loyalty;
        @XmlElement(name = "country_of_birth")
        protected String countryOfBirth;
        @XmlElement(name = "city_of_birth")
        protected String cityOfBirth;
        @XmlElement(name = "fiscal_code")
        protected String fiscalCode;
        // This is an Integer, so leading zeros are not written and null omits the element.
        // countryOfBirth is an independent String field.
        @XmlElement(name = "iso_country_of_birth")
        protected Integer isoCountryOfBirth;

        /**
         * Gets the value of the customerId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCustomerId()
        {
            return customerId;
        }

        /**
         * Sets the value of the customerId property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setCustomerId(String value)
        {
            this.customerId = value;
        }

        /**
         * Gets the value of the customerName property.
         * 
         * @return possible object is {@link TaxfreeTransactionData.CustomerData.CustomerName }
         * 
         */
        public TaxfreeTransactionData.CustomerData.CustomerName getCustomerName()
        {
            return customerName;
        }

        /**
         * Sets the value of the customerName property.
         * 
         * @param value allowed object is {@link TaxfreeTransactionData.CustomerData.CustomerName }
         * 
         */
        public void setCustomerName(TaxfreeTransactionData.CustomerData.CustomerName value)
        {
            this.customerName = value;
        }

        /**
         * Gets the value of the customerAddress property.
         * 
         * @return possible object is {@link TaxfreeTransactionData.CustomerData.CustomerAddress }
         * 
         */
        public TaxfreeTransactionData.CustomerData.CustomerAddress getCustomerAddress()
        {
            return customerAddress;
        }

        /**
         * Sets the value of the customerAddress property.
         * 
         * @param value allowed object is {@link TaxfreeTransactionData.CustomerData.CustomerAddress }
         * 
         */
        public void setCustomerAddress(TaxfreeTransactionData.CustomerData.CustomerAddress value)
        {
            this.customerAddress = value;
        }

        /**
         * Gets the value of the zipCode property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getZipCode()
        {
            return zipCode;
        }

        /**
         * Sets the value of the zipCode property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setZipCode(String value)
        {
            this.zipCode = value;
        }

        /**
         * Gets the value of the gender property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getGender()
        {
            return gender;
        }

        /**
         * Sets the value of the gender property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setGender(String value)
        {
            this.gender = value;
        }

        /**
         * Gets the value of the mobileNo property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMobileNo()
        {
            return mobileNo;
        }

        /**
         * Sets the value of the mobileNo property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMobileNo(String value)
        {
            this.mobileNo = value;
        }

        /**
         * Gets the value of the passportNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPassportNumber()
        {
            return passportNumber;
        }

        /**
         * Sets the value of the passportNumber property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setPassportNumber(String value)
        {
            this.passportNumber = value;
        }

        /**
         * Gets the value of the passportExpirationDate property.
         * 
         * @return possible object is {@link XMLGregorianCalendar }
         * 
         */
        public XMLGregorianCalendar getPassportExpirationDate()
        {
            // Returns the stored calendar itself, not a copy. XMLGregorianCalendar is mutable, so
            // a caller changing the returned object changes this one too. The same holds for every
            // date and time getter in this class.
            return passportExpirationDate;
        }

        /**
         * Sets the value of the passportExpirationDate property.
         * 
         * @param value allowed object is {@link XMLGregorianCalendar }
         * 
         */
        public void setPassportExpirationDate(XMLGregorianCalendar value)
        {
            this.passportExpirationDate = value;
        }

        /**
         * Gets the value of the premierPassId property.
         * 
         * @return possible object is {@link Long }
         * 
         */
        public Long getPremierPassId()
        {
            return premierPassId;
        }

        /**
         * Sets the value of the premierPassId property.
         * 
         * @param value allowed object is {@link Long }
         * 
         */
        public void setPremierPassId(Long value)
        {
            this.premierPassId = value;
        }

        /**
         * Gets the value of the issuedByGovernment property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getIssuedByGovernment()
        {
            return issuedByGovernment;
        }

        /**
         * Sets the value of the issuedByGovernment property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setIssuedByGovernment(String value)
        {
            this.issuedByGovernment = value;
        }

        /**
         * Gets the value of the countryOfOrigin property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCountryOfOrigin()
        {
            return countryOfOrigin;
        }

        /**
         * Sets the value of the countryOfOrigin property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setCountryOfOrigin(String value)
        {
            this.countryOfOrigin = value;
        }

        /**
         * Gets the value of the isoCountryOfOrigin property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIsoCountryOfOrigin()
        {
            return isoCountryOfOrigin;
        }

        /**
         * Sets the value of the isoCountryOfOrigin property.
         * 
         * @param value allowed object is {@link Integer }
         * 
         */
        public void setIsoCountryOfOrigin(Integer value)
        {
            this.isoCountryOfOrigin = value;
        }

        /**
         * Gets the value of the email property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getEmail()
        {
            return email;
        }

        /**
         * Sets the value of the email property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setEmail(String value)
        {
            this.email = value;
        }

        /**
         * Gets the value of the arrivalDate property.
         * 
         * @return possible object is {@link XMLGregorianCalendar }
         * 
         */
        public XMLGregorianCalendar getArrivalDate()
        {
            return arrivalDate;
        }

        /**
         * Sets the value of the arrivalDate property.
         * 
         * @param value allowed object is {@link XMLGregorianCalendar }
         * 
         */
        public void setArrivalDate(XMLGregorianCalendar value)
        {
            this.arrivalDate = value;
        }

        /**
         * Gets the value of the departureDate property.
         * 
         * @return possible object is {@link XMLGregorianCalendar }
         * 
         */
        public XMLGregorianCalendar getDepartureDate()
        {
            return departureDate;
        }

        /**
         * Sets the value of the departureDate property.
         * 
         * @param value allowed object is {@link XMLGregorianCalendar }
         * 
         */
        public void setDepartureDate(XMLGregorianCalendar value)
        {
            this.departureDate = value;
        }

        /**
         * Gets the value of the finalDestination property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFinalDestination()
        {
            return finalDestination;
        }

        /**
         * Sets the value of the finalDestination property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setFinalDestination(String value)
        {
            this.finalDestination = value;
        }

        /**
         * Gets the value of the allowMarketing property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean getAllowMarketing()
        {
            return allowMarketing;
        }

        /**
         * Sets the value of the allowMarketing property.
         * 
         * @param value allowed object is {@link Boolean }
         * 
         */
        public void setAllowMarketing(Boolean value)
        {
            this.allowMarketing = value;
        }

        /**
         * Gets the value of the dateOfBirth property.
         * 
         * @return possible object is {@link XMLGregorianCalendar }
         * 
         */
        public XMLGregorianCalendar getDateOfBirth()
        {
            return dateOfBirth;
        }

        /**
         * Sets the value of the dateOfBirth property.
         * 
         * @param value allowed object is {@link XMLGregorianCalendar }
         * 
         */
        public void setDateOfBirth(XMLGregorianCalendar value)
        {
            this.dateOfBirth = value;
        }

        /**
         * Gets the value of the age property.
         * 
         * @return possible object is {@link Long }
         * 
         */
        public Long getAge()
        {
            return age;
        }

        /**
         * Sets the value of the age property.
         * 
         * @param value allowed object is {@link Long }
         * 
         */
        public void setAge(Long value)
        {
            this.age = value;
        }

        /**
         * Gets the value of the exitPoint property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getExitPoint()
        {
            return exitPoint;
        }

        /**
         * Sets the value of the exitPoint property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setExitPoint(String value)
        {
            this.exitPoint = value;
        }

        /**
         * Gets the value of the flightNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFlightNumber()
        {
            return flightNumber;
        }

        /**
         * Sets the value of the flightNumber property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setFlightNumber(String value)
        {
            this.flightNumber = value;
        }

        /**
         * Gets the value of the contactPriorToFlight property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean getContactPriorToFlight()
        {
            return contactPriorToFlight;
        }

        /**
         * Sets the value of the contactPriorToFlight property.
         * 
         * @param value allowed object is {@link Boolean }
         * 
         */
        public void setContactPriorToFlight(Boolean value)
        {
            this.contactPriorToFlight = value;
        }

        /**
         * Gets the value of the nearestStore property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getNearestStore()
        {
            return nearestStore;
        }

        /**
         * Sets the value of the nearestStore property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setNearestStore(String value)
        {
            this.nearestStore = value;
        }

        /**
         * Gets the value of the nationality property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getNationality()
        {
            return nationality;
        }

        /**
         * Sets the value of the nationality property.
         * 
         * @param value allowed object is {@link Integer }
         * 
         */
        public void setNationality(Integer value)
        {
            this.nationality = value;
        }

        /**
         * Gets the value of the diplomatCard property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getDiplomatCard()
        {
            return diplomatCard;
        }

        /**
         * Sets the value of the diplomatCard property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setDiplomatCard(String value)
        {
            this.diplomatCard = value;
        }

        /**
         * Gets the value of the visa property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getVisa()
        {
            return visa;
        }

        /**
         * Sets the value of the visa property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setVisa(String value)
        {
            this.visa = value;
        }

        /**
         * Gets the value of the touristDocument property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTouristDocument()
        {
            return touristDocument;
        }

        /**
         * Sets the value of the touristDocument property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setTouristDocument(String value)
        {
            this.touristDocument = value;
        }

        /**
         * Gets the value of the visitingAddress property.
         * 
         * @return possible object is {@link TaxfreeTransactionData.CustomerData.VisitingAddress }
         * 
         */
        public TaxfreeTransactionData.CustomerData.VisitingAddress getVisitingAddress()
        {
            return visitingAddress;
        }

        /**
         * Sets the value of the visitingAddress property.
         * 
         * @param value allowed object is {@link TaxfreeTransactionData.CustomerData.VisitingAddress }
         * 
         */
        public void setVisitingAddress(TaxfreeTransactionData.CustomerData.VisitingAddress value)
        {
            this.visitingAddress = value;
        }

        /**
         * Gets the value of the loyalty property.
         * 
         * @return possible object is {@link TaxfreeTransactionData.CustomerData.Loyalty }
         * 
         */
        public TaxfreeTransactionData.CustomerData.Loyalty getLoyalty()
        {
            return loyalty;
        }

        /**
         * Sets the value of the loyalty property.
         * 
         * @param value allowed object is {@link TaxfreeTransactionData.CustomerData.Loyalty }
         * 
         */
        public void setLoyalty(TaxfreeTransactionData.CustomerData.Loyalty value)
        {
            this.loyalty = value;
        }

        /**
         * Gets the value of the countryOfBirth property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCountryOfBirth()
        {
            return countryOfBirth;
        }

        /**
         * Sets the value of the countryOfBirth property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setCountryOfBirth(String value)
        {
            this.countryOfBirth = value;
        }

        /**
         * Gets the value of the cityOfBirth property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCityOfBirth()
        {
            return cityOfBirth;
        }

        /**
         * Sets the value of the cityOfBirth property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setCityOfBirth(String value)
        {
            this.cityOfBirth = value;
        }

        /**
         * Gets the value of the fiscalCode property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFiscalCode()
        {
            return fiscalCode;
        }

        /**
         * Sets the value of the fiscalCode property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setFiscalCode(String value)
        {
            this.fiscalCode = value;
        }

        /**
         * Gets the value of the isoCountryOfBirth property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getIsoCountryOfBirth()
        {
            return isoCountryOfBirth;
        }

        /**
         * Sets the value of the isoCountryOfBirth property.
         * 
         * @param value allowed object is {@link Integer }
         * 
         */
        public void setIsoCountryOfBirth(Integer value)
        {
            this.isoCountryOfBirth = value;
        }

        /**
         * Fields for customer address
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"customerAddressLineOne", "customerAddressLineTwo", "customerAddressLineThree", "customerAddressLineFour", "customerAddressLineFive", "customerAddressLineSix"})
        public static class CustomerAddress
        {
            // Six free-text lines, written in the fixed propOrder sequence. A null line is omitted
            // without a placeholder, so if line two is null and line three is set, the receiver
            // sees line one followed directly by line three.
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
             * 
             */
            public String getCustomerAddressLineOne()
            {
                return customerAddressLineOne;
            }

            /**
             * Sets the value of the customerAddressLineOne property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerAddressLineOne(String value)
            {
                this.customerAddressLineOne = value;
            }

            /**
             * Gets the value of the customerAddressLineTwo property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCustomerAddressLineTwo()
            {
                return customerAddressLineTwo;
            }

            /**
             * Sets the value of the customerAddressLineTwo property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerAddressLineTwo(String value)
            {
                this.customerAddressLineTwo = value;
            }

            /**
             * Gets the value of the customerAddressLineThree property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCustomerAddressLineThree()
            {
                return customerAddressLineThree;
            }

            /**
             * Sets the value of the customerAddressLineThree property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerAddressLineThree(String value)
            {
                this.customerAddressLineThree = value;
            }

            /**
             * Gets the value of the customerAddressLineFour property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCustomerAddressLineFour()
            {
                return customerAddressLineFour;
            }

            /**
             * Sets the value of the customerAddressLineFour property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerAddressLineFour(String value)
            {
                this.customerAddressLineFour = value;
            }

            /**
             * Gets the value of the customerAddressLineFive property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCustomerAddressLineFive()
            {
                return customerAddressLineFive;
            }

            /**
             * Sets the value of the customerAddressLineFive property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerAddressLineFive(String value)
            {
                this.customerAddressLineFive = value;
            }

            /**
             * Gets the value of the customerAddressLineSix property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCustomerAddressLineSix()
            {
                return customerAddressLineSix;
            }

            /**
             * Sets the value of the customerAddressLineSix property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerAddressLineSix(String value)
            {
                this.customerAddressLineSix = value;
            }

        }

        /**
         * Fields for customer name parameters
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"customerTitle", "customerFirstName", "customerLastName"})
        public static class CustomerName
        {
            // Title, first name and last name are written in that fixed order. Any of them may be
            // null and is then omitted.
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
             * 
             */
            public String getCustomerTitle()
            {
                return customerTitle;
            }

            /**
             * Sets the value of the customerTitle property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerTitle(String value)
            {
                this.customerTitle = value;
            }

            /**
             * Gets the value of the customerFirstName property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCustomerFirstName()
            {
                return customerFirstName;
            }

            /**
             * Sets the value of the customerFirstName property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerFirstName(String value)
            {
                this.customerFirstName = value;
            }

            /**
             * Gets the value of the customerLastName property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCustomerLastName()
            {
                return customerLastName;
            }

            /**
             * Sets the value of the customerLastName property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerLastName(String value)
            {
                this.customerLastName = value;
            }

        }

        /**
         * Customer loyalty information
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"customerLoyaltyNumber"})
        public static class Loyalty
        {
            // The customer_loyalty_number element is optional, even though the loyalty element
            // around it is required.
            @XmlElement(name = "customer_loyalty_number")
            protected String customerLoyaltyNumber;

            /**
             * Gets the value of the customerLoyaltyNumber property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCustomerLoyaltyNumber()
            {
                return customerLoyaltyNumber;
            }

            /**
             * Sets the value of the customerLoyaltyNumber property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCustomerLoyaltyNumber(String value)
            {
                this.customerLoyaltyNumber = value;
            }

        }

        /**
         * Fields for visiting address parameters
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"lineOne", "lineTwo", "lineThree", "lineFour", "lineFive", "lineSix", "accommodationId"})
        public static class VisitingAddress
        {
            // The element names here are line_one to line_six plus accommodation_id, not the
            // customer_address_line_* names used by CustomerAddress. The two classes are therefore
            // not interchangeable in the XML. accommodation_id is always written last.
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
            @XmlElement(name = "accommodation_id")
            protected String accommodationId;

            /**
             * Gets the value of the lineOne property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getLineOne()
            {
                return lineOne;
            }

            /**
             * Sets the value of the lineOne property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setLineOne(String value)
            {
                this.lineOne = value;
            }

            /**
             * Gets the value of the lineTwo property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getLineTwo()
            {
                return lineTwo;
            }

            /**
             * Sets the value of the lineTwo property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setLineTwo(String value)
            {
                this.lineTwo = value;
            }

            /**
             * Gets the value of the lineThree property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getLineThree()
            {
                return lineThree;
            }

            /**
             * Sets the value of the lineThree property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setLineThree(String value)
            {
                this.lineThree = value;
            }

            /**
             * Gets the value of the lineFour property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getLineFour()
            {
                return lineFour;
            }

            /**
             * Sets the value of the lineFour property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setLineFour(String value)
            {
                this.lineFour = value;
            }

            /**
             * Gets the value of the lineFive property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getLineFive()
            {
                return lineFive;
            }

            /**
             * Sets the value of the lineFive property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setLineFive(String value)
            {
                this.lineFive = value;
            }

            /**
             * Gets the value of the lineSix property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getLineSix()
            {
                return lineSix;
            }

            /**
             * Sets the value of the lineSix property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setLineSix(String value)
            {
                this.lineSix = value;
            }

            /**
             * Gets the value of the accommodationId property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getAccommodationId()
            {
                return accommodationId;
            }

            /**
             * Sets the value of the accommodationId property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setAccommodationId(String value)
            {
                this.accommodationId = value;
            }

        }

    }

    /**
     * EncryptionMethodDetail (indicates which encryption method is used for
     * credit card number)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"creditCardNumberEncrypted", "encryptionCertSubject"})
    public static class EncryptionMethodDetail
    {
        // unsignedByte allows 0 to 255; callers keep the Short within that range. null omits the
        // element.
        @XmlElement(name = "credit_card_number_encrypted")
        @XmlSchemaType(name = "unsignedByte")
        protected Short creditCardNumberEncrypted;
        // A free-text string, written as set.
        @XmlElement(name = "encryption_cert_subject")
        protected String encryptionCertSubject;

        /**
         * Gets the value of the creditCardNumberEncrypted property.
         * 
         * @return possible object is {@link Short }
         * 
         */
        public Short getCreditCardNumberEncrypted()
        {
            return creditCardNumberEncrypted;
        }

        /**
         * Sets the value of the creditCardNumberEncrypted property.
         * 
         * @param value allowed object is {@link Short }
         * 
         */
        public void setCreditCardNumberEncrypted(Short value)
        {
            this.creditCardNumberEncrypted = value;
        }

        /**
         * Gets the value of the encryptionCertSubject property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getEncryptionCertSubject()
        {
            return encryptionCertSubject;
        }

        /**
         * Sets the value of the encryptionCertSubject property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setEncryptionCertSubject(String value)
        {
            this.encryptionCertSubject = value;
        }

    }

    /**
     * InvoiceLineItems (root of invoice line item list)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"lineItem"})
    public static class InvoiceLineItems
    {
        // The required flag affects a generated schema only. An empty list marshals with no
        // line_item children.
        @XmlElement(name = "line_item", required = true)
        protected List<TaxfreeTransactionData.InvoiceLineItems.LineItem> lineItem;

        /**
         * Gets the value of the lineItem property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getLineItem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TaxfreeTransactionData.InvoiceLineItems.LineItem }
         * 
         * 
         */
        public List<TaxfreeTransactionData.InvoiceLineItems.LineItem> getLineItem()
        {
            // Creating the list lazily means this getter never returns null, and items added to
            // the returned list are the ones that get marshalled. Marshalling reads the field
            // directly, not through this getter, so a null list and an empty list both produce no
            // line_item elements at all. Nothing here requires at least one line item.
            if (lineItem == null)
            {
                lineItem = new ArrayList<TaxfreeTransactionData.InvoiceLineItems.LineItem>();
            }
            return this.lineItem;
        }

        // Stores the caller's list itself, not a copy, so later changes to that list appear in the
        // XML. null is accepted; the next getLineItem call then replaces it with a new empty list.
        public void setLineItem(List<TaxfreeTransactionData.InvoiceLineItems.LineItem> lineItem)
        {
            this.lineItem = lineItem;
        }

        /**
         * line_item
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"itemNumber", "itemDescription", "itemVatRate", "itemNetAmount", "itemGrossAmount", "itemVatAmount", "individualItemValue", "departmentId", "merchandiseGroup", "itemQuantity", "lineItemEligible", "unitID", "unitDescription", "extraInformation", "originalInvoiceBarcodeData"})
        public static class LineItem
        {
            // This is a primitive int, so it is always written, as 0 when never set. The
            // wrapper-typed fields, by contrast, are left out when null. unsignedShort allows 0 to
            // 65535; the int can hold values outside that range, so the caller keeps it within it.
            @XmlElement(name = "item_number")
            @XmlSchemaType(name = "unsignedShort")
            protected int itemNumber;
            // Marked required, but a null is simply omitted when marshalling.
            @XmlElement(name = "item_description", required = true)
            protected String itemDescription;
            // The rate is written exactly as the BigDecimal holds it; this class neither scales
            // nor rounds it.
            @XmlElement(name = "item_vat_rate", required = true)
            protected BigDecimal itemVatRate;
            // Net, gross and VAT amounts are independent fields, and no arithmetic in this class
            // links them. Any relation between them is the caller's to keep. JAXB writes a
            // BigDecimal in plain form without rescaling, so 12.50 is written as 12.50 and 12.5 as
            // 12.5.
            @XmlElement(name = "item_net_amount", required = true)
            protected BigDecimal itemNetAmount;
            @XmlElement(name = "item_gross_amount", required = true)
            protected BigDecimal itemGrossAmount;
            @XmlElement(name = "item_vat_amount", required = true)
            protected BigDecimal itemVatAmount;
            // Written exactly as held; no value here is computed from the quantity or the other
            // amounts.
            @XmlElement(name = "individual_item_value", required = true)
            protected BigDecimal individualItemValue;
            @XmlElement(name = "department_id")
            protected String departmentId;
            @XmlElement(name = "merchandise_group")
            protected String merchandiseGroup;
            // This is a primitive long, so it is always written, as 0 when unset. unsignedInt
            // allows 0 to 4294967295, so a negative quantity falls outside the declared schema
            // type even though the long accepts it.
            @XmlElement(name = "item_quantity")
            @XmlSchemaType(name = "unsignedInt")
            protected long itemQuantity;
            // A Boolean wrapper, so null omits the element, and only true or false are written
            // when set.
            @XmlElement(name = "line_item_eligible")
            protected Boolean lineItemEligible;
            // There is no name attribute here, so the element is written literally as unitID, in
            // camel case. Renaming this field renames the element in the XML.
            protected String unitID;
            // The element name is unit_Description, with a capital D, unlike the all-lowercase
            // names around it. XML names are case-sensitive, so this string must be kept exactly
            // as written.
            @XmlElement(name = "unit_Description")
            protected String unitDescription;
            // Optional. A null leaves extra_information out entirely.
            @XmlElement(name = "extra_information")
            protected TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation extraInformation;
            // This is separate from the OriginalInvoice field of the same name; setting one does
            // not set the other.
            @XmlElement(name = "original_invoice_barcode_data")
            protected String originalInvoiceBarcodeData;

            /**
             * The number of this line item
             * 
             */
            public int getItemNumber()
            {
                return itemNumber;
            }

            /**
             * Sets the value of the itemNumber property.
             * 
             */
            public void setItemNumber(int value)
            {
                this.itemNumber = value;
            }

            /**
             * Gets the value of the itemDescription property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getItemDescription()
            {
                return itemDescription;
            }

            /**
             * Sets the value of the itemDescription property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setItemDescription(String value)
            {
                this.itemDescription = value;
            }

            /**
             * VAT rate for this line item.
             * 
             * @return possible object is {@link BigDecimal }
             * 
             */
            public BigDecimal getItemVatRate()
            {
                return itemVatRate;
            }

            /**
             * Sets the value of the itemVatRate property.
             * 
             * @param value allowed object is {@link BigDecimal }
             * 
             */
            public void setItemVatRate(BigDecimal value)
            {
                this.itemVatRate = value;
            }

            /**
             * Gets the value of the itemNetAmount property.
             * 
             * @return possible object is {@link BigDecimal }
             * 
             */
            public BigDecimal getItemNetAmount()
            {
                return itemNetAmount;
            }

            /**
             * Sets the value of the itemNetAmount property.
             * 
             * @param value allowed object is {@link BigDecimal }
             * 
             */
            public void setItemNetAmount(BigDecimal value)
            {
                this.itemNetAmount = value;
            }

            /**
             * Gets the value of the itemGrossAmount property.
             * 
             * @return possible object is {@link BigDecimal }
             * 
             */
            public BigDecimal getItemGrossAmount()
            {
                return itemGrossAmount;
            }

            /**
             * Sets the value of the itemGrossAmount property.
             * 
             * @param value allowed object is {@link BigDecimal }
             * 
             */
            public void setItemGrossAmount(BigDecimal value)
            {
                this.itemGrossAmount = value;
            }

            /**
             * Gets the value of the itemVatAmount property.
             * 
             * @return possible object is {@link BigDecimal }
             * 
             */
            public BigDecimal getItemVatAmount()
            {
                return itemVatAmount;
            }

            /**
             * Sets the value of the itemVatAmount property.
             * 
             * @param value allowed object is {@link BigDecimal }
             * 
             */
            public void setItemVatAmount(BigDecimal value)
            {
                this.itemVatAmount = value;
            }

            /**
             * The individual cost of an item.
             */
            public BigDecimal getIndividualItemValue()
            {
                return individualItemValue;
            }

            /**
             * Sets the value of the individualItemValue property.
             * 
             */
            public void setIndividualItemValue(BigDecimal value)
            {
                this.individualItemValue = value;
            }
            
            /**
             * The department id of the line item
             */
            public String getDepartmentId()
            {
                return departmentId;
            }

            /**
             * Sets the value of the departmentId property.
             * 
             */
            public void setDepartmentId(String value)
            {
                this.departmentId = value;
            }

            /**
             * Gets the value of the merchandiseGroup property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getMerchandiseGroup()
            {
                return merchandiseGroup;
            }

            /**
             * Sets the value of the merchandiseGroup property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setMerchandiseGroup(String value)
            {
                this.merchandiseGroup = value;
            }

            /**
             * Gets the value of the itemQuantity property.
             * 
             */
            public long getItemQuantity()
            {
                return itemQuantity;
            }

            /**
             * Sets the value of the itemQuantity property.
             * 
             */
            public void setItemQuantity(long value)
            {
                this.itemQuantity = value;
            }

            /**
             * Gets the value of the lineItemEligible property.
             * 
             * @return possible object is {@link Boolean }
             * 
             */
            public Boolean getLineItemEligible()
            {
                return lineItemEligible;
            }

            /**
             * Sets the value of the lineItemEligible property.
             * 
             * @param value allowed object is {@link Boolean }
             * 
             */
            public void setLineItemEligible(Boolean value)
            {
                this.lineItemEligible = value;
            }

            /**
             * Gets the value of the unitID property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getUnitID()
            {
                return unitID;
            }

            /**
             * Sets the value of the unitID property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setUnitID(String value)
            {
                this.unitID = value;
            }

            /**
             * Gets the value of the unitDescription property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getUnitDescription()
            {
                return unitDescription;
            }

            /**
             * Sets the value of the unitDescription property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setUnitDescription(String value)
            {
                this.unitDescription = value;
            }

            /**
             * Gets the value of the extraInformation property.
             * 
             * @return possible object is {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation }
             * 
             */
            public TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation getExtraInformation()
            {
                return extraInformation;
            }

            /**
             * Sets the value of the extraInformation property.
             * 
             * @param value allowed object is {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation }
             * 
             */
            public void setExtraInformation(TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation value)
            {
                this.extraInformation = value;
            }

            /**
             * Gets the value of the originalInvoiceBarcodeData property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOriginalInvoiceBarcodeData()
            {
                return originalInvoiceBarcodeData;
            }

            /**
             * Sets the value of the originalInvoiceBarcodeData property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setOriginalInvoiceBarcodeData(String value)
            {
                this.originalInvoiceBarcodeData = value;
            }

            /**
             * Optional extra information for the line item.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"articleCode", "family", "brand", "productGroup", "discountAmount", "vatCode", "salesGroup", "markdown", "fashion", "fashionDescription", "merchandiseCategory", "merchandiseCategoryDescription", "serialNumber"})
            public static class ExtraInformation
            {
                // Every element here is optional. family and brand take their element names from
                // the field names, so renaming either changes the XML.
                @XmlElement(name = "article_code")
                protected String articleCode;
                protected TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Family family;
                protected TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Brand brand;
                @XmlElement(name = "product_group")
                protected TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.ProductGroup productGroup;
                // Written in plain BigDecimal form with the scale it was given.
                @XmlElement(name = "discount_amount")
                protected BigDecimal discountAmount;
                @XmlElement(name = "vat_code")
                protected String vatCode;
                @XmlElement(name = "sales_group")
                protected String salesGroup;
                // The element name is markdown, from the field name. unsignedInt allows 0 to
                // 4294967295, and a null Long omits the element.
                @XmlSchemaType(name = "unsignedInt")
                protected Long markdown;
                // The element name is fashion, from the field name.
                protected String fashion;
                @XmlElement(name = "fashion_description")
                protected String fashionDescription;
                @XmlElement(name = "merchandise_category")
                protected String merchandiseCategory;
                @XmlElement(name = "merchandise_category_description")
                protected String merchandiseCategoryDescription;
                @XmlElement(name = "serial_number")
                protected String serialNumber;

                /**
                 * Gets the value of the articleCode property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getArticleCode()
                {
                    return articleCode;
                }

                /**
                 * Sets the value of the articleCode property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setArticleCode(String value)
                {
                    this.articleCode = value;
                }

                /**
                 * Gets the value of the family property.
                 * 
                 * @return possible object is {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Family }
                 * 
                 */
                public TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Family getFamily()
                {
                    return family;
                }

                /**
                 * Sets the value of the family property.
                 * 
                 * @param value allowed object is {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Family }
                 * 
                 */
                public void setFamily(TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Family value)
                {
                    this.family = value;
                }

                /**
                 * Brand information
                 * 
                 * @return possible object is {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Brand }
                 * 
                 */
                public TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Brand getBrand()
                {
                    return brand;
                }

                /**
                 * Sets the value of the brand property.
                 * 
                 * @param value allowed object is {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Brand }
                 * 
                 */
                public void setBrand(TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.Brand value)
                {
                    this.brand = value;
                }

                /**
                 * Product group information
                 * 
                 * @return possible object is {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.ProductGroup }
                 * 
                 */
                public TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.ProductGroup getProductGroup()
                {
                    return productGroup;
                }

                /**
                 * Sets the value of the productGroup property.
                 * 
                 * @param value allowed object is {@link TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.ProductGroup }
                 * 
                 */
                public void setProductGroup(TaxfreeTransactionData.InvoiceLineItems.LineItem.ExtraInformation.ProductGroup value)
                {
                    this.productGroup = value;
                }

                /**
                 * Discount amount
                 * 
                 * @return possible object is {@link BigDecimal }
                 * 
                 */
                public BigDecimal getDiscountAmount()
                {
                    return discountAmount;
                }

                /**
                 * Sets the value of the discountAmount property.
                 * 
                 * @param value allowed object is {@link BigDecimal }
                 * 
                 */
                public void setDiscountAmount(BigDecimal value)
                {
                    this.discountAmount = value;
                }

                /**
                 * Gets the value of the vatCode property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getVatCode()
                {
                    return vatCode;
                }

                /**
                 * Sets the value of the vatCode property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setVatCode(String value)
                {
                    this.vatCode = value;
                }

                /**
                 * Gets the value of the salesGroup property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getSalesGroup()
                {
                    return salesGroup;
                }

                /**
                 * Sets the value of the salesGroup property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setSalesGroup(String value)
                {
                    this.salesGroup = value;
                }

                /**
                 * Gets the value of the markdown property.
                 * 
                 * @return possible object is {@link Long }
                 * 
                 */
                public Long getMarkdown()
                {
                    return markdown;
                }

                /**
                 * Sets the value of the markdown property.
                 * 
                 * @param value allowed object is {@link Long }
                 * 
                 */
                public void setMarkdown(Long value)
                {
                    this.markdown = value;
                }

                /**
                 * Gets the value of the fashion property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getFashion()
                {
                    return fashion;
                }

                /**
                 * Sets the value of the fashion property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setFashion(String value)
                {
                    this.fashion = value;
                }

                /**
                 * Gets the value of the fashionDescription property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getFashionDescription()
                {
                    return fashionDescription;
                }

                /**
                 * Sets the value of the fashionDescription property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setFashionDescription(String value)
                {
                    this.fashionDescription = value;
                }

                /**
                 * Gets the value of the merchandiseCategory property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getMerchandiseCategory()
                {
                    return merchandiseCategory;
                }

                /**
                 * Sets the value of the merchandiseCategory property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setMerchandiseCategory(String value)
                {
                    this.merchandiseCategory = value;
                }

                /**
                 * Gets the value of the merchandiseCategoryDescription property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getMerchandiseCategoryDescription()
                {
                    return merchandiseCategoryDescription;
                }

                /**
                 * Sets the value of the merchandiseCategoryDescription property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setMerchandiseCategoryDescription(String value)
                {
                    this.merchandiseCategoryDescription = value;
                }

                /**
                 * Gets the value of the serialNumber property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getSerialNumber()
                {
                    return serialNumber;
                }

                /**
                 * Sets the value of the serialNumber property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setSerialNumber(String value)
                {
                    this.serialNumber = value;
                }

                /**
                 * Brand information
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"code", "description"})
                public static class Brand
                {
                    // code and description take their element names from the field names. Brand,
                    // Family and ProductGroup have the same two fields but are distinct nested
                    // types, so an instance of one cannot be set where another is expected.
                    protected String code;
                    protected String description;

                    /**
                     * Gets the value of the code property.
                     * 
                     * @return possible object is {@link String }
                     * 
                     */
                    public String getCode()
                    {
                        return code;
                    }

                    /**
                     * Sets the value of the code property.
                     * 
                     * @param value allowed object is {@link String }
                     * 
                     */
                    public void setCode(String value)
                    {
                        this.code = value;
                    }

                    /**
                     * Gets the value of the description property.
                     * 
                     * @return possible object is {@link String }
                     * 
                     */
                    public String getDescription()
                    {
                        return description;
                    }

                    /**
                     * Sets the value of the description property.
                     * 
                     * @param value allowed object is {@link String }
                     * 
                     */
                    public void setDescription(String value)
                    {
                        this.description = value;
                    }

                }

                /**
                 * Family information
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"code", "description"})
                public static class Family
                {
                    // The same shape as Brand: code and description elements named after the
                    // fields, both optional.
                    protected String code;
                    protected String description;

                    /**
                     * Gets the value of the code property.
                     * 
                     * @return possible object is {@link String }
                     * 
                     */
                    public String getCode()
                    {
                        return code;
                    }

                    /**
                     * Sets the value of the code property.
                     * 
                     * @param value allowed object is {@link String }
                     * 
                     */
                    public void setCode(String value)
                    {
                        this.code = value;
                    }

                    /**
                     * Gets the value of the description property.
                     * 
                     * @return possible object is {@link String }
                     * 
                     */
                    public String getDescription()
                    {
                        return description;
                    }

                    /**
                     * Sets the value of the description property.
                     * 
                     * @param value allowed object is {@link String }
                     * 
                     */
                    public void setDescription(String value)
                    {
                        this.description = value;
                    }

                }

                /**
                 * Product group information
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"code", "description"})
                public static class ProductGroup
                {
                    // The same shape as Brand and Family, with separate element content under
                    // product_group.
                    protected String code;
                    protected String description;

                    /**
                     * Gets the value of the code property.
                     * 
                     * @return possible object is {@link String }
                     * 
                     */
                    public String getCode()
                    {
                        return code;
                    }

                    /**
                     * Sets the value of the code property.
                     * 
                     * @param value allowed object is {@link String }
                     * 
                     */
                    public void setCode(String value)
                    {
                        this.code = value;
                    }

                    /**
                     * Gets the value of the description property.
                     * 
                     * @return possible object is {@link String }
                     * 
                     */
                    public String getDescription()
                    {
                        return description;
                    }

                    /**
                     * Sets the value of the description property.
                     * 
                     * @param value allowed object is {@link String }
                     * 
                     */
                    public void setDescription(String value)
                    {
                        this.description = value;
                    }

                }

            }

        }

    }

    /**
     * merchant_data (root of merchant information)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"merchantName", "merchantAddressLineOne", "merchantAddressLineTwo", "merchantAddressLineThree", "merchantAddressLineFour", "merchantAddressLineFive", "merchantAddressLineSix", "merchantVatNumber", "merchantCurrencyCode", "merchantCountryCode", "merchantId"})
    public static class MerchantData
    {
        // Only merchantVatNumber and merchantId are marked required; every other merchant element
        // is optional and omitted when null.
        @XmlElement(name = "merchant_name")
        protected String merchantName;
        @XmlElement(name = "merchant_address_line_one")
        protected String merchantAddressLineOne;
        @XmlElement(name = "merchant_address_line_two")
        protected String merchantAddressLineTwo;
        @XmlElement(name = "merchant_address_line_three")
        protected String merchantAddressLineThree;
        @XmlElement(name = "merchant_address_line_four")
        protected String merchantAddressLineFour;
        @XmlElement(name = "merchant_address_line_five")
        protected String merchantAddressLineFive;
        @XmlElement(name = "merchant_address_line_six")
        protected String merchantAddressLineSix;
        // Marked required, but a null value is left out rather than rejected when marshalling.
        @XmlElement(name = "merchant_vat_number", required = true)
        protected String merchantVatNumber;
        // This Integer wrapper is left out when null. When set, unsignedShort limits it to 0 to
        // 65535, and leading zeros of a numeric code are not written.
        @XmlElement(name = "merchant_currency_code")
        @XmlSchemaType(name = "unsignedShort")
        protected Integer merchantCurrencyCode;
        // This is a primitive int, unlike merchantCurrencyCode just above. It is always written,
        // as 0 when never set, so an unset country cannot be told apart from a country code of 0
        // in the output. The unsignedShort schema type allows 0 to 65535, while the int can hold
        // more, so callers keep it in range.
        @XmlElement(name = "merchant_country_code")
        @XmlSchemaType(name = "unsignedShort")
        protected int merchantCountryCode;
        @XmlElement(name = "merchant_id", required = true)
        protected String merchantId;

        /**
         * Gets the value of the merchantName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantName()
        {
            return merchantName;
        }

        /**
         * Sets the value of the merchantName property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMerchantName(String value)
        {
            this.merchantName = value;
        }

        /**
         * Gets the value of the merchantAddressLineOne property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantAddressLineOne()
        {
            return merchantAddressLineOne;
        }

        /**
         * Sets the value of the merchantAddressLineOne property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMerchantAddressLineOne(String value)
        {
            this.merchantAddressLineOne = value;
        }

        /**
         * Gets the value of the merchantAddressLineTwo property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantAddressLineTwo()
        {
            return merchantAddressLineTwo;
        }

        /**
         * Sets the value of the merchantAddressLineTwo property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMerchantAddressLineTwo(String value)
        {
            this.merchantAddressLineTwo = value;
        }

        /**
         * Gets the value of the merchantAddressLineThree property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantAddressLineThree()
        {
            return merchantAddressLineThree;
        }

        /**
         * Sets the value of the merchantAddressLineThree property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMerchantAddressLineThree(String value)
        {
            this.merchantAddressLineThree = value;
        }

        /**
         * Gets the value of the merchantAddressLineFour property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantAddressLineFour()
        {
            return merchantAddressLineFour;
        }

        /**
         * Sets the value of the merchantAddressLineFour property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMerchantAddressLineFour(String value)
        {
            this.merchantAddressLineFour = value;
        }

        /**
         * Gets the value of the merchantAddressLineFive property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantAddressLineFive()
        {
            return merchantAddressLineFive;
        }

        /**
         * Sets the value of the merchantAddressLineFive property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMerchantAddressLineFive(String value)
        {
            this.merchantAddressLineFive = value;
        }

        /**
         * Gets the value of the merchantAddressLineSix property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantAddressLineSix()
        {
            return merchantAddressLineSix;
        }

        /**
         * Sets the value of the merchantAddressLineSix property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMerchantAddressLineSix(String value)
        {
            this.merchantAddressLineSix = value;
        }

        /**
         * Gets the value of the merchantVatNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantVatNumber()
        {
            return merchantVatNumber;
        }

        /**
         * Sets the value of the merchantVatNumber property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMerchantVatNumber(String value)
        {
            this.merchantVatNumber = value;
        }

        /**
         * Gets the value of the merchantCurrencyCode property.
         * 
         * @return possible object is {@link Integer }
         * 
         */
        public Integer getMerchantCurrencyCode()
        {
            return merchantCurrencyCode;
        }

        /**
         * Sets the value of the merchantCurrencyCode property.
         * 
         * @param value allowed object is {@link Integer }
         * 
         */
        public void setMerchantCurrencyCode(Integer value)
        {
            this.merchantCurrencyCode = value;
        }

        /**
         * Gets the value of the merchantCountryCode property.
         * 
         */
        public int getMerchantCountryCode()
        {
            return merchantCountryCode;
        }

        /**
         * Sets the value of the merchantCountryCode property.
         * 
         */
        public void setMerchantCountryCode(int value)
        {
            this.merchantCountryCode = value;
        }

        /**
         * Gets the value of the merchantId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getMerchantId()
        {
            return merchantId;
        }

        /**
         * Sets the value of the merchantId property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setMerchantId(String value)
        {
            this.merchantId = value;
        }

    }

    /**
     * operator_info (root of operator information)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"operatorId", "operatorName"})
    public static class OperatorInfo
    {
        // operatorId is required; operatorName is an optional nested element that is omitted when
        // null.
        @XmlElement(name = "operator_id", required = true)
        protected String operatorId;
        @XmlElement(name = "operator_name")
        protected TaxfreeTransactionData.OperatorInfo.OperatorName operatorName;

        /**
         * Gets the value of the operatorId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getOperatorId()
        {
            return operatorId;
        }

        /**
         * Sets the value of the operatorId property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setOperatorId(String value)
        {
            this.operatorId = value;
        }

        /**
         * Gets the value of the operatorName property.
         * 
         * @return possible object is {@link TaxfreeTransactionData.OperatorInfo.OperatorName }
         * 
         */
        public TaxfreeTransactionData.OperatorInfo.OperatorName getOperatorName()
        {
            return operatorName;
        }

        /**
         * Sets the value of the operatorName property.
         * 
         * @param value allowed object is {@link TaxfreeTransactionData.OperatorInfo.OperatorName }
         * 
         */
        public void setOperatorName(TaxfreeTransactionData.OperatorInfo.OperatorName value)
        {
            this.operatorName = value;
        }

        /**
         * Fields for operator name parameters
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"operatorTitle", "operatorFirstName", "operatorLastName"})
        public static class OperatorName
        {
            // Title, first name and last name are written in this order. Each one is optional.
            @XmlElement(name = "operator_title")
            protected String operatorTitle;
            @XmlElement(name = "operator_first_name")
            protected String operatorFirstName;
            @XmlElement(name = "operator_last_name")
            protected String operatorLastName;

            /**
             * Gets the value of the operatorTitle property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOperatorTitle()
            {
                return operatorTitle;
            }

            /**
             * Sets the value of the operatorTitle property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setOperatorTitle(String value)
            {
                this.operatorTitle = value;
            }

            /**
             * Gets the value of the operatorFirstName property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOperatorFirstName()
            {
                return operatorFirstName;
            }

            /**
             * Sets the value of the operatorFirstName property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setOperatorFirstName(String value)
            {
                this.operatorFirstName = value;
            }

            /**
             * Gets the value of the operatorLastName property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOperatorLastName()
            {
                return operatorLastName;
            }

            /**
             * Sets the value of the operatorLastName property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setOperatorLastName(String value)
            {
                this.operatorLastName = value;
            }

        }

    }

    /**
     * OriginalInvoices (root of original invoice list)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"originalInvoice"})
    public static class OriginalInvoices
    {
        // There is no required flag, so a null or empty list writes no original_invoice elements.
        // An OriginalInvoices object with an empty list still yields an empty original_invoices
        // element.
        @XmlElement(name = "original_invoice")
        protected List<TaxfreeTransactionData.OriginalInvoices.OriginalInvoice> originalInvoice;

        /**
         * Gets the value of the originalInvoice property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getOriginalInvoice().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TaxfreeTransactionData.OriginalInvoices.OriginalInvoice }
         * 
         * 
         */
        public List<TaxfreeTransactionData.OriginalInvoices.OriginalInvoice> getOriginalInvoice()
        {
            // Lazy creation means this getter never returns null. Marshalling reads the field
            // directly, so a null list and an empty list both write nothing.
            if (originalInvoice == null)
            {
                originalInvoice = new ArrayList<TaxfreeTransactionData.OriginalInvoices.OriginalInvoice>();
            }
            return this.originalInvoice;
        }
        // Keeps a reference to the caller's list rather than a copy. A null is replaced by a new
        // empty list on the next getOriginalInvoice call.
        public void setOriginalInvoice(List<TaxfreeTransactionData.OriginalInvoices.OriginalInvoice> invoices)
        {
            this.originalInvoice = invoices;
        }

        /**
         * Original invoices for sequential transactions
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"originalInvoiceBarcodeData", "originalInvoiceNumber", "originalInvoiceDate", "originalInvoiceTime", "originalInvoiceValue"})
        public static class OriginalInvoice
        {
            // Every element of an original invoice is optional and omitted when null.
            @XmlElement(name = "original_invoice_barcode_data")
            protected String originalInvoiceBarcodeData;
            @XmlElement(name = "original_invoice_number")
            protected String originalInvoiceNumber;
            // Date and time are separate elements, xs:date and xs:time. Both should come from the
            // same instant, or the pair describes a moment that never occurred.
            @XmlElement(name = "original_invoice_date")
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar originalInvoiceDate;
            @XmlElement(name = "original_invoice_time")
            @XmlSchemaType(name = "time")
            protected XMLGregorianCalendar originalInvoiceTime;
            // Written in plain BigDecimal form; the scale is kept as given.
            @XmlElement(name = "original_invoice_value")
            protected BigDecimal originalInvoiceValue;

            /**
             * Gets the value of the originalInvoiceBarcodeData property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOriginalInvoiceBarcodeData()
            {
                return originalInvoiceBarcodeData;
            }

            /**
             * Sets the value of the originalInvoiceBarcodeData property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setOriginalInvoiceBarcodeData(String value)
            {
                this.originalInvoiceBarcodeData = value;
            }

            /**
             * Gets the value of the originalInvoiceNumber property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOriginalInvoiceNumber()
            {
                return originalInvoiceNumber;
            }

            /**
             * Sets the value of the originalInvoiceNumber property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setOriginalInvoiceNumber(String value)
            {
                this.originalInvoiceNumber = value;
            }

            /**
             * Gets the value of the originalInvoiceDate property.
             * 
             * @return possible object is {@link XMLGregorianCalendar }
             * 
             */
            public XMLGregorianCalendar getOriginalInvoiceDate()
            {
                return originalInvoiceDate;
            }

            /**
             * Sets the value of the originalInvoiceDate property.
             * 
             * @param value allowed object is {@link XMLGregorianCalendar }
             * 
             */
            public void setOriginalInvoiceDate(XMLGregorianCalendar value)
            {
                this.originalInvoiceDate = value;
            }

            /**
             * Gets the value of the originalInvoiceTime property.
             * 
             * @return possible object is {@link XMLGregorianCalendar }
             * 
             */
            public XMLGregorianCalendar getOriginalInvoiceTime()
            {
                return originalInvoiceTime;
            }

            /**
             * Sets the value of the originalInvoiceTime property.
             * 
             * @param value allowed object is {@link XMLGregorianCalendar }
             * 
             */
            public void setOriginalInvoiceTime(XMLGregorianCalendar value)
            {
                this.originalInvoiceTime = value;
            }

            /**
             * Gets the value of the originalInvoiceValue property.
             * 
             * @return possible object is {@link BigDecimal }
             * 
             */
            public BigDecimal getOriginalInvoiceValue()
            {
                return originalInvoiceValue;
            }

            /**
             * Sets the value of the originalInvoiceValue property.
             * 
             * @param value allowed object is {@link BigDecimal }
             * 
             */
            public void setOriginalInvoiceValue(BigDecimal value)
            {
                this.originalInvoiceValue = value;
            }

        }

    }

    /**
     * PaymentMethodDetails (root of payment details list)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"paymentMethodDetail"})
    public static class PaymentMethodDetails
    {
        // Marked required for the schema only. An empty list produces no payment_method_detail
        // elements.
        @XmlElement(name = "payment_method_detail", required = true)
        protected List<TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail> paymentMethodDetail;

        /**
         * Gets the value of the paymentMethodDetail property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPaymentMethodDetail().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail }
         * 
         * 
         */
        public List<TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail> getPaymentMethodDetail()
        {
            // Never returns null. Items added to the returned list are the ones marshalled.
            if (paymentMethodDetail == null)
            {
                paymentMethodDetail = new ArrayList<TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail>();
            }
            return this.paymentMethodDetail;
        }

        /**
         * Sets the value of the paymentMethodDetail property.
         * 
         * @param paymentMethodDetail allowed object is {@link List } of {@link PaymentMethodDetail }
         * 
         */
        public void setPaymentMethodDetail(List<TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail> paymentMethodDetail)
        {
            // Stores the caller's list itself, so later changes to it are reflected in the XML. A
            // null is replaced by an empty list on the next get.
            this.paymentMethodDetail = paymentMethodDetail;
        }

        /**
         * Details of payments included in the transaction (note that the Credit Card field may be encrypted)
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"paymentMethod", "amount", "debitCreditCard", "cardType", "creditCardNumber", "creditCardNumberMasked", "cardStartDate", "cardExpiryDate", "cardToken", "cardTokenProvider", "cardAdditionalInfo", "otherPaymentDescription"})
        public static class PaymentMethodDetail
        {
            // This is a primitive short, so it is always written, as 0 when unset. unsignedByte
            // limits it to 0 to 255.
            @XmlElement(name = "payment_method")
            @XmlSchemaType(name = "unsignedByte")
            protected short paymentMethod;
            // The element name is amount, from the field name. It is marked required, but a null
            // is omitted rather than rejected.
            @XmlElement(required = true)
            protected BigDecimal amount;
            // A Short wrapper: omitted when null, and limited to 0 to 255 when set.
            @XmlElement(name = "debit_credit_card")
            @XmlSchemaType(name = "unsignedByte")
            protected Short debitCreditCard;
            // A Short wrapper: omitted when null, and limited to 0 to 255 when set.
            @XmlElement(name = "card_type")
            @XmlSchemaType(name = "unsignedByte")
            protected Short cardType;
            // Written exactly as set; no masking or encryption happens in this class.
            @XmlElement(name = "credit_card_number")
            protected String creditCardNumber;
            // A separate field, not derived from creditCardNumber; each must be filled by the
            // caller.
            @XmlElement(name = "credit_card_number_masked")
            protected String creditCardNumberMasked;
            // This is an unsignedShort integer, not a date type, so it must fit 0 to 65535.
            // Leading zeros are not kept: 125 is written as 125, not 0125. null omits the element.
            @XmlElement(name = "card_start_date")
            @XmlSchemaType(name = "unsignedShort")
            protected Integer cardStartDate;
            // Same rules as cardStartDate: an integer from 0 to 65535, written without leading
            // zeros, and left out when null.
            @XmlElement(name = "card_expiry_date")
            @XmlSchemaType(name = "unsignedShort")
            protected Integer cardExpiryDate;
            // Written as set. It is independent of creditCardNumber and cardTokenProvider.
            @XmlElement(name = "card_token")
            protected String cardToken;
            @XmlElement(name = "card_token_provider")
            protected String cardTokenProvider;
            // Optional. A null leaves card_additional_info out.
            @XmlElement(name = "card_additional_info")
            protected TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail.CardAdditionalInfo cardAdditionalInfo;
            @XmlElement(name = "other_payment_description")
            protected String otherPaymentDescription;

            /**
             * Gets the value of the paymentMethod property.
             * 
             */
            public short getPaymentMethod()
            {
                return paymentMethod;
            }

            /**
             * Sets the value of the paymentMethod property.
             * 
             */
            public void setPaymentMethod(short value)
            {
                this.paymentMethod = value;
            }

            /**
             * Gets the value of the amount property.
             * 
             * @return possible object is {@link BigDecimal }
             * 
             */
            public BigDecimal getAmount()
            {
                return amount;
            }

            /**
             * Sets the value of the amount property.
             * 
             * @param value allowed object is {@link BigDecimal }
             * 
             */
            public void setAmount(BigDecimal value)
            {
                this.amount = value;
            }

            /**
             * Gets the value of the debitCreditCard property.
             * 
             * @return possible object is {@link Short }
             * 
             */
            public Short getDebitCreditCard()
            {
                return debitCreditCard;
            }

            /**
             * Sets the value of the debitCreditCard property.
             * 
             * @param value allowed object is {@link Short }
             * 
             */
            public void setDebitCreditCard(Short value)
            {
                this.debitCreditCard = value;
            }

            /**
             * Gets the value of the cardType property.
             * 
             * @return possible object is {@link Short }
             * 
             */
            public Short getCardType()
            {
                return cardType;
            }

            /**
             * Sets the value of the cardType property.
             * 
             * @param value allowed object is {@link Short }
             * 
             */
            public void setCardType(Short value)
            {
                this.cardType = value;
            }

            /**
             * Gets the value of the creditCardNumber property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCreditCardNumber()
            {
                return creditCardNumber;
            }

            /**
             * Sets the value of the creditCardNumber property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCreditCardNumber(String value)
            {
                this.creditCardNumber = value;
            }

            /**
             * Gets the value of the creditCardNumberMasked property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCreditCardNumberMasked()
            {
                return creditCardNumberMasked;
            }

            /**
             * Sets the value of the creditCardNumberMasked property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCreditCardNumberMasked(String value)
            {
                this.creditCardNumberMasked = value;
            }

            /**
             * Gets the value of the cardStartDate property.
             * 
             * @return possible object is {@link Integer }
             * 
             */
            public Integer getCardStartDate()
            {
                return cardStartDate;
            }

            /**
             * Sets the value of the cardStartDate property.
             * 
             * @param value allowed object is {@link Integer }
             * 
             */
            public void setCardStartDate(Integer value)
            {
                this.cardStartDate = value;
            }

            /**
             * Gets the value of the cardExpiryDate property.
             * 
             * @return possible object is {@link Integer }
             * 
             */
            public Integer getCardExpiryDate()
            {
                return cardExpiryDate;
            }

            /**
             * Sets the value of the cardExpiryDate property.
             * 
             * @param value allowed object is {@link Integer }
             * 
             */
            public void setCardExpiryDate(Integer value)
            {
                this.cardExpiryDate = value;
            }

            /**
             * Gets the value of the cardToken property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCardToken()
            {
                return cardToken;
            }

            /**
             * Sets the value of the cardToken property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCardToken(String value)
            {
                this.cardToken = value;
            }

            /**
             * Gets the value of the cardTokenProvider property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCardTokenProvider()
            {
                return cardTokenProvider;
            }

            /**
             * Sets the value of the cardTokenProvider property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setCardTokenProvider(String value)
            {
                this.cardTokenProvider = value;
            }

            /**
             * Gets the value of the cardAdditionalInfo property.
             * 
             * @return possible object is {@link TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail.CardAdditionalInfo }
             * 
             */
            public TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail.CardAdditionalInfo getCardAdditionalInfo()
            {
                return cardAdditionalInfo;
            }

            /**
             * Sets the value of the cardAdditionalInfo property.
             * 
             * @param value allowed object is {@link TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail.CardAdditionalInfo }
             * 
             */
            public void setCardAdditionalInfo(TaxfreeTransactionData.PaymentMethodDetails.PaymentMethodDetail.CardAdditionalInfo value)
            {
                this.cardAdditionalInfo = value;
            }

            /**
             * Gets the value of the otherPaymentDescription property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOtherPaymentDescription()
            {
                return otherPaymentDescription;
            }

            /**
             * Sets the value of the otherPaymentDescription property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setOtherPaymentDescription(String value)
            {
                this.otherPaymentDescription = value;
            }

            /**
             * CardAdditionalInfo tag. Further information of the credit card.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"cardIssuerCountryCode", "cardCurrencyCode", "cardSchemeCode", "cardEligibilityFlag"})
            public static class CardAdditionalInfo
            {
                // These Integer codes carry no schema type, so they map to xs:int. Leading zeros
                // are not written, and a null leaves the element out.
                @XmlElement(name = "card_issuer_country_code")
                protected Integer cardIssuerCountryCode;
                @XmlElement(name = "card_currency_code")
                protected Integer cardCurrencyCode;
                @XmlElement(name = "card_scheme_code")
                protected String cardSchemeCode;
                // A Boolean wrapper: null omits the element, and otherwise true or false is
                // written.
                @XmlElement(name = "card_eligibility_flag")
                protected Boolean cardEligibilityFlag;

                /**
                 * ISO 3166-1 card issuer country code (numeric) e.g. Finland -> 246
                 * 
                 * @return possible object is {@link Integer }
                 * 
                 */
                public Integer getCardIssuerCountryCode()
                {
                    return cardIssuerCountryCode;
                }

                /**
                 * Sets the value of the cardIssuerCountryCode property.
                 * 
                 * @param value allowed object is {@link Integer }
                 * 
                 */
                public void setCardIssuerCountryCode(Integer value)
                {
                    this.cardIssuerCountryCode = value;
                }

                /**
                 * ISO 4217 currency code (numeric) e.g EUR ->978
                 * 
                 * @return possible object is {@link Integer }
                 * 
                 */
                public Integer getCardCurrencyCode()
                {
                    return cardCurrencyCode;
                }

                /**
                 * Sets the value of the cardCurrencyCode property.
                 * 
                 * @param value allowed object is {@link Integer }
                 * 
                 */
                public void setCardCurrencyCode(Integer value)
                {
                    this.cardCurrencyCode = value;
                }

                /**
                 * Gets the value of the cardSchemeCode property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getCardSchemeCode()
                {
                    return cardSchemeCode;
                }

                /**
                 * Sets the value of the cardSchemeCode property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setCardSchemeCode(String value)
                {
                    this.cardSchemeCode = value;
                }

                /**
                 * Gets the value of the cardEligibilityFlag property.
                 * 
                 * @return possible object is {@link Boolean }
                 * 
                 */
                public Boolean getCardEligibilityFlag()
                {
                    return cardEligibilityFlag;
                }

                /**
                 * Sets the value of the cardEligibilityFlag property.
                 * 
                 * @param value allowed object is {@link Boolean }
                 * 
                 */
                public void setCardEligibilityFlag(Boolean value)
                {
                    this.cardEligibilityFlag = value;
                }

            }

        }

    }

    /**
     * terminal (root of terminal information)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"terminalId", "trainingMode"})
    public static class Terminal
    {
        // terminalId is required for the schema. trainingMode is primitive and is therefore always
        // written.
        @XmlElement(name = "terminal_id", required = true)
        protected String terminalId;
        // This is a primitive short, so it is always written, as 0 when never set. unsignedByte
        // limits it to 0 to 255.
        @XmlElement(name = "training_mode")
        @XmlSchemaType(name = "unsignedByte")
        protected short trainingMode;

        /**
         * Gets the value of the terminalId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTerminalId()
        {
            return terminalId;
        }

        /**
         * Sets the value of the terminalId property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setTerminalId(String value)
        {
            this.terminalId = value;
        }

        /**
         * Gets the value of the trainingMode property.
         * 
         */
        public short getTrainingMode()
        {
            return trainingMode;
        }

        /**
         * Sets the value of the trainingMode property.
         * 
         */
        public void setTrainingMode(short value)
        {
            this.trainingMode = value;
        }

    }

    /**
     * transaction_header (root of transaction header information)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"transactionType", "transactionDate", "transactionTime", "invoiceNumber", "barcodeData", "fiscalNumber", "fiscalRegisterNumber", "numberOfItems", "tripId", "invoiceControlCode"})
    public static class TransactionHeader
    {
        // This is a primitive short, so it is always written, as 0 when unset. unsignedByte limits
        // it to 0 to 255.
        @XmlElement(name = "transaction_type")
        @XmlSchemaType(name = "unsignedByte")
        protected short transactionType;
        // Date and time travel as two separate elements, xs:date here and xs:time below. Filling
        // them from different instants yields a pair that matches neither instant.
        @XmlElement(name = "transaction_date", required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar transactionDate;
        @XmlElement(name = "transaction_time", required = true)
        @XmlSchemaType(name = "time")
        protected XMLGregorianCalendar transactionTime;
        // Marked required, but a null is omitted when marshalling.
        @XmlElement(name = "invoice_number", required = true)
        protected String invoiceNumber;
        @XmlElement(name = "barcode_data", required = true)
        protected String barcodeData;
        // Optional, like fiscalRegisterNumber and invoiceControlCode; each is omitted when null.
        @XmlElement(name = "fiscal_number")
        protected String fiscalNumber;
        @XmlElement(name = "fiscal_register_number")
        protected String fiscalRegisterNumber;
        // This is a primitive int, so it is always written, as 0 when unset. It is set by the
        // caller and is not derived from the line item list. With three line items of quantity 2
        // each, this class does not decide whether 3 or 6 belongs here. The unsignedShort range is
        // 0 to 65535.
        @XmlElement(name = "number_of_items")
        @XmlSchemaType(name = "unsignedShort")
        protected int numberOfItems;
        // Marked required, but a null is left out rather than rejected.
        @XmlElement(name = "trip_id", required = true)
        protected String tripId;
        @XmlElement(name = "invoice_control_code")
        protected String invoiceControlCode;

        /**
         * Gets the value of the transactionType property.
         * 
         */
        public short getTransactionType()
        {
            return transactionType;
        }

        /**
         * Sets the value of the transactionType property.
         * 
         */
        public void setTransactionType(short value)
        {
            this.transactionType = value;
        }

        /**
         * Gets the value of the transactionDate property.
         * 
         * @return possible object is {@link XMLGregorianCalendar }
         * 
         */
        public XMLGregorianCalendar getTransactionDate()
        {
            return transactionDate;
        }

        /**
         * Sets the value of the transactionDate property.
         * 
         * @param value allowed object is {@link XMLGregorianCalendar }
         * 
         */
        public void setTransactionDate(XMLGregorianCalendar value)
        {
            this.transactionDate = value;
        }

        /**
         * Gets the value of the transactionTime property.
         * 
         * @return possible object is {@link XMLGregorianCalendar }
         * 
         */
        public XMLGregorianCalendar getTransactionTime()
        {
            return transactionTime;
        }

        /**
         * Sets the value of the transactionTime property.
         * 
         * @param value allowed object is {@link XMLGregorianCalendar }
         * 
         */
        public void setTransactionTime(XMLGregorianCalendar value)
        {
            this.transactionTime = value;
        }

        /**
         * Gets the value of the invoiceNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getInvoiceNumber()
        {
            return invoiceNumber;
        }

        /**
         * Sets the value of the invoiceNumber property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setInvoiceNumber(String value)
        {
            this.invoiceNumber = value;
        }

        /**
         * Gets the value of the barcodeData property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getBarcodeData()
        {
            return barcodeData;
        }

        /**
         * Sets the value of the barcodeData property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setBarcodeData(String value)
        {
            this.barcodeData = value;
        }

        /**
         * Gets the value of the fiscalNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFiscalNumber()
        {
            return fiscalNumber;
        }

        /**
         * Sets the value of the fiscalNumber property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setFiscalNumber(String value)
        {
            this.fiscalNumber = value;
        }

        /**
         * Gets the value of the fiscalRegisterNumber property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFiscalRegisterNumber()
        {
            return fiscalRegisterNumber;
        }

        /**
         * Sets the value of the fiscalRegisterNumber property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setFiscalRegisterNumber(String value)
        {
            this.fiscalRegisterNumber = value;
        }

        /**
         * Gets the value of the numberOfItems property.
         * 
         */
        public int getNumberOfItems()
        {
            return numberOfItems;
        }

        /**
         * Sets the value of the numberOfItems property.
         * 
         */
        public void setNumberOfItems(int value)
        {
            this.numberOfItems = value;
        }

        /**
         * Gets the value of the tripId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTripId()
        {
            return tripId;
        }

        /**
         * Sets the value of the tripId property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setTripId(String value)
        {
            this.tripId = value;
        }

        /**
         * Gets the value of the invoiceControlCode property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getInvoiceControlCode()
        {
            return invoiceControlCode;
        }

        /**
         * Sets the value of the invoiceControlCode property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setInvoiceControlCode(String value)
        {
            this.invoiceControlCode = value;
        }

    }

    /**
     * transaction_totals (root of transaction total amounts)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"transactionNetAmount", "transactionGrossAmount", "transactionVatAmount"})
    public static class TransactionTotals
    {
        // The totals are stored exactly as given, and nothing in this class sums the line items
        // into them. For example, line items with net amounts of 10.00 and 5.50 do not set
        // transactionNetAmount to 15.50. Net, gross and VAT totals are also independent of one
        // another here.
        @XmlElement(name = "transaction_net_amount", required = true)
        protected BigDecimal transactionNetAmount;
        @XmlElement(name = "transaction_gross_amount", required = true)
        protected BigDecimal transactionGrossAmount;
        @XmlElement(name = "transaction_vat_amount", required = true)
        protected BigDecimal transactionVatAmount;

        /**
         * Gets the value of the transactionNetAmount property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getTransactionNetAmount()
        {
            return transactionNetAmount;
        }

        /**
         * Sets the value of the transactionNetAmount property.
         * 
         * @param value allowed object is {@link BigDecimal }
         * 
         */
        public void setTransactionNetAmount(BigDecimal value)
        {
            this.transactionNetAmount = value;
        }
        /**
         * Gets the value of the transactionGrossAmount property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getTransactionGrossAmount()
        {
            return transactionGrossAmount;
        }

        /**
         * Sets the value of the transactionGrossAmount property.
         * 
         * @param value allowed object is {@link BigDecimal }
         * 
         */
        public void setTransactionGrossAmount(BigDecimal value)
        {
            this.transactionGrossAmount = value;
        }

        /**
         * Gets the value of the transactionVatAmount property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getTransactionVatAmount()
        {
            return transactionVatAmount;
        }

        /**
         * Sets the value of the transactionVatAmount property.
         * 
         * @param value allowed object is {@link BigDecimal }
         * 
         */
        public void setTransactionVatAmount(BigDecimal value)
        {
            this.transactionVatAmount = value;
        }

    }

    /**
     * version (Root of version information)
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"xmlVersion", "posApplicationVersion", "clientVersion"})
    public static class Version
    {
        // As with xmlMessageType, defaultValue does not fill this field on construction. A new
        // Version holds null here, and xml_version is then omitted from the output. The default of
        // "2.0" is applied only when an unmarshalled document has an empty xml_version element.
        @XmlElement(name = "xml_version", defaultValue = "2.0", required = true)
        protected String xmlVersion;
        // Optional, and omitted when null.
        @XmlElement(name = "pos_application_version")
        protected String posApplicationVersion;
        @XmlElement(name = "client_version")
        protected String clientVersion;

        /**
         * Gets the value of the xmlVersion property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getXmlVersion()
        {
            return xmlVersion;
        }

        /**
         * Sets the value of the xmlVersion property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setXmlVersion(String value)
        {
            this.xmlVersion = value;
        }

        /**
         * Gets the value of the posApplicationVersion property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPosApplicationVersion()
        {
            return posApplicationVersion;
        }

        /**
         * Sets the value of the posApplicationVersion property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setPosApplicationVersion(String value)
        {
            this.posApplicationVersion = value;
        }

        /**
         * Gets the value of the clientVersion property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getClientVersion()
        {
            return clientVersion;
        }

        /**
         * Sets the value of the clientVersion property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setClientVersion(String value)
        {
            this.clientVersion = value;
        }

    }

}
