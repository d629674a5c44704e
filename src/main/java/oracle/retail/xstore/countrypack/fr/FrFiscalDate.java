package oracle.retail.xstore.countrypack.fr;

import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Manages the FR Fiscal Year aware date operations.
 */
public class FrFiscalDate
{
    /**
     * Static and shared by every instance; it stays 0 until set. Only getFiscalYear reads it.
     */
    protected static int currentFiscalYear;

    /**
     * Sets the current fiscal year.
     *
     * @param argFiscalYear The current fiscal year
     */
    public static void setCurrentFiscalYear(int argFiscalYear)
    {
        currentFiscalYear = argFiscalYear;
    }

    protected GregorianCalendar calendarDate;
    /**
     * Zero-based after handleFiscalMonth (0 = January), to match Calendar.MONTH.
     */
    protected int firstFiscalMonth;

    /**
     * Constructs the FrDate based on the given date and fiscal parameters.
     * The first fiscal month if set explicitly has to be in the range (1..12),
     * if it is not set it defaults to January (1) indicating that the fiscal and calendar year matches.
     *
     * @param date  Date to initialize with
     * @param argFirstFiscalMonth First month of the fiscal year
     */
    public FrFiscalDate(Date date, int argFirstFiscalMonth)
    {
        // The given date's time of day is kept, and the default time zone is used.
        calendarDate = new GregorianCalendar();
        calendarDate.setTime(date);
        handleFiscalMonth(argFirstFiscalMonth);
    }

    /**
     * Constructs the FrDate based on the given fiscal total and fiscal parameters.
     * The first fiscal month if set explicitly has to be in the range (1..12),
     * if it is not set it defaults to January (1) indicating that the fiscal and calendar year matches.
     * 
     * @param argTotal Fiscal total to parse date from
     * @param argFirstFiscalMonth First month of the fiscal year
     */
    public FrFiscalDate(IFrSalesTotal argTotal, int argFirstFiscalMonth)
    {
        int refYear = (int)argTotal.getReferenceYear();
        int refMonth = (int)argTotal.getReferenceMonth();

        // Must run before the check below, which reads firstFiscalMonth.
        handleFiscalMonth(argFirstFiscalMonth);

        if (refYear == 0 || refMonth == 0)
        {
            // Without a reference date, the last month of the fiscal year is used. With a January
            // start, that is December of the fiscal year itself.
            if (firstFiscalMonth == 0)
            {
                refMonth = 12; // Default to December
                refYear = (int)argTotal.getFiscalYear(); // All months are in the same calendar year.
            }
            else
            {
                // The zero-based start used as a one-based month is the month before the start.
                // For example, an April start is stored as 3, so fiscal year 2020 ends in March
                // 2021.
                refMonth = firstFiscalMonth;
                refYear = (int)argTotal.getFiscalYear() + 1; // Next calendar year
            }
        }
        // A reference day of 0 selects the last day of the month.
        initDate(refYear, refMonth, (int)argTotal.getReferenceDay());
    }

    /**
     * Constructs the FrDate based on the given date parameters.
     * The first month of the fiscal year if set explicitly has to be in the range (1..12),
     * if it is not set it defaults to January (1) indicating that the fiscal and calendar year matches.
     *
     * @param argYear Year to initialize with
     * @param argMonth Month to initialize with
     * @param argDay Day to initialize with (0 for last day if month)
     * @param argFirstFiscalMonth First month of the fiscal year
     */
    public FrFiscalDate(int argYear, int argMonth, int argDay, int argFirstFiscalMonth)
    {
        handleFiscalMonth(argFirstFiscalMonth);
        initDate(argYear, argMonth, argDay);
    }

    /**
     * Adds one day to the current date.
     */
    public void addDay()
    {
        calendarDate.add (GregorianCalendar.DAY_OF_MONTH, 1);
    }

    /**
     * Compares this date with the other at the day level.
     * 
     * @param otherDate FrDate to compare with
     * @return the value 0 if the argument Gregorian Date is equal to this Gregorian Date; a value less than 0 if this Gregorian Date is before the Gregorian Date argument; and a value greater than 0 if this Gregorian Date is after the Gregorian Date argument.
     */
    public int compareTo(FrFiscalDate otherDate)
    {
        int result = getCalendarYear() - otherDate.getCalendarYear();
        if (result == 0)
        {
            result = calendarDate.get(Calendar.DAY_OF_YEAR) - otherDate.calendarDate.get(Calendar.DAY_OF_YEAR);
        }
        return result;
    }

