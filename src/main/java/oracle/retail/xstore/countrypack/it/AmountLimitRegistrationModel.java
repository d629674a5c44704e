/*
 * Collects customer identification for a sale and writes it onto the transaction as string
 * properties, choosing which data to capture by the current customer type. For domestic persons or
 * firms it takes fiscal and tax codes. For a foreign person it takes name, birth data and
 * residence country. For a foreign firm it takes corporate data and, depending on a two-entry
 * reference-person selection, the same personal data. The constructor builds the fields, registers
 * change handlers on the reference-person and birth-country fields, and attaches one address field
 * service to the three country fields. setCurrentCustomerType must be called before commitChanges,
 * isCompany or getModelDescription, since all three read the type it stores.
 */
package oracle.retail.xstore.countrypack.it;

import dtv.event.Event;
import dtv.event.EventHandler;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.IAddressFieldService;
import dtv.pos.framework.form.IAddressFieldServiceFactory;
import dtv.pos.framework.form.ValueWrapperFactory;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.framework.location.CountryValueWrapper;
import dtv.pos.iframework.form.EditModelFieldChangeType;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.common.model.ICustomerCountryEditModel;

public class AmountLimitRegistrationModel extends BasicEditModel implements ICustomerCountryEditModel
{
    /**
     * Field keys shared by addField, registerFieldHandler and registerFieldService; a handler or
     * service registered under a key must match the key the field was added with.
     */
    private static final String FISCAL_CODE_FIELD = "fiscalCode";
    private static final String TAX_CODE_FIELD = "taxCode";
    private static final String FIRST_NAME_FIELD = "firstName";
    private static final String LAST_NAME_FIELD = "lastName";
    private static final String BIRTH_DATE_FIELD = "birthDate";
    private static final String BIRTH_COUNTRY_FIELD = "birthCountry";
    private static final String BIRTH_PROVINCE_FIELD = "birthProvince";
    private static final String BIRTH_CITY_FIELD = "birthCity";
    private static final String RESIDENCE_COUNTRY_FIELD = "residenceCountry";
    private static final String CORP_NAME_FIELD = "corporationName";
    private static final String CORP_ADDRESS_FIELD = "corporationAddress";
    private static final String CORP_CITY_FIELD = "corporationCity";
    private static final String CORP_COUNTRY_FIELD = "corporationCountry";
    private static final String CORP_HAS_REFPERSON_FIELD = "corporationHasRefPerson";

    /**
     * One wrapper factory is reused for the birth, residence and corporation country fields, so
     * all three present the same country list.
     */
    private final IValueWrapperFactory _countryWrapperFactory = ValueWrapperFactory.makeWrapperFactory(
            CountryValueWrapper.class);

    @Inject
    private IAddressFieldServiceFactory _addressFieldFactory;

    private IPosTransaction _transaction;
    private String _country;
    private String _fiscalCode;
    private String _taxCode;
    private String _firstName;
    private String _lastName;
    private Date _birthDate;
    private String _birthCountry;
    private String _birthProvince;
    /**
     * Kept apart from _birthProvince; getBirthProvinceCode prefers this value and falls back to
     * the province text only when this is empty.
     */
    private String _birthProvinceCode;
    private String _birthCity;
    private String _residenceCountry;
    private String _corporationName;
    private String _corporationAddress;
    private String _corporationCity;
    private String _corporationCountry;
    /**
     * Its isEnabled flag drives both which personal fields are editable and which properties
     * commitChanges writes for a foreign firm.
     */
    private AmountLimitRegistrationCorpRefpersonSelect _corporationHasRefPerson;
    /**
     * Chooses the commitChanges branch and supplies _description and _country; left null until
     * setCurrentCustomerType is called.
     */
    private AmountLimitCustomerType _currentCustomerType;
    private IFormattable _description;

    /**
     * Handles kept from addField so enableInfoFields and enableBirthProvince can flip required,
     * read-only and cardinality flags without looking fields up by key.
     */
    private IEditModelField<String> _firstNameField;
    private IEditModelField<String> _lastNameField;
    private IEditModelField<Date> _birthDateField;
    private IEditModelField<String> _birthCountryField;
    private IEditModelField<String> _birthProvinceField;
    private IEditModelField<String> _birthCityField;
    private IEditModelField<String> _residenceCountryField;

