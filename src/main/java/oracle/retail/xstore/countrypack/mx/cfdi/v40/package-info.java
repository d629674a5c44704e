/**
 * Every element here is qualified with the CFDI 4 namespace under the cfdi prefix. All
 * XMLGregorianCalendar fields pass through DateAdapter.
 */
@XmlSchema(namespace = "http://www.sat.gob.mx/cfd/4", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "cfdi", namespaceURI = "http://www.sat.gob.mx/cfd/4"))
@XmlJavaTypeAdapter(value = DateAdapter.class, type = XMLGregorianCalendar.class)
package oracle.retail.xstore.countrypack.mx.cfdi.v40;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

import oracle.retail.xstore.countrypack.mx.cfdi.DateAdapter;
