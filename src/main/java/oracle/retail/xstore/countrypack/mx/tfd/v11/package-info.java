/**
 * The fiscal digital stamp (TimbreFiscalDigital 1.1) that the stamping service adds to a CFDI as a
 * complement. Its element is qualified with the TFD namespace under the tfd prefix, and every
 * XMLGregorianCalendar field passes through DateAdapter, as in the CFDI itself.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/TimbreFiscalDigital", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "tfd", namespaceURI = "http://www.sat.gob.mx/TimbreFiscalDigital"))
@XmlJavaTypeAdapter(value = DateAdapter.class, type = XMLGregorianCalendar.class)
package oracle.retail.xstore.countrypack.mx.tfd.v11;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

import oracle.retail.xstore.countrypack.mx.cfdi.DateAdapter;