    /**
     * Fires on a value change of the reference-person field; payloads of any other type are
     * ignored, so no field state changes for them.
     */
    private final EventHandler _corporateRefPersonTypeChanged = new EventHandler()
    {
        protected void handle(Event argEvent)
        {
            if (argEvent.getPayload() instanceof AmountLimitRegistrationCorpRefpersonSelect)
            {
                enableInfoFields(((AmountLimitRegistrationCorpRefpersonSelect)argEvent.getPayload()).isEnabled());
                // Re-applies the birth-country rule for the province after the bulk enable/disable
                // above.
                enableBirthProvince(getBirthCountry());
            }
        }
    };

    /**
     * Passes the new birth country to enableBirthProvince; a null payload is run through
     * StringUtils.nonNull first and does not match "IT", so the province becomes optional.
     */
    private final EventHandler _countryBirthChanged = new EventHandler()
    {
        protected void handle(Event argEvent)
        {
            enableBirthProvince(StringUtils.nonNull(argEvent.getPayload()));
        }
    };

    /**
     * Named validator factory handed to the framework through getValidatorFactory.
     */
    @Inject
    @Named(value = "amtLimitRegistrationModelFieldValidatorFactory")
    private DefaultEditModelFieldValidatorFactory fieldValidatorFactory;

    /**
     * Constructor
     */
    public AmountLimitRegistrationModel(IPosTransaction argTransaction)
    {
        // The model title is translatable, while the description starts as an empty literal;
        // getModelDescription returns _description instead, which setCurrentCustomerType fills.
        super(FF.getTranslatable("_countrypack.amountLimit.modelTitle"), FF.getLiteral(""));
        _transaction = argTransaction;

        // Personal Model Fields
        addField(FISCAL_CODE_FIELD, String.class);
        addField(TAX_CODE_FIELD, String.class);

        // Foreign Person Model Fields
        _firstNameField = addField(FIRST_NAME_FIELD, String.class);
        _lastNameField = addField(LAST_NAME_FIELD, String.class);
        _birthDateField = addField(BIRTH_DATE_FIELD, Date.class);

        /*
            Use Country List Wrapper for birth & residence countries
         */
        _birthCountryField = addField(EditModelField.makeFieldDef(this, BIRTH_COUNTRY_FIELD, String.class, 2,
                null, ICardinality.REQUIRED, null, null, _countryWrapperFactory, null));
        _birthProvinceField = addField(BIRTH_PROVINCE_FIELD, String.class);
        _birthCityField = addField(BIRTH_CITY_FIELD, String.class);
        _residenceCountryField = addField(EditModelField.makeFieldDef(this, RESIDENCE_COUNTRY_FIELD, String.class,
                2, null, ICardinality.REQUIRED, null, null, _countryWrapperFactory, null));

        // Corporation Model Fields
        addField(CORP_NAME_FIELD, String.class);
        addField(CORP_ADDRESS_FIELD, String.class);
        addField(CORP_CITY_FIELD, String.class);
        addField(EditModelField.makeFieldDef(this, CORP_COUNTRY_FIELD, String.class, 2, null,
                ICardinality.REQUIRED, null, null, _countryWrapperFactory, null));

        // This list becomes the field's enumerated values; its order matters, because
        // initializeFieldValues picks index 0 as the default.
        ArrayList<AmountLimitRegistrationCorpRefpersonSelect> templates = GetCorporationRefenceTypeList();
        addField(EditModelField.makeFieldDef(this, CORP_HAS_REFPERSON_FIELD, AmountLimitRegistrationCorpRefpersonSelect.class,
                2, (IFieldDependencyConfig)null, ICardinality.REQUIRED, templates,
                (IListFieldElementDescr)null, new AmountLimitRegistrationCorpRefpersonSelectWrapper(),
                (SecuredObjectID)null));

        // Both handlers are registered only for VALUE_CHANGED, so the flags follow user edits
        // without a separate refresh call.
        registerFieldHandler(CORP_HAS_REFPERSON_FIELD, _corporateRefPersonTypeChanged, EditModelFieldChangeType.VALUE_CHANGED.toConstraint());
        registerFieldHandler(BIRTH_COUNTRY_FIELD, _countryBirthChanged, EditModelFieldChangeType.VALUE_CHANGED.toConstraint());

        // A single service, built for the "DEFAULT" mode from getAddressMode, is bound under the
        // "country" role to all three country fields.
        IAddressFieldService serviceId = _addressFieldFactory.createAddressFieldService(getAddressMode());
        registerFieldService(BIRTH_COUNTRY_FIELD , serviceId, "country");
        registerFieldService(RESIDENCE_COUNTRY_FIELD, serviceId, "country");
        registerFieldService(CORP_COUNTRY_FIELD, serviceId, "country");

        // Runs last so that every field, handler and service above exists before initial values
        // and state are applied.
        initializeFieldState();
    }

