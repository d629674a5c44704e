package oracle.retail.xstore.countrypack.de.gobd;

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
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Edit model for the UI form data that selects the date range/parameters for the GoBD export.
 */
public class DeGobdGenerationModel extends BasicEditModel {

	/**
	 * The field IDs double as property names, so each constant must match its getter and setter.
	 * For example, "gobdComment" maps to getGobdComment and setGobdComment.
	 */
	public static final String DATA_SOURCE = "dataSource";

	public static final String END_DATE = "endDate";

	public static final String START_DATE = "startDate";

	public static final String COMMENT = "gobdComment";

	/**
	 * These codes are the stored dataSource values and the keys of the code map that supplies
	 * their display text.
	 */
	public static final String LOCAL_DATA_SOURCE = "LOC";

	public static final String XCENTER_DATA_SOURCE = "XC";

	@Inject
	@Named("countryPack.de.gobdExportValidation")
	private DefaultEditModelFieldValidatorFactory fieldValidatorFactory_;

	private Date startDate_;
	private Date endDate_;
	private String dataSource_;
	private String gobdComment_;
	private IValueWrapperFactory dataSourceWrapper_;

	/**
	 * Creates a new instance of DeGobdGenerationModel.
	 */
	public DeGobdGenerationModel() {
		super(FF.getTranslatable("_countrypack.de.generateGoBD"), FF.getSimpleFormattable("_countrypack.de.generateGoBDText"));

		// Define all of the fields (actually getters- and setter-assigned field
		// values) in the model. Only an ID is needed for
		// each, since the remaining property values are obtainable for each field
		// (from this) by the field ID.
		addField(END_DATE, Date.class);
		addField(START_DATE, Date.class);
		addField(COMMENT, String.class);

		Map<String, IFormattableConfig> idDsMap = new HashMap<String, IFormattableConfig>();
		idDsMap.put(LOCAL_DATA_SOURCE, new TranslatableConfig("_countrypack.de.gobd.datasource.store"));
		idDsMap.put(XCENTER_DATA_SOURCE, new TranslatableConfig("_countrypack.de.gobd.datasource.xcenter"));
		// The choices come from a HashMap key set, so their order in the list is not tied to
		// insertion order.
		ArrayList<Object> values = new ArrayList<Object>(idDsMap.keySet());
		dataSourceWrapper_ = new CodeMapValueWrapperFactory(idDsMap);
		IEditModelField<?> fieldDef = EditModelField.makeFieldDefUnsafe(this, DATA_SOURCE, String.class, 2,
				(IFieldDependencyConfig) null, ICardinality.OPTIONAL, values, (IListFieldElementDescr) null, dataSourceWrapper_,
				(SecuredObjectID) null);
		addField(fieldDef);

		// Set the default values for all fields.
		initializeFieldState();
	}

	/**
	 * @return the dataSource_
	 */
	public String getDataSource() {
		return dataSource_;
	}

	/**
	 * @return endDate_
	 */
	public Date getEndDate() {
		return endDate_;
	}

	public String getGobdComment() {
		return gobdComment_;
	}

	/**
	 * @return startDate_
	 */
	public Date getStartDate() {
		return startDate_;
	}

	/**
	 * @param argDataSource
	 *            dataSource_ to set
	 */
	public void setDataSource(String argDataSource) {
		this.dataSource_ = argDataSource;
	}

	/**
	 * Set the end date
	 *
	 * @param argEndDate
	 */
	public void setEndDate(Date argEndDate) {
		endDate_ = argEndDate;
	}

	/**
	 * @param argComment
	 */
	public void setGobdComment(String argComment) {
		gobdComment_ = argComment;
	}

	/**
	 * Set the start date
	 *
	 * @param argStartDate
	 */
	public void setStartDate(Date argStartDate) {
		startDate_ = argStartDate;
	}

	/**
	 * Adds a failure if the start date is after the end date.
	 *
	 * @param argList
	 */
	@Override
	public IValidationResultList validate(IValidationResultList argList) {
		// The field validators from the injected factory run first, and the date-order failure is
		// appended to the same list.
		IValidationResultList res = super.validate(argList);
		// Equal start and end dates pass, which allows a one-day export. A missing date is left to
		// the field validators.
		if (startDate_ != null && endDate_ != null && startDate_.compareTo(endDate_) > 0) {
			res.add(SimpleValidationResult.getFailed("_countrypack.de.gobd.invalidDates"));
		}
		return res;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see dtv.pos.framework.form.BasicEditModel#getValidatorFactory()
	 */
	@Override
	protected IEditModelFieldValidatorFactory getValidatorFactory() {
		return fieldValidatorFactory_;
	}

	/**
	 * Initialize the field values: start of the business year up to the current business date, local data source and
	 * an empty comment.
	 * @see dtv.pos.framework.form.BasicEditModel#initializeFieldValues()
	 */
	@Override
	protected void initializeFieldValues() {

		// This uses the application's current business date (which may not be the
		// calendar date from world clock)
		Date curBusinessDate = _stationState.getCurrentBusinessDate();
		// The calendar uses the default time zone, and the time of day from the business date is
		// kept.
		Calendar cal = new GregorianCalendar();
		cal.setTime(curBusinessDate);
		// Month and day are set separately. A business date of 15 March therefore yields 1 January
		// of the same year as the start date.
		cal.set(Calendar.MONTH, Calendar.JANUARY);
		cal.set(Calendar.DATE, 1);

		setStartDate(cal.getTime());
		setEndDate(curBusinessDate);
		setDataSource(LOCAL_DATA_SOURCE);
		// The comment defaults to empty rather than null.
		setGobdComment("");
	}

}
