/**
 * Puts every JAXB-bound class in this package under the given XML namespace.
 */
@XmlSchema(namespace = "https://servicos.portaldasfinancas.gov.pt/sgdtws/documentosTransporte/")
package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import javax.xml.bind.annotation.XmlSchema;
