package oracle.retail.xstore.countrypack.common.taxfree.model;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.util.crypto.EncString;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;

/**
 * Confirmation form for the tax free customer, prefilled from the customer data and the logged-in
 * system user.
 */
public class TaxFreeCustomerIdentityCheckModel extends BasicEditModel {

    /**
     * Constant field names of the model
     */
    public static final String LAST_NAME_FIELD = "lastName";
    public static final String FIRST_NAME_FIELD = "firstName";
    public static final String PASSPORT_FIELD = "passportNumber";
    public static final String COUNTRY_CODE_FIELD = "countryCode";
    public static final String SHOP_ASSISTANT_FIELD = "shopAssistant";

    @Inject protected TaxFreeHelper taxFreeHelper_;

    private String lastName_;
    private String firstName_;
    private EncString passport_;
    /**
     * Backs the countryCode field, but initializeFieldValues fills it with the name of the
     * residence country.
     */
    private String countryName_;
    private String shopAssistant_;
    private ITaxFreeCustomerData crmData_;

    /**
     * Constructor of the class
     *
     * @param argCrmData - transaction customer data
     */
    public TaxFreeCustomerIdentityCheckModel(final ITaxFreeCustomerData argCrmData) {
        super(FF.getTranslatable("_countrypack.identityform.identityConfirmationTitle"),
                FF.getTranslatable("_countrypack.identityform.identityConfirmationMessage"));
        // initializeFieldValues reads this and its residence country without null checks, so both
        // must be non-null by the time it runs.
        crmData_ = argCrmData;
        addFields();
        initializeFieldState();
    }

    /**
     * Returns transaction customer country code
     *
     * @return - transaction customer country code
     */
    public String getCountryCode() {
        return countryName_;
    }

    /**
     * Returns transaction customer first name
     *
     * @return - transaction customer first name
     */
    public String getFirstName() {
        return firstName_;
    }

    /**
     * Returns transaction customer last name
     *
     * @return - transaction customer last name
     */
    public String getLastName() {
        return lastName_;
    }

    /**
     * Returns transaction customer passport number
     *
     * @return - transaction customer passport number
     */
    public String getPassportNumber() {
        return EncString.getSensitiveData(passport_);
    }

    /**
     * Returns Id of shop assistant
     *
     * @return - identifier of shop assistant serving the customer
     */
    public String getShopAssistant() {
        return shopAssistant_;
    }

    /**
     * Sets country code of the customer
     *
     * @param argValue - country code of the customer
     */
    public void setCountryCode(final String argValue) {
        countryName_ = argValue;
    }

    /**
     * Sets first name of the customer
     *
     * @param argValue - first name of the customer
     */
    public void setFirstName(final String argValue) {
        firstName_ = argValue;
    }

    /**
     * Sets last name of the customer
     *
     * @param argValue - last name of the customer
     */
    public void setLastName(final String argValue) {
        lastName_ = argValue;
    }

    /**
     * Sets passport number of the customer
     *
     * @param argValue - passport number of the customer
     */
    public void setPassportNumber(final String argValue) {
        passport_ = EncString.valueOf(argValue);
    }

    /**
     * Sets identifier of shop assistant serving customer
     *
     * @param argValue - ID of shop assistant
     */
    public void setShopAssistant(final String argValue) {
        shopAssistant_ = argValue;
    }

    /**
     * Adds fields to the model. This method should be called inside the constructor of the class
     */
    protected void addFields() {
        addField(LAST_NAME_FIELD, String.class, 4);
        addField(FIRST_NAME_FIELD, String.class, 4);
        addField(PASSPORT_FIELD, String.class, 4);
        addField(COUNTRY_CODE_FIELD, String.class, 4);

        // Only the shop assistant field is created explicitly as REQUIRED.
        addField(EditModelField.makeFieldDef(this, SHOP_ASSISTANT_FIELD, String.class, 2,
                (IFieldDependencyConfig)null, ICardinality.REQUIRED, null, (IListFieldElementDescr)null, null,
                (SecuredObjectID)null));
        initializeFieldState();
    }

    /**
     * Initializies the values of the fields.
     */
    @Override
    protected void initializeFieldValues() {
        setFirstName(crmData_.getFirstName());
        setLastName(crmData_.getLastName());
        setCountryCode(crmData_.getCountryResidence().getName());
        // The passport number is kept encrypted and only decrypted by getPassportNumber.
        setPassportNumber(crmData_.getIdentityDocumentNumber());
        // Without a logged-in system user the shop assistant stays unset; otherwise the operator
        // id is stored as its decimal string, for example 1042 as "1042".
        if (_stationState.getSystemUser() != null) {
            setShopAssistant(Long.toString(_stationState.getSystemUser().getOperatorId()));
        }
    }

}
