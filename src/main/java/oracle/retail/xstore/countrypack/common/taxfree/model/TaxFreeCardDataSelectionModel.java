package oracle.retail.xstore.countrypack.common.taxfree.model;

import dtv.i18n.config.IFormattableConfig;
import dtv.i18n.config.TranslatableConfig;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.CodeMapValueWrapperFactory;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.util.StringUtils;
import dtv.util.crypto.EncString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.events.ITaxFreeCardMetadataEvent;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata.CardDataSource;

/**
 * Model class for card metadata for processing tax free transactions
 */

public class TaxFreeCardDataSelectionModel extends BasicEditModel {

    /**
     * Constant field names of the model
     */
    public static final String TOKEN_NUMBER_FIELD = "tokenNumber";
    public static final String CARD_SCHEMA = "cardSchema";
    public static final String CARD_BIN = "cardBin";
    public static final String EXPIRATION_DATE = "expirationDate";

    @Inject protected ITaxFreeProvider taxFreeProvider_;

    protected ITaxFreeCardMetadata cardData_;

    @Named("countryPack.cardMetadataModelFieldValidatorFactory")
    @Inject
    private DefaultEditModelFieldValidatorFactory fieldValidatorFactory;

    /**
     * Card values are held as EncString; the getters hand back the plain text through
     * getSensitiveData.
     */
    private EncString token_;
    private EncString cardBin_;
    private EncString cardMaskedPAN_;
    private EncString schemaName_;
    private EncString expirationDate_;
    private String tokenProvider_;
    private CardDataSource dataSource_;
    private String countryCode_;

    private IValueWrapperFactory cardTypeWrapper_;

    /**
     * Constructor of the class
     *
     * @param argCardData - transaction card metadata
     */
    public TaxFreeCardDataSelectionModel(final ITaxFreeCardMetadata argCardData) {
        super(FF.getTranslatable("_countrypack.taxfree.cardData.CardMetadataEditTitle"),
                FF.getSimpleFormattable("_countrypack.taxfree.cardData.CardMetadataEditDescription"));
        cardData_ = argCardData;
        // Null card data is treated as manual entry: the source becomes MANUAL and the token
        // provider, masked PAN and country code stay null.
        dataSource_ = cardData_ != null ? cardData_.getCardDataSource() : CardDataSource.MANUAL;
        tokenProvider_ = cardData_ != null ? cardData_.getTokenProvider() : null;
        cardMaskedPAN_ = cardData_ != null ? EncString.valueOf(cardData_.getMaskedPAN()) : null;
        countryCode_ = cardData_ != null ? cardData_.getCountryCode() : null;
        addFields();
        initializeFieldState();
    }

    /**
     * Clears all fields of the model
     */
    public void clearModel() {
        // Resets to the manual-entry state, so setFieldsState then makes all four fields editable
        // and REQUIRED. cardData_ itself is left unchanged.
        setTokenNumber(null);
        setCardBin(null);
        setCardSchema(null);
        setExpirationDate(null);
        tokenProvider_ = null;
        cardMaskedPAN_ = null;
        dataSource_ = CardDataSource.MANUAL;
        countryCode_ = null;
        setFieldsState();
    }

    /**
     * Returns card BIN number
     *
     * @return - card BIN number
     */
    public String getCardBin() {
        return EncString.getSensitiveData(cardBin_);
    }

    /**
     * Returns card's masked PAN
     *
     * @return - card's masked PAN
     */
    public String getCardMaskedPAN() {
        return EncString.getSensitiveData(cardMaskedPAN_);
    }

    /**
     * Returns card schema name
     *
     * @return - card schema name
     */
    public String getCardSchema() {
        return EncString.getSensitiveData(schemaName_);
    }

    /**
     * Returns transaction country code
     *
     * @return - transaction country code
     */
    public String getCountryCode() {
        return countryCode_;
    }

    /**
     * Returns transaction card data source
     *
     * @return card data source
     */
    public CardDataSource getDataSource() {
        return dataSource_;
    }

    /**
     * Returns expiration date of the card
     *
     * @return - card's expiration date
     */
    public String getExpirationDate() {
        return EncString.getSensitiveData(expirationDate_);
    }

    /**
     * Returns token number of the card
     *
     * @return - card's token number
     */
    public String getTokenNumber() {
        return EncString.getSensitiveData(token_);
    }

    /**
     * Returns token provider
     *
     * @return - token provider
     */
    public String getTokenProvider() {
        return tokenProvider_;
    }

    /**
     * Sets BIN number of the card
     *
     * @param argCardBin - BIN number of the card
     */
    public void setCardBin(final String argCardBin) {
        cardBin_ = EncString.valueOf(argCardBin);
    }

    /**
     * Sets schema name of the card
     *
     * @param argSchemaName - card schema name
     */
    public void setCardSchema(final String argSchemaName) {
        schemaName_ = EncString.valueOf(argSchemaName);
    }

    /**
     * Sets expiration date from string value
     *
     * @param argExpirationDate - a string representation of the expiration date
     */
    public void setExpirationDate(final String argExpirationDate) {
        String paddedDate = null;
        if (argExpirationDate != null) {
            // Left-pads the value with zeros to four characters, for example "125" becomes "0125".
            // Null stays null.
            paddedDate = StringUtils.leftPadZeros(argExpirationDate, 4);
        }
        expirationDate_ = EncString.valueOf(paddedDate);
    }