    @Override
    protected void initializeFieldValues()
    {
        super.initializeFieldValues();
        // Defaults the reference-person selection to the first list entry, the one created with
        // enabled false.
        setValue(CORP_HAS_REFPERSON_FIELD, (getFieldDef(CORP_HAS_REFPERSON_FIELD)).getEnumeratedPossibleValues().get(0));
    }

    /**
     * This function prepares the list used to select the Reference Person Type to:
     *  - Subject Relevant
     *  - Subject Non Relevant
     * @return The List of AmountLimitRegistrationCorpRefpersonSelect
     */
    protected ArrayList<AmountLimitRegistrationCorpRefpersonSelect> GetCorporationRefenceTypeList()
    {
        // Two entries are built: index 0 with enabled false and index 1 with enabled true.
        // commitChanges records "Y" for the false entry and "N" plus personal data for the true
        // one.
        ArrayList<AmountLimitRegistrationCorpRefpersonSelect> templates = new ArrayList<AmountLimitRegistrationCorpRefpersonSelect>();
        templates.add(new AmountLimitRegistrationCorpRefpersonSelect(
                FF.getTranslatable("_countrypack.amountLimit.subjectRelevant").toString(OutputContextType.VIEW), false));
        templates.add(new AmountLimitRegistrationCorpRefpersonSelect(
                FF.getTranslatable("_countrypack.amountLimit.subjectNonRelevant").toString(OutputContextType.VIEW), true));
        return templates;
    }

    /**
     *
     * @param argCurSelection User Selection
     */
    public void setCurrentCustomerType(AmountLimitCustomerType argCurSelection)
    {
        // Assumes a non-null argument. The description and country always come from the type.
        // Field state changes only for ABROAD_PERSON, where it is always enabled, and for
        // ABROAD_FIRM, where it follows the reference-person selection, which must already be set.
        // Other types leave the flags as they were.
        _currentCustomerType = argCurSelection;
        _description = FF.getLiteral(_currentCustomerType.getDescription());
        _country = _currentCustomerType.getCountry();
        if(AmountLimitCustomerType.ABROAD_PERSON.equals(_currentCustomerType))
        {
           enableInfoFields(true);
        }
        else
        if(AmountLimitCustomerType.ABROAD_FIRM.equals(_currentCustomerType))
        {
            enableInfoFields(_corporationHasRefPerson.isEnabled());
        }
    }

    /**
     *
     * @return Current Customer Type Enum value
     */
    public AmountLimitCustomerType getCurrentCustomerType()
    {
        return _currentCustomerType;
    }

    /**
     * This function enables/disables the required fields according with the Current Customer Type.
     * It also sets the fields to read only.
     * @param enableFields
     */
    protected void enableInfoFields(boolean enableFields)
    {
        // True makes each personal field required and editable, and false makes it optional and
        // read-only. Birth province is the exception: only its read-only flag follows the
        // argument, while its required flag is left to enableBirthProvince and the birth country.
        _firstNameField.setRequired(enableFields);
        _firstNameField.setReadOnly(!enableFields);
        _lastNameField.setRequired(enableFields);
        _lastNameField.setReadOnly(!enableFields);
        _birthDateField.setRequired(enableFields);
        _birthDateField.setReadOnly(!enableFields);
        _birthCountryField.setRequired(enableFields);
        _birthCountryField.setReadOnly(!enableFields);
        _birthProvinceField.setReadOnly(!enableFields);
        enableBirthProvince(getBirthCountry());
        _birthCityField.setRequired(enableFields);
        _birthCityField.setReadOnly(!enableFields);
        _residenceCountryField.setRequired(enableFields);
        _residenceCountryField.setReadOnly(!enableFields);
    }

	/**
	 * This method is used to verify if field is required or not
	 * according to country. For example: if country = ITALY field becomes required
	 * @param argBirthCity is country value
	 */
	protected void enableBirthProvince(String argBirthCity)
	{
		// The argument is a country value, because callers pass getBirthCountry or the changed
		// birth-country payload. Only "IT", in any case, makes the province required, and null or
		// any other country makes it optional. Both the required flag and the cardinality are set
		// so that the two stay consistent.
		if("IT".equalsIgnoreCase(argBirthCity))
		{
            _birthProvinceField.setRequired(true);
            _birthProvinceField.setCardinality(ICardinality.REQUIRED);
		}
		else
		{
            _birthProvinceField.setRequired(false);
            _birthProvinceField.setCardinality(ICardinality.OPTIONAL);
		}
	}

