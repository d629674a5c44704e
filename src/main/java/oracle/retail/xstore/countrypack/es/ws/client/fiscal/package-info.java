/**
 * The SII issued-invoices client: the types of SuministroInformacion.xsd bind to this namespace;
 * those of SuministroLR.xsd and RespuestaSuministro.xsd name theirs on each element.
 */
@XmlSchema(namespace = "https://www2.agenciatributaria.gob.es/static_files/common/internet/dep/aplicaciones/es/aeat/ssii/fact/ws/SuministroInformacion.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.retail.xstore.countrypack.es.ws.client.fiscal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
