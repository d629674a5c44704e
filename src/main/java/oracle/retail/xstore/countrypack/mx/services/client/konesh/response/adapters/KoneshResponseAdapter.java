/*
 * Fills an ICFDIResponse from a parsed Konesh reply. An ERROR root element becomes an error code
 * and description; any other root means the raw reply text is unmarshalled into a Comprobante.
 */
package oracle.retail.xstore.countrypack.mx.services.client.konesh.response.adapters;

import javax.xml.bind.JAXBException;

import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.services.MxBaseAdapter;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class KoneshResponseAdapter extends MxBaseAdapter<Document, ICFDIResponse> {

  @Override
  public void adaptImpl(Document source, ICFDIResponse target) {

    Element parentElement = source.getDocumentElement();
    if (parentElement == null) {
      CFDIHelper.cfdiLogger.error("Konesh reply document has no root element");
      return;
    }
    String elementName = parentElement.getTagName();
    if ("ERROR".equalsIgnoreCase(elementName)) {
      // getAttribute returns an empty string when codError is absent, so the error code is never
      // null here.
      String errorCode = parentElement.getAttribute("codError");
      String errorDescription = parentElement.getTextContent();
      target.setErrorCode(errorCode);
      target.setErrorDescription(errorDescription);
    } else {
      try {
        // The Comprobante is parsed from the stored response string, not from the DOM. On a JAXB
        // failure it is left unset.
        target.setComprobante(_countryHelper.getComprobanteFromXMLString(target.getResponseString()));
      } catch (JAXBException ex) {
        CFDIHelper.cfdiLogger.catching(ex);
      }
    }
  }

}
