package oracle.retail.xstore.countrypack.common.edocument.bean;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Keeps what an e-document web service answered: the general values read from the answer by key
 * (Status, ErrorType, ErrorCode, ErrorDescription, PdfBase64...) and the answer itself as XML.
 */
public class EDocumentResponse {

    private final Map<String, String> _generalResponseValues = new HashMap<>();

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
