/*
 * Extends the customer summary form for invoicing: it adds identification code, certified email
 * and state fields, fills them from the customer party and checks them alongside the parent's
 * rules. Three invoice configuration flags are read once in the constructor and decide whether the
 * Italian electronic invoice values are committed and checked, and how strict the fiscal checks
 * are. validate checks the country's required address fields through the injected
 * InvoiceCustomerCountryAddressValidator, using the map from getInvoiceCustomerFields, then the
 * identification code length, then the parent's checks. commitChanges writes the identification
 * code and certified email back as customer string properties and persists the customer only when
 * one of them changed.
 */
package oracle.retail.xstore.countrypack.common.invoice;

import dtv.data2.access.DataFactory;
import dtv.i18n.IFormattable;
import dtv.pos.framework.location.StateWrapperFactory;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.model.CustomerSummaryModel;

public class InvoiceCustomerSummaryModel
        extends CustomerSummaryModel {

    public static final String FIELD_IDENTIFICATION_CODE = "identificationCode";
    public static final String FIELD_CERTIFIED_EMAIL     = "certifiedEmail";
    public static final String FIELD_STATE               = "state";

    /**
     * Placeholder identification code given to every customer whose country is not IT; at 7
     * characters it passes the minimum length of 6 that validateEInvoiceID checks.
     */
    public static final String IT_FOREIGNER_ID_CODE = "XXXXXXX";

    protected String identificationCode_;
    protected String certifiedEmail_;

    private final boolean italyElectronicInvoiceEnabled_;
    protected final boolean fiscalInfoMandatory_;
    protected final boolean fiscalInfoIsAllowedToBeEmptyByNoCompany_;

    /**
     * Supplied by injection rather than the constructor; validate calls it whenever the country
     * field has a value, so it must be injected before then.
     */
    @Inject
    protected InvoiceCustomerCountryAddressValidator invoiceCustomerCountryAddressValidator_;

    /**
     * Instantiates a new invoice customer summary model.
     */
    public InvoiceCustomerSummaryModel(IParty argParty, IFormattable argTitle, IFormattable argMessage,
            InvoiceConfiguration argInvoiceConfiguration) {
        super(argParty, argTitle, argMessage);
        // The flags are copied into final fields here, so a later configuration change has no
        // effect on this instance.
        italyElectronicInvoiceEnabled_ = argInvoiceConfiguration.getEnableItalyElectronicInvoice();
        fiscalInfoMandatory_ = argInvoiceConfiguration.getFiscalInfoIsMandatory();
        fiscalInfoIsAllowedToBeEmptyByNoCompany_ = argInvoiceConfiguration.getFiscalInfoIsAllowedToBeEmptyByNoCompany();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean commitChanges() {
        boolean retval = false;
        if (italyElectronicInvoiceEnabled_) {

            // Objects.equals treats two nulls as equal, so an unset code with no stored property
            // causes no write; any changed value, including one cleared to null, is passed to
            // setStringProperty.
            if (!Objects.equals(customer_.getStringProperty(InvoiceConstants.PROP_IT_ELEC_INV_ID_CODE), getIdentificationCode())) {
                customer_.setStringProperty(InvoiceConstants.PROP_IT_ELEC_INV_ID_CODE, getIdentificationCode());

                retval = true;

            }

            if (!Objects.equals(customer_.getStringProperty(InvoiceConstants.PROP_IT_ELEC_INV_PEC), getCertifiedEmail())) {
                customer_.setStringProperty(InvoiceConstants.PROP_IT_ELEC_INV_PEC, getCertifiedEmail());

                retval = true;

            }
        }

        // Persists once, after both properties have been compared, and only if at least one was
        // set; when the Italian flag is off nothing is compared and the result is false.
        if (retval) {
            DataFactory.makePersistent(customer_);
        }
        return retval;
    }

    /**
     * Gets the certified email.
     *
     * @return the certifiedEmail_
     */
    public String getCertifiedEmail() {
        return certifiedEmail_;
    }

    /**
     * Gets the identification code.
     *
     * @return the identificationCode_
     */
    public String getIdentificationCode() {
        return identificationCode_;
    }

    /**
     * Get Invoice Address Fields Map
     * @return Map<String,String>
     */
    public Map<String, String> getInvoiceCustomerFields() {
        // Only fields with a non-null value become entries, keyed by field name, while an empty
        // string is still included. The address validator reports a missing key as a missing
        // required field and an included empty value as an empty one, so both cases surface.
        Map<String, String> addressFields = new HashMap<>();

        if (getFieldDef("address1").getValue() != null) {
            addressFields.put("address1", getFieldDef("address1").getValue().toString());
        }

        if (getFieldDef("address2").getValue() != null) {
            addressFields.put("address2", getFieldDef("address2").getValue().toString());
        }

        if (getFieldDef("address3").getValue() != null) {
            addressFields.put("address3", getFieldDef("address3").getValue().toString());
        }
        if (getFieldDef("address4").getValue() != null) {
            addressFields.put("address4", getFieldDef("address4").getValue().toString());
        }
        if (getFieldDef("apartment").getValue() != null) {
            addressFields.put("apartment", getFieldDef("apartment").getValue().toString());
        }
        if (getFieldDef("city").getValue() != null) {
            addressFields.put("city", getFieldDef("city").getValue().toString());
        }
        if (getFieldDef(FIELD_STATE).getValue() != null) {
            addressFields.put(FIELD_STATE, getFieldDef(FIELD_STATE).getValue().toString());
        }
        if (getFieldDef("postalCode").getValue() != null) {
            addressFields.put("postalCode", getFieldDef("postalCode").getValue().toString());
        }
        if (getFieldDef("neighborhood").getValue() != null) {
            addressFields.put("neighborhood", getFieldDef("neighborhood").getValue().toString());
        }
        if (getFieldDef("county").getValue() != null) {
            addressFields.put("county", getFieldDef("county").getValue().toString());
        }

        return addressFields;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeCountryFields() {
        super.initializeCountryFields();
        // Registers the three extra keys that the getFieldDef and setValue calls elsewhere in this
        // class rely on finding.
        addOneField(FIELD_IDENTIFICATION_CODE);
        addOneField(FIELD_CERTIFIED_EMAIL);
        addOneField(FIELD_STATE);
    }

    /**
     * Sets the certified email.
     *
     * @param argCertifiedEmail
     *            the new certified email
     */
    public void setCertifiedEmail(String argCertifiedEmail) {
        certifiedEmail_ = argCertifiedEmail;
    }

    /**
     * Sets the identification code.
     *
     * @param argIdentificationCode
     *            the new identification code
     */
    public void setIdentificationCode(String argIdentificationCode) {
        identificationCode_ = argIdentificationCode;
    }

    /** Leaves the required state of the fields unchanged. */
    public void setRequired(String argFieldKey, boolean argValue) {
        if (isRequired(argFieldKey)) {
            return;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResultList validate() {
        ValidationResultList results = new ValidationResultList();

        // The address is checked only when the country field holds a value. Address
        // and identification code failures come first, then the parent's results are appended.
        if (getFieldDef("country").getValue() != null) {
            invoiceCustomerCountryAddressValidator_.validateCustomerAddress(results, getInvoiceCustomerFields(), getFieldDef("country").getValue().toString());
        }
        validateEInvoiceID(results);
        results.addAll(super.validate());

        return results;
    }

    /** Validates that a required field has a non-empty value. */
    public IValidationResult validateField(String argFieldKey) {
        IValidationResult result = IValidationResult.SUCCESS;
        IEditModelField<?> field = getFieldDef(argFieldKey);
        // Only fields whose cardinality is required are checked; all others succeed at once. A
        // value fails if it is null, if its string form is empty, or if it is an empty Collection;
        // e.g. an empty ArrayList prints as [], which is not empty, so only the Collection branch
        // catches it.
        boolean isRequired = field.getCardinality().isRequired();
        if (isRequired) {
            Object value;
            try {
                value = getValue(argFieldKey);
            } catch (Exception ex) {
                // A value that cannot be read is returned at once as its own failure result,
                // before any focus request is set.
                return helper_.getValueAccessException(this, argFieldKey, ex);
            }

            if ((value == null) || StringUtils.isEmpty(value.toString())) {
                internalSetFocusRequestFieldKey(field.getFieldKey());
                result = helper_.getRequiredFieldMissing(field);
            } else if (value instanceof Collection) {
                if (((Collection<?>) value).isEmpty()) {
                    internalSetFocusRequestFieldKey(field.getFieldKey());
                    result = helper_.getRequiredFieldMissing(field);
                }
            }
        }
        // Any failed result leaves the focus request on this field's key.
        if (!result.isValid()) {
            internalSetFocusRequestFieldKey(field.getFieldKey());
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeFieldReadOnly() {
        super.initializeFieldReadOnly();

        // The identification code is editable only when the customer's country is exactly IT; the
        // certified email is editable for every customer.
        getFieldDef(FIELD_IDENTIFICATION_CODE).setReadOnly(!"IT".equals(customer_.getCountry()));
        getFieldDef(FIELD_CERTIFIED_EMAIL).setReadOnly(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeFieldValues() {
        super.initializeFieldValues();
        // The parent fills its fields first; with no customer, the extra fields keep whatever it
        // set.
        if (customer_ == null) {
            return;
        }
        String customerName = null;

        // Builds the display name from the non-null parts joined by single spaces: first A, middle
        // null and last C give A C, and three null parts leave the name null.
        if (customer_.getFirstName() != null) {
            customerName = customer_.getFirstName();
        }

        if (customer_.getMiddleName() != null) {
            if (customerName != null) {
                customerName = customerName + " " + customer_.getMiddleName();
            } else {
                customerName = customer_.getMiddleName();
            }
        }

        if (customer_.getLastName() != null) {
            if (customerName != null) {
                customerName = customerName + " " + customer_.getLastName();
            } else {
                customerName = customer_.getLastName();
            }
        }

        // The state value is passed through a StateWrapperFactory built for the model's country,
        // and the string form of the wrapped value is stored in the state field.
        StateWrapperFactory stateWrapper = new StateWrapperFactory(getCountry());

        setValue(FIELD_STATE, stateWrapper.wrapValue(getState()).toString());

        setValue("customerName", customerName);
        initializeITElectronicInvoiceFieldValues();
    }

    /** Initialize the values for electronic invoice fields. */
    protected void initializeITElectronicInvoiceFieldValues() {
        // Italian customers get their stored code, which may be null; every other country,
        // including a null one, gets IT_FOREIGNER_ID_CODE. The certified email is loaded for every
        // customer.
        if ("IT".equals(customer_.getCountry())) {
            setValue(FIELD_IDENTIFICATION_CODE, customer_.getStringProperty(InvoiceConstants.PROP_IT_ELEC_INV_ID_CODE));
        } else {
            setValue(FIELD_IDENTIFICATION_CODE, IT_FOREIGNER_ID_CODE);
        }
        setValue(FIELD_CERTIFIED_EMAIL, customer_.getStringProperty(InvoiceConstants.PROP_IT_ELEC_INV_PEC));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void validateCustomerFiscalInformation(ValidationResultList argResults) {
        // Runs only when fiscal info is mandatory. A company fails only on an empty tax code. Any
        // other customer fails only when both codes are empty and the no-company flag is off; e.g.
        // a tax code with an empty fiscal code passes.
        if (fiscalInfoMandatory_) {
            boolean emptyTaxCode = StringUtils.isEmpty(nationalTaxId_);
            boolean emptyFiscalCode = StringUtils.isEmpty(personalTaxId_);
            if (isCompany()) {
                if (emptyTaxCode) {
                    argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyTaxCode"));
                }
            } else {
                if (!fiscalInfoIsAllowedToBeEmptyByNoCompany_ && emptyTaxCode && emptyFiscalCode) {
                    argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.EmptyTaxAndFiscalCode"));
                }
            }
        }
    }

    /** Validates the electronic invoice ID. */
    protected void validateEInvoiceID(ValidationResultList argResults) {
        if (italyElectronicInvoiceEnabled_) {
            // Only a non-empty code shorter than 6 characters fails, e.g. ABC12 with length 5; an
            // empty or null code passes, and nothing is checked while the Italian flag is off.
            if (!StringUtils.isEmpty(identificationCode_) && identificationCode_.toString().length() < 6) {
                argResults.add(SimpleValidationResult.getFailed("_countrypack.invoice.summaryform.IdentificationCodeLength"));
            }
        }
    }

}
