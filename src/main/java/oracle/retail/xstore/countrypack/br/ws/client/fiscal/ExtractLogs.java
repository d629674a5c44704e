/*
 * Request body of the extractLogs operation; it adds no fields, so only the inherited StringXML
 * element is sent.
 */
package oracle.retail.xstore.countrypack.br.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extractLogs")
public class ExtractLogs
    extends ContentXMLWebService {


}
