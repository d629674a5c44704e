/*
 * Base for the version 4.4 Fintrax tax-free requests, building on the generic tax-free auth
 * request. It supplies the shared transport pieces: message encoding, masked node names and status
 * messages. It also decides which generated response class a raw server reply maps to, by reading
 * the reply's message-type child node. Subclasses build their message objects through the shared
 * ObjectFactory and use setConnectionParameters to fill the Terminal block. The response built
 * from a reply consults allowNullResponse to decide whether a null reply counts as success.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.util.xml.DomUtils;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxConstants;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.BRTSearchResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.CsScCustomerDetails;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.ObjectFactory;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.ServerClientData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxFreeVoucherDocument;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeVoucherData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.Terminal;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Basic authorization request for Fintrax communication
 *
 *
 */
@SuppressWarnings({"deprecation", "serial"})
public abstract class AbstractFintraxAuthRequest_4_4 extends AbstractTaxFreeAuthRequest {

    // Factory for the generated message types; subclasses create every request element through it.
    protected ObjectFactory objFactory_ = new ObjectFactory();


    protected AbstractFintraxAuthRequest_4_4(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    /** {@inheritDoc} */
    @Override
    public String getEtxString() {
        //no usage of ETX for this message type
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public String getImplementationContextPath() {
        //should match ObjectFactory.class.getPackage().getName()
        return ObjectFactory.class.getPackage().getName();
    }

    /** {@inheritDoc} */
    @Override
    public String getMessageContent(String argResponse) throws SAXException, IOException {
        try {
            // Parsing can throw SAXException or IOException directly, matching the declared throws
            // clause.
            Document doc = DomUtils.parseXml(argResponse);
            Element rootElement = doc.getDocumentElement();
            // getTextContent concatenates the text of all descendant nodes, so any markup inside
            // the root is flattened to plain text.
            return rootElement.getTextContent();

        } catch (ParserConfigurationException ex) {
            // ParserConfigurationException is not in the declared throws clause, so it is wrapped
            // in a SAXException.
            throw new SAXException(ex);
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getMessageEncoding() {
        return TaxFreeConfigurationMgr.getFintraxMessageEncoding();
    }

    /** {@inheritDoc} */
    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponse) {
        // A null or empty reply has no class, and the caller receives null.
        if(argResponse == null || argResponse.length() == 0) {
            //empty message
            return null;
        }
        // Only input starting with "<" is treated as XML; any other reply is not parsed.
        if( !argResponse.startsWith("<")){
            // plain text reply, not XML
            return null;
        }
        try {
            Document doc = DomUtils.parseXml(argResponse);
            Element rootElement = doc.getDocumentElement();
            // Scans the root's direct children in document order; the first child whose lowercased
            // name is in FINTRAX_MSG_TYPE_NODE decides the result, and later children are never
            // examined.
            for(Node curElement = rootElement.getFirstChild(); curElement != null; curElement = curElement.getNextSibling()){
                if (curElement.getNodeName() == null || !FintraxConstants.FINTRAX_MSG_TYPE_NODE.contains(curElement.getNodeName().toLowerCase())) {
                    continue;
                }
                // The message-type node's text, lowercased below, is matched against each
                // message-type constant in turn, and the first match picks the class.
                String msgType = curElement.getTextContent();
                if (msgType == null || msgType.length() <= 0) {
                    logger_.error("Received an answer with empty message type");
                    return null;
                }
                String lowMsgType = msgType.toLowerCase();
                if (FintraxConstants.FINTRAX_SERVER_CLIENT_DATA_MSG.contains(lowMsgType)) {
                    return ServerClientData.class;
                } else if (FintraxConstants.FINTRAX_CUSTOMER_DETAIL_MSG.contains(lowMsgType)) {
                    return CsScCustomerDetails.class;
                } else if (FintraxConstants.FINTRAX_VOUCHER_DOC_MSG.contains(lowMsgType)) {
                    return TaxFreeVoucherDocument.class;
                } else if (FintraxConstants.FINTRAX_VOUCHER_DATA_MSG.contains(lowMsgType)) {
                    return TaxfreeVoucherData.class;
                } else if (FintraxConstants.FINTRAX_BRT_SEARCH_MSG.contains(lowMsgType)) {
                    return BRTSearchResponse.class;
                }

                // A message-type node with unmatched text ends the scan with null rather than
                // looking for another type node.
                logger_.error("Received an answer with unknown message type: " + msgType);
                return null;
            }
            // Reached only when no child carried a message-type node name; falls through to return
            // null.
            logger_.error("Received an answer without message type");

        } catch (Exception ex) {
            // Parse errors and any other exception are logged and turned into a null result
            // instead of being thrown.
            logger_.error("Error decoding answer: ", ex);
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public String[] getSensitiveNodes() {
        return FintraxConstants.FINTRAX_MASK_TAGS;
    }

    /**
     * Indicates if some null response from the provider should be considered as a successful authorization
     * 
     * @return true if useful for given message type else false.
     */
    protected boolean allowNullResponse() {
        // Default is strict: a null reply is a failure unless a subclass overrides this to return
        // true.
        return false;
    }

    protected IFormattable getConnectingMessage() {
        return FF.getTranslatable("_countrypack.taxfree.fintrax.connecting");
    }

    protected IFormattable getSendingMessage() {
        return FF.getTranslatable("_countrypack.taxfree.fintrax.sending");
    }

    protected String getTerminalId(String merchantId) {
        // Merchant id followed by the retail location padded to six digits and the workstation
        // padded to two; for example merchant "M1", location 42, workstation 3 gives "M100004203".
        // Wider numbers are not truncated.
        return merchantId + String.format("%06d", _stationState.getRetailLocationId()) + String.format("%02d", _stationState.getWorkstationId());
    }

    protected IFormattable getWaitingMessage() {
        return FF.getTranslatable("_countrypack.taxfree.fintrax.waiting");
    }

    protected Terminal setConnectionParameters() {
        Terminal terminal = objFactory_.createTerminal();

        // The merchant id is stored encrypted in configuration and decrypted once here, so the
        // terminal id and merchant id fields share the same value.
        String merchantId = decryptConfigurationString(TaxFreeConfigurationMgr.getFintraxMerchantId());
        terminal.setTerminalId(getTerminalId(merchantId));
        // Training mode is always sent as 0 by this method.
        terminal.setTrainingMode((short) 0);

        terminal.setMerchantCountryCode(shopCountryCode_);
        terminal.setMerchantId(merchantId);
        terminal.setMerchantVatNumber(decryptConfigurationString(TaxFreeConfigurationMgr.getFintraxMerchantVat()));

        return terminal;
    }
}
