/*
 * Converts between date-time strings and XMLGregorianCalendar for JAXB. marshal formats the
 * calendar's instant, and unmarshal parses a string into a calendar.
 */
package oracle.retail.xstore.countrypack.mx.cfdi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Date adapter.
 */
public class DateDapter extends XmlAdapter<String, XMLGregorianCalendar> {

    /**
     * The pattern has no zone part, so formatting and parsing use the JVM default time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /** {@inheritDoc} */
    public String marshal(XMLGregorianCalendar argDate) throws Exception {
        if (argDate != null) {
            // A null calendar marshals to null.
            return dateFormat.format(argDate.toGregorianCalendar().getTime());
        }
        return null;
    }

    /** {@inheritDoc} */
    public XMLGregorianCalendar unmarshal(String argDateAsString) throws Exception {
        // Text that does not fit the pattern makes parse throw, and that exception propagates to
        // the caller.
        Date d = dateFormat.parse(argDateAsString);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(d);
        cal.clear(Calendar.ZONE_OFFSET);
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
    }
}
