/**
 * Places this package's JAXB-mapped elements in the service namespace, with local elements
 * qualified.
 */
@XmlSchema(namespace = "http://www.oracle.com/BrazilWS", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.retail.xstore.countrypack.br.ws.client.fiscal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
