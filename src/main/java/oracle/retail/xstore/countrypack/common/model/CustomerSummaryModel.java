package oracle.retail.xstore.countrypack.common.model;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicAddressEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.ICountryEditModel;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.ISecuredObjectID;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.util.address.IAddress;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * The Class CustomerSummaryModel.
 */
public class CustomerSummaryModel extends BasicAddressEditModel implements ICustomerCountryEditModel, ICountryEditModel {
    public static final String FIELD_CUSTOMER_NAME = "customerName";
    public static final String FIELD_ORG_NAME = "organizationName";
    public static final String FIELD_PERSONAL_TAX_ID = "personalTaxId";
    public static final String FIELD_NATIONAL_TAX_ID = "nationalTaxId";
    public static final String FIELD_FIRST_NAME = "firstName";
    public static final String FIELD_LAST_NAME = "lastName";

    private static final String CUSTOMER_ADDRESS_FIELD = "customerAddress";

    @Inject
    protected InvoiceHelper invoiceHelper_;

    @Inject
    @Named("custMaintModelFieldValidatorFactory")
    protected DefaultEditModelFieldValidatorFactory fieldValidatorFactory;

    protected String customerName_;

    protected String firstName_;

    protected String lastName_;

    protected String organizationName_;
    private IAddress _customerAddress;

    protected String personalTaxId_;

    protected String nationalTaxId_;

    protected boolean isCompany_;

    protected IParty customer_;

    protected boolean validateFiscalInfo_;

    /**
     * Constructs a new CustomerSummaryModel with specified header and instructions messages.
     * 
     * @param header String the name of the panel.
     * @param instructions String the help instructions to display on the panel.
     * @param argCustomer customer or null
     */
    public CustomerSummaryModel(IParty argCustomer, IFormattable header, IFormattable instructions) {
        // The short form always validates fiscal information.
        this(argCustomer, header, instructions, true);
    }

    /**
     * Constructs a new CustomerSummaryModel with specified header and instructions messages.
     * 
     * @param header String the name of the panel.
     * @param instructions String the help instructions to display on the panel.
     * @param argCustomer customer or null
     * @param argValidateFiscalInfo is fiscal info is to be validated
     */
    public CustomerSummaryModel(IParty argCustomer, IFormattable header, IFormattable instructions, boolean argValidateFiscalInfo) {
        super(header, instructions);
        customer_ = argCustomer;
        validateFiscalInfo_ = argValidateFiscalInfo;

        // If a customer is passed in, the company flag, country and address are taken from
        // the customer's party record. Otherwise the customer is not treated as a company.
        if (argCustomer != null) {
            // The company flag is fixed here. It decides whether validation requires the
            // organization name or the customer name.
            isCompany_ = invoiceHelper_.isCustomerCompany(argCustomer.getOrganizationTypeCode());

            IPartyLocaleInformation locInfo = customer_.getPrimaryLocaleInformation();
            if (locInfo != null) {
                setCountry(locInfo.getCountry());

                // The primary locale record itself serves as the customer address.
                _customerAddress = locInfo;
            }
        } else {
            isCompany_ = false;
        }

        // Fields must be registered before their state and read-only flags are set, because those
        // steps work on the registered field keys.
        initializeCountryFields();

        initializeFieldState();
        // Every registered field becomes read-only, including the address and inherited fields, so
        // the form only displays customer data.
        initializeFieldReadOnly();
    }

    public IAddress getCustomerAddress() {
        return _customerAddress;
    }

    /**
     * Gets the customer name.
     * 
     * @return String the customer name
     */
    public String getCustomerName() {
        return customerName_;
    }

    /**
     * Gets the customer first name
     * 
     * @return String customer first name
     */
    public String getFirstName() {
        return firstName_;
    }

    /**
     * Gets the customer last name
     * 
     * @return String customer last name
     */
    public String getLastName() {
        return lastName_;
    }

    /**
     * Gets the customer's national tax id
     * 
     * @return String customer national tax id
     */
    public String getNationalTaxId() {
        // The tax ids and organization name are returned as an empty string instead of null. The
        // name getters can still return null.
        return StringUtils.nonNull(nationalTaxId_);
    }

    /**
     * Gets the customer organization name.
     * 
     * @return String the organization name
     */
    public String getOrganizationName() {
        return StringUtils.nonNull(organizationName_);
    }

