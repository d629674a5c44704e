package oracle.retail.xstore.countrypack.common.taxfree.model;

import dtv.data2.access.IQueryResultList;
import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.util.common.CommonConstants;
import dtv.util.crypto.EncString;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryUseEnum;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.form.CountryCodeValueWrapperFactory;

import org.apache.commons.lang3.StringUtils;

/**
 * Edit model used for card number, phone number and passport entry.
 * The fields form mutually exclusive groups: on desktop, filling a field of one group
 * clears the fields of the other groups and makes them read only.
 */
public class TaxFreeProviderCardModel extends BasicEditModel {
    public static final String CARD_NUMBER_FIELD = "cardNumber";
    public static final String PASSPORT_COUNTRY_FIELD = "passportCountryCode";
    public static final String PHONE_NUMBER_FIELD = "phoneNumber";
    public static final String PASSPORT_NUMBER_FILED = "passportNumber";

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Inject
    @Named("countryPack.taxFreeProviderCardModelFieldValidatorFactory")
    private DefaultEditModelFieldValidatorFactory fieldValidatorFactory;

    private String cardNumber_;
    private String phoneNumber_;
    private EncString passportNumber_;
    private TaxFreeCountryWrapper passportCountry_;

    // Changing the state or value of one field fires change events on the other fields,
    // which would change the first one again. This flag prevents that loop.
    private boolean inFieldManageMode_ = false;

    private final CountryCodeValueWrapperFactory
            countryCodeValueWrapper_ = new CountryCodeValueWrapperFactory(true);

    /**
     * Creates new instance of model and adds its fields.
     */
    public TaxFreeProviderCardModel(IFormattable modelName, IFormattable modelTitle) {
        super(modelName, modelTitle);
        addFields();
        initializeFieldState();
    }

    /**
     * Card number getter.
     * @return card number
     */
    public String getCardNumber() {
        return cardNumber_;
    }

    /**
     * Passport country code getter.
     * @return Passport country code
     */
    public TaxFreeCountryWrapper getPassportCountryCode() {
        return passportCountry_;
    }

    /**
     * Passport number getter.
     * @return Passport number
     */
    public String getPassportNumber() {
        // The passport number is held as an EncString; the getter hands back the plain text.
        return EncString.getSensitiveData(passportNumber_);
    }

    /**
     * Phone number getter.
     * @return Phone number
     */
    public String getPhoneNumber() {
        return phoneNumber_;
    }

    /**
     * Sets a card number
     * @param argValue Card number
     */
    public void setCardNumber(String argValue) {
        cardNumber_ = argValue;
        // Group locking applies only on the desktop form factor; elsewhere the setter only stores
        // the value and every field stays editable.
        if (CommonConstants.FormFactor.desktop == _stationState.getFormFactor()
                && !inFieldManageMode_) {
            // Set before touching other fields: setValue(null) on them raises their change events,
            // and without the flag their setters would run this locking again and undo it.
            inFieldManageMode_ = true;
            // An empty or null card number unlocks the other groups but does not restore values
            // already cleared.
            boolean readOnly = StringUtils.isNotEmpty(cardNumber_);
            setOtherGroupField(PHONE_NUMBER_FIELD, readOnly);
            setOtherGroupField(PASSPORT_COUNTRY_FIELD, readOnly);
            setOtherGroupField(PASSPORT_NUMBER_FILED, readOnly);
            inFieldManageMode_ = false;
        }
    }

    /**
     * Sets a passport country code
     * @param argPassportCountry Passport country code
     */
    public void setPassportCountryCode(TaxFreeCountryWrapper argPassportCountry) {
        // The country alone never locks other groups; only the passport number drives the passport
        // group.
        passportCountry_ = argPassportCountry;
    }

