/**
 * Sets the default XML namespace for the JAXB-bound classes of this package.
 */
@XmlSchema(namespace = "http://ivaservizi.agenziaentrate.gov.it/docs/xsd/fatture/v1.2")
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlSchema;