    /**
     * Sets the model fields from an instance of QR data
     *
     * @param argQRCodeData QR code data
     */
    public void setQRCodeData(final ITaxFreeCardMetadataEvent argQRCodeData) {
        // Replaces every value with the scanned data, including ones the event leaves null.
        setTokenNumber(argQRCodeData.getToken());
        setCardBin(argQRCodeData.getBin());
        setCardSchema(argQRCodeData.getSchemaName());
        setExpirationDate(argQRCodeData.getExpirationDate());
        cardMaskedPAN_ = EncString.valueOf(argQRCodeData.getMaskedPAN());
        tokenProvider_ = argQRCodeData.getTokenProvider();
        countryCode_ = argQRCodeData.getCountryCode();
        // The source must be set before setFieldsState, which locks all four fields as
        // NOT_AVAILABLE for QR_CODE_OR_EFTLINK.
        dataSource_ = CardDataSource.QR_CODE_OR_EFTLINK;
        setFieldsState();
    }

    /**
     * Sets token number of the card
     *
     * @param argToken - token number of the card
     */
    public void setTokenNumber(final String argToken) {
        token_ = EncString.valueOf(argToken);
    }

    /**
     * Adds fields to the model. This method should be called inside the constructor of the class
     */
    protected void addFields() {
        addField(TOKEN_NUMBER_FIELD, String.class);
        addField(CARD_BIN, String.class);
        addField(EXPIRATION_DATE, String.class);

        // Keys of this map become the choices of the schema field and their values are wrapped as
        // translatable display text. A null map throws NullPointerException at forEach.
        Map<String, String> schemas = this.taxFreeProvider_.getAllowedCreditCardSchemas(this._stationState);
        Map<String, IFormattableConfig> formattableMap = new HashMap<>();
        schemas.forEach((key, value) -> formattableMap.put(key, new TranslatableConfig(value)));
        this.cardTypeWrapper_ = new CodeMapValueWrapperFactory(formattableMap);
        // Built as REQUIRED, but setFieldsState later overwrites the cardinality and read-only
        // flag according to the data source.
        IEditModelField<?> fieldDef =
                EditModelField.makeFieldDefUnsafe(this, CARD_SCHEMA, String.class,
                                                  2,
                                                  (IFieldDependencyConfig)null,
                                                  ICardinality.REQUIRED, new ArrayList<>(schemas.keySet()),
                                                  (IListFieldElementDescr)null, this.cardTypeWrapper_,
                                                  (SecuredObjectID)null);

        addField(fieldDef);
    }

    /**
     * Returns <code>true</code> if BIN field should not be modifiable,
     * otherwise <code>false</code>
     *
     * @return true if BIN is not available for editing for the current data source; otherwise, false
     */
    protected boolean getBinNotAvailable() {
        // Comparing from the constant side means a null data source gives false instead of
        // throwing.
        return CardDataSource.QR_CODE_OR_EFTLINK.equals(dataSource_)
                || CardDataSource.TOKEN_BIN_BARCODE.equals(dataSource_);
    }

    /**
     * Returns <code>true</code> if expiration date should not be modifiable,
     * otherwise <code>false</code>
     *
     * @return true if expiration date is not available for editing for the current data source; otherwise, false
     */
    protected boolean getExpirationNotAvailable() {
        return CardDataSource.QR_CODE_OR_EFTLINK.equals(dataSource_);
    }

    /**
     * Returns <code>true</code> if schema field should not be modifiable,
     * otherwise <code>false</code>
     *
     * @return true if schema is not available for editing for the current data source; otherwise, false
     */
    protected boolean getSchemaNotAvailable() {
        return CardDataSource.QR_CODE_OR_EFTLINK.equals(dataSource_);
    }

    /**
     * Returns <code>true</code> if token field should not be modifiable,
     * otherwise <code>false</code>
     *
     * @return true if the card data source is not manual entry; otherwise, false
     */
    protected boolean getTokenNotAvailable() {
        // A null data source counts as not MANUAL, so the token field is locked in that case.
        return !CardDataSource.MANUAL.equals(dataSource_);
    }

    /**
     * Returns the validator factory used for the fields of the model.
     */
    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return fieldValidatorFactory;
    }

    /**
     * Initializies the values of the fields.
     */
    @Override
    protected void initializeFieldValues() {
        // Without card data the values are left as they are and only the field states are set.
        if (cardData_ != null) {
            setTokenNumber(cardData_.getToken());
            setCardBin(cardData_.getBin());
            setCardSchema(cardData_.getSchemaName());
            setExpirationDate(cardData_.getExpirationDate());
        }
        setFieldsState();
    }

    /**
     * Sets the state of the fields (read-only and REQUIRED/NOT_AVAILABLE)
     * according to the transaction card metadata source
     */
    protected void setFieldsState() {
        // Resulting states: MANUAL leaves all fields editable; TOKEN_BIN_BARCODE locks token and
        // BIN; QR_CODE_OR_EFTLINK locks all four; any other source locks only the token.
        setFieldState(TOKEN_NUMBER_FIELD, getTokenNotAvailable());
        setFieldState(CARD_BIN, getBinNotAvailable());
        setFieldState(CARD_SCHEMA, getSchemaNotAvailable());
        setFieldState(EXPIRATION_DATE, getExpirationNotAvailable());
    }

    /**
     * Sets state of the field with provided name.
     *
     * @param argFieldName field name
     * @param argFieldUnavailable set <code>true</code> if field should be read-only and its cardinality should be NOT_AVAILABLE.
     */
    protected void setFieldState(final String argFieldName, boolean argFieldUnavailable) {
        IEditModelField<?> field = getFieldDef(argFieldName);
        field.setReadOnly(argFieldUnavailable);
        // Fields that stay available always become REQUIRED, never OPTIONAL.
        field.setCardinality(argFieldUnavailable ? ICardinality.NOT_AVAILABLE : ICardinality.REQUIRED);
    }
}