    /**
     * Sets a passport number
     * @param argPassportNumber Passport number
     */
    public void setPassportNumber(String argPassportNumber) {
        passportNumber_ = EncString.valueOf(argPassportNumber);
        if (CommonConstants.FormFactor.desktop == _stationState.getFormFactor()
                && !inFieldManageMode_) {
            inFieldManageMode_ = true;
            boolean readOnly = StringUtils.isNotEmpty(argPassportNumber);
            setOtherGroupField(PHONE_NUMBER_FIELD, readOnly);
            setOtherGroupField(CARD_NUMBER_FIELD, readOnly);
            // The country belongs to the passport group, so it stays editable. It is required only
            // while a passport number is entered and the provider demands a document country.
            setSameGroupField(PASSPORT_COUNTRY_FIELD,
                    readOnly && taxFreeProvider_.isSearchDocumentCountryMandatory());
            inFieldManageMode_ = false;
        }
    }

    /**
     * Sets a phone number
     * @param argPhoneNumber Phone number
     */
    public void setPhoneNumber(String argPhoneNumber) {
        phoneNumber_ = argPhoneNumber;
        if (CommonConstants.FormFactor.desktop == _stationState.getFormFactor()
                && !inFieldManageMode_) {
            inFieldManageMode_ = true;
            boolean readOnly = StringUtils.isNotEmpty(phoneNumber_);
            setOtherGroupField(CARD_NUMBER_FIELD, readOnly);
            setOtherGroupField(PASSPORT_NUMBER_FILED, readOnly);
            setOtherGroupField(PASSPORT_COUNTRY_FIELD, readOnly);
            inFieldManageMode_ = false;
        }
    }

    /**
     * Initializes field definitions add to model.
     */
    protected void addFields() {
        IQueryResultList<ITaxFreeCountry> countries =
                taxFreeHelper_.getTaxFreeCountries(_stationState.getRetailLocationId(),
                        _stationState.getWorkstationId());
        addField(CARD_NUMBER_FIELD, String.class);
        addField(PHONE_NUMBER_FIELD, String.class);

        // Offers only the countries the provider allows for document lookup at this location and
        // workstation.
        IEditModelField<?> fieldDef = EditModelField.makeFieldDefUnsafe(this,
                PASSPORT_COUNTRY_FIELD,
                TaxFreeCountryWrapper.class,
                2,
                (IFieldDependencyConfig) null,
                ICardinality.OPTIONAL,
                taxFreeProvider_.getFilteredCountries(countries, TaxFreeCountryUseEnum.DOCUMENT_LOOKUP),
                (IListFieldElementDescr) null,
                countryCodeValueWrapper_, (SecuredObjectID) null);
        addField(fieldDef);

        addField(PASSPORT_NUMBER_FILED, String.class, 2);
    }

    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return fieldValidatorFactory;
    }

    /**
     * Sets field on other group of fields - readOnly flag, cancel requirement and cancel the value
     * if read only.
     * @param arg name of the field
     * @param readOnly whether the field is cleared and made read only
     */
    protected void setOtherGroupField(String arg, boolean readOnly) {
        IEditModelField<?> field = getFieldDef(arg);
        // Unlocks first so the clear applies even if an earlier call left the field read only;
        // with readOnly false the field just ends up editable.
        field.setReadOnly(false);
        if (readOnly) {
            field.setValue(null);
            field.setReadOnly(true);
        }
        // Fields of another group are never required, whether locked or not.
        field.setRequired(false);
    }

    /**
     * Sets field on same group of field - clears readonly or any other conditions, but at the end
     * it's not up to this method to set readonly. It only removes previous readOnly flag. It sets
     * required if second parameter says it should be.
     * @param arg name of the field
     * @param required whether the field is required
     */
    protected void setSameGroupField(String arg, boolean required) {
        IEditModelField<?> field = getFieldDef(arg);
        // Clears any lock left from another group's entry; locking this field is left to other
        // callers.
        field.setReadOnly(false);
        field.setRequired(required);
    }
}