	/**
     *
     * @return Description of the current customer type
     */
    public IFormattable getModelDescription()
    {
        return _description;
    }

    /**
     * This function fills the POSTransaction Properties that will be used by the controller
     * Stores the captured information
     * @return True or False depending on actions result
     * @see IPosTransaction
     */
    @Override
    public boolean commitChanges()
    {
        // Always written, as the upper-cased type description. Properties are only ever set, never
        // cleared, so values written by an earlier commit under another type stay on the
        // transaction.
        _transaction.setStringProperty("AMNT_LIMIT_CUSTOMER_TYPE", _currentCustomerType.getDescription().toUpperCase());

        // Types are compared by identity, so a type that matches none of the four branches writes
        // only the customer-type property above.
        if(_currentCustomerType == AmountLimitCustomerType.IT_PERSON)
        {
            _transaction.setStringProperty("AMNT_LIMIT_FISCAL_CODE", getFiscalCode());
        }
        else
		if(_currentCustomerType == AmountLimitCustomerType.IT_FIRM)
        {
            _transaction.setStringProperty("AMNT_LIMIT_FISCAL_CODE", getFiscalCode());
            _transaction.setStringProperty("AMNT_LIMIT_TAX_CODE", getTaxCode());
        }
        else
		if(_currentCustomerType == AmountLimitCustomerType.ABROAD_PERSON)
        {
            _transaction.setStringProperty("AMNT_LIMIT_FIRST_NAME", getFirstName());
            _transaction.setStringProperty("AMNT_LIMIT_LAST_NAME", getLastName());
            // The birth date is stored as an ISO-formatted string, because transaction properties
            // here are strings.
            _transaction.setStringProperty("AMNT_LIMIT_BIRTH_DATE", DateUtils.formatIso(getBirthDate()));
            _transaction.setStringProperty("AMNT_LIMIT_BIRTH_CITY", getBirthCity());
            // Stores the province code when one is set, otherwise the province text, through
            // getBirthProvinceCode.
            _transaction.setStringProperty("AMNT_LIMIT_BIRTH_PROVINCE", getBirthProvinceCode());
            _transaction.setStringProperty("AMNT_LIMIT_BIRTH_COUNTRY", getBirthCountry());
            _transaction.setStringProperty("AMNT_LIMIT_RESID_COUNTRY", getResidenceCountry());
        }
        else
		if(_currentCustomerType == AmountLimitCustomerType.ABROAD_FIRM)
        {
            _transaction.setStringProperty("AMNT_LIMIT_CORP_NAME", getCorporationName());
            _transaction.setStringProperty("AMNT_LIMIT_CORP_ADDRESS", getCorporationAddress());
            _transaction.setStringProperty("AMNT_LIMIT_CORP_CITY", getCorporationCity());
            _transaction.setStringProperty("AMNT_LIMIT_CORP_COUNTRY", getCorporationCountry());
            // Worked case: with the default selection (enabled false), "Y" is stored and no
            // personal data is written. With the other entry (enabled true), "N" is stored
            // together with the seven personal properties, matching the fields enableInfoFields
            // made required.
            if(!getCorporationHasRefPerson().isEnabled())
			{
				_transaction.setStringProperty("AMNT_LIMIT_CORP_REFPERS", "Y");
			}
            else
			{
				_transaction.setStringProperty("AMNT_LIMIT_CORP_REFPERS", "N");
				_transaction.setStringProperty("AMNT_LIMIT_FIRST_NAME", getFirstName());
				_transaction.setStringProperty("AMNT_LIMIT_LAST_NAME", getLastName());
				_transaction.setStringProperty("AMNT_LIMIT_BIRTH_DATE", DateUtils.formatIso(getBirthDate()));
				_transaction.setStringProperty("AMNT_LIMIT_BIRTH_CITY", getBirthCity());
				_transaction.setStringProperty("AMNT_LIMIT_BIRTH_PROVINCE", getBirthProvinceCode());
				_transaction.setStringProperty("AMNT_LIMIT_BIRTH_COUNTRY", getBirthCountry());
				_transaction.setStringProperty("AMNT_LIMIT_RESID_COUNTRY", getResidenceCountry());
			}
        }
        // The framework's own commit runs only after the properties are written, and its result is
        // returned as this method's result.
        return super.commitChanges();
    }

