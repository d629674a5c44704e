/*
 * Edit model for the customer's name, address and tax identifiers on the invoice summary form. The
 * constructor stores the party, copies its organization type code, registers the form fields and
 * then initializes field state. initializeFieldValues fills the backing values from the party and
 * its primary locale information, and it turns the state code into a display string. validate runs
 * the name, address and fiscal-code checks into one result list and then appends the base class
 * results. A single state-name cache is loaded once for the class and shared by every instance.
 */
package oracle.retail.xstore.countrypack.common.invoice;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.ValueWrapperFactory;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.framework.location.CountryValueWrapper;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.ISecuredObjectID;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.util.address.AddressService;
import dtv.util.address.StateCache;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.common.model.ICustomerCountryEditModel;

import org.apache.log4j.Logger;

public class CustomerSummaryModel
    extends BasicEditModel
    implements ICustomerCountryEditModel {

    /**
     * Names of the fiscal code and tax code fields, passed as field names when addFields registers
     * them.
     */
    public static final String FIELD_FISCAL_CODE = "fiscalCode";
    public static final String FIELD_TAX_CODE = "taxCode";

    /** Logger */
    private static final Logger _logger = Logger.getLogger(CustomerSummaryModel.class);

    /**
     * Shared lookup of state names by country and state code. It stays null if loading fails, and
     * then state values show the code alone.
     */
    private static StateCache stateCache_ = null;
    
    static{
        // Any Throwable during loading is caught and logged, so a failing address service cannot
        // stop the class from initializing.
        try{
            stateCache_ = (StateCache)AddressService.getInternalInstance().getFieldCache("DEFAULT", "state"); 
        }
        catch(Throwable e){
            _logger.warn("CAUGHT EXCEPTION", e);
        }
    }

    /**
     * Decides from an organization type code whether the customer is a company, which drives
     * isCompany and selects which name checks validateCustomerInformation applies.
     */
    @Inject
    protected InvoiceHelper invoiceHelper_;

    @Inject
    @Named("invoiceSummaryCustMaintModelFieldValidatorFactory")
    protected DefaultEditModelFieldValidatorFactory fieldValidatorFactory;

    /**
     * Backing values returned by the getters and read by the validation methods.
     * initializeFieldValues fills them from customer.
     */
    protected String lastName_;
    protected String firstName_;
    protected String organizationName_;

    protected String country_;
    protected String city_;
    protected String state_;
    protected String county_;
    protected String neighborhood_;
    protected String address1_;
    protected String apartment_;
    protected String address2_;
    protected String postalCode_;

    /**
     * fiscalCode_ is taken from the party's personal tax id and taxCode_ from its national tax id.
     */
    protected String fiscalCode_;
    protected String taxCode_;

    /**
     * Set only in the constructor, since initializeFieldValues does not refresh it.
     */
    protected String organizationTypeCode_;

    protected IParty customer;

    /**
     * Basic constructor.
     * 
     * @param argParty customer to be updated
     * @param title form title
     * @param message form message
     */
    public CustomerSummaryModel(
            IParty argParty,
            IFormattable title,
            IFormattable message) {
        super(title,message);
        // argParty must not be null, because it is dereferenced straight away. customer is set
        // before the fields are added and their state is initialized.
        customer = argParty;
        organizationTypeCode_ = argParty.getOrganizationTypeCode();
        addFields();
        initializeFieldState();
    }

    public String getAddress1() {
        return address1_;
    }

    public String getAddress2() {
        return address2_;
    }

    public String getApartment() {
        return apartment_;
    }

    public String getCity() {
        return city_;
    }

    @Override
    public String getCountry() {
        return country_;
    }

    public String getCounty() {
        return county_;
    }

    public String getFirstName() {
        return firstName_;
    }

    public String getFiscalCode() {
        return fiscalCode_;
    }

    public String getLastName() {
        return lastName_;
    }

    public String getNeighborhood() {
        return neighborhood_;
    }

    public String getOrganizationName() {
        return organizationName_;
    }

    public String getOrganizationTypeCode() {
        return organizationTypeCode_;
    }

    public String getPostalCode() {
        return postalCode_;
    }

    /**
     * Returns the display form built in initializeFieldValues, such as code - name, rather than
     * the raw state code.
     */
    public String getState() {
        return state_;
    }

    public String getTaxCode() {
        return taxCode_;
    }

    @Override
    public boolean isCompany() {
        // Reads the current organizationTypeCode field value through getValue.
        // validateCustomerInformation instead uses organizationTypeCode_ as copied at
        // construction, so the two can disagree once the field value changes.
        return invoiceHelper_.isCustomerCompany(StringUtils.nonEmpty((String)getValue("organizationTypeCode")));
    }

    @Override
    public IValidationResultList validate() {
        // Each of the three custom checks adds at most one failure. For example, a company with no
        // organization name, no address1 and no fiscal code gets exactly three failures.
        ValidationResultList results = new ValidationResultList();

        validateCustomerInformation(results);
        validateCustomerAddressInformation(results);
        validateCustomerFiscalInformation(results);

        // Base validation results are appended after the custom ones, so custom failures come
        // first in the list.
        results.addAll(super.validate());

        return results;
    }

    /**
     * Registers one field per backing value of this model, fifteen in all, each typed as String.
     */
    protected void addFields() {

        // Only country, city, state, county and address1 are registered as REQUIRED; all the rest
        // are OPTIONAL. Country is the only field with a value wrapper factory, built on
        // CountryValueWrapper.
        addField(
            EditModelField.makeFieldDef(
                this,
                "lastName",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "firstName",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "organizationName",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "country",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.REQUIRED,
                (List)null,
                (IListFieldElementDescr)null,
                ValueWrapperFactory.makeWrapperFactory(CountryValueWrapper.class),
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "city",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.REQUIRED,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "state",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.REQUIRED,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "county",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.REQUIRED,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "neighborhood",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "address1",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.REQUIRED,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "apartment",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "address2",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                "postalCode",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        // organizationTypeCode is also a form field, and isCompany reads it through getValue.
        addField(
            EditModelField.makeFieldDef(
                this,
                "organizationTypeCode",
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                FIELD_FISCAL_CODE,
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));

        addField(
            EditModelField.makeFieldDef(
                this,
                FIELD_TAX_CODE,
                String.class,
                12,
                (IFieldDependencyConfig)null,
                ICardinality.OPTIONAL,
                (List)null,
                (IListFieldElementDescr)null,
                (IValueWrapperFactory)null,
                (ISecuredObjectID)null));
    }

    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return fieldValidatorFactory;
    }

    /**
     * Fills the backing values from the party, converting the state code into a display string
     * rather than keeping it raw.
     */
    @Override
    protected void initializeFieldValues() {
        // Names and tax ids are copied whether or not the party has primary locale information.
        lastName_ = customer.getLastName();
        firstName_ = customer.getFirstName();
        organizationName_ = customer.getOrganizationName();

        IPartyLocaleInformation locInfo = customer.getPrimaryLocaleInformation();
        // Without primary locale information, every address value is left untouched, which is null
        // on a new model, and the address1 check then fails.
        if (locInfo != null) {
            city_ = locInfo.getCity();
            country_ = locInfo.getCountry();
            String stateCode = locInfo.getState();
            // The state name is looked up only when the country, the state code and the cache are
            // all present.
            String stateName = (country_ != null && stateCode != null && stateCache_ != null) ?
                    FF.getSimpleFormattable(stateCache_.getNameForCode(country_, stateCode)).toString(OutputContextType.VIEW) : null;
            // Code MI with a looked-up name Milano gives MI - Milano. When the lookup is skipped
            // it gives MI. An empty code gives an empty string, which
            // validateCustomerAddressInformation reports as a missing state.
            state_ =  StringUtils.isEmpty(stateCode) ?  "" : (stateName == null ? stateCode : stateCode + " - " + stateName);
            county_ = locInfo.getCounty();
            neighborhood_ = locInfo.getNeighborhood();
            address1_ = locInfo.getAddress1();
            apartment_ = locInfo.getApartment();
            address2_ = locInfo.getAddress2();
            postalCode_ = locInfo.getPostalCode();
        }

        fiscalCode_ = customer.getPersonalTaxId();
        taxCode_ = customer.getNationalTaxId();
    }

    /**
     * Reads through the getters, so these checks see the values set by initializeFieldValues,
     * including the formatted state.
     */
    protected void validateCustomerAddressInformation(ValidationResultList argResults) {
        // The else-if chain adds at most one failure, for the first empty value in the order
        // address1, postal code, city, state. If the postal code and city are both empty, only the
        // postal code is reported.
        if (StringUtils.isEmpty(getAddress1())) {
            argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyAddressInformation"));
        } else if (StringUtils.isEmpty(getPostalCode())) {
            argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyPostalCodeInformation"));
        } else if (StringUtils.isEmpty(getCity())) {
            argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyCityInformation"));
        } else if (StringUtils.isEmpty(getState())) {
                argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyStateInformation"));
        }
    }

    protected void validateCustomerFiscalInformation(ValidationResultList argResults) {
        // The fiscal code is required for companies and individuals alike; taxCode_ is never
        // checked.
        boolean emptyFiscalCode = StringUtils.isEmpty(fiscalCode_);
        if (emptyFiscalCode) {
            argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyFiscalCode"));
        }
    }

    protected void validateCustomerInformation(ValidationResultList argResults) {
        // Companies need an organization name. Anyone else needs both a first and a last name, and
        // one failure covers either being empty.
        if (invoiceHelper_.isCustomerCompany(getOrganizationTypeCode())) {
            if (StringUtils.isEmpty(getOrganizationName())) {
                argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyOrganizationName"));
            }
        } else if(StringUtils.isEmpty(getFirstName()) || StringUtils.isEmpty(getLastName())){
            argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.InvalidFirstLastName"));        
        }
    }
}