    /**
     * Gets the customer's personal tax id
     * 
     * @return String customer personal tax id
     */
    public String getPersonalTaxId() {
        return StringUtils.nonNull(personalTaxId_);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeCountryFields() {
        addOneField(FIELD_CUSTOMER_NAME);
        addOneField(FIELD_FIRST_NAME);
        addOneField(FIELD_LAST_NAME);
        addOneField(FIELD_ORG_NAME);
        addOneField(FIELD_PERSONAL_TAX_ID);
        addOneField(FIELD_NATIONAL_TAX_ID);
        // The address is registered as a single IAddress field, separate from the plain text
        // fields.
        addField(CUSTOMER_ADDRESS_FIELD, IAddress.class, 10);

        // The model's own fields are registered before the inherited country fields.
        super.initializeCountryFields();
    }

    /**
     * Is customer company.
     * 
     * @return true, if is company
     */
    @Override
    public boolean isCompany() {
        return isCompany_;
    }

    /**
     * Sets the customer name.
     * 
     * @param argCustomerName String the new customer name.
     */
    public void setCustomerName(String argCustomerName) {
        customerName_ = argCustomerName;
    }

    /**
     * Sets the customer first name.
     */
    public void setFirstName(String argFirstName) {
        firstName_ = argFirstName;
    }

    /**
     * Sets the customer last name.
     */
    public void setLastName(String argLastName) {
        lastName_ = argLastName;
    }

    /**
     * Sets the national tax id.
     */
    public void setNationalTaxId(String argNationalTaxId) {
        nationalTaxId_ = argNationalTaxId;
    }

    /**
     * Sets the customer organization name.
     * 
     * @param argOrganizationName String the new customer organization name.
     */
    public void setOrganizationName(String argOrganizationName) {
        organizationName_ = argOrganizationName;
    }

    /**
     * Sets the personal tax id.
     */
    public void setPersonalTaxId(String argPersonalTaxId) {
        personalTaxId_ = argPersonalTaxId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResultList validate() {
        ValidationResultList results = new ValidationResultList();

        validateCustomerInformation(results);

        // Customer information is always checked, while fiscal information is checked only when
        // requested. Superclass results are appended last.
        if (validateFiscalInfo_) {
            validateCustomerFiscalInformation(results);
        }

        results.addAll(super.validate());

        return results;
    }

    /**
     * Adds the one field.
     * 
     * @param argFieldName the arg field name
     */
    protected void addOneField(String argFieldName) {
        // Each field is an optional String with no dependency, choice list, value wrapper or
        // security object.
        addField(EditModelField.makeFieldDef(this, argFieldName, String.class, 0, (IFieldDependencyConfig)null, ICardinality.OPTIONAL,
                (List<IFormattable>)null, (IListFieldElementDescr)null, (IValueWrapperFactory)null, (ISecuredObjectID)null));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return fieldValidatorFactory;
    }

    /**
     * Initialize field read only.
     */
    protected void initializeFieldReadOnly() {
        for (String fieldKey : getFieldKeys()) {
            getFieldDef(fieldKey).setReadOnly(true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeFieldValues() {
        // Without a customer, every field keeps its default value.
        if (customer_ == null) {
            return;
        }

        // The first and last names are joined by one space. For example, "Ana" and "Ruiz" give
        // "Ana Ruiz", and only "Ruiz" gives "Ruiz". If both are null the value stays null, which
        // fails validation for a non-company customer.
        String customerName = null;
        if (customer_.getFirstName() != null) {
            customerName = customer_.getFirstName();
        }
        if (customer_.getLastName() != null) {
            if (customerName != null) {
                customerName += " " + customer_.getLastName();
            } else {
                customerName = customer_.getLastName();
            }
        }
        setValue(FIELD_CUSTOMER_NAME, customerName);

        setValue(FIELD_FIRST_NAME, customer_.getFirstName());
        setValue(FIELD_LAST_NAME, customer_.getLastName());
        setValue(FIELD_ORG_NAME, customer_.getOrganizationName());

        IPartyLocaleInformation locInfo = customer_.getPrimaryLocaleInformation();
        // Without primary locale information, the address fields are left unset.
        if (locInfo != null) {
            setValue("address1", locInfo.getAddress1());
            setValue("address2", locInfo.getAddress2());
            setValue("address3", locInfo.getAddress3());
            setValue("address4", locInfo.getAddress4());
            setValue("apartment", locInfo.getApartment());
            setValue("postalCode", locInfo.getPostalCode());
            setValue("city", locInfo.getCity());
            setValue("state", locInfo.getState());
            setValue("country", locInfo.getCountry());
            setValue("county", locInfo.getCounty());

            setValue("neighborhood", locInfo.getNeighborhood());
        }

        setValue(FIELD_PERSONAL_TAX_ID, customer_.getPersonalTaxId());
        setValue(FIELD_NATIONAL_TAX_ID, customer_.getNationalTaxId());
    }

    /**
     * Validate customer fiscal information.
     * 
     * @param argResults the arg results
     */
    protected void validateCustomerFiscalInformation(ValidationResultList argResults) {
        // Only the personal tax id is checked here. A null or empty value fails, and the national
        // tax id is never required.
        boolean emptyPersonalTaxId = StringUtils.isEmpty(personalTaxId_);

        if (emptyPersonalTaxId) {
            // Customer fiscal code cannot be empty!
            argResults.add(SimpleValidationResult
                    .getFailed("_countrypack.invoice.summaryform.EmptyFiscalCode"));
        }
    }

    /**
     * Perform customer information validation.
     * 
     * @param argResults the arg results
     */
    protected void validateCustomerInformation(ValidationResultList argResults) {
        // Validation reads the values held in the model, not the party record. A company needs an
        // organization name, and a person needs a customer name.
        if (isCompany()) {
            if (StringUtils.isEmpty(getOrganizationName())) {
                argResults.add(SimpleValidationResult
                        .getFailed("_countrypack.invoice.summaryform.EmptyOrganizationName"));
            }
        } else {
            if (StringUtils.isEmpty(getCustomerName())) {
                argResults.add(SimpleValidationResult
                        .getFailed("_countrypack.invoice.summaryform.InvalidFirstLastName"));
            }
        }
    }

}
