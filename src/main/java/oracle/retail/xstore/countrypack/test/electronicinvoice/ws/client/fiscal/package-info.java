/**
 * Sets the package's default XML namespace; elements are qualified with it unless they name
 * another.
 */
@XmlSchema(namespace = "http://www.oracle.com/EInvoice", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
