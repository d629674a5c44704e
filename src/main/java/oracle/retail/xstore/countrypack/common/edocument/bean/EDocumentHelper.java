package oracle.retail.xstore.countrypack.common.edocument.bean;

import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.iframework.IPersistablesBag;
import dtv.util.StringUtils;
import dtv.util.XmlUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;
import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConstants;
import oracle.retail.xstore.countrypack.common.ereceipt.bean.EReceiptGenericResponseMapping;
import oracle.retail.xstore.countrypack.common.ereceipt.bean.EReceiptResponse;
import oracle.retail.xstore.countrypack.common.ereceipt.bean.EReceiptResponseReader;
import oracle.retail.xstore.countrypack.common.ereceipt.worker.LogEReceiptWarningWorker;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceGenericResponseMapping;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponseReader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Shared work of the e-invoice and e-receipt services: reads their answers into responses, gives
 * the default answer when none could be read, saves the answers as properties and attachments of
 * the transaction, and turns the XML documents into JSON and back.
 */
public class EDocumentHelper {
    private static final Logger LOG = LogManager.getLogger(EDocumentHelper.class);
    private static final ObjectMapper JSON = new ObjectMapper();

    @Inject
    private EReceiptConfiguration _eReceiptConfig;
    @Inject
    private EReceiptResponseReader _eReceiptResponseReader;
    @Inject
    private EReceiptGenericResponseMapping _eReceiptMapping;
    @Inject
    private InvoiceConfiguration _invoiceConfig;
    @Inject
    private EInvoiceResponseReader _eInvoiceResponseReader;
    @Inject
    private EInvoiceGenericResponseMapping _eInvoiceMapping;
    @Inject
    private TransactionAttachmentManager _attachmentManager;

    private boolean _forceIssueEDocument;

    /**
     * @return true when an e-document must be issued for every transaction, so the options that
     *         skip it are not offered
     */
    public boolean getForceIssueEDocument() {
        return _forceIssueEDocument;
    }

    public void setForceIssueEDocument(boolean argForceIssueEDocument) {
        _forceIssueEDocument = argForceIssueEDocument;
    }

    /** Marks the e-invoice response as a fatal error of no known cause. */
    public void setEInvoiceDefaultFatalErrorResponse(EInvoiceResponse argResponse) {
        setDefaultFatalErrorResponse(argResponse, "_countrypack.eInvoice.ErrorFatalMsg.defaultMsg");
    }

    /** Marks the e-receipt response as a fatal error of no known cause. */
    public void setEReceiptDefaultFatalErrorResponse(EReceiptResponse argResponse) {
        setDefaultFatalErrorResponse(argResponse, "_countrypack.eReceipt.ErrorFatalMsg.defaultMsg");
    }

    private static void setDefaultFatalErrorResponse(EDocumentResponse argResponse, String argMessageKey) {
        argResponse.addGeneralResponseValue("Status", "ERROR");
        argResponse.addGeneralResponseValue("ErrorType", "fatal");
        argResponse.addGeneralResponseValue("ErrorCode", "DEFAULT_FATAL_ERROR");
        argResponse.addGeneralResponseValue("ErrorDescription", argMessageKey);
    }

    /**
     * Reads the e-invoice service's answer (XML, or JSON when so configured) into the response:
     * the answer itself and the general values its mapping names. Nothing is read without an
     * answer.
     */
    public void eInvoiceReadAndSaveResponse(EInvoiceResponse argResponse, String argRawResponse) throws Exception {
        readAndSaveResponse(argResponse, argRawResponse, _invoiceConfig.getGenericEInvoiceInformationType(),
            _eInvoiceResponseReader, _eInvoiceMapping);
    }

    /**
     * Reads the e-receipt service's answer (XML, or JSON when so configured) into the response:
     * the answer itself, the general values its mapping names and the values of each receipt it
     * references. Nothing is read without an answer.
     */
    public void eReceiptReadAndSaveResponse(EReceiptResponse argResponse, String argRawResponse) throws Exception {
        readAndSaveResponse(argResponse, argRawResponse, _eReceiptConfig.getGenericEReceiptInformationType(),
            _eReceiptResponseReader, _eReceiptMapping);
    }

