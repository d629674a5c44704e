package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.event.EventDescriptor;
import dtv.event.EventEnum;
import dtv.event.Eventor;
import dtv.event.eventor.DefaultEventor;
import dtv.hardware.barcode.IBarcodeTranslator;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.servicex.impl.ServiceUtils;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.ITenderAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.util.crypto.DtvDecrypter;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.daocommon.ISystemUser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event.ITaxFreeWebSocketActionEvent;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event.TaxFreeWebSocketActionEvent;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event.TaxFreeWebSocketEventType;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionHelper;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Base for tax-free provider requests sent through the tender-auth framework. They are not tender
 * authorizations, so the tender getters return null. Subclasses supply the message content,
 * formats and masking.
 */
public abstract class AbstractTaxFreeAuthRequest extends AbstractAuthRequest implements IAuthRequest, ITenderAuthRequest {

    public static final String CUSTOMER_LOOKUP_DATA_PARAM = "LOOKUP_DATA";   // place customer lookup data here
    public static final String TAXFREE_ISSUE_DATA_PARAM = "TAXFREE_DATA";        // place taxfree data captured by operator here
    public static final String TAXFREE_INVOICE_DATA = "TAXFREE_INVOICE";        // place taxfree invoice data here
    public static final String TAXFREE_TRANSACTIONS = "TAXFREE_TRANSACTIONS";    // place taxfree transactions here
    public static final String TAXFREE_TRANSACTION = "TAXFREE_TRANSACTION";    // place taxfree transaction here
    public static final String TAXFREE_INVOICE_NUMBER = "TAXFREE_INVOICE_NUMBER";    // place taxfree invoice number here
    public static final String TAXFREE_CREDITNOTE_NUMBER = "TAXFREE_CREDITNOTE_NUMBER";    // place taxfree credit note number here
    public static final String TAXFREE_CARD_BIN = "TAXFREE_CARD_BIN";    // place taxfree card bin here
    public static final String TAXFREE_ELIGIBILITY_DATA = "TAXFREE_ELIGIBILITY_DATA";
    public static final String TAXFREE_TRANS_STATUS = "TAXFREE_TRANS_STATUS";
    public static final String TAXFREE_RETURNED_TRANSACTIONS = "TAXFREE_RETURNED_TRANSACTIONS";
    public static final String TAXFREE_REISSUE_CHECK = "TAXFREE_REISSUE_CHECK";
    public static final String TAXFREE_CAN_HIDE_BROWSER = "TAXFREE_CAN_HIDE_BROWSER";

    protected static final EventEnum EVENT_NAME = new EventEnum(TaxFreeWebSocketActionEvent.class.getSimpleName());
    protected final Logger logger_ = LogManager.getLogger(getClass());
    protected TaxFreeHelper taxFreeHelper_;
    protected ITaxFreeProvider provider_;
    protected TaxFreeConnectionInfo connectionInfo_;
    protected TaxFreeConnectionHelper connectionHelper_;
    protected String buttonInstructions_;
    protected ISystemUser currentOperator_;
    protected int currentRtlLocId_;
    protected int currentWkstnId_;
    protected int currencyScale_;
    protected RoundingMode currencyRounding_;
    protected FormattableFactory FF;  // use only for locale internationalization
    protected IBarcodeTranslator barcodeTranslator_;
    private final Eventor _eventor;

    /**
     * argObj must hold at least three entries in this order: connection info, connection helper
     * and formattable factory. A shorter array or a wrong type fails here with an exception.
     */
    public AbstractTaxFreeAuthRequest(AuthRequestType argRequestType, Object[] argObj) {
        connectionInfo_ = (TaxFreeConnectionInfo) argObj[0];
        connectionHelper_ = (TaxFreeConnectionHelper) argObj[1];
        FF = (FormattableFactory) argObj[2];

        // Events from sendEventToOp are posted with this request as their source.
        _eventor = new DefaultEventor(new EventDescriptor("dtv.hardware.input.TaxFree", this));
    }

