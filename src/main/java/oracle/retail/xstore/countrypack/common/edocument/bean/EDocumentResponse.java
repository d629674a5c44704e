package oracle.retail.xstore.countrypack.common.edocument.bean;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Keeps what an e-document web service answered: the general values read from the answer by key
 * (Status, ErrorType, ErrorCode, ErrorDescription, PdfBase64...), the values it gives each document
 * of a batch by reference, and the answer itself as XML.
 */
public class EDocumentResponse {

    private final Map<String, String> _generalResponseValues = new HashMap<>();
    private final Map<String, Map<String, String>> _referencedResponseValues = new HashMap<>();

    private Element _rawResponse;
    private EDocumentResponsePropertyStorageConfig _propertyStorageConfig;

    /**
     * Stores a general value under its key; a later value of the same key replaces it.
     */
    public void addGeneralResponseValue(String argKey, String argValue) {
        _generalResponseValues.put(argKey, argValue);
    }

    /**
     * @return the general value of the key, or null when the answer had none
     */
    public String getGeneralResponseValue(String argKey) {
        return _generalResponseValues.get(argKey);
    }

    /**
     * Keeps the values the answer gives each document it references (a transaction of a batch), by
     * reference; a later value of the same reference and key replaces it.
     */
    public void addReferencedResponseValues(Map<String, Map<String, String>> argValues) {
        argValues.forEach((ref, values) -> _referencedResponseValues.computeIfAbsent(ref, k -> new HashMap<>()).putAll(values));
    }

    /**
     * @return the value of the key for the referenced document: its own value where the answer has
     *         values of its own for it, else the general value
     */
    public String getResponseValue(String argReference, String argKey) {
        Map<String, String> own = _referencedResponseValues.get(argReference);
        return (own != null) ? own.get(argKey) : getGeneralResponseValue(argKey);
    }

    /**
     * @return the answer as XML, or null before an answer was read
     */
    public Element getRawResponse() {
        return _rawResponse;
    }

    public void setRawResponse(Element argRawResponse) {
        _rawResponse = argRawResponse;
    }

    /**
     * Forgets the values and the answer, so the same object can take the next answer.
     */
    public void clearResponse() {
        _generalResponseValues.clear();
        _referencedResponseValues.clear();
        _rawResponse = null;
    }

    /**
     * Only the exact text "ERROR" in Status counts as an error.
     */
    public boolean isGeneralStatusError() {
        return "ERROR".equals(getGeneralResponseValue("Status"));
    }

    /**
     * An error whose ErrorType is exactly "fatal".
     */
    public boolean isGeneralErrorTypeFatal() {
        return isGeneralStatusError() && "fatal".equals(getGeneralResponseValue("ErrorType"));
    }

    /**
     * @return which values of the answer are saved as properties, null when none is configured
     */
    public EDocumentResponsePropertyStorageConfig getPropertyStorageConfig() {
        return _propertyStorageConfig;
    }

    public void setPropertyStorageConfig(EDocumentResponsePropertyStorageConfig argPropertyStorageConfig) {
        _propertyStorageConfig = argPropertyStorageConfig;
    }
}