    private void readAndSaveResponse(EDocumentResponse argResponse, String argRawResponse, String argInformationType,
            EDocumentResponseReader argReader, EDocumentGenericResponseMapping argMapping) throws Exception {
        if (argRawResponse == null) {
            return;
        }
        String xml = "JSON".equalsIgnoreCase(argInformationType) ? transformJsonToXml(argRawResponse) : argRawResponse;
        Document document = parse(xml);
        argResponse.setRawResponse(document.getDocumentElement());
        Map<String, String> values = argReader.getGeneralValuesFromTreeDocument(document, argMapping.getMapping());
        if (values != null) {
            values.forEach(argResponse::addGeneralResponseValue);
        }
        if (argReader instanceof EReceiptResponseReader) {
            argResponse.addReferencedResponseValues(
                ((EReceiptResponseReader) argReader).getReferencedValuesFromTreeDocument(document, argMapping.getMapping()));
        }
    }

    /** Saves the configured values of the response (the transaction's own where it has some) as properties of the transaction. */
    public void storeProperties(IPosTransaction argTransaction, IPersistablesBag argBag, EDocumentResponse argResponse,
            String argAttachmentType) {
        storeProperties(argTransaction, null, argBag, argResponse, argAttachmentType);
    }

    /** Saves the configured values of the response as properties of the transaction and invoice. */
    public void storeProperties(IPosTransaction argTransaction, ISaleInvoice argInvoice, IPersistablesBag argBag,
            EDocumentResponse argResponse, String argAttachmentType) {
        storeProperties(argTransaction, argInvoice, argBag, argResponse,
            (argTransaction == null) ? null : (PosTransactionId) argTransaction.getObjectId(), argAttachmentType);
    }

    /** Saves the configured values of the response as property rows of a stored transaction. */
    public void storeProperties(IPersistablesBag argBag, EDocumentResponse argResponse, PosTransactionId argTransId,
            String argAttachmentType) {
        storeProperties(null, null, argBag, argResponse, argTransId, argAttachmentType);
    }

    private static void storeProperties(IPosTransaction argTransaction, ISaleInvoice argInvoice, IPersistablesBag argBag,
            EDocumentResponse argResponse, PosTransactionId argTransId, String argAttachmentType) {
        EDocumentResponsePropertyStorageConfig config = (argResponse == null) ? null : argResponse.getPropertyStorageConfig();
        if (config == null) {
            return;
        }
        for (EDocumentResponsePropertyStorageValue value : config.getValues()) {
            // The transaction's own values where the answer has some for it (one of a batch), else the general ones.
            String responseValue = argResponse.getResponseValue((argTransId == null) ? null : argTransId.toString(), value.getKey());
            if (!StringUtils.isEmpty(responseValue)) {
                value.storeValue(argTransaction, argInvoice, argBag, responseValue, config.getGeneralPrefix(), argTransId,
                    argAttachmentType);
            }
        }
    }

    /**
     * Keeps the e-receipt document sent as the transaction's payload attachment.
     *
     * @param argReplace true to replace a payload kept before
     * @param argStoreNow true to store it at once (a transaction already stored), false to store it
     *            with the current transaction
     */
    public void storeEReceiptPayloadAttachment(String argPayload, IPosTransaction argTransaction, boolean argReplace,
            boolean argStoreNow) {
        if (argPayload == null || argTransaction == null) {
            return;
        }
        PosTransactionId transId = (PosTransactionId) argTransaction.getObjectId();
        if (!argReplace && _attachmentManager.getAttachment(transId, EReceiptConstants.ERECEIPT_PAYLOAD_TYPE) != null) {
            return;
        }
        saveAttachment(transId, EReceiptConstants.ERECEIPT_PAYLOAD_TYPE, argPayload, argStoreNow);
    }

    /** Keeps the e-receipt service's answer as the transaction's response attachment. */
    public void storeEReceiptResponseAttachment(EReceiptResponse argResponse, PosTransactionId argTransId, IPersistablesBag argBag) {
        if (argResponse.getRawResponse() == null) {
            return;
        }
        TransactionAttachmentData data = new TransactionAttachmentData();
        data.setAttachmentType(EReceiptConstants.ERECEIPT_RESPONSE_TYPE);
        data.setAttachmentBytes(StringUtils.getBytes(toText(argResponse.getRawResponse())));
        _attachmentManager.saveAttachment(argBag, argTransId, data);
    }

