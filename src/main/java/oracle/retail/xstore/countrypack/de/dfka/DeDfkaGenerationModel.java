/*
 * Holds the choices for a manual DSFinV-K export: the business date, the data source code (store
 * or xcenter) and the extraction type code (specific date or current session). The constructor
 * registers three form fields, the two code fields as pick lists whose codes map to translatable
 * labels. It then sets the date to the station's current business date. initializeFieldValues sets
 * the defaults, setExtractionType resets the date whenever the type changes, and validate adds
 * date checks on top of the inherited ones. DeDfkaGenerateOp reads the getters to choose its
 * export path.
 */
package oracle.retail.xstore.countrypack.de.dfka;

import dtv.i18n.config.IFormattableConfig;
import dtv.i18n.config.TranslatableConfig;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.CodeMapValueWrapperFactory;
import dtv.pos.framework.form.DefaultEditModelSetFieldFilterFactory;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.IEditModelSetFieldFilterFactory;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
 * Holds the parameters to be used generate extract data
 * manually.
 *
 */
@SuppressWarnings("serial")
public class DeDfkaGenerationModel extends BasicEditModel {

    /**
     * Field names used with addField and setValue; the extraction type name is private, so outside
     * code reads that value only through getExtractionType.
     */
    public static final String DATA_SOURCE = "dataSource";
    public static final String BUSINESS_DATE = "businessDate";
    private static final String EXTRACTION_TYPE = "extractionType";

    /**
     * Codes stored as field values. DeDfkaGenerateOp compares the data source with
     * XCENTER_DATA_SOURCE and the extraction type with CURRENT_SESSION_EXTRACTION, so any other
     * value takes the local store path and the specific date path.
     */
    public static final String LOCAL_DATA_SOURCE = "LOC";
    public static final String XCENTER_DATA_SOURCE = "XC";
    public static final String SPECIFIC_DATE_EXTRACTION = "SD";
    public static final String CURRENT_SESSION_EXTRACTION = "CS";

    /**
     * Named factories handed to the base class through getValidatorFactory and
     * getSetFieldFilterFactory below.
     */
    @Inject
    @Named("countryPack.de.dfkaExportValidation")
    private DefaultEditModelFieldValidatorFactory fieldValidatorFactory_;

    @Inject
    @Named("countryPack.de.dfkaGenerationModelSetFieldFilterFactory")
    private DefaultEditModelSetFieldFilterFactory _setFieldFilterFactory;

    /**
     * Used by validate to check whether TSE is enabled on the chosen date.
     */
    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    /**
     * Backing values returned by the getters; the setters write them directly with no checks.
     */
    private Date businessDate_;
    private String dataSource_;
    private String extractionType_;

    /**
     * Kept per model so each pick list shows translated labels while the field value stays the
     * code.
     */
    private IValueWrapperFactory dataSourceWrapper_;
    private IValueWrapperFactory extractionTypeWrapper_;

