// Stand-in for the absent host: date conversions between Java and web-service (XML schema) dates.
package dtv.servicex.impl;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class ServiceUtils {
    private ServiceUtils() {
    }

    /** The date with this machine's time zone, or null. */
    public static XMLGregorianCalendar toWebServiceDate(Date argDate) {
        if (argDate == null) {
            return null;
        }
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(argDate);
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
        }
        catch (DatatypeConfigurationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** The date's local fields without a time zone, or null. */
    public static XMLGregorianCalendar toWebServiceDateIgnoreTimezone(Date argDate) {
        XMLGregorianCalendar result = toWebServiceDate(argDate);
        if (result != null) {
            result.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
        }
        return result;
    }

    /** The Java date of a web-service date, or null. */
    public static Date toJavaDate(XMLGregorianCalendar argDate) {
        return (argDate == null) ? null : argDate.toGregorianCalendar().getTime();
    }
}
