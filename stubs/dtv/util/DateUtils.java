// Stand-in for the absent host: date helpers, doing what their names say.
package dtv.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    /** Now. */
    /** The last millisecond of the date's day. */
    public static Date getEndOfDay(Date argDate) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(argDate);
        cal.set(java.util.Calendar.HOUR_OF_DAY, 23);
        cal.set(java.util.Calendar.MINUTE, 59);
        cal.set(java.util.Calendar.SECOND, 59);
        cal.set(java.util.Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    /** A date before any business date: 1900-01-01. */
    /** The time of day as a number hhmmssSSS (23:59:59.999 is 235959999). */
    public static int date2TimeInt(Date argDate) {
        return Integer.parseInt(new java.text.SimpleDateFormat("HHmmssSSS").format(argDate));
    }

    public static Date getFarPastDate() {
        return new java.util.GregorianCalendar(1900, java.util.Calendar.JANUARY, 1).getTime();
    }

    /** A date after any business date: 9999-12-31. */
    public static Date getFarFutureDate() {
        return new java.util.GregorianCalendar(9999, java.util.Calendar.DECEMBER, 31).getTime();
    }

    /** The date with the time of day of argTime added. */
    public static Date add(Date argDate, Date argTime) {
        java.util.Calendar time = java.util.Calendar.getInstance();
        time.setTime(argTime);
        long millis = ((time.get(java.util.Calendar.HOUR_OF_DAY) * 60L + time.get(java.util.Calendar.MINUTE)) * 60L
            + time.get(java.util.Calendar.SECOND)) * 1000L + time.get(java.util.Calendar.MILLISECOND);
        return new Date(argDate.getTime() + millis);
    }

    public static Date getNewDate() {
        return new Date();
    }

    /** The date of an ISO text ("2024-03-01" or "2024-03-01T10:15:30"), or null when it is none. */
    public static Date parseIso(String argValue) {
        if (argValue == null) {
            return null;
        }
        try {
            LocalDateTime time = (argValue.trim().length() <= 10) ? LocalDate.parse(argValue.trim()).atStartOfDay()
                    : LocalDateTime.parse(argValue.trim());
            return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
        }
        catch (DateTimeParseException ex) {
            return null;
        }
    }

    /** The month, 1 for January. */
    /** A date written yyyy-MM-dd'T'HH:mm:ss, yyyy-MM-dd HH:mm:ss, yyyy-MM-dd or dd/MM/yyyy; null when it is none of them. */
    public static Date parseDate(String argValue) {
        if (argValue == null) {
            return null;
        }
        for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern);
                format.setLenient(false);
                return format.parse(argValue.trim());
            }
            catch (java.text.ParseException ex) {
                // try the next pattern
            }
        }
        return null;
    }

    /** The date written in the pattern, or null when it is none. */
    public static Date parseDate(String argValue, String argPattern) {
        if (argValue == null) {
            return null;
        }
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(argPattern);
            format.setLenient(false);
            return format.parse(argValue.trim());
        }
        catch (java.text.ParseException ex) {
            return null;
        }
    }

    public static int getMonth(Date argDate) {
        return calendar(argDate).get(Calendar.MONTH) + 1;
    }

    public static int getYear(Date argDate) {
        return calendar(argDate).get(Calendar.YEAR);
    }

    /** The same day at midnight. */
    public static Date clearTime(Date argDate) {
        Calendar cal = calendar(argDate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /** The date moved by argAmount of the field. */
    public static Date dateAdd(CalendarField argField, int argAmount, Date argDate) {
        Calendar cal = calendar(argDate);
        cal.add(argField.getCalendarField(), argAmount);
        return cal.getTime();
    }

    /** Whole days between the two dates (argFrom less argTo, by calendar day); other fields as dateDiff(field, date) does. */
    public static long dateDiff(CalendarField argField, Date argFrom, Date argTo) {
        if (argField == CalendarField.DAY) {
            return java.time.temporal.ChronoUnit.DAYS.between(argTo.toInstant().atZone(java.time.ZoneOffset.UTC).toLocalDate(),
                argFrom.toInstant().atZone(java.time.ZoneOffset.UTC).toLocalDate());
        }
        return dateDiff(argField, argTo) - dateDiff(argField, argFrom);
    }

    /** Whole units of the field (minutes, months) from the date to now; negative for a date to come. */
    public static long dateDiff(CalendarField argField, Date argDate) {
        if (argField == CalendarField.SECOND) {
            return (System.currentTimeMillis() - argDate.getTime()) / 1000L;
        }
        if (argField == CalendarField.MINUTE) {
            return (System.currentTimeMillis() - argDate.getTime()) / 60000L;
        }
        if (argField == CalendarField.HOUR) {
            return (System.currentTimeMillis() - argDate.getTime()) / 3_600_000L;
        }
        if (argField == CalendarField.DAY) {
            return (System.currentTimeMillis() - argDate.getTime()) / 86_400_000L;
        }
        Calendar from = calendar(argDate);
        Calendar to = Calendar.getInstance();
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12L + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    }

    /** The hour of the day (0 to 23). */
    public static int getHour(Date argDate) {
        return calendar(argDate).get(Calendar.HOUR_OF_DAY);
    }

    private static Calendar calendar(Date argDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(argDate);
        return cal;
    }

    /** True when the date lies in the range (both ends included, an open end unbounded). */
    public static boolean isBetween(Date argDate, DateRange argRange) {
        return argRange.contains(argDate);
    }

    /** The date as yyyy-MM-dd; null gives null. */
    public static String format(Date argDate) {
        return (argDate == null) ? null : new java.text.SimpleDateFormat("yyyy-MM-dd").format(argDate);
    }

    /** The date and time as ISO text (yyyy-MM-dd'T'HH:mm:ss); null gives null. */
    public static String formatIso(Date argDate) {
        return (argDate == null) ? null : new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(argDate);
    }

    /** The time of day alone: the date cleared to 1970-01-01. */
    public static Date clearDate(Date argDate) {
        Calendar cal = calendar(argDate);
        cal.set(1970, Calendar.JANUARY, 1);
        return cal.getTime();
    }

    /** Today at 00:00. */
    public static Date getStartOfDay() {
        return clearTime(getNewDate());
    }

    /** Today at 23:59:59.999. */
    public static Date getEndOfDay() {
        return new Date(getStartOfDay().getTime() + 24L * 3600 * 1000 - 1);
    }

    /** The date at the last millisecond of its second. */
    public static Date makeEndOfSecond(Date argDate) {
        return new Date(argDate.getTime() / 1000 * 1000 + 999);
    }

    /** Whole years from the birth date (the second) to the date (the first): an age. */
    public static int getAge(Date argDate, Date argBirthDate) {
        return java.time.Period.between(new java.sql.Date(clearTime(argBirthDate).getTime()).toLocalDate(),
                new java.sql.Date(clearTime(argDate).getTime()).toLocalDate()).getYears();
    }

    /** Whether both dates fall on the same day. */
    public static boolean isSameDay(Date argFirst, Date argSecond) {
        return argFirst != null && argSecond != null && clearTime(argFirst).equals(clearTime(argSecond));
    }
}
