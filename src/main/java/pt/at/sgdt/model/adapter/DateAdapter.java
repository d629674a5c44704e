package pt.at.sgdt.model.adapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * Java utility to parse and print the SGDT date type as a XMLGregorianCalendar
 * 
 */
public final class DateAdapter
{

    // Format: yyyy-MM-dd followed by a literal Z
    static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'Z'");

    private DateAdapter()
    {
    }

    /**
     * Parses a date string in dateFormat into a XMLGregorianCalendar date with timezone offset 0.
     * 
     * @param cal
     * @return the parsed date, or null if it cannot be parsed
     */
    public static XMLGregorianCalendar parseCalendar(String cal)
    {
        // Only the year, month and day are read back. The time of day is dropped.
        Calendar date = Calendar.getInstance();
        // Any parse or factory failure ends in null instead of an exception, so callers must
        // handle null.
        try
        {
            // The input must end with a literal Z, or parsing fails.
            synchronized (dateFormat)
            {
                date.setTime(dateFormat.parse(cal));
            }
            // Calendar months are zero-based, XMLGregorianCalendar months are one-based
            return DatatypeFactory.newInstance().newXMLGregorianCalendarDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                                                                             date.get(Calendar.DAY_OF_MONTH), 0);
        }
        catch (Exception ex)
        {
        }
        return null;
    }

    /**
     * Formats a XMLGregorianCalendar as a string in dateFormat.
     * 
     * @param cal
     * @return
     */
    public static String printCalendar(XMLGregorianCalendar cal)
    {
        // The trailing Z is a fixed character. It is not derived from the calendar's own offset.
        return String.format("%1$tY-%1$tm-%1$tdZ", cal.toGregorianCalendar());
    }
}