    private void saveAttachment(PosTransactionId argTransId, String argType, String argText, boolean argStoreNow) {
        TransactionAttachmentData data = new TransactionAttachmentData();
        data.setAttachmentType(argType);
        data.setAttachmentBytes(StringUtils.getBytes(argText));
        IPersistablesBag bag = argStoreNow ? new dtv.pos.framework.PersistablesBag()
            : dtv.pos.common.TransactionHelper.getPersistables();
        _attachmentManager.saveAttachment(bag, argTransId, data);
        if (argStoreNow) {
            bag.persist();
        }
    }

    /** Writes the message, and the exception when there is one, to the event log. */
    public void logEReceiptWarning(LogEReceiptWarningWorker argWorker, String argMessage, Throwable argThrowable) {
        argWorker.setMessage(argMessage);
        argWorker.setThrowable(argThrowable);
        try {
            argWorker.performWork();
        }
        catch (Exception ex) {
            LOG.warn("The e-receipt warning could not be logged: {}", argMessage, ex);
        }
    }

    /**
     * The JSON form of an XML document: an object holding the root element; an element with child
     * elements is an object of them (a name used more than once, an array), one with text alone
     * its text.
     */
    public String transformXmlToJson(String argXml) throws IOException {
        Element root;
        try {
            root = parse(argXml).getDocumentElement();
        }
        catch (Exception ex) {
            throw new IOException("The XML could not be read", ex);
        }
        ObjectNode json = JSON.createObjectNode();
        json.set(root.getLocalName() == null ? root.getNodeName() : root.getLocalName(), toJson(root));
        return JSON.writeValueAsString(json);
    }

    private static JsonNode toJson(Element argElement) {
        ObjectNode node = JSON.createObjectNode();
        boolean hasChildren = false;
        for (Node child = argElement.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                hasChildren = true;
                String name = (child.getLocalName() == null) ? child.getNodeName() : child.getLocalName();
                JsonNode value = toJson((Element) child);
                JsonNode existing = node.get(name);
                if (existing == null) {
                    node.set(name, value);
                }
                else if (existing.isArray()) {
                    ((ArrayNode) existing).add(value);
                }
                else {
                    node.putArray(name).add(existing).add(value);
                }
            }
        }
        return hasChildren ? node : JSON.getNodeFactory().textNode(argElement.getTextContent());
    }

    /** The XML form of a JSON document, the reverse of {@link #transformXmlToJson}. */
    public String transformJsonToXml(String argJson) throws IOException {
        JsonNode json = JSON.readTree(argJson);
        Document doc;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (javax.xml.parsers.ParserConfigurationException ex) {
            throw new IOException(ex);
        }
        Iterator<Map.Entry<String, JsonNode>> fields = json.fields();
        if (fields.hasNext()) {
            Map.Entry<String, JsonNode> root = fields.next();
            Element element = doc.createElement(root.getKey());
            doc.appendChild(element);
            fill(doc, element, root.getValue());
        }
        return toText(doc.getDocumentElement());
    }

    private static void fill(Document argDoc, Element argElement, JsonNode argValue) {
        if (!argValue.isObject()) {
            argElement.setTextContent(argValue.asText());
            return;
        }
        for (Iterator<Map.Entry<String, JsonNode>> it = argValue.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> field = it.next();
            for (JsonNode value : field.getValue().isArray() ? field.getValue() : JSON.createArrayNode().add(field.getValue())) {
                Element child = argDoc.createElement(field.getKey());
                argElement.appendChild(child);
                fill(argDoc, child, value);
            }
        }
    }

    private static Document parse(String argXml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse(new ByteArrayInputStream(argXml.getBytes(StandardCharsets.UTF_8)));
        document.getDocumentElement().normalize();
        return document;
    }

    private static String toText(Node argNode) {
        try {
            StringWriter writer = new StringWriter();
            XmlUtils.newTransformer().transform(new DOMSource(argNode), new StreamResult(writer));
            return writer.toString();
        }
        catch (Exception ex) {
            throw new IllegalStateException("The XML could not be written", ex);
        }
    }
}
