package oracle.retail.xstore.countrypack.at.model;

import dtv.data2.access.DataFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.CodeEnumValueWrapper;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.ValueWrapperFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.ICountryEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.ISecuredObjectID;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.ICodeInterface;
import dtv.xst.dao.com.ICodeValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * {@link BasicEditModel} for search parameters for DEP export.
 * Following search fields are updated in the model
 * <ul>
 * <li>{@link #START_DATE} : The period start value for search filter.
 * <li>{@link #END_DATE} : The period end date for search filter.
 * <li>{@link #REGISTER} : The register for search filter.
 * <li>{@link #DATA_SOURCE} : The data source the search should use.
 * </ul>
 *
 */
public class ExportFileDEPSearchModel extends BasicEditModel implements ICountryEditModel {

    /**
     * Date field to store the period start value for search filter,
     * used as value for {@link #START_DATE} field
     */
    private Date _startDate;
    /**
     * Each key matches the bean property of the same name below (startDate to getStartDate).
     * REGISTER's key is "workstationId", not "register".
     */
    public static final String START_DATE = "startDate";

    /**
     * Date field to store the period end value for search filter,
     * used as value for {@link #END_DATE} field
     */
    private Date _endDate;
    public static final String END_DATE = "endDate";

    /**
     * Field to store the register for search filter,
     * used as value for {@link #REGISTER} field
     */
    private String _workstationId;
    public static final String REGISTER = "workstationId";

    /**
     * Holds one of the two code values built in the constructor, LOCAL by default.
     */
    private ICodeInterface _dataSource;
    public static final String DATA_SOURCE = "dataSource";
    /**
     * ExportFileFormOp switches on these codes to pick the persistence type. Renaming one here
     * needs the same change there.
     */
    public static final String DATA_SOURCE_LOCAL = "LOCAL";
    public static final String DATA_SOURCE_XCENTER = "XCENTER";

    /**
     * Constructor for this model.
     */
    public ExportFileDEPSearchModel() {
        this(
                FF.getTranslatable("_countrypack.at.DEP.filter.title"),
                FF.getTranslatable("_countrypack.at.DEP.filter.description")
        );
    }

    /**
     * Constructor for this model, create the fields with passed name and description if applicable.
     * The fields {@link #START_DATE}, {@link #END_DATE}, {@link #REGISTER} and {@link #DATA_SOURCE}
     * are added and filled with default values.
     * @param argModelName by default the name used to display the model, e.g. in the top of the screen
     * @param argModelDescription by default the short description of the model.
     *
     */
    public ExportFileDEPSearchModel(IFormattable argModelName, IFormattable argModelDescription) {
        super(argModelName, argModelDescription);
        // add field to the model
        addField(START_DATE, Date.class);
        addField(END_DATE, Date.class);
        addField(REGISTER, String.class);
        addField(DATA_SOURCE, ICodeInterface.class);
        // prepare datasource options
        IValueWrapperFactory wrapperFactory = ValueWrapperFactory.makeWrapperFactory(CodeEnumValueWrapper.class);
        List<ICodeInterface> codeValues = new ArrayList<>();
        // These code values exist only as list options. Their descriptions are translated once
        // here, with the VIEW context, into plain strings.
        ICodeValue codeValueLocal = DataFactory.createObject(ICodeValue.class);
        codeValueLocal.setCode(DATA_SOURCE_LOCAL);
        codeValueLocal.setDescription(
                FF.getTranslatable("_countrypack.at.DEP.filter.dataSource.local").toString(OutputContextType.VIEW)
        );
        codeValues.add(codeValueLocal);
        ICodeValue codeValueXcenter = DataFactory.createObject(ICodeValue.class);
        codeValueXcenter.setCode(DATA_SOURCE_XCENTER);
        codeValueXcenter.setDescription(
                FF.getTranslatable("_countrypack.at.DEP.filter.dataSource.xcenter").toString(OutputContextType.VIEW)
        );
        codeValues.add(codeValueXcenter);
        // Unlike the plain DATA_SOURCE addField above, this definition carries the LOCAL/XCENTER
        // list and REQUIRED cardinality.
        IEditModelField field =
                EditModelField.makeFieldDef(
                        this,
                        DATA_SOURCE,
                        ICodeInterface.class,
                        2,
                        (IFieldDependencyConfig) null,
                        ICardinality.REQUIRED,
                        codeValues,
                        (IListFieldElementDescr) null,
                        wrapperFactory,
                        (ISecuredObjectID) null);
        addField(field);
        // puts new fields on the model
        initializeFieldState();
        // set values default: start date will be initialized as first day of the current year
        GregorianCalendar currentDate = new GregorianCalendar();
        // Only year, month and day are reset, so the time of day comes from the business date. A
        // business date in mid May of year Y gives 1 January of Y at that same time.
        currentDate.setTime(_stationState.getCurrentBusinessDate());
        currentDate.set(currentDate.get(GregorianCalendar.YEAR), GregorianCalendar.JANUARY, 1);
        setValue(START_DATE, currentDate.getTime());
        // The end date defaults to the business date itself. On 1 January it equals the start
        // date, so validateField rejects the default range.
        setValue(END_DATE,_stationState.getCurrentBusinessDate());
        // LOCAL is the default data source.
        setValue(DATA_SOURCE, codeValueLocal);
        // The register defaults to this workstation.
        setValue(REGISTER, _stationState.getWorkstationId());
    }

    /**
     * {@inheritDoc}
     * This method is required by interface {@link ICountryEditModel}, but perhaps on default model
     * does not help and did nothing.
     */
    @Override
    public void changeCountry(String argCountry, boolean argResetRelevantFields) {
        // does nothing
    }

    /**
     * {@inheritDoc}
     * This method is required by interface {@link ICountryEditModel}, but perhaps on default model
     * does not help and always returns null.
     */
    @Override
    public String getCountry() {
        return null;
    }

    /**
     * {@inheritDoc}
     * This method is required by interface {@link ICountryEditModel}, but perhaps on default model
     * does not help and always returns false.
     */
    @Override
    public boolean getCountryChangedExternally() {
        return false;
    }

    /**
     * Returns the selected data source code value.
     */
    public ICodeInterface getDataSource() {
        return _dataSource;
    }

    /**
     * Getter for the period end value for search filter.
     * @return Date value stored on the field {@link #END_DATE}
     */
    public Date getEndDate() {
        return _endDate;
    }

    /**
     * Getter for the period start value for search filter.
     * @return Date value stored on the field {@link #START_DATE}
     */
    public Date getStartDate() {
        return _startDate;
    }

    /**
     * Getter for register value for search filter.
     * @return String value stored on the field {@link #REGISTER}
     */
    public String getWorkstationId() {
        return _workstationId;
    }

    /**
     * {@inheritDoc}
     * This method is required by interface {@link ICountryEditModel}, but perhaps on default model
     * does not help and did nothing.
     */
    @Override
    public void initializeCountryFields() {
        // do nothing
    }

    /**
     * {@inheritDoc}
     * This method is required by interface {@link ICountryEditModel}, but perhaps on default model
     * does not help and did nothing.
     */
    @Override
    public void setCountryChangedExternally(boolean argChanged) {
        // do nothing
    }

    public void setDataSource(ICodeInterface argDataSource) {
        _dataSource = argDataSource;
    }

    /**
     * Setter for the period end value for search filter.
     * @param argEndDate : the date for the field {@link #END_DATE}, can be accessed with the {@link #getEndDate()}
     */
    public void setEndDate(Date argEndDate) {
        _endDate = argEndDate;
    }

    /**
     * Setter for the period start value for search filter.
     * @param argStartDate : the date for the field {@link #START_DATE}, can be accessed with the {@link #getStartDate()}
     */
    public void setStartDate(Date argStartDate) {
        _startDate = argStartDate;
    }

    /**
     * Setter for the register value for search filter.
     * @param argWorkstationId : the register for the field {@link #REGISTER}, can be accessed with the {@link #getWorkstationId()}
     */
    public void setWorkstationId(String argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    /** {@inheritDoc} */
    @Override
    public IValidationResult validateField(String argFieldKey) {
        // The base validation runs first. The date order is checked only when that passed and both
        // dates are set.
        IValidationResult result = super.validateField(argFieldKey);
        // The field key is compared ignoring case.
        if (argFieldKey.equalsIgnoreCase(END_DATE)) {
            // end date must be after start date
            IEditModelField<?> endDateField = getFieldDef(argFieldKey);
            Date endDate = (Date)endDateField.getValue();
            IEditModelField<?> startDateField = getFieldDef(START_DATE);
            Date startDate = (Date)startDateField.getValue();
            // Equal dates fail too, since compareTo includes the time of day. The date check only
            // ever turns a valid result into a failure.
            if (result.isValid() && startDate != null && endDate != null
                    && endDate.compareTo(startDate) <= 0) {
                return
                        SimpleValidationResult.getFailed(
                                "_countrypack.at.DEP.filter.export.validation.date");
            }
        }
        return result;
    }

    /**{@inheritDoc}**/
    @Override
    protected void initializeFieldValues() {
        super.initializeFieldValues();
    }

}
