/*
 * Reply body of authNFe; it adds no fields, so the result arrives only in the inherited StringXML
 * element.
 */
package oracle.retail.xstore.countrypack.br.ws.client.fiscal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authNFeResponse")
public class AuthNFeResponse
    extends ResultXMLWebService {


}
