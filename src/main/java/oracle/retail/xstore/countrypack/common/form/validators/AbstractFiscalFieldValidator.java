package oracle.retail.xstore.countrypack.common.form.validators;

import dtv.pos.customer.CustomerMaintenanceModel;
import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.IKeyedValue;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.Collection;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.model.ICustomerCountryEditModel;

/**
 * Used to validate Fiscal Code fields (Tax Code/VAT Number).
 */
public abstract class AbstractFiscalFieldValidator implements IEditModelFieldValidator<String>
{
    protected static final String CUSTOMER_STORE_COUNTRY_SAME = "CustomerStoreSame";
    protected static final String CUSTOMER_COUNTRY = "Customer";
    protected static final String STORE_COUNTRY = "Store";
    @Inject
    protected InvoiceHelper _invoiceHelper;
    @Inject
    protected StationState _stationState;
    @Inject
    protected ILocationFactory _locationFactory;
    /**
     * Set through setValidators, not injected. While it is null, validateField always returns
     * success.
     */
    protected IFiscalCodeValidatorLocator _validatorLocator;
    protected String _validationType = CUSTOMER_STORE_COUNTRY_SAME;
    private String _countryPrefix;

    public String getCountryPrefix()
    {
        return _countryPrefix;
    }

    public String getStoreCountry()
    {
        // Called on every validation, even for the "Customer" type, so the current store must
        // resolve to a location.
        IRetailLocation currentStore = _locationFactory.getStoreById(_stationState.getRetailLocationId());
        return currentStore.getCountry();
    }

    public String getValidationType()
    {
        return _validationType;
    }

    public IFiscalCodeValidator getValidatorByCountry(String argCountry)
    {
        // Returns null for a null country or when no locator is set.
        if (argCountry != null && _validatorLocator != null)
        {
            return _validatorLocator.getValidator(argCountry);
        }
        return null;
    }

    public void setCountryPrefix(String argCountryPrefix)
    {
        this._countryPrefix = argCountryPrefix;
    }

    public void setValidationType(String argValidationType)
    {
        this._validationType = argValidationType;
    }

    public void setValidators(IFiscalCodeValidatorLocator argLocator)
    {
        this._validatorLocator = argLocator;
    }

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField)
    {
        // A field that is not available always passes.
        IValidationResult result = IValidationResult.SUCCESS;

        if (argField.isAvailable())
        {
            boolean isCompany = isCustomerCompany(argEditModel);
            String customerCountry = getCustomerCountry(argEditModel);
            String storeCountry = getStoreCountry();
            // Every validation type except "Customer" uses the store country, including the
            // default CustomerStoreSame.
            String country = (CUSTOMER_COUNTRY.equals(_validationType)) ? customerCountry : storeCountry;

            if (country != null && _validatorLocator != null)
            {
                IFiscalCodeValidator validator = _validatorLocator.getValidator(country);
                // Subclasses read this prefix through getCountryPrefix inside validate, so it must
                // be set first. It is instance state and keeps the last country validated.
                setCountryPrefix(country);

                // An empty value, or a country with no validator, passes.
                if (validator != null && !StringUtils.isEmpty(argField.getValue()))
                {
                    // With CUSTOMER_STORE_COUNTRY_SAME the field is only validated when customer and store
                    // countries match; any other validation type always validates.
                    ValidationResultEnum validationResult = ValidationResultEnum.SUCCESS;

                    // When CustomerStoreSame applies and the countries differ, validationResult
                    // stays SUCCESS.
                    if ((CUSTOMER_STORE_COUNTRY_SAME.equals(_validationType) &&
                            StringUtils.nonNull(customerCountry).equals(StringUtils.nonNull(storeCountry))) ||
                            !CUSTOMER_STORE_COUNTRY_SAME.equals(_validationType))
                    {
                        validationResult = validate(argEditModel, argField, validator, isCompany);
                    }

                    // Only WARNING and ERROR produce a failure. SUCCESS and WARNING_FIRST_TIME
                    // fall through to the default and leave the result as success.
                    switch (validationResult)
                    {
                        case WARNING:
                            result = SimpleValidationResult.getOptionalFailed(getMessage());
                            break;
                        case ERROR:
                            result = SimpleValidationResult.getFailed(getMessage());
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * @param argEditModel
     * @return customer country
     */
    protected String getCustomerCountry(IEditModel argEditModel)
    {
        // Other model types give a null country. Under the "Customer" type that skips validation.
        String country = null;
        if (argEditModel instanceof CustomerMaintenanceModel)
        {
            country = ((CustomerMaintenanceModel) argEditModel).getCountry();
        }
        else if (argEditModel instanceof ICustomerCountryEditModel)
        {
            country = ((ICustomerCountryEditModel) argEditModel).getCountry();
        }
        return country;
    }

    abstract protected String getMessage();

    /**
     * @param argEditModel
     * @return true if the customer in argEditModel is company, false otherwise
     */
    protected boolean isCustomerCompany(IEditModel argEditModel)
    {
        // Other model types are always treated as not a company.
        boolean isCompany = false;
        if (argEditModel instanceof CustomerMaintenanceModel)
        {
            // organization type code decides whether the customer is a company
            String orgTypeCode = argEditModel.getValue("organizationTypeCode");
            isCompany = _invoiceHelper.isCustomerCompany(StringUtils.nonEmpty(orgTypeCode));
        }
        else if (argEditModel instanceof ICustomerCountryEditModel)
        {
            isCompany = ((ICustomerCountryEditModel) argEditModel).isCompany();
        }
        return isCompany;
    }

    /**
     * @param argEditModel
     * @param argField
     * @return true if the field argField's value was provided (or modified) from the argEditModel, false otherwise
     */
    protected boolean isFieldModified(IEditModel argEditModel, IEditModelField<String> argField)
    {
        boolean isFieldModified = false;
        // A field counts as modified when any change entry has its field key. The changed value
        // itself is not compared.
        Collection<IKeyedValue<String, ?>> changes = argEditModel.getChanges();
        if (changes != null && !changes.isEmpty())
        {
            for (IKeyedValue<String, ?> field : changes)
            {
                if (field.getKey().equals(argField.getFieldKey()))
                {
                    isFieldModified = true;
                    break;
                }
            }
        }
        return isFieldModified;
    }

    /**
     * Validates the provided field using the specific type of fiscal code.
     *
     * @param argEditModel
     * @param argField field to be validated
     * @param argValidator
     * @param argCompany true if the customer in argEditModel is Company, false otherwise
     * @return SUCCESS if the value in field is a valid fiscal code (either VAT number or Tax code),
     * otherwise the configured failure result (WARNING or ERROR)
     */
    protected abstract ValidationResultEnum validate(IEditModel argEditModel, IEditModelField<String> argField,
            IFiscalCodeValidator argValidator, boolean argCompany);
}
