package pt.at.sgdt.ws.client;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

import pt.at.sgdt.model.adapter.DateAdapter;

/**
 * This generated adapter class can be used by placing a @XmlJavaTypeAdapter(pt.at.sgdt.ws.client.Adapter1.class) annotation on datatypes that are
 * [String, XMLGregorianCalendar]
 */
public class Adapter1 extends XmlAdapter<String, XMLGregorianCalendar>
{

    @Override
    public String marshal(XMLGregorianCalendar value) {
        // Output has the form yyyy-MM-dd with a Z appended.
        return DateAdapter.printCalendar(value);
    }

    @Override
    public XMLGregorianCalendar unmarshal(String value) {
        // Text that cannot be parsed unmarshals to null instead of raising an error.
        return  DateAdapter.parseCalendar(value);
    }

}
