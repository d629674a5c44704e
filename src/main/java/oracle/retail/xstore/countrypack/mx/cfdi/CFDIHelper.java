/*
 * Builds, signs and hands off CFDI 4.0 comprobantes for point-of-sale transactions. The
 * webServiceCall and retryWebServiceCall methods wrap their arguments in a CFDIRequest and pass it
 * to generateCFDI. For a new request, generateCFDI creates the document object, fills the header,
 * issuer, receiver and concepto lines, signs it, and passes the request to
 * CountryHelperMX.generateCFDI; a retry request only re-signs the comprobante it already carries.
 * Signing marshals the comprobante to XML with JAXB, turns it into the original string with an
 * XSLT, signs that with SHA256withRSA, and sets the Base64 signature and truststore certificate on
 * it. The compiled XSLT and the initialized Signature are cached in fields that every call on the
 * instance shares.
 */
package oracle.retail.xstore.countrypack.mx.cfdi;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.type.LineItemType;
import dtv.pos.tender.TenderHelper;
import dtv.util.Base64;
import dtv.util.NumberUtils;
import dtv.util.StringTrimType;
import dtv.util.StringUtils;
import dtv.util.config.UrlConfig;
import dtv.util.crypto.DtvDecrypter;
import dtv.util.crypto.DtvKeyStore;
import dtv.util.crypto.DtvKeyStoreException;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CFormaPago;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CMetodoPago;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CTipoDeComprobante;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;
import oracle.retail.xstore.countrypack.mx.services.impl.CFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.impl.CFDITransactionWrapper;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest.CFDIType;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;
import oracle.retail.xstore.countrypack.mx.tfd.v11.TimbreFiscalDigital;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CFDIHelper {
  /**
   * Shared by name so that every CFDI step, including the original strings and signatures at debug
   * level, logs to one category.
   */
  public static final Logger cfdiLogger = LogManager.getLogger("MX.CFDI.Process");
  private static final String DEVOLUCION = "DEVOLUCION";
  private static final String VENTA = "VENTA";
  @Inject
  private CountryHelperMX _countryHelper;
  @Inject
  private InvoiceHelper _invoiceHelper;
  @Inject
  private FormattableFactory _ff;
  @Inject
  private ITaxHelper _taxHelper;
  @Inject
  private StationState _stationState;
  @Inject
  private TransDateProvider _transDateProvider;
  @Inject
  private TenderHelper _tenderHelper;
  @Inject
  private FiscalHelper _fiscalHelper;
  /**
   * Location of the keystore that getCertificate opens to read the certificate embedded in each
   * signed comprobante.
   */
  private String _customerTruststorePath;
  /**
   * Path of the PKCS#8 private key file; loadSignature reads it only on the first signature, and
   * later changes have no effect on the cached _rsa.
   */
  private String _customerKeyFilePath;
  /**
   * Stored as configured, possibly encrypted; read it through getTrustStorePassword, which
   * decrypts.
   */
  private String _trustStorePassword;
  /**
   * Stored as configured, possibly encrypted; read it through getCertificateAlias, which decrypts.
   */
  private String _certificateAlias;
  private String _originalStringTransformerLocation;
  private String _originalStringTFDTransformerLocation;
  /**
   * The cached XSLT transformer and the path it was compiled from; loadTransformer always sets
   * both together, so the path check in getTransformerForOriginalString matches the cached object.
   */
  private Transformer _transformer;
  private String _transformerPath;
  /**
   * Created once by loadSignature and reused for every later signature, whatever key path is
   * passed afterwards.
   */
  private java.security.Signature _rsa;

  public String decrypt(String argMaybeEncrypted) {
    // Null short-circuits to null; any other value goes through the decrypter registered under
    // "config".
    return argMaybeEncrypted == null ? null : DtvDecrypter.getInstance("config").decryptIfEncrypted(argMaybeEncrypted);
  }

  /**
   * @return string Text
   * @see CFDIHelper#_certificateAlias
   */
  public String getCertificateAlias() {
    return decrypt(_certificateAlias);
  }

  /**
   * Gets a path of key file
   * 
   * @return string Text
   * @see CFDIHelper#_customerKeyFilePath
   */
  public String getCustomerKeyFilePath() {
    return _customerKeyFilePath;
  }

  /**
   * Gets a path of Truststore
   * 
   * @return string Text
   * @see CFDIHelper#_customerTruststorePath
   */
  public String getCustomerTruststorePath() {
    return _customerTruststorePath;
  }

  /**
   * Returns a representation of the object in XML format using JAXB marshal functionality.
   * 
   * @param argObject object.
   * @param argClass class to get object context.
   */
  public String getObjectAsXMLString(Object argObject, Class... argClass)
      throws JAXBException {
    StringWriter sw = new StringWriter();

    // A new JAXB context is built on every call from the classes passed in, so callers must pass
    // the root class of argObject.
    JAXBContext context = JAXBContext.newInstance(argClass);
    Marshaller marshal = context.createMarshaller();

    // Output is indented, and the SAT namespace and XSD location are written as the root's
    // xsi:schemaLocation attribute.
    marshal.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
    marshal.setProperty(Marshaller.JAXB_SCHEMA_LOCATION,
        "http://www.sat.gob.mx/cfd/4 http://www.sat.gob.mx/sitio_internet/cfd/4/cfdv40.xsd");
    marshal.marshal(argObject, sw);

    return sw.toString();
  }

  /**
   * @return string Text
   * @see CFDIHelper#_originalStringTFDTransformerLocation
   */
  public String getOriginalStringTFDTransformerLocation() {
    return _originalStringTFDTransformerLocation;
  }

  /**
   * @return string Text
   * @see CFDIHelper#_originalStringTransformerLocation
   */
  public String getOriginalStringTransformerLocation() {
    return _originalStringTransformerLocation;
  }

  /**
   * Generates the TFD original string.
   * 
   * @param argTfd Fiscal stamp data
   */
  public String getSatOriginalString(TimbreFiscalDigital argTfd) {
    try {
      // The TFD uses its own XSLT location, so alternating with comprobante strings makes the
      // shared transformer cache reload each time.
      return calculateOriginalString(getObjectAsXMLString(argTfd, TimbreFiscalDigital.class),
          _originalStringTFDTransformerLocation);
    } catch (IOException | TransformerException | JAXBException ex) {
      // Failures are logged and reduced to an empty string, so callers cannot tell an error from
      // an empty original string.
      cfdiLogger.catching(ex);
      return "";
    }
  }

  /**
   * Gets the transformation to be used to get the original string of the comprobante element.
   * 
   * @param argXSLTPath Transformation path.
   */
  public Transformer getTransformerForOriginalString(String argXSLTPath)
      throws IOException, TransformerConfigurationException {
    // Loaded on the first call for a path and kept in _transformer until another path is asked for.
    if (_transformer == null || !argXSLTPath.equals(_transformerPath)) {
      // Replaces the cached transformer; with two XSLT paths in use, each switch between them
      // recompiles the stylesheet.
      loadTransformer(argXSLTPath);
    }

    return _transformer;
  }

  /**
   * 
   * @return string Text
   * @see CFDIHelper#_trustStorePassword
   */
  public String getTrustStorePassword() {
    return decrypt(_trustStorePassword);
  }

  public boolean isGlobalInvoiceCreditNote(CFDIType argCFDIType) {
    // True for both global kinds; global invoices and global credit notes share the receiver,
    // concepto and tender rules below.
    return argCFDIType == CFDIType.Global_Invoice || argCFDIType == CFDIType.Global_Credit_Note;
  }

  /**
   * Re-tries the webService call for the given comprobante.
   * 
   * @return ICFDIResponse Response of webService call
   * @see ICFDIResponse
   * @param argComprobante receipt to send to webService
   * @param argCfdiType Invoice type
   * @param argRequireConfirmationErrorCodes error code to require confirmation.
   */
  public ICFDIResponse retryWebServiceCall(Comprobante argComprobante, CFDIType argCfdiType,
      List<String> argRequireConfirmationErrorCodes) {
    // The request carries the already-built comprobante, so generateCFDI signs it again without
    // rebuilding any of its content.
    ICFDIRequest request = new CFDIRequest();
    request.setRetryRequestInformation(argComprobante);

    request.setCFDIType(argCfdiType);
    request.setRequireConfirmationErrorCodes(argRequireConfirmationErrorCodes);

    return generateCFDI(request, argCfdiType);
  }

  /**
   * @see CFDIHelper#_certificateAlias
   * @param argCertificateAlias certificate alias
   */
  public void setCertificateAlias(String argCertificateAlias) {
    _certificateAlias = argCertificateAlias;
  }

  /**
   * @see CFDIHelper#_customerKeyFilePath
   * @param argCustomerCertificatePath Customer path
   */
  public void setCustomerKeyFilePath(String argCustomerCertificatePath) {
    _customerKeyFilePath = argCustomerCertificatePath;
  }

  /**
   * @see CFDIHelper#_customerTruststorePath
   * @param argCustomerTruststorePath customer truststore
   */
  public void setCustomerTruststorePath(String argCustomerTruststorePath) {
    _customerTruststorePath = argCustomerTruststorePath;
  }

  /**
   * 
   * @param argOriginalStringTFDTransformerLocation Transformation path.
   */
  public void setOriginalStringTFDTransformerLocation(String argOriginalStringTFDTransformerLocation) {
    _originalStringTFDTransformerLocation = argOriginalStringTFDTransformerLocation;
  }

  /**
   * 
   * @param argOriginalStringTransformerLocation Transformation path.
   */
  public void setOriginalStringTransformerLocation(String argOriginalStringTransformerLocation) {
    _originalStringTransformerLocation = argOriginalStringTransformerLocation;
  }

  /**
   * @see CFDIHelper#_trustStorePassword
   * @param argKeyStorePassword key store password
   */
  public void setTrustStorePassword(String argKeyStorePassword) {
    _trustStorePassword = argKeyStorePassword;
  }

  /**
   * Sign the given string using the given keyFile
   * 
   * @param argOriginalString cadena original to sign
   * @param argKeyFilePath Path of the private key file.
   * @return byte[] signature bytes.
   */
  public byte[] sign(String argOriginalString, String argKeyFilePath)
      throws IOException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, SignatureException {
    // The Signature is shared and cached; each sign call resets it to the state left by initSign,
    // so it can be updated again for the next string.
    Signature rsa = loadSignature(argKeyFilePath);

    // The original string is signed as its UTF-8 bytes, so non-ASCII characters in names or
    // descriptions affect the signature.
    rsa.update(argOriginalString.getBytes(StandardCharsets.UTF_8));

    return rsa.sign();
  }

  /**
   * Signs and sets the Sello and certificado elements in the given Comprobante instance
   * 
   * @param argComprobante Document comprobante fiscal.
   */
  public void signComprobante(Comprobante argComprobante) {
    String tempResult = "";
    try {

      // The signature is computed from the XML as it stands before Sello and Certificado are set
      // in this call. Any failure is logged and rethrown unchecked, so a comprobante lacking Sello
      // or Certificado is not passed on.
      tempResult = getObjectAsXMLString(argComprobante, Comprobante.class);
      cfdiLogger.debug("CFDI as XML: " + tempResult);
      // sign string, set Sello
      String digitalSignature = calculateSignature(tempResult);
      cfdiLogger.debug("digital signature: " + digitalSignature);

      // Sello is set before the certificate is looked up; if that lookup throws, the object keeps
      // the new Sello while the call still fails.
      argComprobante.setSello(digitalSignature);

      // The keystore is opened again on every signature, using the decrypted password and alias.
      String certString = getCertificate(_customerTruststorePath, getTrustStorePassword(), getCertificateAlias());
      cfdiLogger.debug("certificate: " + certString);

      argComprobante.setCertificado(certString);

    } catch (JAXBException ex) {
      cfdiLogger.catching(ex);
      throw new IllegalStateException("Unable to sign the comprobante", ex);
    } catch (Exception ex) {
      cfdiLogger.catching(ex);
      throw new IllegalStateException("Unable to sign the comprobante", ex);
    }
  }

  /**
   * Calls the webService to stamp comprobante.
   * 
   * @param argTran transaction to process.
   * @param argInvoiceParty business party that received the transaction.
   * @param argCfdiType Invoice type
   * @param argRequireConfirmationErrorCodes List of error codes to require confirmation.
   */
  public ICFDIResponse webServiceCall(IPosTransaction argTran, IParty argInvoiceParty, CFDIType argCfdiType,
      List<String> argRequireConfirmationErrorCodes) {

    // Delegates with a null folio, so prepareRequest and adaptRequestHeader draw the folio from
    // the number sequence.
    return webServiceCall(argTran, argInvoiceParty, argCfdiType, null, argRequireConfirmationErrorCodes);
  }

  /**
   * Calls the webService to stamp comprobante.
   * 
   * @param argTran transaction to process.
   * @param argInvoiceParty business party that received the transaction.
   * @param argCfdiType Invoice type
   * @param argFolio folio param.
   * @param argRequireConfirmationErrorCodes List of error codes to require confirmation.
   */
  public ICFDIResponse webServiceCall(IPosTransaction argTran, IParty argInvoiceParty, CFDIType argCfdiType,
      String argFolio, List<String> argRequireConfirmationErrorCodes) {
    ICFDIRequest request = new CFDIRequest();
    request.setTransaction(argTran);
    request.setInvoiceParty(argInvoiceParty);
    request.setCFDIType(argCfdiType);
    request.setRequireConfirmationErrorCodes(argRequireConfirmationErrorCodes);

    // An empty or null folio is not stored; the header step then assigns one from the invoice or
    // credit-note sequence.
    if (!StringUtils.isEmpty(argFolio)) {
      request.setCFDIFolio(argFolio);
    }

    return generateCFDI(request, argCfdiType);
  }

  /**
   * Calculates the cadena original from the given CFDI (xml), then signs it and return the
   * signature.
   * 
   * @param argCFDIXml XML CFDI
   */
  protected String calculateSignature(String argCFDIXml)
      throws IOException, TransformerException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, SignatureException {
    // The XSLT at _originalStringTransformerLocation reduces the comprobante XML to the
    // pipe-delimited original string, and only that string is signed.
    String originalString = calculateOriginalString(argCFDIXml, _originalStringTransformerLocation);

    return signOriginalString(originalString);
  }

  /**
   * Gets a base 64 encoded String containing the encoded certificate
   * 
   * @param argTruststorePath Path where are the certificates.
   * @param argKeyStorePassword key store password
   * @param argCertificateAlias certificate alias
   */
  protected String getCertificate(String argTruststorePath, String argKeyStorePassword, String argCertificateAlias)
      throws DtvKeyStoreException, KeyStoreException, CertificateEncodingException {
    // Get certificate by alias
    DtvKeyStore keyStore = DtvKeyStore.load(argTruststorePath, argKeyStorePassword.toCharArray());
    // The certificate must exist under this alias; getEncoded returns its standard encoded bytes,
    // which are then Base64 text for Certificado.
    Certificate cer = keyStore.getCertificate(argCertificateAlias);
    return Base64.byteArrayToBase64(cer.getEncoded());
  }

  private void adaptRequest(CFDITransactionWrapper argTransWrapper, ICFDIRequest argServiceRequest,
      CFDIType argCFDIType) {
    // The order matters: the header reads TipoDeComprobante and Folio, which prepareRequest has
    // already set, before the lines are added.
    adaptRequestHeader(argTransWrapper, argServiceRequest.getCFDIDocument(), argCFDIType);

    adaptRequestEmisor(argTransWrapper, argServiceRequest.getCFDIDocument());

    adaptRequestReceptor(argTransWrapper, argServiceRequest.getCFDIDocument(), argCFDIType);

    adaptRequestConceptos(argTransWrapper, argServiceRequest.getCFDIDocument(), argCFDIType);

    // Only a global invoice gets the global-information block; a global credit note goes through
    // the other steps without it.
    if (argCFDIType == CFDIType.Global_Invoice) {
      adaptRequestGlobalHeader(argTransWrapper, argServiceRequest.getCFDIDocument());
    }
  }

  private void adaptRequestConceptos(CFDITransactionWrapper argTransWrapper, XstoreCFDIDocument argCfdiDocument, CFDIType argCFDIType) {
    addItemsToCfdiDocument(argTransWrapper.getTransaction(), argCfdiDocument, argCFDIType);
  }

  private void adaptRequestEmisor(CFDITransactionWrapper argSource, XstoreCFDIDocument argTarget) {
    // The issuer is always the legal entity of the current station's store, never anything taken
    // from the transaction.
    IRetailLocation rtlLoc = _countryHelper.getRetailLocation(_stationState.getRetailLocationId());
    if (rtlLoc.getLegalEntity() != null) {
      argTarget.setIssuerInformation(rtlLoc.getLegalEntity().getTaxId(), rtlLoc.getLegalEntity().getDescription(),
          rtlLoc.getLegalEntity().getTaxationRegime());
    } else {
      // Generation stops here, before signing, when the store has no legal entity.
      throw new IllegalArgumentException("No legal entity has being defined for this store, " +
          "in order to issue invoices in Mexico this store needs to have related a legal entity");
    }
  }

  private void adaptRequestGlobalHeader(CFDITransactionWrapper argTransWrapper, XstoreCFDIDocument argCfdiDocument) {
    argCfdiDocument.setGlobalInformation(argTransWrapper.getTransaction().getBeginDateTimestamp());
  }

  private void adaptRequestHeader(CFDITransactionWrapper argSource, XstoreCFDIDocument argTarget, CFDIType argCFDIType) {
    // A folio preset by prepareRequest is kept; otherwise one is taken from the sequence for the
    // comprobante type.
    if (StringUtils.isEmpty(argTarget.getComprobanteObj().getFolio())) {
      // Type E maps to the credit-note number sequence; every other type maps to the invoice
      // sequence, for the transaction's business date.
      InvoiceType invType = argTarget.getComprobanteObj().getTipoDeComprobante() == CTipoDeComprobante.E ? InvoiceType.CREDIT_NOTE : InvoiceType.INVOICE;

      IInvoiceNumberHelper numberHelper =
          _invoiceHelper.getNumberHelper(invType, argSource.getTransaction().getBusinessDate());
      // When no number is available, the error is only logged and the comprobante goes on without
      // a folio.
      if (!numberHelper.peekNextNumber(_ff)) {
        cfdiLogger.error("Cannot assign Folio number");
      } else {
        argTarget.setFolio(numberHelper.getDocNumber());
      }
    }

    argTarget.setCFDIDocumentDate(argSource.getTransaction().getBeginDateTimestamp());

    // The payment form comes from the tender with the largest summed amount; see getFormaPago and
    // getCFormaPago.
    argTarget.setTenderMethod(getFormaPago(argSource.getTransaction(), argCFDIType));

    argTarget.setCertificateNumber(_countryHelper.getCertNumber());

    // CMetodoPago is always PUE.
    argTarget.setPaymentMethod(CMetodoPago.PUE);
  }

  private void adaptRequestReceptor(CFDITransactionWrapper argTransWrapper, XstoreCFDIDocument argCfdiDocument,
      CFDIType argCFDIType) {
    if (isGlobalInvoiceCreditNote(argCFDIType)) {
      // Global documents use the generic customer RFC, name, CFDI use and fiscal regime from the
      // country helper, with country MX, no tax id and the store's postal code.
      argCfdiDocument.setReceiver(_countryHelper.getGenericCustomerRFC(), _countryHelper.getGlobalInvoicePartyName(),
          _countryHelper.getGlobalInvoicePartyUsoCFDI(), _countryHelper.getGlobalInvoicePartyFiscalRegime(), "MX", null,
          _countryHelper.getRetailLocation(_stationState.getRetailLocationId()).getPostalCode());
    } else {
      IParty party = argTransWrapper.getInvoiceParty();

      // A non-empty organization type code marks the party as a company when isCustomerCompany is
      // called.
      boolean customerIsCompany = _invoiceHelper.isCustomerCompany(StringUtils.nonEmpty(party.getOrganizationTypeCode()));

      // if customer is company: CRM:TAXCODE otherwise, RFC will be CRM:PERSONALTAXID
      String rfc = customerIsCompany ? _fiscalHelper.getTaxCodeWithOutPrefix(party.getCountry(), party.getNationalTaxId()) : party.getPersonalTaxId();

      // For any party outside MX, the RFC from the party is replaced by the generic foreign RFC
      // system property, whatever was derived above.
      if (!party.getCountry().equalsIgnoreCase("MX")) {
        rfc = System.getProperty("countrypack.mx.cfdi.genericForeignCustomerRFC");
      }

      String receiverName = getReceiverName(party, customerIsCompany);
      String receiverPostalCode = getReceiverPostalCode(party,
          _countryHelper.getRetailLocation(_stationState.getRetailLocationId()).getPostalCode());

      // CFDI use and fiscal regime come from party properties; the last tax-id argument is the
      // unprefixed national tax id for companies and the personal tax id for people.
      argCfdiDocument.setReceiver(rfc, receiverName, party.getStringProperty("CRM_USE_CFDI"),
          party.getStringProperty("CRM_FISCAL_REGIMEN"), party.getCountry(),
          (customerIsCompany ? party.getNationalTaxId() : party.getPersonalTaxId()),
          receiverPostalCode);
    }
  }

  private void addItemsToCfdiDocument(IPosTransaction argSource, XstoreCFDIDocument argTarget, CFDIType argCFDIType) {
    if (isGlobalInvoiceCreditNote(argCFDIType)) {
      cfdiLogger.info("Global invoice transaction processing start...");

      // Each linked transaction becomes one concepto that sums its fiscal lines; see
      // configureItem.
      for (IPosTransactionLink linkedTran : argSource.getTransactionLinks()) {
        cfdiLogger.info("Processing transaction link: " + linkedTran.getObjectIdAsString());

        ISaleReturnLineItem item = configureItem(linkedTran, argCFDIType, argTarget);

        argTarget.addConcepto(item);
      }

      cfdiLogger.info("Global invoice transaction processing end.");
    } else {
      // For a single transaction, each valid line becomes its own concepto.
      for (ISaleReturnLineItem item : getCFDIValidItems(argSource)) {
        argTarget.addConcepto(item);
      }
    }
  }

  /**
   * Calculates the cadena original
   * 
   * @param argXmlString Information of CFDI
   * @param argTransformerLocation Transformation path.
   */
  private String calculateOriginalString(String argXmlString, String argTransformerLocation)
      throws IOException, TransformerException {
    String result = "";

    StringWriter sw = new StringWriter();
    StringReader reader = new StringReader(argXmlString);

    StreamSource in = new StreamSource(reader);
    StreamResult out = new StreamResult(sw);

    // Reuses the cached transformer when the path matches the last one loaded.
    Transformer transformer = getTransformerForOriginalString(argTransformerLocation);

    transformer.transform(in, out);

    result = sw.toString();

    cfdiLogger.debug("Original String: " + result);

    return result;
  }

  /**
   * Configure item for fiscal purposes.
   * 
   * @param linkedTran transaction link
   * @param argCFDIType Invoice Type
   * @param argTarget XSTORE CFDI document.
   */
  private ISaleReturnLineItem configureItem(IPosTransactionLink linkedTran, CFDIType argCFDIType,
      XstoreCFDIDocument argTarget) {
    // skip linked transactions that are not fiscal
    if (!_fiscalHelper.isTransactionFiscal(linkedTran.getLinkedTransaction())) {
      return null;
    }

    // Every linked transaction shares one catalog item, looked up by the mock item id property;
    // its description and id are then overwritten for each link.
    IItem globalInvoiceItem =
        ItemLocator.getLocator().lookupItem(System.getProperty("countrypack.mx.globalInvoice.mockItemId"));

    ISaleReturnLineItem tempSaleItem = DataFactory.createTransientObject(ISaleReturnLineItem.class);
    tempSaleItem.setParentTransaction(linkedTran.getLinkedTransaction());

    globalInvoiceItem.setDescription((argCFDIType == CFDIType.Global_Credit_Note) ? DEVOLUCION : VENTA);

    PosTransactionId trnId = (PosTransactionId) linkedTran.getLinkedTransaction().getObjectId();

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    // The synthetic item id is the business date as dd/MM/yyyy, the workstation and the sequence;
    // workstation 3 and sequence 120 give "<date>-3-120".
    String newTrnId = dateFormat.format(trnId.getBusinessDate()) + "-"
        + trnId.getWorkstationId() + "-"
        + trnId.getTransactionSequence();

    tempSaleItem.setItem(globalInvoiceItem);

    tempSaleItem.setItemId(newTrnId);
    tempSaleItem.getItem().setItemId(newTrnId);

    // Each items will be considered as single sale item.
    tempSaleItem.setQuantity(BigDecimal.ONE);
    // The modifier lists start empty so that only modifiers copied from the linked lines below
    // appear on the concepto.
    tempSaleItem.setTaxModifiers(new ArrayList<ISaleTaxModifier>());
    tempSaleItem.setRetailPriceModifiers(new ArrayList<IRetailPriceModifier>());

    for (ISaleReturnLineItem saleItem : getCFDIValidItems(linkedTran.getLinkedTransaction())) {
      // The unit price sums each line's unit price times its quantity, so with quantity one the
      // concepto is the whole transaction; lines of 10 x 2 and 5 x 1 give 25.
      BigDecimal unitPrice = NumberUtils.add(tempSaleItem.getUnitPrice(), saleItem.getUnitPrice().multiply(saleItem.getQuantity()));

      for (ISaleTaxModifier taxMod : saleItem.getTaxModifiers()) {
        // Only non-voided tax modifiers are carried over; price modifiers below are copied without
        // a void check.
        if (!taxMod.getVoid()) {
          tempSaleItem.addSaleTaxModifier(taxMod);
        }
      }

      tempSaleItem.setUnitPrice(unitPrice);
      // The concepto's tax base is the line's extended amount: the sum of the valid lines' own.
      tempSaleItem.setExtendedAmount(NumberUtils.add(tempSaleItem.getExtendedAmount(), saleItem.getExtendedAmount()));

      for (IRetailPriceModifier priceMod : saleItem.getRetailPriceModifiers()) {
        tempSaleItem.addRetailPriceModifier(priceMod);
      }
    }

    return tempSaleItem;
  }

  private ICFDIResponse generateCFDI(ICFDIRequest argRequest, CFDIType argCFDIType) {
    // prepareRequest runs for both paths, so a retry request also gets a new document object, even
    // though only the carried comprobante is used.
    CFDITransactionWrapper transWrapper = prepareRequest(argRequest);

    Comprobante adaptedRequest = null;

    if (argRequest.isRetryOnlyRequest()) {
      adaptedRequest = argRequest.getRetryComprobante();
      signComprobante(adaptedRequest);
    } else {
      adaptRequest(transWrapper, argRequest, argCFDIType);

      signComprobante(argRequest.getCFDIDocument().getComprobanteObj());

      adaptedRequest = argRequest.getCFDIDocument().getComprobanteObj();
    }

    // The signed comprobante reaches the country helper only through the request object.
    return _countryHelper.generateCFDI(argRequest);
  }

  private List<ISaleReturnLineItem> getCFDIValidItems(IPosTransaction argSource) {
    List<ISaleReturnLineItem> validItems = new ArrayList<ISaleReturnLineItem>();

    for (ISaleReturnLineItem item : argSource.getLineItemsByTypeCode(LineItemType.ITEM.getName(),
        ISaleReturnLineItem.class)) {

      // A line is kept only if it is not voided, is fiscal and has a non-zero extended amount;
      // negative amounts, such as returns, are kept.
      if (!item.getVoid() && _fiscalHelper.itemIsFiscal(item) && item.getExtendedAmount().compareTo(BigDecimal.ZERO) != 0) {
        validItems.add(item);
      }
    }

    return validItems;
  }

  private CFormaPago getCFormaPago(Map<String, BigDecimal> sumarizedTenders, long argWorkstationId) {
    BigDecimal currentMax = BigDecimal.ZERO;
    String biggestTenderId = "";

    for (Map.Entry<String, BigDecimal> entry : sumarizedTenders.entrySet()) {
      // Strictly greater wins, so zero totals are never chosen, and on a tie the entry met first
      // in HashMap order is kept; {cash 120, card 80} picks cash.
      if (currentMax.compareTo(entry.getValue()) < 0) {
        currentMax = entry.getValue();

        biggestTenderId = entry.getKey();
      }
    }

    Tender biggestTender = _tenderHelper.getTender(biggestTenderId, argWorkstationId, this);
    // The default is the catalog value "99", which the error below names as the default.
    CFormaPago retValue = CFormaPago.fromValue("99");

    if (biggestTender != null) {
      // Only the first TenderOptions entry is read; a missing FiscalTenderId is logged, and
      // fromValue then fails and falls back to the default.
      if (biggestTender.getTenderOptions().get(0).getFiscalTenderId() == null) {
        cfdiLogger.error("In order to use tender " +
            "'" + biggestTender.getObjectIdAsString() + "'" +
            " in Mexico for invoicing purposes, it needs to have a value in TenderOptions.FiscalTenderId " +
            "with a value from CFormaPago catalog provided by Mexico Goverment");
      }

      try {
        retValue = CFormaPago.fromValue(biggestTender.getTenderOptions().get(0).getFiscalTenderId());
      } catch (Exception ex) {
        cfdiLogger.error("An error occurred when converting property 'TenderOptions.FiscalTenderId' value " +
            "to a CFormaPago value. Using default value '99 - Por Definir'");
      }
    }

    return retValue;
  }

  private CFormaPago getFormaPago(IPosTransaction argSource, CFDIType argCFDIType) {
    Map<String, BigDecimal> sumarizedTenders = new HashMap<String, BigDecimal>();

    if (isGlobalInvoiceCreditNote(argCFDIType)) {
      // A global document counts the tenders of all linked transactions together, so the payment
      // form reflects the combined set.
      for (IPosTransactionLink link : argSource.getTransactionLinks()) {
        sumarizeTenders(link.getLinkedTransaction(), sumarizedTenders);
      }
    } else {
      sumarizeTenders(argSource, sumarizedTenders);
    }

    return getCFormaPago(sumarizedTenders, argSource.getWorkstationId());
  }

  private String getReceiverName(IParty argParty, boolean argCustomerIsCompany) {
    if (argCustomerIsCompany) {
      return argParty.getOrganizationName();
    } else {
      StringBuilder partyName = new StringBuilder();

      if (!StringUtils.isEmpty(argParty.getFirstName())) {
        // Each non-empty name part is fully trimmed and followed by one space; first "A" and last
        // "B" build "A B " before the trailing space is cut.
        partyName.append(StringUtils.trim(argParty.getFirstName(), StringTrimType.FULL) + " ");
      }

      if (!StringUtils.isEmpty(argParty.getMiddleName())) {
        partyName.append(StringUtils.trim(argParty.getMiddleName(), StringTrimType.FULL) + " ");
      }

      if (!StringUtils.isEmpty(argParty.getLastName())) {
        partyName.append(StringUtils.trim(argParty.getLastName(), StringTrimType.FULL) + " ");
      }

      // delete the last space
      if (partyName.length() > 0) {
        partyName.setLength(partyName.length() - 1);
      }

      return partyName.toString();
    }
  }

  private String getReceiverPostalCode(IParty argParty, String argRetailLocationPostalCode) {
    // Mexican parties use their primary address postal code; all others use the store's postal
    // code passed in.
    if (argParty.getCountry().equalsIgnoreCase("MX")) {
      return argParty.getPrimaryLocaleInformation().getPostalCode();
    }

    return argRetailLocationPostalCode;
  }

  /**
   * Loads and initializes the signature
   * 
   * @param argKeyFilePath Path of the private key file.
   */
  private Signature loadSignature(String argKeyFilePath)
      throws IOException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException {

    if (_rsa == null) {
      cfdiLogger.debug("The Signature is not yet initialized, init a new one");
      URL url = new UrlConfig(argKeyFilePath).getUrl();

      // The URL's content is expected to be an InputStream, which is read byte by byte to its end
      // into the buffer.
      InputStream in = (InputStream)url.getContent();
      in.reset();

      int temp = in.read();
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

      while (temp > -1) {
        outputStream.write(temp);

        temp = in.read();
      }

      in.close();

      cfdiLogger.debug("Read the private key");
      // The file must hold a PKCS#8 DER-encoded RSA private key; PEM text or another key type
      // fails in generatePrivate.
      PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(outputStream.toByteArray());

      KeyFactory kf = KeyFactory.getInstance("RSA");
      Object keyObj = kf.generatePrivate(spec);

      PrivateKey key = (PrivateKey)keyObj;

      // Created and initialized only after the key is parsed, so a failure leaves _rsa null and
      // the next call tries again.
      _rsa = Signature.getInstance("SHA256withRSA");

      cfdiLogger.debug("Init the signature");
      _rsa.initSign(key);
    }

    return _rsa;
  }

  private void loadTransformer(String argXSLTPath)
      throws TransformerFactoryConfigurationError, IOException, TransformerConfigurationException {
    // A new factory compiles the stylesheet each time the path changes; the compiled transformer
    // is kept in _transformer.
    TransformerFactory factory = TransformerFactory.newInstance();

    URL url = new UrlConfig(argXSLTPath).getUrl();
    InputStream inputXSL = url.openStream();

    StreamSource xslStream = new StreamSource(inputXSL);

    _transformer = factory.newTransformer(xslStream);
    _transformerPath = argXSLTPath;

    inputXSL.close();
  }

  private CFDITransactionWrapper prepareRequest(ICFDIRequest argServiceRequest) {
    // The document is built with the injected helpers and the current station's store, and its
    // type is set from the CFDI type and transaction before any adapt step reads it.
    XstoreCFDIDocument doc = new XstoreCFDIDocument(_countryHelper, _stationState.getRetailLocationId(),
        _taxHelper, _transDateProvider, _invoiceHelper, _ff);

    doc.setDocumentType(argServiceRequest.getCFDIType(), argServiceRequest.getTransaction());

    if (!StringUtils.isEmpty(argServiceRequest.getCFDIFolio())) {
      doc.setFolio(argServiceRequest.getCFDIFolio());
    }

    // The document is stored on the request so that adaptRequest and signComprobante reach it
    // through getCFDIDocument.
    argServiceRequest.setCDFIDocument(doc);

    return new CFDITransactionWrapper(argServiceRequest.getTransaction(), argServiceRequest.getInvoiceParty());
  }

  /**
   * Signs the given cadena original
   * 
   * @param argOriginalString cadena original
   */
  private String signOriginalString(String argOriginalString)
      throws IOException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, SignatureException {
    // Always signs with the configured customer key path, which loadSignature uses only while _rsa
    // has not yet been created.
    byte[] signature = sign(argOriginalString, _customerKeyFilePath);

    // encode the signature
    return Base64.byteArrayToBase64(signature);
  }

  private void sumarizeTenders(IPosTransaction argSource, Map<String, BigDecimal> argSumarizedTenders) {
    BigDecimal currentAmt = BigDecimal.ZERO;
    String tndrId = "";

    // Amounts are summed by tender id using absolute values, so refunds count like payments: cash
    // 50, cash 70 and card -30 give cash 120 and card 30.
    for (ITenderLineItem tndr : argSource.getLineItemsByTypeCode(LineItemType.TENDER.getName(), ITenderLineItem.class)) {
      tndrId = tndr.getTenderId();

      currentAmt = argSumarizedTenders.get(tndrId);

      argSumarizedTenders.put(tndrId, NumberUtils.nonNull(currentAmt).add(tndr.getAmount().abs()));
    }
  }
}
