/**
 * Sets the default XML namespace for this package's JAXB mappings and makes their elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://crd.gov.pl/xml/schematy/dziedzinowe/mf/2021/06/08/eD/DefinicjeTypy/", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