    /**
     * Model Constructor
     */
    public DeDfkaGenerationModel() {
        super(FF.getTranslatable("_countrypack.de.generateDSFinVK"), //NOTRANS
              FF.getSimpleFormattable("_countrypack.de.generateDSFinVKText")); //NOTRANS
        // Creating fields on model
        addField(BUSINESS_DATE, Date.class);

        // Create the data source fields
        Map<String, IFormattableConfig> idDsMap = new HashMap<>();
        // Maps each data source code to the translatable label shown for it.
        idDsMap.put(LOCAL_DATA_SOURCE, new TranslatableConfig("_countrypack.de.dsfinvk.datasource.store")); //NOTRANS
        idDsMap.put(XCENTER_DATA_SOURCE, new TranslatableConfig("_countrypack.de.dsfinvk.datasource.xcenter")); //NOTRANS
        // The option list is built from HashMap keys, so the display order of the two codes is
        // whatever the map yields, not the order in which they were put.
        ArrayList<Object> dataSources = new ArrayList<>(idDsMap.keySet());
        dataSourceWrapper_ = new CodeMapValueWrapperFactory(idDsMap);
        // The data source is created with optional cardinality, unlike the required extraction
        // type below. A null source takes the store path in DeDfkaGenerateOp.
        IEditModelField<?> fieldDefDataSource = EditModelField.makeFieldDefUnsafe(this, // model
                                                                                  DATA_SOURCE, // Name
                                                                                  String.class, // type
                                                                                  2, // Display Type
                                                                                  (IFieldDependencyConfig) null, // Dependency Config
                                                                                  ICardinality.OPTIONAL, // Cardinality
                                                                                  dataSources, // Data
                                                                                  (IListFieldElementDescr) null, // Element Config
                                                                                  dataSourceWrapper_, // Value Wrapper
                                                                                  (SecuredObjectID) null); // SecuredObjectId
        addField(fieldDefDataSource);

        // Create the extraction type fields
        Map<String, IFormattableConfig> idEtMap = new HashMap<>();
        idEtMap.put(SPECIFIC_DATE_EXTRACTION, new TranslatableConfig("_countrypack.de.dsfinvk.extractionType.specificDate")); //NOTRANS
        idEtMap.put(CURRENT_SESSION_EXTRACTION, new TranslatableConfig("_countrypack.de.dsfinvk.extractionType.currentSession")); //NOTRANS
        ArrayList<Object> extractionTypes = new ArrayList<>(idEtMap.keySet());
        extractionTypeWrapper_ = new CodeMapValueWrapperFactory(idEtMap);
        // Marked REQUIRED, unlike the optional data source above.
        IEditModelField<?> fieldDefExtractionType = EditModelField.makeFieldDefUnsafe(this, // model
                                                                                      EXTRACTION_TYPE, // Name
                                                                                      String.class, // type
                                                                                      2, // Display Type
                                                                                      (IFieldDependencyConfig) null, // Dependency Config
                                                                                      ICardinality.REQUIRED, // Cardinality
                                                                                      extractionTypes, // Data
                                                                                      (IListFieldElementDescr) null, // Element Config
                                                                                      extractionTypeWrapper_, // Value Wrapper
                                                                                      (SecuredObjectID) null); // SecuredObjectId
        addField(fieldDefExtractionType);

        // Field state is set up only after all three fields exist. The date is then set to the
        // current business date through setValue rather than the plain setter.
        initializeFieldState();
        this.setValue(BUSINESS_DATE, _stationState.getCurrentBusinessDate());
    }

    /**
     * Getter for the business day
     *
     * @return date value
     */
    public Date getBusinessDate() {
        return this.businessDate_;
    }

    /**
     * Getter for the DataSource
     *
     * @return the data source code
     */
    public String getDataSource() {
        return this.dataSource_;
    }

    /**
     * Getter for ExtractionType
     *
     * @return the extraction type code
     */
    public String getExtractionType() {
        return this.extractionType_;
    }

    /**
     * Setter for business date
     *
     * @param argBusinessDate
     */
    public void setBusinessDate(Date argBusinessDate) {
        this.businessDate_ = argBusinessDate;
    }

    /**
     * Setter for the data source
     *
     * @param argDataSource
     */
    public void setDataSource(String argDataSource) {
        this.dataSource_ = argDataSource;
    }

    /**
     * Setter for the extraction type; also resets the business date to the current one
     *
     * @param argExtractionType
     */
    public void setExtractionType(String argExtractionType) {
        this.extractionType_ = argExtractionType;
        // Any change of extraction type, including the one in initializeFieldValues, puts the date
        // back to the current business date, so a date picked before switching type is lost.
        this.setValue(BUSINESS_DATE, _stationState.getCurrentBusinessDate());
    }

    /**
     * Validation
     *
     * @param argList
     * @return IValidationResultList
     */
    @Override
    public IValidationResultList validate(IValidationResultList argList) {
        IValidationResultList res = super.validate(argList);

        // A null date skips both checks and adds nothing beyond the inherited results.
        if(businessDate_ != null) {
            // A date later than DateUtils.getNewDate fails as invalid. The TSE check runs only for
            // dates that pass this check, so at most one of the two failures is added.
            if(businessDate_.compareTo(DateUtils.getNewDate()) > 0) {
                res.add(SimpleValidationResult.getFailed("_countrypack.de.dsfinvk.invalidDates")); //NOTRANS
            } else {
                if(!_tseConfigHelper.isTseEnabled(businessDate_)) {
                    res.add(SimpleValidationResult.getFailed("_countrypack.de.dsfinvk.notse")); //NOTRANS
                }

            }
        }

        return res;
    }

    /**
     * Hook used by the base model to get the injected set-field filter factory.
     */
    protected IEditModelSetFieldFilterFactory getSetFieldFilterFactory() {
        return _setFieldFilterFactory;
    }

    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return fieldValidatorFactory_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeFieldValues() {
        // The date is read once and set after setExtractionType, which has already set it from the
        // same station state.
        Date curBusinessDate = _stationState.getCurrentBusinessDate();
        this.setDataSource(LOCAL_DATA_SOURCE);
        this.setExtractionType(SPECIFIC_DATE_EXTRACTION);
        this.setBusinessDate(curBusinessDate);
    }

}