    /**
     * Overrides the framework lookup so field validation uses the injected named factory.
     */
    protected IEditModelFieldValidatorFactory getValidatorFactory()
    {
        return fieldValidatorFactory;
    }

    /*
     * The following are the getters and setters for Model
    */

    public String getFiscalCode()
    {
        return _fiscalCode;
    }

    public String getTaxCode()
    {
        return _taxCode;
    }

    public String getFirstName()
    {
        return _firstName;
    }

    public String getLastName()
    {
        return _lastName;
    }

    public Date getBirthDate()
    {
        return _birthDate;
    }

    public String getBirthCountry()
    {
        return _birthCountry;
    }

    public String getBirthProvince()
    {
        return _birthProvince;
    }

    public String getBirthCity()
    {
        return _birthCity;
    }

    public String getResidenceCountry()
    {
        return _residenceCountry;
    }

    public String getCorporationName()
    {
        return _corporationName;
    }

    public String getCorporationAddress()
    {
        return _corporationAddress;
    }

    public String getCorporationCity()
    {
        return _corporationCity;
    }

    public String getCorporationCountry()
    {
        return _corporationCountry;
    }

    /**
     * Comes from the customer type set in setCurrentCustomerType, not from any of the country
     * fields.
     */
    @Override
    public String getCountry()
    {
        return _country;
    }

    public AmountLimitRegistrationCorpRefpersonSelect getCorporationHasRefPerson()
    {
        return _corporationHasRefPerson;
    }

    public void setFiscalCode(String argFiscalCode)
    {
        _fiscalCode = argFiscalCode;
    }

    public void setTaxCode(String argTaxCode)
    {
        _taxCode = argTaxCode;
    }

    public void setFirstName(String argFirstName)
    {
        _firstName = argFirstName;
    }

    public void setLastName(String argLastName)
    {
        _lastName = argLastName;
    }

    public void setBirthDate(Date argBirthDate)
    {
        _birthDate = argBirthDate;
    }

    /**
     * Re-evaluates the province rule here too, so the province flags follow the birth country
     * whether the value arrives through this setter or through the change event.
     */
    public void setBirthCountry(String argBirthCountry)
    {
    	_birthCountry = argBirthCountry;
        enableBirthProvince(argBirthCountry);
	}

    public void setBirthProvince(String argBirthProvince)
    {
        this._birthProvince = argBirthProvince;
    }

    public void setBirthCity(String argBirthCity)
    {
        this._birthCity = argBirthCity;
    }

    public void setResidenceCountry(String argResidenceCountry)
    {
        this._residenceCountry = argResidenceCountry;
    }

    public void setCorporationName(String argCorporationName)
    {
        this._corporationName = argCorporationName;
    }

    public void setCorporationAddress(String argCorporationAddress)
    {
        this._corporationAddress = argCorporationAddress;
    }

    public void setCorporationCity(String argCorporationCity)
    {
        this._corporationCity = argCorporationCity;
    }

    public void setCorporationCountry(String argCorporationCountry)
    {
        this._corporationCountry = argCorporationCountry;
    }

    /**
     * A null selection is stored, but the field flags are left unchanged; otherwise the personal
     * fields are enabled or disabled to match the selection.
     */
    public void setCorporationHasRefPerson(AmountLimitRegistrationCorpRefpersonSelect argCorpHasRefPerson)
    {
    	_corporationHasRefPerson = argCorpHasRefPerson;
        if(null != _corporationHasRefPerson)
		{
            enableInfoFields(_corporationHasRefPerson.isEnabled());
        }
	}

    @Override
    public boolean isCompany()
    {
        // Delegates to the current customer type, so this needs setCurrentCustomerType to have
        // been called first.
        return _currentCustomerType.isCompany();
    }

    /**
     * Mode used in the constructor to create the address field service for the country fields.
     */
    public String getAddressMode()
    {
        return "DEFAULT";
    }


    /**
	 * @param argCode
	 */
	public void setBirthProvinceCode(String argCode)
	{
		_birthProvinceCode = argCode;
	}


	/**
	 * @return the birth province code, or the birth province when no code is set
	 */
    public String getBirthProvinceCode()
    {
        // Example: a province code of null or empty with a province of "X" returns "X", while any
        // non-empty code is returned as it is, whatever the province text.
        return StringUtils.isEmpty(_birthProvinceCode) ? getBirthProvince() : _birthProvinceCode;
    }
}
