package oracle.retail.xstore.countrypack.fr.preflight;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.fr.FrFiscalDate;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

/**
 * Pre-flight check to define the first fiscal year month, and log it as an event when changed.
 * 
 *
 */
public class FrFiscalYearStartPreflightCheck extends AbstractPreFlightCheck
{
    // Format used to format a date containing only the month.
    protected final SimpleDateFormat EVENT_DATE_FORMAT = new SimpleDateFormat("MMMMM", Locale.ENGLISH);

    @Inject
    protected FrEventLogWriter      logWriter_;

    @Inject
    protected WorkstationParameterMgr wkstnParam_;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IPreFlightCheckResult runCheck()
    {
        // 0 means no month has been stored yet for this workstation; it can never equal a valid
        // configured month.
        int savedFirstFiscalMonth = 0;
        int newFirstFiscalMonth = _sysConfig.getFrFiscalYearFirstMonth();
        // Only months 1 to 12 are accepted. An out-of-range value fails the check before anything
        // is read or written, so the stored month stays as it was.
        if (newFirstFiscalMonth >= 1 && newFirstFiscalMonth <= 12)
        {
            BigDecimal saved_month_value = wkstnParam_.getWorkstationDecimalProperty("WKST_FIRST_FY_MONTH");
            if (saved_month_value != null)
            {
                savedFirstFiscalMonth = saved_month_value.intValue();
            }

            // The month is written only when the configured month differs from the stored one, so
            // unchanged restarts neither write data nor log events.
            if (newFirstFiscalMonth != savedFirstFiscalMonth)
            {
                wkstnParam_.setWorkstationDecimalProperty("WKST_FIRST_FY_MONTH", new BigDecimal(newFirstFiscalMonth));
                // The new month is saved before the event is logged, so a logging failure cannot
                // cause the change to be detected and logged again on the next start.
                wkstnParam_.updateWorkstationData();
                // On the first run there is no earlier month, so the value is stored without
                // logging a change event.
                if (savedFirstFiscalMonth != 0)
                {
                    // The event arguments are the old month name, then the new one.
                    logWriter_.writeEvent("FISCAL_YEAR_CHANGE", new String[]{getMonthDescription(savedFirstFiscalMonth), getMonthDescription(newFirstFiscalMonth)});
                }
            }
            return PreFlightCheckResult.getPassed(this);
        }
        log("Invalid first month of the fiscal year");
        return getFailed();
    }

    /**
     * Gets the description of the begining of a month. (the day is ignored).
     * @param argRefMonth Some month(January = 1, February = 2, etc) (int)
     * @return the name of that month in the reference format.
     */
    protected String getMonthDescription(int argRefMonth)
    {
        // The year and day are fixed values because only the month name is printed. The month is
        // formatted in full, in English, whatever the workstation locale.
        FrFiscalDate fiscalDate = new FrFiscalDate(2000, argRefMonth, 1, argRefMonth);
        return EVENT_DATE_FORMAT.format(fiscalDate.getDate());
    }
}
