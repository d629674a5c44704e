package oracle.retail.xstore.countrypack.pt.saft;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.test.ITestHarness;
import dtv.util.CalendarField;
import dtv.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.form.NumberWrapper;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Use this class to represent the information used to generate a SAFT file.
 */
public class SaftFileModel extends BasicEditModel {

    /**
     * The reference year
     */
    protected static final String REFERENCE_YEAR_FIELD_KEY = "referenceYear";

    /**
     * The workstation
     */
    protected static final String WORKSTATION_FIELD_KEY = "workstation";

    /**
     * The starting month
     */
    protected static final String START_MONTH_FIELD_KEY = "startMonth";

    /**
     * The ending month
     */
    protected static final String END_MONTH_FIELD_KEY = "endMonth";

    /**
     * The products optional flag
     */
    protected static final String PRODUCTS_OPTION_FIELD_KEY = "productsOption";

    /**
     * The comments
     */
    protected static final String COMMENTS_FIELD_KEY = "comments";

    /**
     * Number of years to display
     */
    protected static final int NUM_YEARS = 10;

    /** Query to retrieve the workstation list **/
    protected static final IQueryKey<DefaultQueryResult> WORKSTATION_LIST = new QueryKey("COUNTRYPACK.WORKSTATION_LIST", DefaultQueryResult.class);

    /**
     * the reference year
     */
    protected Integer _referenceYear;

    /**
     * the workstation ID
     */
    protected Integer _workstation;

    /**
     * the start month
     */
    protected Integer _startMonth;

    /**
     * the end month
     */
    protected Integer _endMonth;

    /**
     * the products option
     */
    protected Boolean _productsOption;

    /**
     * the comments
     */
    private String _comments;

    @Inject
    protected CountryHelperPT _countryHelper;

    @Inject
    private ITestHarness _testHarness;

    /**
     * 
     * Constructor.
     * 
     */
    public SaftFileModel() {

        super(FF.getTranslatable("_countrypack.pt.saftModelName"), FF.getSimpleFormattable(""));

        // referenceYear
        List<Integer> years = referenceYearsList();
        // Allowed years come from referenceYearsList, newest first.
        addField(EditModelField.makeFieldDef(this, REFERENCE_YEAR_FIELD_KEY, Integer.class, 2, (IFieldDependencyConfig) null, ICardinality.REQUIRED, years, (IListFieldElementDescr) null, new NumberWrapper(false, null), (SecuredObjectID) null));

        // Workstation ID
        List<Integer> workstations = workstationsList();
        // The first allowed value is 0, added by workstationsList ahead of the queried IDs; this
        // wrapper is given the all-workstations label key.
        addField(EditModelField.makeFieldDef(this, WORKSTATION_FIELD_KEY, Integer.class, 2, (IFieldDependencyConfig) null, ICardinality.REQUIRED, workstations, (IListFieldElementDescr) null, new NumberWrapper(true, "_countrypack.pt.allWorkstations"), (SecuredObjectID) null));

        // startMonth
        List<Integer> months = monthsList();
        // Start and end month share the same 1 to 12 list.
        addField(EditModelField.makeFieldDef(this, START_MONTH_FIELD_KEY, Integer.class, 2, (IFieldDependencyConfig) null, ICardinality.REQUIRED, months, (IListFieldElementDescr) null, new NumberWrapper(false, null), (SecuredObjectID) null));

        // endMonth
        addField(EditModelField.makeFieldDef(this, END_MONTH_FIELD_KEY, Integer.class, 2, (IFieldDependencyConfig) null, ICardinality.REQUIRED, months, (IListFieldElementDescr) null, new NumberWrapper(false, null), (SecuredObjectID) null));

        // products flag
        addField(PRODUCTS_OPTION_FIELD_KEY, Boolean.class);

        // comments
        addField(COMMENTS_FIELD_KEY, String.class);

        // Defaults are based on the month before the business date, so a business date in January
        // of year Y gives reference year Y-1 and end month 12.
        Date previousMonth = DateUtils.dateAdd(CalendarField.MONTH, -1, _stationState.getCurrentBusinessDate());
        // setting default values
        setValue(REFERENCE_YEAR_FIELD_KEY, DateUtils.getYear(previousMonth)); // year of the previous month
        // Index 0 always exists because workstationsList adds 0 first.
        setValue(WORKSTATION_FIELD_KEY, workstations.get(0));
        // The first entry of monthsList is 1.
        setValue(START_MONTH_FIELD_KEY, months.get(0)); // January
        setValue(END_MONTH_FIELD_KEY, DateUtils.getMonth(previousMonth)); // previous month
        setValue(PRODUCTS_OPTION_FIELD_KEY, Boolean.TRUE);
        setValue(COMMENTS_FIELD_KEY, "");

        // Runs after every default is set so field state reflects them.
        initializeFieldState();
    }

