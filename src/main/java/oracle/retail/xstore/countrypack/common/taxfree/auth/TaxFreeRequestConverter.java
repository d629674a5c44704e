/*
 * Serializes a tax free request into bytes according to its request format: XML through JAXB with
 * the request's context path and encoding, JSON through TaxFreeJsonUtils, and FORM by encoding the
 * prebuilt parameter string. With debug logging on, the produced message is logged after sensitive
 * data has been masked. An unknown format or a failed serialization yields an empty byte array
 * instead of null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.impl.AbstractRequestConverter;
import dtv.util.XmlUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Basic converter for Tax Free messages. It will parse the request and create the message JSON or
 * XML. More format types can be added here.
 *
 */
public class TaxFreeRequestConverter
    extends AbstractRequestConverter {

  private static final Logger logger_ = LogManager.getLogger(TaxFreeRequestConverter.class);

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object convertRequestImpl(IAuthRequest argAuthRequest) {
    byte[] messageData = null;
    AbstractTaxFreeAuthRequest request = ((AbstractTaxFreeAuthRequest) argAuthRequest);
    if (TaxFreeMessageFormat.XML.equals(request.getRequestFormat())) {
      // false asks for unformatted XML; pretty-printing happens only for the log copy.
      ByteArrayOutputStream outStream = getRequestXml(request, false);
      messageData = outStream.toByteArray();
      if (logger_.isDebugEnabled() && messageData.length > 0) {
        StringBuilder sb = new StringBuilder(outStream.toString());
        // The masker edits the builder in place, so the bytes that are sent keep the real values.
        request.getMasker().cleanSensitiveDataFromXml(sb);
        writeLogInfo(XmlUtils.getBeautifiedXml(sb.toString()));
      }
    } else if (TaxFreeMessageFormat.JSON.equals(request.getRequestFormat())) {
      String json = TaxFreeJsonUtils.marshal(request.getRequestMessage());
      // A null or empty JSON string gives null bytes here, which become an empty array at the end.
      messageData = getMessageFromString(json, request.getMessageEncoding());
      if (logger_.isDebugEnabled() && json != null && !json.isEmpty()) {
        writeLogInfo(TaxFreeJsonUtils.maskSensitiveData(json, request.getMasker()));
      }
    } else if (TaxFreeMessageFormat.FORM.equals(request.getRequestFormat())) {
      // For FORM the request message must already be a String of parameters.
      String params = (String) request.getRequestMessage();
      messageData = getMessageFromString(params, request.getMessageEncoding());
      if (logger_.isDebugEnabled() && messageData != null) {
        writeLogInfo(request.getMasker().handleSensitiveString(params));
      }
    } else {
      logger_.warn("Unknown request format: {}", request.getRequestFormat());
    }
    if (messageData == null) {
      return new byte[0];
    }
    return messageData;
  }

  /**
   * Returns null for a null or empty message and when the encoding name is not supported, and logs
   * the encoding in the second case.
   */
  protected byte[] getMessageFromString(String argMessage, String argEncoding) {
    byte[] result = null;
    if (argMessage != null && argMessage.length() > 0) {
      try {
        result = argMessage.getBytes(argEncoding);
      } catch (UnsupportedEncodingException ex) {
        logger_.error("Unknown encoding for TaxFree: {}", argEncoding);
      }
    }
    return result;
  }

  /**
   * Marshalling the Request message to XML format.
   *
   * @param argAuthRequest Request data with message.
   * @param formatOutput Flag to trigger formatted output.
   * @return ByteArrayOutputStream with Data.
   */
  protected ByteArrayOutputStream getRequestXml(AbstractTaxFreeAuthRequest argAuthRequest, boolean formatOutput) {
    // The stream is returned in all cases and stays empty when the request message is null.
    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    Object requestMessage = argAuthRequest.getRequestMessage();
    if (requestMessage != null) {
      try {
        // A new JAXB context is built from the request's context path on every call.
        JAXBContext jaxbContext = JAXBContext.newInstance(argAuthRequest.getImplementationContextPath());
        Marshaller marshaller = jaxbContext.createMarshaller();
        // The encoding written into the XML is the same one the communicator later uses to decode
        // these bytes.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, argAuthRequest.getMessageEncoding());
        if (formatOutput) {
          marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        }
        marshaller.marshal(requestMessage, outStream);
      } catch (Exception jEx) {
        logger_.error("An exception was caught while creating a request message for tax free service.", jEx);
      }
    }
    return outStream;
  }

  /**
   * Writes the basic request information to the log.
   *
   * @param argInfo The request information to log.
   */
  protected void writeLogInfo(String argInfo) {
    logger_.debug("Request to Provider:");
    logger_.debug(argInfo);
  }

}
