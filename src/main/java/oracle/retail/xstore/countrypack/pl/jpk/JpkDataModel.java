/*
 * Collects and checks the parameters of a JPK tax file request: reporting year and month,
 * workstation, data type and data source. The constructor builds a required year field and a
 * required month field that offers twelve localized month names. It adds a required workstation
 * field filled from a database query, with 0 placed first, and optional code-mapped choices for
 * data type and data source. It then sets the workstation and data type defaults and calls
 * initializeFieldState. initializeFieldValues defaults the period to the month before the business
 * date and the source to local. validate adds a year check before the base validation.
 */
package oracle.retail.xstore.countrypack.pl.jpk;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormatterFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormatter;
import dtv.i18n.OutputContextType;
import dtv.i18n.config.IFormattableConfig;
import dtv.i18n.config.TranslatableConfig;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.CodeMapValueWrapperFactory;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.CalendarField;
import dtv.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.form.NumberWrapper;

/**
 * Data model to validate / store JPK TAX file generation request parameters.
 */
@SuppressWarnings("nls")
public class JpkDataModel
        extends BasicEditModel {
    /**
     * An 'All' option.
     */
    public static final String ALL = "ALL";
    /**
     * JPK invoice option.
     */
    public static final String INVOICES = "JPK_FA";
    /**
     * JPK VAT option.
     */
    public static final String VAT = "JPK_VAT";
    /**
     * Key designation for workstation field.
     */
    protected static final String WORKSTATION_FIELD_KEY = "workstation";
    /**
     * Key designation for data type field.
     */
    protected static final String DATA_TYPE_FIELD_KEY = "dataType";
    /**
     * Key designation for data source field.
     */
    public static final String DATA_SOURCE_FIELD_KEY = "dataSource";
    /**
     * Key designation for year field.
     */
    public static final String YEAR_FIELD_KEY = "year";
    /**
     * Key designation for month field.
     */
    public static final String MONTH_DATE_FIELD_KEY = "month";
    /**
     * Number of years.
     */
    protected static final int NUM_YEARS = 10;
    /**
     * Identifies the query to retrieve available workstations.
     */
    protected static final IQueryKey<DefaultQueryResult> WORKSTATION_LIST =
            new QueryKey("COUNTRYPACK.PL.WORKSTATION_LIST", DefaultQueryResult.class);
    /**
     * Hold the chosen field values; _month holds a display name taken from _valuesMonth, not a
     * number, and getMonthNumber converts it.
     */
    protected Integer _year;
    protected String _month;
    protected Integer _workstation;
    protected String _dataType;
    protected String _dataSource;
    
    /**
     * Stores the month descriptions in a list.
     */
    private List<String> _valuesMonth;
    /**
     * Value wrapper for data type.
     */
    private IValueWrapperFactory dataTypeWrapper_;
    /**
     * Value wrapper for data source.
     */
    private IValueWrapperFactory dataSourceWrapper_;
    /**
     * Injected formatter factory; the constructor uses it to get the long month-of-year formatter
     * that builds the month names.
     */
    @Inject
    private FormatterFactory _formatters;
    
    /**
     * Available data source codes.
     */
    public static final String LOCAL_DATA_SOURCE = "LOC";
    /**
     * Code for the central data source; it and LOCAL_DATA_SOURCE are the only keys offered by the
     * data source field.
     */
    public static final String XCENTER_DATA_SOURCE = "XC";

/** Constructor **/

    /**
     * Initialize new instance and add / verify fields.
     */
    @SuppressWarnings("boxing")
    public JpkDataModel() {
        super(FF.getTranslatable("_countrypack.pl.jpkModelName"), FF.getSimpleFormattable(""));
        // Year is a required Integer with no value list, so any number can be entered and validate
        // checks the lower bound.
        addField(YEAR_FIELD_KEY, Integer.class).setCardinality(ICardinality.REQUIRED);
        IFormatter tf = _formatters.getFormatter(FormatterType.MONTH_OF_YEAR_LONG);
        // The calendar starts in the current year, and only its month is moved to January.
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        _valuesMonth = new ArrayList<String>();
        // Adds one month per pass until the month wraps back to January, giving twelve names in
        // calendar order, with January at index 0. Calendar.add clamps the day, so a January 31
        // start moves to the last day of February and no month is skipped.
        do {
            _valuesMonth.add(tf.format(cal.getTime(), OutputContextType.VIEW));
            cal.add(Calendar.MONTH, 1);
        } while (cal.get(Calendar.MONTH) != Calendar.JANUARY);
        
        // The month field is a required String limited to the month names, so the stored value is
        // a localized name.
        IEditModelField<String> fieldMonth = EditModelField.makeFieldDef(this,
                        MONTH_DATE_FIELD_KEY,
                        String.class,
                        2,
                        null,
                        ICardinality.REQUIRED,
                        _valuesMonth,
                        null,
                        null,
                        null);
        addField(fieldMonth);
        // Queried once at construction; the list always begins with 0 and is also used below for
        // the default value.
        List<Integer> workstations = workstationsList();
        addField(EditModelField.makeFieldDef(this,
                        WORKSTATION_FIELD_KEY,
                        Integer.class,
                        2,
                        (IFieldDependencyConfig) null,
                        ICardinality.REQUIRED,
                        workstations,
                        (IListFieldElementDescr) null,
                        new NumberWrapper(true, "_countrypack.pl.allWorkstations"),
                        (SecuredObjectID) null));

        // Data type
        Map<String, IFormattableConfig> idDataTypeMap = new HashMap<String, IFormattableConfig>();
        // Each data type code maps to a translatable label. The choices come from the HashMap key
        // set, so their order follows hashing, not the order of these put calls.
        idDataTypeMap.put(ALL, new TranslatableConfig("_countrypack.pl.jpk.datatype.all"));
        idDataTypeMap.put(INVOICES, new TranslatableConfig("_countrypack.pl.jpk.datatype.invoices"));
        idDataTypeMap.put(VAT, new TranslatableConfig("_countrypack.pl.jpk.datatype.sales"));
        ArrayList<Object> valuesDateType = new ArrayList<Object>(idDataTypeMap.keySet());
        // The wrapper uses the same map, so each code in the list is shown with its label.
        dataTypeWrapper_ = new CodeMapValueWrapperFactory(idDataTypeMap);
        IEditModelField<?> fieldDataType = EditModelField.makeFieldDefUnsafe(this,
                        DATA_TYPE_FIELD_KEY,
                        String.class,
                        2,
                        (IFieldDependencyConfig) null,
                        ICardinality.OPTIONAL,
                        valuesDateType,
                        (IListFieldElementDescr) null,
                        dataTypeWrapper_,
                        (SecuredObjectID) null);
        addField(fieldDataType);

        // Data source
        Map<String, IFormattableConfig> idDataSourceMap = new HashMap<String, IFormattableConfig>();
        // Data source codes and their labels, built the same way as the data type choices above.
        idDataSourceMap.put(LOCAL_DATA_SOURCE, new TranslatableConfig("_countrypack.pl.jpk.datasource.store"));
        idDataSourceMap.put(XCENTER_DATA_SOURCE, new TranslatableConfig("_countrypack.pl.jpk.datasource.xcenter"));
        ArrayList<Object> valuesDataSource = new ArrayList<Object>(idDataSourceMap.keySet());
        dataSourceWrapper_ = new CodeMapValueWrapperFactory(idDataSourceMap);
        IEditModelField<?> fieldDataSource = EditModelField.makeFieldDefUnsafe(this,
                        DATA_SOURCE_FIELD_KEY,
                        String.class,
                        2,
                        (IFieldDependencyConfig) null,
                        ICardinality.OPTIONAL,
                        valuesDataSource,
                        (IListFieldElementDescr) null,
                        dataSourceWrapper_,
                        (SecuredObjectID) null);
        addField(fieldDataSource);

        // workstationsList always puts 0 first, so get(0) never fails and the default workstation
        // is 0.
        setValue(WORKSTATION_FIELD_KEY, workstations.get(0));
        // Data type starts as ALL even though the field is optional.
        setValue(DATA_TYPE_FIELD_KEY, ALL);
        
        // Runs only after every field has been added and the defaults above are set.
        initializeFieldState();
    }

/** Accessors  **/
    
    public String getDataSource() {
        return _dataSource;
    }

    public String getDataType() {
        return _dataType;
    }
    
    public String getMonth() {
        return _month;
    }
    
    /**
     * Maps the stored name back to a 1-based month: the name at index 2 (March) gives 3. A null or
     * unknown name gives indexOf -1, so the result is 0.
     */
    public Integer getMonthNumber() {
        return _valuesMonth.indexOf(_month) + 1;
    }
    
    public Integer getWorkstation() {
        return _workstation;
    }
    
    public Integer getYear() {
        return _year;
    }

/** Mutators  **/
    
    public void setDataSource(String argDataSource) {
        _dataSource = argDataSource;
    }
    
    public void setDataType(String argDataType) {
        _dataType = argDataType;
    }
    
    /**
     * Expects one of the names in _valuesMonth; any other string is kept, but getMonthNumber then
     * returns 0.
     */
    public void setMonth(String argMonth) {
        _month = argMonth;
    }
    
    public void setWorkstation(Integer argWorkstation) {
        _workstation = argWorkstation;
    }

    public void setYear(Integer argYear) {
        _year = argYear;
    }
    
/** Public methods **/

    /**
     * Additional validation specific to just this model.
     */
    @Override
    public IValidationResultList validate(IValidationResultList argList) {
        // A null year skips this check, and only the base validation handles it.
        if (_year != null) {
            // 1969 adds the failure and 1970 passes. The failure is added before super.validate
            // runs, so it comes ahead of the base results in the list.
            if (_year < 1970) {
                argList.add(SimpleValidationResult.getFailed("_countrypack.pl.jpk.yearError"));
            }
        }
        
        return super.validate(argList);
    }

/** Protected methods **/

    /**
     * Initialize year and month to the month before the current business date, and the data source to local.
     */
    @Override
    protected void initializeFieldValues() {
        // Steps back one month from the business date: a business date in January gives December
        // of the previous year.
        Date date = _stationState.getCurrentBusinessDate();
        date = DateUtils.dateAdd(CalendarField.MONTH, -1, date);
        setYear(DateUtils.getYear(date));
        // DateUtils.getMonth is treated as 1-based here, so subtracting 1 gives the index into
        // _valuesMonth, for example 12 maps to index 11.
        setMonth(_valuesMonth.get(DateUtils.getMonth(date) - 1));
        setDataSource(LOCAL_DATA_SOURCE);
   }

    /**
     * Identify available workstations of the current store.
     */
    protected List<Integer> workstationsList() {
        // The query is limited to the configured organization and the current retail location.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        // The NoThrow variant is used, and a null result is handled below by returning the list
        // with only the 0 entry.
        IQueryResultList<DefaultQueryResult> results = DataFactory.<DefaultQueryResult> getObjectByQueryNoThrow(WORKSTATION_LIST, params);
        List<Integer> templates = new ArrayList<Integer>();
        // 0 is always the first entry, and the constructor relies on this for its default value.
        templates.add(0); // Default
        if (results != null) {
            // Each row's workstation column is cast to Integer and appended in result order;
            // duplicates are not removed.
            results.stream().forEach(w -> templates.add((Integer) w.get("workstation")));
        }

        return templates;
    }

}