    /** {@inheritDoc} */
    @Override
    public boolean allowNullResponse() {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public void cutLongDataFromLogfile(StringBuilder response, int MAX_LEN) {
        // Any failure while trimming is only logged, so log formatting never aborts the request;
        // the builder may then be left partly trimmed.
        try {
            cutLongDataFromLogfileImpl(response, MAX_LEN);
        }
        catch (Exception ex) {
            logger_.error("Error removing long data from response");
        }
    }

    /**
     * Shorten the contents of the passed message as it needs to appear on the log file or in the debug console.
     *
     * @param response - the message content to be shortened
     * @param MAX_LEN - the maximum length for long string contents
     */
    public abstract void cutLongDataFromLogfileImpl(StringBuilder response, int MAX_LEN);

    // HTTP Request Implementations:

    /**
     * The text that ends a response read from a socket; null for a request that is not sent over a
     * socket.
     */
    public String getEtxString() {
        return null;
    }

    public Map<String, String> getAdditionalHeaderFields() {
        // Will be added to the HTTP header if any
        return null;
    }

    // default is no authorization data
    public String getAuthorizationData() {
        return null;
    }

    public TaxFreeConnectionInfo getConnectionInfo() {
        return connectionInfo_;
    }

    public String getFullContentType(String contentType) {
        return contentType;
    }

    /**
     * For POST requests, return the full context path of the resource to use. For GET requests, return null.
     */
    public abstract String getImplementationContextPath();

    /**
     * Provide a localizable text to be displayed in the info message window when sending started.
     *
     * @return infoMessage - the information message to display
     */
    public abstract IFormattable getInfoMessage();

    /**
     * Allows this authorizer and its Ui to override the button instructions from the provider and/or application configuration
     *
     * @return buttonInstructions - the instructions String to use
     */
    public String getInstructions() {
        return buttonInstructions_;
    }

    /**
     * The names of the message's elements whose values are sensitive, for a request whose masker masks them.
     *
     * @return the element names, or null when the request names none
     */
    public String[] getSensitiveNodes() {
        return null;
    }

    /**
     * @return masker - masker implementation to handle masking of sensitive data
     */
    public abstract TaxFreeMasker getMasker();

    /**
     * Log the contents of the actual passed message to the debug console for troubleshooting purposes. This must be implemented since logging the
     * plain message bytes would be meaningless in most cases, especially in the case of binary encoded content.
     *
     * @param message - the string that will form the contents of the message if inbound or the content to be sent if outbound
     * @return messageContent - the listing a particular implementation wants to add to the debug console logs
     */
    public abstract String getMessageContent(String message) throws SAXException, IOException;

    /**
     * Return the characted set encoding for string content. This will be used to convert a character stream to byte in case encoding is required.
     *
     * @return characterSet - if not null the encoding character set to use
     */
    public String getMessageEncoding() {
        // Relies on the connection info given to the constructor being non-null.
        return connectionInfo_.getMessageEncoding();
    }

    public String getModelName() {
        return "_countrypack.taxfree.auth.title";
    }

    /**
     * Override to obtain parameters during a GET. Expecting the serviceURL field to be loaded without URL parameters
     *
     * @param requestData
     * @return parameters
     */
    public Map<String, String> getParametersMap(String requestData) {
        // send no parameters: Post calls send it in the body
        return null;
    }

    public String getPostPath() {
        return null;
    }

    /**
     *
     * @param responseData
     * @return providerResponseClass
     */
    public abstract Class<? extends Object> getProviderResponseClass(String responseData);

    /**
     * Provide the text that will be used as message description for the DebugLog.
     *
     * @return requestDescription - the description of the request
     */
    public abstract IFormattable getRequestDescription();

    /**
     * @return requestFormat
     */
    public TaxFreeMessageFormat getRequestFormat() {
        return TaxFreeMessageFormat.XML;
    }

    /**
     * Get the message that will be sent as payload in this request.
     *
     * @return requestMessage
     */
    public abstract Object getRequestMessage();

    /**
     * @return the class that will receive the provider response.
     */
    public abstract Class<? extends AbstractTaxFreeAuthResponse> getResponseClass();

    /**
     * @return responseFormat
     */
    public TaxFreeMessageFormat getResponseFormat() {
        return TaxFreeMessageFormat.XML;
    }

    // Tender Implementations

    /**
     * @return tender
     */
    public Tender getTender() {
        // not a Tender Authorization
        return null;
    }

    /**
     * This returns the tender description.
     *
     * @return tenderDescription
     */
    public String getTenderDescription() {
        // not a Tender Authorization
        return null;
    }

    /**
     * @return tenderUsageCode
     */
    public TenderUsageCodeType getTenderUsageCode() {
        // not a Tender Authorization
        return null;
    }

    public BigDecimal roundCurrency(BigDecimal amount) {
        // Null passes through unchanged. Scale and rounding must be set first; with scale 2 and
        // HALF_UP, 12.345 becomes 12.35.
        return (amount != null) ? amount.setScale(currencyScale_, currencyRounding_) : null;
    }

    // Java Bean Implementations

    public void setBarcodeTranslator(IBarcodeTranslator barcodeTranslator) {
        barcodeTranslator_ = barcodeTranslator;
    }

    public void setCurrencyRounding(RoundingMode currencyRounding) {
        currencyRounding_ = currencyRounding;
    }

    public void setCurrencyScale(int currencyScale) {
        currencyScale_ = currencyScale;
    }

    public void setCurrentOperatorId(ISystemUser currentOperator) {
        currentOperator_ = currentOperator;
    }

    public void setCurrentRetailLocationId(int currentLocationId) {
        currentRtlLocId_ = currentLocationId;
    }

    /**
     * @param currentWorkstationId the current workstation id
     */
    public void setCurrentWorkstationId(int currentWorkstationId) {
        currentWkstnId_ = currentWorkstationId;
    }

    public void setInstructions(String instructions) {
        buttonInstructions_ = instructions;
    }

    public void setProvider(ITaxFreeProvider provider) {
        provider_ = provider;
    }

    public void setTaxFreeHelper(TaxFreeHelper taxFreeHelper) {
        taxFreeHelper_ = taxFreeHelper;
    }

    // Overrides

    /** {@inheritDoc} */
    @Override
    protected void addingResponse(IAuthResponse response) {

    }

    protected <T> JAXBElement<T> createJAXBElement(Class<T> type, String localName, T value) {
        // The element name carries only a local part and no namespace.
        return new JAXBElement<T>(new QName(localName), type, value);
    }

    protected String decryptConfigurationString(String config) {
        return DtvDecrypter.getInstance("config").decryptIfEncrypted(config);
    }

    /**
     * Returns 0 both for a missing value and for one that is not a number, so callers cannot tell
     * a real 0 from a failure.
     */
    protected long decryptConfigurationStringToLong(String config) {
        String plainString = decryptConfigurationString(config);
        if (plainString != null) {
            try {
                return Long.parseLong(plainString);
            }
            catch (NumberFormatException e) {
                logger_.error("Error decrypting Tax Free configuration");
                return 0L;
            }
        }
        return 0L;
    }

    protected XMLGregorianCalendar getServiceDate(Date date, boolean ignoreTimeZone) {
        return getServiceDate(date, ignoreTimeZone, false, false);
    }

    /**
     * Milliseconds are either left out of the output (FIELD_UNDEFINED) or forced to 0. Forcing
     * Zulu only relabels the offset as 0 minutes; the date and time fields are not converted.
     */
    protected XMLGregorianCalendar getServiceDate(Date date, boolean ignoreTimeZone, boolean ignoreMillisecond, boolean forceZuluTimeZone) {
        XMLGregorianCalendar result;
        if (ignoreTimeZone) {
            result = ServiceUtils.toWebServiceDateIgnoreTimezone(date);
        }
        else {
            result = ServiceUtils.toWebServiceDate(date);
        }
        // A null result from the conversion is returned as is.
        if (result != null) {
            if (ignoreMillisecond) {
                result.setMillisecond(DatatypeConstants.FIELD_UNDEFINED);
            }
            else {
                result.setMillisecond(0);
            }
            if (forceZuluTimeZone) {
                result.setTimezone(0);
            }
        }
        return result;
    }

    protected void sendEventToOp(ITaxFreeWebSocketActionEvent.EventRequest requestType) {
        sendEventToOp(requestType, null);
    }

    protected void sendEventToOp(ITaxFreeWebSocketActionEvent.EventRequest requestType, Object data) {
        // Every event is sent as an operator task request, and data may be null.
        TaxFreeWebSocketActionEvent event = new TaxFreeWebSocketActionEvent(TaxFreeWebSocketEventType.OP_TASK_REQUEST, requestType);
        event.setData(data);
        _eventor.post(EVENT_NAME, event);
    }

    /**
     * Shortens the text between each plain start and end tag pair to maxLen characters, ending in
     * three dots; tags with attributes are not matched. With maxLen 10, "ABCDEFGHIJKLMN" becomes
     * "ABCDEFG...". A maxLen of 2 or less leaves the text unchanged.
     */
    protected void truncateTagContent(StringBuilder target, String elementName, int maxLen) {
        String startTag = "<" + elementName + ">";
        String endTag = "</" + elementName + ">";
        int lastOne = 0;
        // The loop ends only through the breaks below, once no further complete pair is found.
        while (maxLen > 2) {
            int valueStart = target.indexOf(startTag, lastOne);
            if (valueStart == -1) {
                break;
            }
            valueStart += startTag.length();
            int valueEnd = target.indexOf(endTag, valueStart);
            if (valueEnd == -1) {
                break;
            }
            int contentLength = valueEnd - valueStart;
            // Next search starts after this end tag, so content already handled is not matched
            // again.
            lastOne = valueEnd + endTag.length();
            if (contentLength > maxLen) {
                // With maxLen 3 the whole kept text becomes dots.
                for (int i = valueStart + maxLen - 3; i < valueStart + maxLen; i++) {
                    target.setCharAt(i, '.');
                }
                target.delete(valueStart + maxLen, valueEnd);
                // shift the search position by the number of removed characters
                lastOne -= contentLength - maxLen;
            }
        }
    }
}
