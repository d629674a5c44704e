package oracle.retail.xstore.countrypack.common.worker;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.appmanagement.preflight.check.IPreFlightCheck;
import dtv.pos.framework.appmanagement.preflight.config.PreFlightCheckConfig;
import dtv.pos.framework.appmanagement.preflight.config.PreFlightCheckConfigHelper;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Generic worker that will reset the configured sequences on a given reset day
 * of the year.
 */
public class ResetSequenceWorker
extends AbstractWorker
{
    private static final Logger logger_ = LogManager.getLogger(ResetSequenceWorker.class);
    private final static TimeZone _localTimeZone = TimeZone.getDefault();
    /**
     * One Calendar per thread, reused; getCalendarValue clears it before each use.
     */
    private static ThreadLocal<Calendar> _calendar = ThreadLocal.withInitial(Calendar::getInstance);

    private Set<String> sequenceTypes_ = new HashSet<>();
    private String queryKey_ = null;
    private String resultField_ = null;
    /**
     * Day of the month for the reset; with resetMonth_ the default is January 1.
     */
    private int resetDay_ = 1;
    /**
     * 1-based month (12 is December); 0 disables the reset.
     */
    private int resetMonth_ = 1;

    /** Gets the queryKey. */
    public String getQueryKey()
    {
        return queryKey_;
    }

    /** Gets the resetDay. */
    public int getResetDay()
    {
        return resetDay_;
    }

    /** Gets the resetMonth. */
    public int getResetMonth()
    {
        return resetMonth_;
    }

    /** Gets the resultField. */
    public String getResultField()
    {
        return resultField_;
    }

    @Override
    public boolean isApplicable()
    {
        int currentYear, trueCurrentYear;
        Calendar cal;
        Date changeDate, lastDate, currentDate;

        // A reset month of 0 disables the sequence reset.
        if (getResetMonth() == 0)
        {
            return false;
        }

        if (!validateConfigurations())
        {
            return false;
        }

        // We will only perform a reset if the current date is after a
        // newer reset date than the last time a reset was found.
        // For example:
        // Current date = 2022-02-05
        // Reset date = 2022-01-01
        // Last reset date = 2022-01-01
        // In this scenario, a reset does not need to be performed

        // Current date = 2022-02-05
        // Reset date = 2022-01-01
        // Last reset date = 2021-01-01
        // In this scenario, a reset is triggered
        currentDate = _stationState.getCurrentBusinessDate();
        currentYear = getCalendarValue(currentDate, Calendar.YEAR);

        cal = Calendar.getInstance();
        // Calendar months are 0-based, hence the minus one. Example: resetMonth 3, resetDay 15
        // gives March 15 of the business date's year. The default Calendar is lenient, so day 31
        // in month 4 rolls over to May 1.
        cal.set(currentYear, getResetMonth() - 1, getResetDay());
        changeDate = cal.getTime();
        // Drops the time of day left by getInstance so the comparison is by date only.
        changeDate = DateUtils.clearTime(changeDate);

        if (currentDate.compareTo(changeDate) < 0)
        {
            // Since the current date is less than the reset date, then this
            // reset does not need to be applied.
            return false;
        }

        lastDate = getLastFoundDate();

        // No last-open date found means no reset. A last date equal to the reset date means that
        // year's reset already happened.
        return ((lastDate != null) && (lastDate.compareTo(changeDate) < 0));
    }

    @Override
    public void performWorkImpl()
    {
        initReset();
        
        // Sequences are visited in set order; subclasses decide which ones qualify.
        for (String seqType : sequenceTypes_)
        {
            if (canResetSequence(seqType))
            {
                logger_.warn("Sequence Reset - " + seqType);
                SequenceFactory.reset(seqType);
            }
        }
    }

    /**
     * Sets the queryKey.
     * 
     * @param argQueryKey the new query key
     */
    public void setQueryKey(String argQueryKey)
    {
        queryKey_ = argQueryKey;
    }

    /**
     * Sets the resetDay.
     * 
     * @param argResetDay the new day of the month to perform the reset.
     */
    public void setResetDay(int argResetDay)
    {
        resetDay_ = argResetDay;
    }

    /**
     * Sets the resetMonth.
     * 
     * @param argResetMonth the new month of the year to perform the reset.
     */
    public void setResetMonth(int argResetMonth)
    {
        resetMonth_ = argResetMonth;
    }

    /**
     * Sets the resultField.
     * 
     * @param argResultField the new result field
     */
    public void setResultField(String argResultField)
    {
        resultField_ = argResultField;
    }

    /** Sets the sequenceType type. */
    public void setSequenceType(String argValue)
    {
        // Each call adds a type rather than replacing. Null or empty values are ignored, and
        // duplicates collapse in the set.
        if (!StringUtils.isEmpty(argValue))
        {
            sequenceTypes_.add(argValue);
        }
    }

    /**
     * Allows derived classes the opportunity to add additional parameters to
     * the query.
     * 
     * @param argParams the map of parameters
     */
    protected void addQueryParameters(Map<String, Object> argParams)
    {
        return;
    }

    /**
     * Failures are only logged, never thrown. A check that is missing or disabled is not run.
     */
    protected void callSequencePreflight(String argPreFlightName, String argSequenceName)
    {
        PreFlightCheckConfigHelper configHelper = new PreFlightCheckConfigHelper();
        configHelper.initialize();
        PreFlightCheckConfig[] configs = configHelper.getAllChecks();
        // Uses the first configured check whose name matches.
        Optional<PreFlightCheckConfig> pfc = Stream.of(configs).filter(c -> c.getCheckName().equals(argPreFlightName)).findFirst();
        if (pfc.isPresent()) {
            PreFlightCheckConfig config = pfc.get();
            if (config.isEnabled()) {
                IPreFlightCheck check = config.getPreFlightCheck();
                try {
                    IPreFlightCheckResult result = check.runCheck();
                    if (!result.isValid()) {
                        logger_.error("PreFlight check {} for sequence {} failed with result {}", argPreFlightName, argSequenceName, result);
                    }
                } catch(Throwable ex) {
                    logger_.error("PreFlight check {} for sequence {} failed with exception {}", argPreFlightName, argSequenceName, ex.getMessage());
                    
                }
            }
        } else {
            logger_.warn("PreFlight check {} not found", argPreFlightName);
        }
        
    }

    /**
     * Allows derived classes to reevaluate whether a sequence can be reset.
     * 
     * @param argSequenceName the name of the sequence
     * @return true, if it's ok to reset the sequence.
     */
    protected boolean canResetSequence(String argSequenceName)
    {
        return true;
    }

    protected int getCalendarValue(Date argDate, int argCalendarField)
    {
        Calendar cal = _calendar.get();
        cal.clear();
        cal.setTimeInMillis(argDate.getTime());
        cal.setTimeZone(_localTimeZone);

        return cal.get(argCalendarField);
    }

    /**
     * Retrieves the most recent date where the field result of the query has
     * occurred. This could be either last opened or last closed date.
     * 
     * @return The most recent date found.
     */
    protected Date getLastFoundDate()
    {
        Map<String, Object> params;
        Date foundDate;

        params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        // Parameter names must match those the named query expects; subclasses may add more.
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        addQueryParameters(params);

        try
        {
            IQueryKey<DefaultQueryResult> query;
            IQueryResultList<DefaultQueryResult> results;
            DefaultQueryResult first;

            query = new QueryKey<DefaultQueryResult>(getQueryKey(), DefaultQueryResult.class);
            results = DataFactory.getObjectByQueryNoThrow(query, params);

            // An empty result gives null, which isApplicable treats as no reset.
            if (results.isEmpty())
            {
                return null;
            }

            first = results.get(0);
            // Only the first row is read, so the query's ordering decides which date is used. A
            // non-Date value throws, is caught below, and gives null.
            foundDate = (Date)first.get(getResultField());

            return foundDate;
        }
        catch (Exception ex)
        {
            logger_.debug("CAUGHT EXCEPTION", ex);
        }

        return null;
    }

    /**
     * Allows for derived classes to define a specific initialization.
     */
    protected void initReset()
    {
        
    }

    protected boolean reportMissing(String argConfig)
    {
        logger_.warn("incomplete configuration; missing " + argConfig + "::" + getSourceDescription());

        return false;
    }

    /**
     * Both settings are required; only the first one missing is reported.
     */
    protected boolean validateConfigurations()
    {
        if (getQueryKey() == null)
        {
            return reportMissing("QueryKey");
        }

        if (getResultField() == null)
        {
            return reportMissing("ResultField");
        }

        return true;
    }
}