    /**
     * Returns the calendar day of the month
     *
     * @return the calendar day of the month
     */
    public int getCalendarDay()
    {
        return calendarDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the calendar month where January is 1 and December is 12
     *
     * @return the calendar month (January=1, December=12)
     */
    public int getCalendarMonth()
    {
        return calendarDate.get(Calendar.MONTH)+1;
    }

    /**
     * Returns the calendar year
     * 
     * @return the calendar year
     */
    public int getCalendarYear()
    {
        return calendarDate.get(Calendar.YEAR);
    }

    /**
     * Returns the current date as a java date.
     * 
     * @return the current date as a java date.
     */
    public Date getDate()
    {
        return calendarDate.getTime();
    }

    /**
     * Returns the fiscal month where the first fiscal month is 1 and the last is 12
     *
     * @return the fiscal month (1..12)
     */
    public int getFiscalMonth ()
    {
        int month = calendarDate.get(Calendar.MONTH);
        // Java's % keeps the sign of the dividend, so a negative result is shifted by 12 before
        // the final increment. With an April start (3), January (0) gives -4 % 12 + 1 = -3, then
        // 9, then 10.
        int result = ((month - this.firstFiscalMonth - 1) % 12) + 1;
        if (result < 0)
        {
            result += 12;
        }
        result++;
        return result;
    }

    /**
     * Returns the fiscal year.
     * 
     * @return the fiscal year
     */
    public int getFiscalYear()
    {
        int month = calendarDate.get(Calendar.MONTH); // 0..11
        int year = calendarDate.get(Calendar.YEAR);
        // A date in or after the start month belongs to the fiscal year named after its calendar
        // year. With a January start, this always holds.
        if (month >= firstFiscalMonth)
        {
            return year;
        }
        
        // Special case: for most cases working wih actual (not backdated, future, etc) date. 
        if (year == currentFiscalYear)
        {
            return year;
        }
        else
        {
            return (year - 1);
        }
    }

    /**
     * Returns true if this date is the last day of the fiscal year
     */
    public boolean isLastDayOfFiscalYear()
    {
        // For example, with an April start this is true only on 31 March.
        return isLastDayOfMonth() && getFiscalMonth() == 12;
    }

    /**
     * Returns true if this date is the last day of the month
     */
    public boolean isLastDayOfMonth()
    {
        // getActualMaximum accounts for month length and leap years, so 29 February 2024 counts as
        // the last day.
        return calendarDate.get(Calendar.DAY_OF_MONTH) == calendarDate.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Subtracts one day to the current date.
     */
    public void subtractDay()
    {
        calendarDate.add(Calendar.DAY_OF_MONTH, -1);
    }

    /**
     * Set the fiscal year start month
     * @param argFirstFiscalMonth Month the fiscal year starts
     */
    protected void handleFiscalMonth(int argFirstFiscalMonth)
    {
        // Out-of-range values, including 0 for an unset month, fall back to January.
        if (argFirstFiscalMonth < 1 || argFirstFiscalMonth > 12)
        {
            this.firstFiscalMonth = 1;
        }
        else
        {
            this.firstFiscalMonth = argFirstFiscalMonth;
        }
        // Converted to zero-based, for example 4 becomes 3.
        this.firstFiscalMonth--;
    }

    /**
     * Initialize the internal date
     * @param argYear Year to initialize with
     * @param argMonth Month to initialize with (January=1, December=12)
     * @param argDay Day to initialize with (0 for last day of month)
     */
    protected void initDate(int argYear, int argMonth, int argDay)
    {
        // For day 0, the month's length is read from the first of the month, then the date is
        // rebuilt, so year 2024 month 2 gives 29 February. Other day values rely on lenient
        // GregorianCalendar, so day 31 in April rolls over to 1 May.
        if (argDay == 0)
        {
            // Last day of month.
            this.calendarDate = new GregorianCalendar(argYear, argMonth - 1, 1);
            int daysInMonth = this.calendarDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            this.calendarDate = new GregorianCalendar(argYear, argMonth - 1, daysInMonth);
        }
        else
        {
            this.calendarDate = new GregorianCalendar(argYear, argMonth - 1, argDay);
        }
    }
}
