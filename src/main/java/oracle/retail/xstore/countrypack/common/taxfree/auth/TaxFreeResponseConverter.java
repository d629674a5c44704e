package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.IAuthResponseConverter;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.ObjectUtils;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Converter for response messages. It will parse the XML or JSON answer and create instances of the
 * raw message class and the wrapped class which contains the response message.
 *
 */
public class TaxFreeResponseConverter
    implements IAuthResponseConverter {

  private static final Logger logger_ = LogManager.getLogger(TaxFreeResponseConverter.class);

  public TaxFreeResponseConverter() {
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public IAuthResponse convertResponse(Object argResponseObject, IAuthRequest argOriginalRequest) {
    AbstractTaxFreeAuthRequest taxFreeOriginalRequest = (AbstractTaxFreeAuthRequest) argOriginalRequest;
    String info = null;
    Object responseMsg = null;
    Class<? extends Object> responseClass = taxFreeOriginalRequest.getProviderResponseClass((String) argResponseObject);
    //For input any raw class which implements the VO message can be provided. For response handling the explicit
    //response class must be provided.
    if (responseClass != null) {
      if (TaxFreeMessageFormat.XML.equals(taxFreeOriginalRequest.getResponseFormat())) {
        if (logger_.isDebugEnabled()) {
          info = getDebugInfoXml(taxFreeOriginalRequest, argResponseObject);
        }
        responseMsg = getResponseXml(taxFreeOriginalRequest.getImplementationContextPath(), argResponseObject,
            responseClass);
      } else if (TaxFreeMessageFormat.JSON.equals(taxFreeOriginalRequest.getResponseFormat())) {
        // The raw answer is only read for logging at debug level, and it is masked first when it
        // is non-empty.
        if (logger_.isDebugEnabled()) {
          info = (String) argResponseObject;
          if (logger_.isDebugEnabled() && info != null && !info.isEmpty()) {
            info = TaxFreeJsonUtils.maskSensitiveData(info, taxFreeOriginalRequest.getMasker());
          }
        }
        responseMsg = TaxFreeJsonUtils.unmarshal((String) argResponseObject, responseClass);
      } else {
        logger_.warn("Unknown response format: {}", taxFreeOriginalRequest.getResponseFormat());
      }
    } else if (!taxFreeOriginalRequest.allowNullResponse()) {
      logger_.warn("Response class is null on tax free authorization");
    }
    if (info != null) {
      logger_.debug("Answer from provider:");
      logger_.debug(info);
    }
    try {
      return (IAuthResponse) ObjectUtils.createInstance(taxFreeOriginalRequest.getResponseClass(),
          new Class[] { Object.class, IAuthRequest.class }, new Object[] { responseMsg, argOriginalRequest });
    } catch (Exception ex) {
      logger_.error("An exception was caught while creating a response message for tax free service.", ex);
    }
    return null;
  }

  /**
   * Builds the masked debug information from the XML answer.
   *
   * @param argRequest The request object
   * @param argResponseObject The XML answer.
   * @return The debug information
   */
  protected String getDebugInfoXml(AbstractTaxFreeAuthRequest argRequest, Object argResponseObject) {
    StringBuilder sb = new StringBuilder((String) argResponseObject);
    argRequest.getMasker().cleanSensitiveDataFromXml(sb);
    // Below TRACE, long data is cut to 1024 before logging. At TRACE the full masked answer is
    // kept.
    if (!logger_.isTraceEnabled()) {
      argRequest.cutLongDataFromLogfile(sb, 1024);
    }
    return sb.toString();
  }

  /**
   * Gets the JAXB response object.
   * @param argImplementationPath JAXB context path.
   * @param argResponseObject XML answer to parse.
   * @param argResponseClass JAXB root object.
   * @return JAXB object or null in case of a processing error.
   */
  protected Object getResponseXml(String argImplementationPath, Object argResponseObject,
      Class<? extends Object> argResponseClass) {
    Object responseMsg = null;
    try {
      StringReader reader = new StringReader((String) argResponseObject);
      JAXBContext jaxbContext = JAXBContext.newInstance(argImplementationPath);
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      // DTDs and external entities are not resolved from the provider's answer
      XMLInputFactory inputFactory = XMLInputFactory.newFactory();
      inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      XMLStreamReader streamReader = inputFactory.createXMLStreamReader(reader);
      JAXBElement<? extends Object> element = unmarshaller.unmarshal(streamReader, argResponseClass);
      responseMsg = element.getValue();
    } catch (JAXBException | XMLStreamException jEx) {
      logger_.error("An exception was caught while reading a response message from tax free service.", jEx);
    }
    return responseMsg;
  }

}