    /**
     * Returns 0 followed by the workstation IDs the query finds for this organization and retail
     * location, filtered by the SAFT document number property.
     */
    protected List<Integer> workstationsList() {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argSaftDocumentProperty", _countryHelper.getDocumentNumberProperty());

        // The no-throw lookup may return null; the list then holds only 0.
        IQueryResultList<DefaultQueryResult> results = DataFactory.getObjectByQueryNoThrow(WORKSTATION_LIST, params);

        List<Integer> templates = new ArrayList<Integer>();
        templates.add(0);
        if (results != null) {
            // IDs are appended in query order and cast directly to Integer.
            results.stream().forEach(w -> templates.add((Integer) w.get("workstation")));
        }
        return templates;
    }

    /**
     * 
     * Return list of available months for reporting the SAFT file
     * 
     * @return the months available for reporting the SAFT file
     */
    protected List<Integer> monthsList() {
        // The upper bound is exclusive, so this yields 1 through 12.
        return IntStream.range(1, 13).mapToObj(Integer::valueOf).collect(Collectors.toList());
    }

    /**
     * 
     * Return the list of reference years that can be used for the SAFT file
     * 
     * @return the reference years used for the SAFT file
     */
    protected List<Integer> referenceYearsList() {
        Date previousMonth = DateUtils.dateAdd(CalendarField.MONTH, -1, _stationState.getCurrentBusinessDate());
        int startYear = DateUtils.getYear(previousMonth);
        // Ten years counting down from the previous month's year, e.g. start year Y gives Y, Y-1,
        // and so on down to Y-9.
        return IntStream.range(0, NUM_YEARS).mapToObj(i -> startYear - i).collect(Collectors.toList());
    }

    /**
     * 
     * Return the comments.
     * 
     * @return the comments
     */
    public String getComments() {
        return _comments;
    }

    /**
     * 
     * Return the ending month.
     * 
     * @return the ending month
     */
    public Integer getEndMonth() {
        return _endMonth;
    }

    /**
     * 
     * Return if product are optionals.
     * 
     * @return {@code true} if products are optional; {@code false} otherwise.
     */
    public Boolean getProductsOption() {
        return _productsOption;
    }

    /**
     * 
     * Return the reference year.
     * 
     * @return Return the reference year.
     */
    public Integer getReferenceYear() {
        return _referenceYear;
    }

    /**
     * 
     * Return the starting month.
     * 
     * @return the starting month.
     */
    public Integer getStartMonth() {
        return _startMonth;
    }

    /**
     * 
     * Return the workstation
     * 
     * @return Workstation id
     */
    public Integer getWorkstation() {
        return _workstation;
    }

    /**
     * 
     * Set the comments.
     * 
     * @param argComments
     *            the comments
     */
    public void setComments(String argComments) {
        this._comments = argComments;
    }

    /**
     * 
     * Set the ending month.
     * 
     * @param argEndMonth
     *            the ending month
     */
    public void setEndMonth(Integer argEndMonth) {
        this._endMonth = argEndMonth;
    }

    /**
     * 
     * Set the product option.
     * 
     * @param argProductsOption
     *            flag indicating if the product option is optional
     */
    public void setProductsOption(Boolean argProductsOption) {
        this._productsOption = argProductsOption;
    }

    /**
     * 
     * Set the reference year
     * 
     * @param argReferenceYear
     *            the reference year
     */
    public void setReferenceYear(Integer argReferenceYear) {
        this._referenceYear = argReferenceYear;
    }

    /**
     * 
     * Set the starting month.
     * 
     * @param argStartMonth
     *            the starting month
     */
    public void setStartMonth(Integer argStartMonth) {
        this._startMonth = argStartMonth;
    }

    /**
     * 
     * Set the workstation
     * 
     * @param argWorkstation
     *            the workstation id
     */
    public void setWorkstation(Integer argWorkstation) {
        this._workstation = argWorkstation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResultList validate(IValidationResultList argList) {
        // An end month before the start month fails, e.g. start 5 and end 3.
        if (getEndMonth() != null && getStartMonth() != null && getEndMonth().compareTo(getStartMonth()) < 0) {
            argList.add(SimpleValidationResult.getFailed("_countrypack.PT.saftDateRangeError"));
        } else if (getReferenceYear().compareTo(DateUtils.getYear(_stationState.getCurrentBusinessDate())) >= 0 && getEndMonth().compareTo(DateUtils.getMonth(_stationState.getCurrentBusinessDate())) >= 0 && !_testHarness.isRunning()) {
            argList.add(SimpleValidationResult.getFailed("_countrypack.PT.saftActualMonthError"));
        }
        // Superclass validation always runs after the SAFT checks.
        return super.validate(argList);
    }
}
