/*
 * Turns a raw Konesh reply into a DOM Document for the response adapter. It also creates the
 * CFDIResponse that receives the adapted values, with the raw reply text already stored on it.
 */
package oracle.retail.xstore.countrypack.mx.services.client.konesh.response;

import dtv.servicex.impl.AbstractPreparer;
import dtv.util.XmlUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;

import oracle.retail.xstore.countrypack.mx.services.response.CFDIResponse;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class KoneshResponsePreparer extends AbstractPreparer {

  private static final Logger _logger = LogManager.getLogger(KoneshResponsePreparer.class);
  private Document _preparedObject;
  private ICFDIResponse _targetObject;

  @Override
  public Object getPreparedObject() {

    return _preparedObject;
  }

  @Override
  public Object getTargetObject() {

    return _targetObject;
  }

  @Override
  public void prepare(Object responseObject) {

    // Any reply object is taken through toString, so the stored response string is exactly the
    // text that gets parsed.
    String response = responseObject.toString();
    _targetObject = new CFDIResponse();
    _targetObject.setResponseString(response);
    DocumentBuilder docBuilder = XmlUtils.newDocumentBuilder();
    InputStream inputStream = new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8));

    try {
      inputStream.reset();
    } catch (IOException ioException) {
      _logger.error(ioException);
    }

    try {
      _preparedObject = docBuilder.parse(inputStream);

      inputStream.close();
    } catch (SAXException | IOException exception) {
      // A parse failure is only logged. The method still finishes and falls back to an empty
      // document below.
      _logger.error(exception);
    }

    if (_preparedObject == null) {
      // The empty document has no root element, which KoneshResponseAdapter detects and logs
      // instead of reading the reply.
      _preparedObject = docBuilder.newDocument();
    }

  }
}
