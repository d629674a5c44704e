/*
 * Builds the XML text of a CleanCash request and decodes the XML of a reply. The no-argument
 * constructor starts an outgoing message: addField and addVatInfo collect entries in order, and
 * getMessage writes them by string concatenation inside the type and data wrappers named by a
 * CleanCashHttpMessageConstants. The parsing constructor reads a reply with DomUtils and checks
 * its type against the fault type and the expected type. It then copies the signature, device id
 * or error details into fields read by the getters. isValid and isSuccess tell the caller whether
 * the reply was recognised and whether the server reported success.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.se.cleancash;

import dtv.util.xml.DomUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CleanCashHttpMessage {
    /**
     * The communicator uses this as its request encoding, and it matches the encoding declared in
     * REQUEST_HEADER1.
     */
    public static final Charset CLEANCASH_ENCODING = StandardCharsets.ISO_8859_1;

    /** Logger for the class */
    private static final Logger logger_ = LogManager.getLogger(CleanCashHttpMessage.class);

    private static final String REQUEST_TAG = "request";
    private static final String TYPE_TAG    = "type";
    private static final String DATA_TAG    = "data";
    private static final String VATLIST_TAG = "VatList";
    private static final String VATCLASS_TAG= "Class";
    private static final String VATPERC_TAG = "Percentage";
    private static final String VATAMNT_TAG = "Amount";
    private static final String REQUEST_HEADER1 = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
    private static final String REQUEST_HEADER2 = "<request xmlns=\"http://www.retailinnovation.se/xccsp\">";

    private List<MessageField> fields;
    private List<MessageField> vatFields;
    /**
     * On a parsed reply these stay false unless a recognised branch sets them; an outgoing message
     * is valid from construction.
     */
    private boolean isValid = false;
    private boolean isSuccess = false;
    private String errorCode, errorMsg;
    private String deviceId, signature;

    public CleanCashHttpMessage() {
        isValid = true;
        fields = new ArrayList<MessageField>();
        vatFields = new ArrayList<MessageField>();
    }

    /**
     * Parsing never throws. A missing or unexpected type, or any parse exception, is only logged
     * and leaves isValid false. A missing data node does the same, except for identity replies.
     */
    public CleanCashHttpMessage(String received, CleanCashHttpMessageConstants msgConst) {
        // Building a CleanCashHttpMessage using the encoded message received
        Document doc;
        Element rootElement;
        Node firstElement, dataNode, dataElement;
        String msgType;
        try {
            // Create a dom document and get its root element
            doc = DomUtils.parseXml(received);
            rootElement = doc.getDocumentElement();

            // Go through all the response fields and store their values
            firstElement = rootElement.getFirstChild();
            // Verify that it was an answer to a SignReceipt and not some error
            msgType = getSiblingValueIgnoreCase(firstElement, TYPE_TAG);
            if (msgType == null) {
                logger_.error("Received an answer without message type");
                return;
            } else if (CleanCashHttpMessageConstants.FAULT_MSG.getResponseType().equalsIgnoreCase(msgType)) {
                dataNode = getData(firstElement, CleanCashHttpMessageConstants.FAULT_MSG.getResponseData());
                if (dataNode != null) {
                    dataElement = dataNode.getFirstChild();
                    isValid = true;
                    isSuccess = false;
                    errorCode = getSiblingValueIgnoreCase(dataElement, "code");
                    errorMsg = getSiblingValueIgnoreCase(dataElement, "message");
                }
            } else if (!msgConst.getResponseType().equalsIgnoreCase(msgType)) {
                logger_.error("Received an answer with unexpected message type: " + msgType);
                return;
            } else if (CleanCashHttpMessageConstants.SIGN_MSG.getResponseType().equalsIgnoreCase(msgType)){
                dataNode = getData(firstElement, CleanCashHttpMessageConstants.SIGN_MSG.getResponseData());
                if (dataNode != null) {
                    dataElement = dataNode.getFirstChild();
                    isValid = true;
                    isSuccess = true;
                    // In a sign reply the signature comes from the code element and the device id
                    // from unitid.
                    signature = getSiblingValueIgnoreCase(dataElement, "code");
                    deviceId = getSiblingValueIgnoreCase(dataElement, "unitid");
                }
            } else if (CleanCashHttpMessageConstants.IDENTITY_MSG.getResponseType().equalsIgnoreCase(msgType)){
                // Here the flags are set before the data lookup, so an identity reply without its
                // data node is still valid and successful, with a null deviceId.
                isValid = true;
                isSuccess = true;
                dataNode = getData(firstElement, CleanCashHttpMessageConstants.IDENTITY_MSG.getResponseData());
                if (dataNode != null) {
                    dataElement = dataNode.getFirstChild();
                    isValid = true;
                    isSuccess = true;
                    deviceId = getSiblingValueIgnoreCase(dataElement, "id");
                }
            } else {
                logger_.error("The requested message type is not managed");
            }
        } catch (Exception ex) {
            logger_.error("Error decoding answer: ", ex);
        }
    }

    public void addField(final String argFieldName, final String argFieldValue) {
        fields.add(new MessageField(argFieldName, argFieldValue));
    }

    public void addVatInfo(final String argVatPercentage, final String argVatAmount) {
        vatFields.add(new MessageField(argVatPercentage, argVatAmount));
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Example for SIGN_MSG with field PosId 5 and one VAT pair 25 and 10: after the header and
     * namespace root it writes
     * <type>RegisterReceipt</type><data><Receipt><PosId>5</PosId><VatList><Class>1</Class><Percentage>25</Percentage><Amount>10</Amount></VatList></Receipt></data></request>.
     */
    public String getMessage(CleanCashHttpMessageConstants msgConst) {
        // Build a string representing the message to send to the server
        StringBuilder sb = new StringBuilder();
        sb.append(REQUEST_HEADER1);
        sb.append(REQUEST_HEADER2);
        addTag(sb, TYPE_TAG, msgConst.getRequestType());
        openCloseTag(sb, DATA_TAG, false);
        openCloseTag(sb, msgConst.getRequestData(), false);
        for (MessageField field : fields) {
            addTag(sb, field.value1, field.value2);
        }
        // All VAT entries share one VatList with no wrapper per entry; Class numbers them from 1
        // in the order they were added.
        if (!vatFields.isEmpty()) {
            int vatClass = 1;
            openCloseTag(sb, VATLIST_TAG, false);
            for (MessageField field : vatFields) {
                addTag(sb, VATCLASS_TAG, Integer.toString(vatClass));
                addTag(sb, VATPERC_TAG, field.value1);
                addTag(sb, VATAMNT_TAG, field.value2);
                vatClass++;
            }
            openCloseTag(sb, VATLIST_TAG, true);
        }
        openCloseTag(sb, msgConst.getRequestData(), true);
        openCloseTag(sb, DATA_TAG, true);
        // Closes the root element opened by REQUEST_HEADER2.
        openCloseTag(sb, REQUEST_TAG, true);
        return sb.toString();
    }

    public String getSignature() {
        return signature;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * Finds the data element among argElement and its following siblings, then the element named
     * dataNodeTag among the children of data. It returns null and logs when either one is missing.
     */
    protected Node getData(Node argElement, String dataNodeTag) {
        Node dataNode;

        dataNode = getSiblingIgnoreCase(argElement, "data");
        if (dataNode != null) {
            dataNode = getSiblingIgnoreCase(dataNode.getFirstChild(), dataNodeTag);
        }
        if (dataNode == null) {
            logger_.error("Data node " + dataNodeTag + " not found");
        }
        return dataNode;
    }

    /**
     * Walks forward from argElement along next siblings only, not into children, and returns the
     * first name match ignoring case. Text nodes are skipped because their node name is #text, and
     * a null start returns null.
     */
    protected Node getSiblingIgnoreCase(Node argElement, String argName) {
        Node curElement = argElement;

        while (curElement != null) {
            if ((curElement.getNodeName() != null) && argName.equalsIgnoreCase(curElement.getNodeName())) {
                return curElement;
            }
            curElement = curElement.getNextSibling();
        }
        return null;
    }

    /**
     * Returns the full text content of the matched element. Empty text is returned as null, so
     * callers cannot tell an empty element from a missing one.
     */
    protected String getSiblingValueIgnoreCase(Node argElement, String argName) {
        Node element = getSiblingIgnoreCase(argElement, argName);
        if (element != null) {
            String value = element.getTextContent();
            if (value != null && value.length() > 0) {
                return value;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Values are appended as given; a null value becomes the text null, for example
     * <Date>null</Date>.
     */
    private void addTag(StringBuilder sb, String argTagName, String argTagValue) {
        openCloseTag(sb, argTagName, false);
        sb.append(argTagValue);
        openCloseTag(sb, argTagName, true);
    }

    private void openCloseTag(StringBuilder sb, String argTagName, boolean isClose) {
        sb.append("<");
        if (isClose) {
            sb.append("/");
        }
        sb.append(argTagName);
        sb.append(">");
    }

    /**
     * Holds a pair: name and value for fields, or percentage and amount for VAT entries.
     */
    private class MessageField {
        public String value1, value2;
        public MessageField(String argV1, String argV2) {
            value1 = argV1;
            value2 = argV2;
        }
    }
}
