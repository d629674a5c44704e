/*
 * Holds and validates the tax-free customer details shown on a summary form, as editable model
 * fields built from the refund provider's configuration. The constructor reads mandatory and
 * optional field lists from the provider's configuration node and merges in any refund-method
 * fields. It then registers the fields, including four country pick lists filtered by use and an
 * identity-document-type list. The two setCustomerData overloads fill fields either from a CRM
 * party or from provider data, through helpers that skip non-editable fields and never write an
 * empty value; a non-empty provider value also makes its field read-only. validate adds an
 * arrival/departure check and per-field country validators to the inherited checks, while
 * validateSuspect runs a separate validator set only when called.
 */
package oracle.retail.xstore.countrypack.common.taxfree.model;

import dtv.data2.access.IQueryResultList;
import dtv.i18n.config.IFormattableConfig;
import dtv.i18n.config.TranslatableConfig;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.CodeMapValueWrapperFactory;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.util.crypto.EncString;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeIdDocument;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryUseEnum;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.form.CountryCodeValueWrapperFactory;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;

/**
 * <p>Model to hold the tax free customer data summary information. This class
 * identifies the required field values for a valid model and provides methods
 * to validate the field values entered against the field constraints defined.
 */
public class TaxFreeCustomerSummaryModel extends
    AbstractTaxFreeConfigurableModel
{
    /** Arrival Date Field. */
    public static final String             ARRIVAL_DATE_FIELD                  = "arrivalDate";

    /** Birth Date Field. */
    public static final String             BIRTH_DATE_FIELD                    = "birthDate";

    /** Customer City Field. */
    public static final String             CUSTOMER_CITY_FIELD                 = "city";

    /** Country Code Field. */
    public static final String             COUNTRY_CODE_FIELD                  = "countryCode";

    /** Departure Date Field. */
    public static final String             DEPARTURE_DATE_FIELD                = "departureDate";

    /** Document Expiry Date Field. */
    public static final String             DOCUMENT_EXPIRY_DATE_FIELD          = "documentExpiryDate";

    /** EMail Field. */
    public static final String             EMAIL_FIELD                         = "emailAddress";

    /** Final Destination Field. */
    public static final String             FINAL_DESTINATION_FIELD             = "finalDestination";

    /** Customer First Name Field. */
    public static final String             CUSTOMER_FIRST_NAME_FIELD           = "firstName";

    /** ID Document Country Code Field. */
    public static final String             IDENTITY_DOCUMENT_COUNTRY_CODE_FIELD=
            "identityDocumentCountryCode";

    /** ID Document Number Field. */
    public static final String             IDENTITY_DOCUMENT_NUMBER_FIELD      = "identityDocumentNumber";

    /** Document Type Field. */
    public static final String             IDENTITY_DOCUMENT_TYPE_FIELD        =
            "identityDocumentType";

    /** Customer Last Name Field. */
    public static final String             CUSTOMER_LAST_NAME_FIELD            = "lastName";

    /** Mobile Number Field. */
    public static final String             MOBILE_NUMBER_FIELD                 = "mobileNumber";

    /** Customer Nationality Country Field. */
    public static final String             NATIONALITY_COUNTRY_FIELD           =
            "nationalityCountry";

    /** Customer Postal Code Field. */
    public static final String             POSTAL_CODE_FIELD                   = "postalCode";

    /** Tax Registration Number Field. */
    public static final String             TAX_REGISTRATION_NUMBER_FIELD       =
            "taxRegistrationNumber";

    /** Customer Street Field. */
    public static final String             STREET_FIELD                        = "street";

    /** Customer State Field. */
    public static final String             CUSTOMER_STATE_FIELD                = "state";

    /**
     * Supplies the per-field validators for ordinary validation; getValidatorFactory returns it.
     */
    @Inject
    @Named("countryPack.custSummaryModelFieldValidatorFactory")
    private DefaultEditModelFieldValidatorFactory        fieldValidatorFactory;
    /**
     * Per-field validators consulted only inside validate, after the inherited checks and the
     * date-order check.
     */
    @Inject
    @Named("countryPack.custSummaryModelFieldValidatorFactory.country")
    private DefaultEditModelFieldValidatorFactory        countryFieldValidatorFactory;
    /**
     * Per-field validators used only by validateSuspect, reached through
     * getSuspectValidatorFactory; when it is null, validateSuspect adds nothing.
     */
    @Inject
    @Named("countryPack.custSummaryModelFieldSuspectValidatorFactory")
    private DefaultEditModelFieldValidatorFactory        fieldSuspectValidatorFactory;

    /**
     * Provider giving the configuration node for mandatory, optional and document-type settings,
     * the per-use country filtering of the pick lists, and the country checks in
     * setCountryIfValid.
     */
    @Inject
    protected ITaxFreeProvider                           taxFreeProvider_;

    /**
     * Looks up tax-free countries for the current retail location and workstation, both for the
     * pick lists and for mapping a party or card country to a country record.
     */
    @Inject
    protected TaxFreeHelper                              taxFreeHelper_;

    private String                         firstName_;
    private String                         lastName_;
    private String                         city_;
    private String                         state_;
    private String                         street_;
    private String                         postalCode_;
    /**
     * The four TaxFreeCountryWrapper fields back the country pick lists built in addFields;
     * isEmpty treats a wrapper whose wrapped object is null as empty.
     */
    private TaxFreeCountryWrapper                        countryCode_;
    /**
     * Held as an EncString; the setter wraps the plain text with EncString.valueOf and the getter
     * unwraps it with getSensitiveData, so callers only ever handle plain strings.
     */
    private EncString identityDocumentNumber_;
    private TaxFreeCountryWrapper                        identityDocumentCountryCode_;
    private Date                           documentExpiryDate_;
    private String                         mobileNumber_;
    private String                         taxRegistrationNumber_;
    private String                         emailAddress_;
    /**
     * Arrival and departure dates are compared in validate whenever both are set.
     */
    private Date                           arrivalDate_;
    private Date                           departureDate_;
    private TaxFreeCountryWrapper                        finalDestination_;
    private Date                           birthDate_;
    /**
     * Holds a document code from the configured list; addFields presets it to the first available
     * code.
     */
    private String                         identityDocumentType_;
    private TaxFreeCountryWrapper                        nationalityCountry_;

    /**
     * Constructor
     *
     * @param argRefundMethodFields List of field keys required
     * by the chosen refund method.
     */
    public TaxFreeCustomerSummaryModel(List<String> argRefundMethodFields)
    {
        // The title and instruction translations are passed to the superclass before any field
        // exists.
        super(FF.getTranslatable("_countrypack.taxfree.summaryform.TaxFreeInvoiceCustomerSummaryTitleText"),
                FF.getTranslatable("_countrypack.taxfree.summaryform.TaxFreeInvoiceCustomerSummaryInstruction"));

        // Mandatory and optional keys come from the provider's configuration node, so the required
        // fields differ by provider.
        setMandatoryFields(ConfigurationMgr.getMandatoryFields(taxFreeProvider_.getProviderConfigurationNode()));
        setOptionalFields(ConfigurationMgr.getOptionalFields(taxFreeProvider_.getProviderConfigurationNode()));

        // A null list means the refund method adds no requirements; otherwise its keys are merged
        // into the mandatory set.
        if (argRefundMethodFields != null)
        {
            mergeMandatoryFields(argRefundMethodFields);
        }

        // Field registration needs the injected provider and helper for the country and document
        // lists; cardinalities and initial field state are applied only after every field from
        // addFields is registered.
        addFields();
        setDefaultCardinalities();
        initializeFieldState();
    }

    /** {@inheritDoc} */
    public Date getArrivalDate()
    {
        return arrivalDate_;
    }

    /** {@inheritDoc} */
    public Date getBirthDate()
    {
        return birthDate_;
    }

    /** {@inheritDoc} */
    public String getCity()
    {
        return city_;
    }

    /** {@inheritDoc} */
    public TaxFreeCountryWrapper getCountryCode()
    {
        return countryCode_;
    }

    /** {@inheritDoc} */
    public Date getDepartureDate()
    {
        return departureDate_;
    }

    /** {@inheritDoc} */
    public Date getDocumentExpiryDate()
    {
        return documentExpiryDate_;
    }

    /** {@inheritDoc} */
    public String getEmailAddress()
    {
        return emailAddress_;
    }

    /** {@inheritDoc} */
    public TaxFreeCountryWrapper getFinalDestination()
    {
        return finalDestination_;
    }

    /** {@inheritDoc} */
    public String getFirstName()
    {
        return firstName_;
    }

    /** {@inheritDoc} */
    public TaxFreeCountryWrapper getIdentityDocumentCountryCode()
    {
        return identityDocumentCountryCode_;
    }

    /** {@inheritDoc} */
    public String getIdentityDocumentNumber()
    {
        // Returns the plain text of the stored EncString, including when nothing has been set.
        return EncString.getSensitiveData(identityDocumentNumber_);
    }

    /** {@inheritDoc} */
    public String getIdentityDocumentType()
    {
        return identityDocumentType_;
    }

    /** {@inheritDoc} */
    public String getLastName()
    {
        return lastName_;
    }

    /** {@inheritDoc} */
    public String getMobileNumber()
    {
        return mobileNumber_;
    }

    /** {@inheritDoc} */
    public TaxFreeCountryWrapper getNationalityCountry()
    {
        return nationalityCountry_;
    }

    /** {@inheritDoc} */
    public String getPostalCode()
    {
        return postalCode_;
    }

    /** {@inheritDoc} */
    public String getPreferredRefundMethod()
    {
        // This value is not needed in this model
        return null;
    }

    /** {@inheritDoc} */
    public String getState()
    {
        return state_;
    }

    /** {@inheritDoc} */
    public String getStreet()
    {
        return street_;
    }

    /** {@inheritDoc} */
    public String getTaxRegistrationNumber()
    {
        return taxRegistrationNumber_;
    }

    /** {@inheritDoc} */
    public void setArrivalDate(Date argValue)
    {
        arrivalDate_ = argValue;
    }

    /** {@inheritDoc} */
    public void setBirthDate(Date argValue)
    {
        birthDate_ = argValue;
    }

    /** {@inheritDoc} */
    public void setCity(String argValue)
    {
        city_ = argValue;
    }

    /** {@inheritDoc} */
    public void setCountryCode(TaxFreeCountryWrapper argValue)
    {
        countryCode_ = argValue;
    }

    /** {@inheritDoc} */
    public void setCustomerData(IParty argParty, String argCardCountry)
    {
        // With a party, names and address come from its primary locale information and are skipped
        // entirely when that is null; the country, birth date, email and mobile are taken from the
        // party itself.
        if (argParty != null)
        {
            IPartyLocaleInformation prtLoc = argParty.getPrimaryLocaleInformation();
            if (prtLoc != null)
            {
                setCustomerDataField("firstName", argParty.getFirstName());
                setCustomerDataField("lastName", argParty.getLastName());

                // Each of the four address lines goes through nonNull before the lines are joined
                // with a single space into one street value.
                String customerStreet = StringUtils.join(
                        new String[] {
                                StringUtils.nonNull(prtLoc.getAddress1()),
                                StringUtils.nonNull(prtLoc.getAddress2()),
                                StringUtils.nonNull(prtLoc.getAddress3()),
                                StringUtils.nonNull(prtLoc.getAddress4()) },
                        " ");
                setCustomerDataField("street", customerStreet);
                setCustomerDataField("city", prtLoc.getCity());
                setCustomerDataField("postalCode", prtLoc.getPostalCode());
                setCustomerDataField("state", prtLoc.getState());
            }

            // The party's country code is turned into a tax-free country record for this store and
            // workstation, then applied to residence, nationality and document country where the
            // provider allows it.
            String customerCountry = argParty.getCountry();
            if (!StringUtils.isEmpty(customerCountry))
            {
                setCountryIfValid(taxFreeHelper_.getTaxFreeCountryCustomer(customerCountry, 
                        _stationState.getRetailLocationId(), _stationState.getWorkstationId()));
            }

            setCustomerDataField("birthDate", argParty.getBirthDate());
            setCustomerDataField("emailAddress", argParty.getEmailAddress());
            // The mobile number comes from the party's third telephone, normalised with a leading
            // plus by getMobilePhoneFromParty.
            setCustomerDataField("mobileNumber", getMobilePhoneFromParty(argParty));
        }
        else if (argCardCountry != null)
        {
            // Only when there is no party does the card's country fill the country fields, looked
            // up with getTaxFreeCountry rather than the customer lookup used for a party.
            setCountryIfValid(taxFreeHelper_.getTaxFreeCountry(
                    argCardCountry, _stationState.getRetailLocationId(), _stationState.getWorkstationId()));
        }
    }

    /** {@inheritDoc} */
    public void setCustomerData(ITaxFreeCustomerData argReceivedCustomerData,
            ITaxFreeCustomerData argCurCustomerData)
    {
        // With no received provider data, every field is refilled from the current data, which is
        // dereferenced here and so must be non-null in this branch; setCustomerDataField leaves
        // editable fields unlocked and skips empty values.
        if (argReceivedCustomerData == null)
        {
            setCustomerDataField("firstName", argCurCustomerData.getFirstName());
            setCustomerDataField("lastName", argCurCustomerData.getLastName());
            setCustomerDataField("street", argCurCustomerData.getStreet());
            setCustomerDataField("city", argCurCustomerData.getCity());
            setCustomerDataField("postalCode", argCurCustomerData.getPostalCode());
            setCustomerDataField("state", argCurCustomerData.getState());
            setCustomerDataField("countryCode", argCurCustomerData.getCountryResidence());
            setCustomerDataField("identityDocumentType", argCurCustomerData.getIdentityDocumentType());
            setCustomerDataField("identityDocumentCountryCode", argCurCustomerData.getCountryDocument());
            setCustomerDataField("identityDocumentNumber", argCurCustomerData.getIdentityDocumentNumber());
            setCustomerDataField("documentExpiryDate", argCurCustomerData.getDocumentExpiryDate());
            setCustomerDataField("mobileNumber", argCurCustomerData.getMobileNumber());
            setCustomerDataField("taxRegistrationNumber", argCurCustomerData.getTaxRegistrationNumber());
            setCustomerDataField("birthDate", argCurCustomerData.getBirthDate());
            setCustomerDataField("emailAddress", argCurCustomerData.getEmailAddress());
            setCustomerDataField("arrivalDate", argCurCustomerData.getArrivalDate());
            setCustomerDataField("departureDate", argCurCustomerData.getDepartureDate());
            setCustomerDataField("finalDestination", argCurCustomerData.getFinalDestination());
            setCustomerDataField("nationalityCountry", argCurCustomerData.getCountryNationality());
        }
        else
        {
            // With provider data, each field gets the received value and is locked read-only, or
            // falls back to the current value left editable; a null current record is passed on as
            // null so only received values apply.
            protectProviderData(CUSTOMER_FIRST_NAME_FIELD, argReceivedCustomerData.getFirstName(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getFirstName());
            protectProviderData(CUSTOMER_LAST_NAME_FIELD, argReceivedCustomerData.getLastName(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getLastName());
            protectProviderData(STREET_FIELD, argReceivedCustomerData.getStreet(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getStreet());
            protectProviderData(CUSTOMER_CITY_FIELD, argReceivedCustomerData.getCity(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getCity());
            protectProviderData(POSTAL_CODE_FIELD, argReceivedCustomerData.getPostalCode(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getPostalCode());
            protectProviderData(CUSTOMER_STATE_FIELD, argReceivedCustomerData.getState(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getState());
            protectProviderData(COUNTRY_CODE_FIELD, argReceivedCustomerData.getCountryResidence(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getCountryResidence());
            protectProviderData(IDENTITY_DOCUMENT_TYPE_FIELD, argReceivedCustomerData.getIdentityDocumentType(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getIdentityDocumentType());
            protectProviderData(IDENTITY_DOCUMENT_COUNTRY_CODE_FIELD, argReceivedCustomerData.getCountryDocument(),
                        (argCurCustomerData == null) ? null : argCurCustomerData.getCountryDocument());
            protectProviderData(IDENTITY_DOCUMENT_NUMBER_FIELD, argReceivedCustomerData.getIdentityDocumentNumber(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getIdentityDocumentNumber());
            protectProviderData(DOCUMENT_EXPIRY_DATE_FIELD, argReceivedCustomerData.getDocumentExpiryDate(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getDocumentExpiryDate());
            protectProviderData(MOBILE_NUMBER_FIELD, argReceivedCustomerData.getMobileNumber(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getMobileNumber());
            protectProviderData(TAX_REGISTRATION_NUMBER_FIELD, argReceivedCustomerData.getTaxRegistrationNumber(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getTaxRegistrationNumber());
            protectProviderData(BIRTH_DATE_FIELD, argReceivedCustomerData.getBirthDate(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getBirthDate());
            protectProviderData(EMAIL_FIELD, argReceivedCustomerData.getEmailAddress(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getEmailAddress());
            protectProviderData(ARRIVAL_DATE_FIELD, argReceivedCustomerData.getArrivalDate(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getArrivalDate());
            protectProviderData(DEPARTURE_DATE_FIELD, argReceivedCustomerData.getDepartureDate(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getDepartureDate());
            protectProviderData(FINAL_DESTINATION_FIELD, argReceivedCustomerData.getFinalDestination(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getFinalDestination());
            protectProviderData(NATIONALITY_COUNTRY_FIELD, argReceivedCustomerData.getCountryNationality(),
                    (argCurCustomerData == null) ? null : argCurCustomerData.getCountryNationality());
        }
    }

    /** {@inheritDoc} */
    public void setDepartureDate(Date argValue)
    {
        departureDate_ = argValue;
    }

    /** {@inheritDoc} */
    public void setDocumentExpiryDate(Date argDocumentExpiryDate)
    {
        documentExpiryDate_ = argDocumentExpiryDate;
    }

    /** {@inheritDoc} */
    public void setEmailAddress(String argValue)
    {
        emailAddress_ = argValue;
    }

    /** {@inheritDoc} */
    public void setFinalDestination(TaxFreeCountryWrapper argValue)
    {
        finalDestination_ = argValue;
    }

    /** {@inheritDoc} */
    public void setFirstName(String argValue)
    {
        firstName_ = argValue;
    }

    /** {@inheritDoc} */
    public void setIdentityDocumentCountryCode(TaxFreeCountryWrapper argValue)
    {
        identityDocumentCountryCode_ = argValue;
    }

    /** {@inheritDoc} */
    public void setIdentityDocumentNumber(String argValue)
    {
        identityDocumentNumber_ = EncString.valueOf(argValue);
    }

    /** {@inheritDoc} */
    public void setIdentityDocumentType(String argIdentityDocumentType)
    {
        identityDocumentType_ = argIdentityDocumentType;
    }

    /** {@inheritDoc} */
    public void setLastName(String argValue)
    {
        lastName_ = argValue;
    }

    /** {@inheritDoc} */
    public void setMobileNumber(String argMobileNumber)
    {
        mobileNumber_ = argMobileNumber;
    }

    /** {@inheritDoc} */
    public void setNationalityCountry(TaxFreeCountryWrapper argNationalityCountry)
    {
        nationalityCountry_ = argNationalityCountry;
    }

    /** {@inheritDoc} */
    public void setPostalCode(String argValue)
    {
        postalCode_ = argValue;
    }

    /** {@inheritDoc} */
    public void setState(String argValue)
    {
        state_ = argValue;
    }

    /** {@inheritDoc} */
    public void setStreet(String argValue)
    {
        street_ = argValue;
    }

    /** {@inheritDoc} */
    public void setTaxRegistrationNumber(String argTaxRegistrationNumber)
    {
        taxRegistrationNumber_ = argTaxRegistrationNumber;
    }

    /** {@inheritDoc} */
    @Override
    public IValidationResultList validate(IValidationResultList argList)
    {
        // The inherited validation runs first and its result list is the one returned and extended
        // by the date check.
        IValidationResultList res = super.validate(argList);

        // The arrival date must not be after the departure date
        if ((arrivalDate_ != null) && (departureDate_ != null))
        {
            // Equal dates pass; for example arrival on the 10th and departure on the 9th gives
            // compareTo greater than zero and adds the failure.
            if (arrivalDate_.compareTo(departureDate_) > 0)
            {
                res.add(SimpleValidationResult
                        .getFailed("_countrypack.taxfree.summaryform.validation.invalidArrivalDepartureDate"));
            }
        }

        // Every registered field key is offered to the country validator factory, and only keys
        // for which it returns a validator are checked; those results are added to the list passed
        // in.
        if (countryFieldValidatorFactory != null)
        {
            for (String fieldKey : this.getFieldKeys())
            {
                IEditModelFieldValidator validator = countryFieldValidatorFactory.getValidator(fieldKey);
                if (validator != null)
                {
                    IEditModelField<?> field = this.getFieldDef(fieldKey);
                    argList.add(validator.validateField(this, field));
                }
            }
        }

        return res;
    }
    
    /**
     * Validates the model using the suspect validators. If there are no suspect validators no actual validation will happen.
     * 
     * @return validation results 
     */
    public IValidationResultList validateSuspect()
    {
        // Starts from a new empty list, so the result holds only suspect-validation outcomes.
        return validateSuspect(new ValidationResultList());
    }
    
    /**
     * Validates the model using the suspect validators and adds the results to the given list.
     *
     * @param argList list the validation results are added to
     * @return the given list
     */
    public IValidationResultList validateSuspect(IValidationResultList argList)
    {
        IEditModelFieldValidatorFactory vFactory = getSuspectValidatorFactory();
        // Fields without a suspect validator are skipped; the same list given by the caller is
        // returned with any new results appended.
        for (String fieldKey : this.getFieldKeys())
        {
            IEditModelFieldValidator  validator = vFactory != null ? vFactory.getValidator(fieldKey) : null;
            if (validator != null)
            {
                IEditModelField<?> field = this.getFieldDef(fieldKey);
                argList.add(validator.validateField(this, field));
            }
        }
        return argList;
    }

    /**
     * Method to add the fields to this model.
     */
    protected void addFields()
    {
        // Plain text fields are registered by key and type only; their cardinality comes from the
        // mandatory and optional configuration.
        addField(CUSTOMER_FIRST_NAME_FIELD, String.class);
        addField(CUSTOMER_LAST_NAME_FIELD, String.class);
        addField(CUSTOMER_CITY_FIELD, String.class);
        addField(CUSTOMER_STATE_FIELD, String.class);
        addField(STREET_FIELD, String.class);
        addField(IDENTITY_DOCUMENT_NUMBER_FIELD, String.class);
        addField(MOBILE_NUMBER_FIELD, String.class);
        addField(TAX_REGISTRATION_NUMBER_FIELD, String.class);

        // The tax-free country list is fetched once and reused for all four country fields, each
        // filtered by the provider for one use.
        IQueryResultList<ITaxFreeCountry> countries = taxFreeHelper_.getTaxFreeCountries(
                _stationState.getRetailLocationId(), _stationState.getWorkstationId());
        
        // One country value wrapper factory instance is shared by all four country fields.
        CountryCodeValueWrapperFactory countryValueWrapper = new CountryCodeValueWrapperFactory(false);
        // Residence country choices are the countries the provider allows for RESIDENCE; the field
        // starts OPTIONAL here.
        IEditModelField<?> fieldDef= EditModelField.makeFieldDefUnsafe(this, COUNTRY_CODE_FIELD, TaxFreeCountryWrapper.class, 
                2, 
                (IFieldDependencyConfig) null,
                ICardinality.OPTIONAL, 
                taxFreeProvider_.getFilteredCountries(countries,
                    TaxFreeCountryUseEnum.RESIDENCE),
                    (IListFieldElementDescr) null, 
                    countryValueWrapper, 
                    (SecuredObjectID) null);
        addField(fieldDef);

        addField(POSTAL_CODE_FIELD, String.class);
        addField(EMAIL_FIELD, String.class);
        addField(ARRIVAL_DATE_FIELD, Date.class);
        addField(DEPARTURE_DATE_FIELD, Date.class);
        addField(DOCUMENT_EXPIRY_DATE_FIELD, Date.class);
        
        // Final destination lists only countries the provider allows for FINAL_DESTINATION and is
        // never set by setCountryIfValid.
        fieldDef = EditModelField.makeFieldDefUnsafe(this, FINAL_DESTINATION_FIELD, TaxFreeCountryWrapper.class, 2, 
                (IFieldDependencyConfig) null, 
                ICardinality.OPTIONAL, 
                taxFreeProvider_.getFilteredCountries(countries,
                    TaxFreeCountryUseEnum.FINAL_DESTINATION),
                    (IListFieldElementDescr) null, 
                    countryValueWrapper,
                (SecuredObjectID) null);
        addField(fieldDef);
        addField(BIRTH_DATE_FIELD, Date.class);
        
        // Document country lists only countries the provider allows for DOCUMENT use.
        fieldDef = EditModelField.makeFieldDefUnsafe(this, IDENTITY_DOCUMENT_COUNTRY_CODE_FIELD, TaxFreeCountryWrapper.class, 
                2, 
                (IFieldDependencyConfig) null,
                ICardinality.OPTIONAL, 
                taxFreeProvider_.getFilteredCountries(countries,
                    TaxFreeCountryUseEnum.DOCUMENT),
                    (IListFieldElementDescr) null, 
                    countryValueWrapper,
                (SecuredObjectID) null);
        addField(fieldDef);
        
        // Nationality lists only countries the provider allows for NATIONALITY.
        fieldDef = EditModelField.makeFieldDefUnsafe(this, NATIONALITY_COUNTRY_FIELD, TaxFreeCountryWrapper.class, 
                2, 
                (IFieldDependencyConfig) null,
                ICardinality.OPTIONAL, 
                taxFreeProvider_.getFilteredCountries(countries,
                    TaxFreeCountryUseEnum.NATIONALITY),
                    (IListFieldElementDescr) null, 
                    countryValueWrapper,
                (SecuredObjectID) null);
        addField(fieldDef);

        // The configured document codes set both which codes appear and in what order.
        List<String> availableDocs = ConfigurationMgr
                .getAvailableIdentificationDocumentType(taxFreeProvider_.getProviderConfigurationNode());
        TaxFreeIdDocument[] docs = TaxFreeIdDocument.getInstances();

        ArrayList<String> values;
        // The choice list and the default document type picked below follow the configured order
        // of the available codes.
        // Codes repeated in the instances collapse to one entry, keyed by code.
        Map<String, IFormattableConfig> formattableMap = new HashMap<>();
        // Only instances whose code is configured enter the map, which supplies the translated
        // description shown for each code; a later instance with the same code replaces the
        // earlier one.
        for (TaxFreeIdDocument doc : docs)
        {
            if (availableDocs.contains(doc.getCode()))
            {
                formattableMap.put(doc.getCode(),  new TranslatableConfig(doc.getDescription()));
            }
        }

        values = new ArrayList<>();
        // For example, configured codes A, B, A, C with instances only for A and B give the choice
        // list A, B, so A becomes the default; C is dropped because it has no description.
        for (String code : availableDocs)
        {
            if (formattableMap.containsKey(code) && !values.contains(code))
            {
                values.add(code);
            }
        }
        // When no configured code matches an instance, the choice list is empty and no default
        // document type is set.
        if (values.size() > 0)
        {
            setIdentityDocumentType(values.get(0));
        }
        
        IValueWrapperFactory idDocTypeWrapper = new CodeMapValueWrapperFactory(formattableMap);
        // The document type field offers the filtered codes as its choices and shows each through
        // the description map.
        fieldDef = EditModelField.makeFieldDefUnsafe(this, IDENTITY_DOCUMENT_TYPE_FIELD, String.class, 2, 
                (IFieldDependencyConfig) null, 
                ICardinality.OPTIONAL, 
                values,
                (IListFieldElementDescr) null, 
                idDocTypeWrapper,
                (SecuredObjectID) null);
        addField(fieldDef);
    }

    /**
     * Returns the mobile phone number of the given party, prefixed with '+'
     * when it has neither a '00' nor a '+' prefix.
     *
     * @param argParty - Party to get mobile phone from
     * @return Phone number of party
     */
    protected String getMobilePhoneFromParty(IParty argParty)
    {
        // The third telephone of the party is read as the mobile number.
        String retval = argParty.getTelephone3();

        // Check if the mobile phone number is null or empty
        if (StringUtils.isEmpty(retval))
        {
            // Null or empty numbers are returned unchanged.
            return retval;
        }
        // Number doesn't start with '00' or '+' char?
        else if (!retval.startsWith("00") && !retval.startsWith("+"))
        {
            StringBuilder sb = new StringBuilder();
            sb.append("+");
            sb.append(retval);
            retval = sb.toString();
        }

        return retval;
    }

    /**
     * Returns the field validator factory to use for suspect field validation.
     *
     * @return IEditModelFieldValidatorFactory
     */
    protected IEditModelFieldValidatorFactory getSuspectValidatorFactory()
    {
        return fieldSuspectValidatorFactory;
    }

    /**
     * Returns the field validator factory to use in this model.
     *
     * @return IEditModelFieldValidatorFactory
     */
    protected IEditModelFieldValidatorFactory getValidatorFactory()
    {
        return fieldValidatorFactory;
    }

    /**
     * Checks if the given value is empty. The supported classes of the
     * given value are String and TaxFreeCountryWrapper.
     *
     * @param argValue - Value to check
     * @return True if empty, false otherwise
     */
    protected boolean isEmpty(Object argValue)
    {
        // A null value is not an instance of either class, so it reaches the last branch and
        // counts as empty, as does an empty string or a wrapper around no country.
        if (argValue instanceof String)
        {
            return ((String) argValue).isEmpty();
        }
        else if (argValue instanceof TaxFreeCountryWrapper)
        {
            return (((TaxFreeCountryWrapper) argValue).getWrappedObject() == null);
        }
        else
        {
            return (argValue == null);
        }
    }

    /**
     * Protects the field <b>argFieldKey</b> associated data received from refund
     * providers.
     *
     * @param argFieldKey          Field key to work with
     * @param argReceivedData      Field data dictated by refund provider
     * @param argCurrentData       Field data already stored. It is used when the received data is empty
     */
    protected void protectProviderData(String argFieldKey, Object argReceivedData,
            Object argCurrentData)
    {
        // Values set here only reach fields the model reports as editable; others keep their value
        // and read-only state.
        IEditModelField<Object> field = this.getFieldDef(argFieldKey);

        // Only editable fields are written
        if (!isFieldEditable(argFieldKey))
        {
            return;
        }

        // The field is unlocked first so a lock from an earlier call is cleared; it is locked
        // again only when the provider supplied a non-empty value.
        field.setReadOnly(false);
        if (!isEmpty(argReceivedData))
        {
            field.setValue(argReceivedData);
            field.setReadOnly(true);
        }
        else if (!isEmpty(argCurrentData))
        {
            field.setValue(argCurrentData);
        }
    }

    /**
     * Sets the given country on the residence, nationality and document
     * country fields for which the provider accepts it.
     *
     * @param argCountry Country to set
     */
    protected void setCountryIfValid(ITaxFreeCountry argCountry)
    {
        // The same wrapper is shared by up to three fields, each set only if the provider accepts
        // the country for that use.
        TaxFreeCountryWrapper country = new TaxFreeCountryWrapper(argCountry);

        if (taxFreeProvider_.isCountryAvailable(argCountry, TaxFreeCountryUseEnum.RESIDENCE))
        {
            setCustomerDataField(COUNTRY_CODE_FIELD, country);
        }

        if (taxFreeProvider_.isCountryAvailable(argCountry, TaxFreeCountryUseEnum.NATIONALITY))
        {
            setCustomerDataField(NATIONALITY_COUNTRY_FIELD, country);
        }

        if (taxFreeProvider_.isCountryAvailable(argCountry, TaxFreeCountryUseEnum.DOCUMENT))
        {
            setCustomerDataField(IDENTITY_DOCUMENT_COUNTRY_CODE_FIELD, country);
        }
    }

    /**
     * Sets <b>argFieldKey</b> data with the given <b>argValue</b>.
     *
     * @param argFieldKey          Field key to populate
     * @param argValue             Field value for the field
     */
    protected void setCustomerDataField(String argFieldKey, Object argValue)
    {
        // Non-editable fields are skipped, so configuration decides which customer data can be
        // prefilled.
        IEditModelField<Object> field = this.getFieldDef(argFieldKey);

        // Only editable fields are written
        if (!isFieldEditable(argFieldKey))
        {
            return;
        }

        // The field is always unlocked, even when the value is empty and the current value is
        // kept.
        field.setReadOnly(false);
        if (!isEmpty(argValue))
        {
            field.setValue(argValue);
        }

    }
}
