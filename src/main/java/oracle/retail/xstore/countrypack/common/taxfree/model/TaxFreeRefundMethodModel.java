/*
 * Collects the extra traveller details that a chosen refund method needs: phone prefix and number,
 * email address, Etihad number, and Alipay number and barcode. The constructor stores the refund
 * method's mandatory and optional field lists, adds the fields, applies default cardinalities and
 * initializes field state, in that order. The phone prefix choices come from the tax free
 * countries of the current retail location and workstation, filtered for phone prefix use.
 * setInitialData can then fill the fields from earlier refund data, and the injected, named
 * validator factory supplies the checks for the entries.
 */
package oracle.retail.xstore.countrypack.common.taxfree.model;

import dtv.data2.access.IQueryResultList;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.util.crypto.EncString;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryUseEnum;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeRefundMethodData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Edit model used to get additional data required by refund method.
 */
public class TaxFreeRefundMethodModel extends AbstractTaxFreeConfigurableModel {
    public static final String PHONE_NUMBER_FIELD = "phoneNumber";
    public static final String COUNTRY_PHONE_PREFIX_FIELD = "phonePrefix";
    public static final String EMAIL_ADDRESS_FIELD = "emailAddress";
    public static final String ETIHAD_FIELD = "etihadNumber";
    public static final String ALIPAY_NUMBER_FIELD = "alipayNumber";
    public static final String ALIPAY_BARCODE_FIELD = "alipayBarcode";

    private String phoneNumber_;
    private String phonePrefix_;
    private String emailAddress_;
    /**
     * Kept wrapped as an EncString: the setter wraps the value and the getter unwraps it.
     */
    private EncString etihadNumber_;
    private String alipayNumber_;
    private String alipayBarcode_;

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Inject
    @Named("countryPack.refundModelFieldValidatorFactory")
    private DefaultEditModelFieldValidatorFactory fieldValidatorFactory;

    /**
     * Must not be null, because the constructor reads its mandatory and optional field lists
     * straight away.
     */
    protected TaxFreeRefundMethod refundMethod_;

    /**
     * Create a new instance of the TaxFreeRefundMethodModel.
     */
    public TaxFreeRefundMethodModel(TaxFreeRefundMethod refundMethodArg) {
        super(FF.getTranslatable("_countrypack.taxfree.refund.RefundPhoneEditTitle"),
              FF.getSimpleFormattable("_countrypack.taxfree.refund.RefundPhoneEditDescription"));
        refundMethod_ = refundMethodArg;

        // The field lists are stored first, and the fields are added before
        // setDefaultCardinalities is called, so both are present when the defaults are applied.
        setMandatoryFields(refundMethod_.getMandatoryFields());
        setOptionalFields(refundMethod_.getOptionalFields());

        addFields();
        setDefaultCardinalities();
        initializeFieldState();
    }

    public String getAlipayBarcode() {
        return alipayBarcode_;
    }

    public String getAlipayNumber() {
        return alipayNumber_;
    }

    /**
     * Getter for emailAddress field.
     * @return emailAddress_
     */
    public String getEmailAddress() {
        return emailAddress_;
    }

    /**
     * Getter for etihadNumber field.
     * @return etihadNumber_
     */
    public String getEtihadNumber() {
        // Returns the plain value held inside the EncString, or whatever getSensitiveData gives
        // for an unset value.
        return EncString.getSensitiveData(etihadNumber_);
    }

    /**
     * Getter for phoneNumber field.
     * @return phoneNumber_
     */
    public String getPhoneNumber() {
        return phoneNumber_;
    }

    /**
     * Getter for phonePrefix field.
     * @return phonePrefix_
     */
    public String getPhonePrefix() {
        return phonePrefix_;
    }

    public void setAlipayBarcode(String argAlipayBarcode) {
        alipayBarcode_ = argAlipayBarcode;
    }

    public void setAlipayNumber(String argAlipayNumber) {
        alipayNumber_ = argAlipayNumber;
    }

    /**
     * Setter for emailAddress field.
     * @param argEmailField - email field
     */
    public void setEmailAddress(String argEmailField) {
        emailAddress_ = argEmailField;
    }

    /**
     * Setter for etihadNumber field.
     * @param argEtihadNumber - etihad field
     */
    public void setEtihadNumber(String argEtihadNumber) {
        etihadNumber_ = EncString.valueOf(argEtihadNumber);
    }

    public void setInitialData(ITaxFreeRefundMethodData refundData) {
        // Null refund data leaves every field as it is. Otherwise all six values are copied, and
        // any nulls among them overwrite what was set before.
        if (refundData != null) {
            setPhonePrefix(refundData.getPhonePrefix());
            setPhoneNumber(refundData.getPhoneNumber());
            setEmailAddress(refundData.getEmail());
            setEtihadNumber(refundData.getEtihadCard());
            setAlipayNumber(refundData.getAlipayPhoneNumber());
            setAlipayBarcode(refundData.getAlipayBarcode());
        }
    }

    /**
     * Setter for phoneNumber field.
     * @param argPhoneNumber - phone field
     */
    public void setPhoneNumber(String argPhoneNumber) {
        phoneNumber_ = argPhoneNumber;
    }

    /**
     * Setter for phonePrefix field.
     * @param argPhonePrefix - prefix field
     */
    public void setPhonePrefix(String argPhonePrefix) {
        phonePrefix_ = argPhonePrefix;
    }

    /**
     * Called during construction of this model to add the fields. This is a good place to load any
     * static lists, etc.
     */
    protected void addFields() {
        IQueryResultList<ITaxFreeCountry> countries =
                taxFreeHelper_.getTaxFreeCountries(_stationState.getRetailLocationId(),
                        _stationState.getWorkstationId());

        // add all available phone prefixes
        List<ITaxFreeCountry> phoneCountries = taxFreeProvider_.getFilteredCountries(countries,
                TaxFreeCountryUseEnum.PHONE_PREFIX);

        // Each country contributes its prefix with a leading plus sign, and distinct drops
        // repeats, so two countries with prefix 1 give the single choice +1. The field holds plain
        // strings with no value wrapper and is OPTIONAL when created.
        IEditModelField<?> fieldDef = EditModelField.makeFieldDefUnsafe(this,
                COUNTRY_PHONE_PREFIX_FIELD,
                String.class,
                2,
                (IFieldDependencyConfig) null,
                ICardinality.OPTIONAL,
                phoneCountries.stream().map(p -> "+" + p.getPhonePrefix()).distinct().collect(Collectors.toList()),
                (IListFieldElementDescr) null,
                /* no value wrapper: prefixes are used as plain strings */
                null, (SecuredObjectID) null);
        addField(fieldDef);
        // These fields are added with only a name and a type. The constructor calls
        // setDefaultCardinalities after this method returns.
        addField(PHONE_NUMBER_FIELD, String.class);
        addField(EMAIL_ADDRESS_FIELD, String.class);
        addField(ETIHAD_FIELD, String.class);
        addField(ALIPAY_NUMBER_FIELD, String.class);
        addField(ALIPAY_BARCODE_FIELD, String.class);
    }

    /**
     * Validators for these fields come from the factory injected by name, not from a factory built
     * in this class.
     */
    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return fieldValidatorFactory;
    }

}
