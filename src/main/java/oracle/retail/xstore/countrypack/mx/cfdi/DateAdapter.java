/*
 * JAXB adapter that converts between XMLGregorianCalendar values and local date-time strings such
 * as 2023-05-01T14:30:00, with no zone offset or fractional seconds.
 */
package oracle.retail.xstore.countrypack.mx.cfdi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateAdapter extends XmlAdapter<String, XMLGregorianCalendar> {
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	
	@Override
	public String marshal(XMLGregorianCalendar argDate) throws Exception {
		if(argDate != null) {
			// The instant is formatted in the JVM default time zone, so any zone or milliseconds
			// in the source calendar are not written.
			return dateFormat.format(argDate.toGregorianCalendar().getTime());
		}
		return null;
	}

	@Override
	public XMLGregorianCalendar unmarshal(String argDateAsString) throws Exception {
		// Unlike marshal, there is no null check here, and text not matching the pattern throws
		// ParseException.
		Date d = dateFormat.parse(argDateAsString);
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(d);
		cal.clear(Calendar.ZONE_OFFSET);
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
	}
}
