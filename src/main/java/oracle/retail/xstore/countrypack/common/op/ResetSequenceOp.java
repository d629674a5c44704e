package oracle.retail.xstore.countrypack.common.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.util.sequence.SequenceFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Resets the configured sequences once per year, when the business date reaches the reset day and
 * month and the last recorded date still lies before it.
 */
public class ResetSequenceOp extends Operation {

    private static final Logger logger_ = Logger.getLogger(ResetSequenceOp.class);

    private static final String QUERY_KEY = "QueryKey";
    private static final String SEQUENCE_TYPE = "SequenceType";
    private static final String RESULT_FIELD = "ResultField";
    private static final String RESET_DAY = "ResetDay";
    private static final String RESET_MONTH = "ResetMonth";

    private static final TimeZone _localTimeZone = TimeZone.getDefault();

    private static ThreadLocal<Calendar> _calendar = new ThreadLocal<Calendar>() {
        @Override
        protected synchronized Calendar initialValue() {
            return Calendar.getInstance();
        }
    };

    private List<String> sequenceTypes_ = new ArrayList<String>();
    private IQueryKey<DefaultQueryResult> queryKey_ = null;
    private String resultField_ = null;
    /**
     * Defaults of 1 and 1 mean the reset falls on the first day of the first month.
     */
    private int resetDay_ = 1;
    private int resetMonth_ = 1;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        logger_.warn("Start Sequence Reset");

        // Reset sequence
        for (String seqType : sequenceTypes_) {
            logger_.warn("Sequence Reset - " + seqType);
            SequenceFactory.reset(seqType);
        }

        logger_.warn("End Sequence Reset");

        return HELPER.completeResponse();
    }

    /**
     * <pre>
     * return true:
     * 1. Current Date is on the same date as ResetDate or AFTER ResetDate, and the last found date
     *    is BEFORE ResetDate.
     *
     * return false:
     * 1. ResetDate is AFTER current date (which meaning we haven't passed the reset date through current year)
     * OR
     * 2. Query Result without a Result value (No previous reference date found).
     * OR
     * 3. The last found date is on the same date as ResetDate or AFTER ResetDate (which means that the
     *    reset has already been done).
     * </pre>
     */
    @Override
    public boolean isOperationApplicable() {

        //Always get the business date of current day.
        Date currentDate = _stationState.getCurrentBusinessDate();
        // Uses the local time zone captured at class load.
        int currentYear = getCalendarValue(currentDate, Calendar.YEAR);

        //Set the reset date
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so ResetMonth 1 maps to January (0). Calendar is lenient
        // by default, so a day past the month's end rolls into the next month.
        cal.set(currentYear, getResetMonth() - 1, getResetDay());
        Date changeDate = cal.getTime();
        // The instance still carries the current time of day, which must be cleared before date
        // comparison. Example: with reset month 4, day 1, a business date in March returns false
        // here.
        changeDate = DateUtils.clearTime(changeDate);

        // If the Current Date is before the date that we have to reset
        // be sure to not reset the sequence
        if (currentDate.compareTo(changeDate) < 0) {
            return false;
        }

        // Get the last reference date configured by this operation
        // If null, no previous reference date was found.
        Date lastDate = getLastFoundDate();
        // With no earlier reference date there is nothing to compare against, so no reset happens.
        if (lastDate == null) {
            return false;
        }

        // If the Last Reference Date is on the same date as reset date
        // or AFTER reset date... no reset
        if (lastDate.compareTo(changeDate) >= 0) {
            return false;
        }

        return true;
    }

    @Override
    public void setParameter(String name, String value) {
        // SequenceType may be given several times, and each occurrence adds a sequence to reset.
        if (SEQUENCE_TYPE.equals(name)) {
            addSequenceType(value);
        } else if (QUERY_KEY.equals(name)) {
            queryKey_ = new QueryKey<DefaultQueryResult>(value, DefaultQueryResult.class);
        } else if (RESULT_FIELD.equals(name)) {
            resultField_ = value;
        } else if (RESET_DAY.equals(name)) {
            resetDay_ = ConfigUtils.asInt(value);
        } else if (RESET_MONTH.equals(name)) {
            resetMonth_ = ConfigUtils.asInt(value);
        } else {
            super.setParameter(name, value);
        }
    }

    protected void addSequenceType(String value) {
        if (!StringUtils.isEmpty(value)) {
            sequenceTypes_.add(value);
        }
    }

    protected int getCalendarValue(Date date, int calendarField) {
        Calendar cal = _calendar.get();
        // The calendar is reused per thread, so it is cleared before each use to drop earlier
        // state.
        cal.clear();
        cal.setTimeInMillis(date.getTime());
        cal.setTimeZone(_localTimeZone);

        return cal.get(calendarField);
    }

    /**
     * Returns the first row's ResultField value as the last reference date. An empty result or any
     * exception gives null, which blocks the reset.
     */
    protected Date getLastFoundDate() {
        Map<String, Object> params = getQueryParameters();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argWorkstationId", _stationState.getWorkstationId());

        try {
            IQueryResultList<DefaultQueryResult> results = DataFactory.getObjectByQueryNoThrow(
                    queryKey_, params);

            if (results.size() <= 0) {
                return null;
            }

            DefaultQueryResult first = results.get(0);

            return (Date) first.get(resultField_);
        } catch (Exception ex) {
            logger_.debug("CAUGHT EXCEPTION", ex);
            return null;
        }
    }

    /**
     * Returns a fresh map on each call, so subclasses may add entries freely.
     */
    protected Map<String, Object> getQueryParameters() {
        return new HashMap<String, Object>();
    }

    protected int getResetDay() {
        return resetDay_;
    }

    protected int getResetMonth() {
        return resetMonth_;
    }

    /**
     * Returns false so callers can return its result directly as a failed validation.
     */
    protected boolean reportMissing(String configName) {
        logger_.warn("incomplete configuration; missing " + configName + "::"
                + getSourceDescription());

        return false;
    }

    protected boolean validateConfigurations() {
        if (queryKey_ == null) {
            return reportMissing(QUERY_KEY);
        }

        if (resultField_ == null) {
            return reportMissing(RESULT_FIELD);
        }

        return true;
    }
}
