package oracle.retail.xstore.countrypack.common.preflight;

import dtv.pos.framework.appmanagement.preflight.check.SequencePreFlightCheck;
import dtv.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/**
 * This check validates that the sequence number that contains the generator value for a particular fiscal year is at the appropriate level.
 */
public abstract class AbstractYearlySequencePreflightCheck extends SequencePreFlightCheck {

    /**
     * Reads one field of the date in the JVM's default time zone as it is at call time.
     */
    protected int getCalendarValue(Date argDate, int argCalendarField) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(argDate.getTime());
        // When calculating the day of YEAR, Calendar takes into account the local TIMEZONE
        // The TIMEZONE should be set when working with Calendar, in case it changes within the JVM.
        cal.setTimeZone(TimeZone.getDefault());
        return cal.get(argCalendarField);
    }

    @Override
    protected Map<String, Object> getQueryParameters() {
        Map<String, Object> map = super.getQueryParameters();
        // argStartDate limits the query to rows on or after the current fiscal year's start.
        map.put("argStartDate", getStartDate());
        return map;
    }
    
    /**
     * This method returns the day of the month the sequence resets.
     * @return
     *         The default is the first day of the month.
     */
    protected int getResetDay() {
        return 1;
    }
    
    /**
     * This method returns the month the sequence resets as a 1-BASED value, independent of calendar type.
     * @return
     *         The month number (1-based)
     */
    protected abstract int getResetMonth();

    @Override
    protected Object[] getSequenceParameters() {
        // The sequence is selected by the year of the current transaction date.
        return new Object[] {DateUtils.getYear(_transDateProvider.getDate())};
    }

    /**
     * Example with reset month 4, day 1: a current date in month 3 gives day 1 of month 4 last
     * year, and a date in month 5 gives day 1 of month 4 this year.
     */
    protected Date getStartDate() {

        // The start date allows us to limit our query to the part of the sequence table that takes sequence
        // rollover into account. We do this by querying for only dates on or after the fiscal year's start date.
        // this means we need to do a little bit of work to determine the start date from the given year.

        Date currentDate = _transDateProvider.getDate();
        int currentYear = getCalendarValue(currentDate, Calendar.YEAR);
        Calendar cal = Calendar.getInstance();

        /*
         * The Calendar class has a rule where January is 0 to December being 11
         * getResetMonth() returns a month where January is 1 and December is 12
         * To rationalize this we subtract one when there's a value greater than 0
         */
        int resetMonth = getResetMonth() > 0 ? getResetMonth() - 1 : 0;

        // Make a date any old time the month the sequence resets
        cal.set(currentYear, resetMonth, getResetDay());
        // Calendar.getInstance() keeps the current time of day, so clearTime is needed to get
        // midnight. A reset month of 0 or less maps to January. A month above 12 rolls into the
        // next year, because Calendar is lenient.
        Date changeDate = cal.getTime();
        changeDate = DateUtils.clearTime(changeDate);

        // Only dates strictly before the reset date use the previous year; the reset day itself
        // starts the new year.
        if (currentDate.compareTo(changeDate) < 0) {
            // The current date is before the date the sequence resets for the year in question. We return
            // the start of the previous year as the start date.
            cal.set(currentYear - 1, resetMonth, getResetDay());
            changeDate = cal.getTime();
            changeDate = DateUtils.clearTime(changeDate);
        }
        // Otherwise, we just return this year's start date!
        return changeDate;
    }

}
