/*
 * Converts objects to and from JSON with Jackson and masks sensitive values in JSON text. convert
 * and unmarshal use a lenient mapper that ignores unknown properties and matches names
 * case-insensitively. maskSensitiveData parses a JSON object into nested maps and lists and walks
 * them through handleMaskJsonMap, handleMaskJsonList and handleMaskJsonString, which ask a
 * TaxFreeMasker which keys to hide, then writes the result back. Each call builds its own
 * ObjectMapper, and failures are logged and returned as null or a marker string, never thrown.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import com.fasterxml.jackson.core.json.JsonWriteFeature;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import dtv.util.json.JsonUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxFreeJsonUtils {

    /**
     * Replaces the whole string value of any key the masker reports as sensitive.
     */
    private static final String MASKED_RESULT = "******";
    private static final Logger logger_ = LogManager.getLogger(TaxFreeJsonUtils.class);

    /**
     * Maps an object already in memory, such as a map, onto the target type without going through
     * text; on failure it logs the type name and returns null.
     */
    public static <T> T convert(Object argContent, Class<T> argValueType) {
        T result = null;
        try {
            ObjectMapper objectMapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
            result = objectMapper.convertValue(argContent, argValueType);
        } catch (Exception jEx) {
            logger_.error("An exception was caught while converting an object: {}", argValueType
                    .getName(), jEx);
        }
        return result;
    }

    /**
     * Marshals the object to JSON using FasterXML JACKSON.
     *
     * @param argObject: object to marshal to JSON string.
     * @return the JSON string for the supplied object.
     */
    public static String marshal(Object argObject) {
        if (argObject == null) {
            return null;
        }

        String result = null;
        try {
            ObjectMapper objectMapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
            // Non-ASCII characters are written as backslash-u escapes, so the output is plain
            // ASCII; a serialization error is logged and null is returned.
            result = objectMapper.writer().with(JsonWriteFeature.ESCAPE_NON_ASCII.mappedFeature())
                    .writeValueAsString(argObject);
        } catch (Exception jEx) {
            logger_.error("An exception was caught while serializing an object: {}",
                    argObject.getClass().getName(), jEx);
        }
        return result;
    }

    /**
     * Empty or null input or a null masker returns the input unchanged; a parse or write failure
     * returns null and a masking failure returns the literal "Error".
     */
    @SuppressWarnings("unchecked")
    public static String maskSensitiveData(String argJson, TaxFreeMasker argMasker) {
        if (argJson == null || argJson.length() == 0 || argMasker == null) {
            return argJson;
        }

        // Only text whose first non-blank character is a brace is parsed, so arrays and plain
        // text, e.g. "[1,2]" or "card 1234", go straight to the string masker.
        if (!argJson.trim().startsWith("{")) {
            return argMasker.handleSensitiveString(argJson);
        }

        Map<String, Object> map;
        ObjectMapper objectMapper = new ObjectMapper(JsonUtils.JSON_FACTORY);

        // Convert String to Map
        try {
            TypeReference<Map<String, Object>> ref = new TypeReference<Map<String, Object>>() {
            };
            map = objectMapper.readValue(argJson, ref);
        } catch (IOException jEx) {
            logger_.error("An exception was caught while creating map from JSON", jEx);
            return null;
        }

        // Mask sensitive data in map
        try {
            handleMaskJsonMap(map, argMasker);
        } catch (Exception jEx) {
            logger_.error("An exception was caught while masking JSON", jEx);
            return ("Error");
        }

        // Convert map to string
        try {
            return objectMapper.writeValueAsString(map);
        } catch (IOException jEx) {
            logger_.error("An exception was caught while creating String from map", jEx);
            return null;
        }
    }
    /**
     * Uses the same lenient settings as convert, so extra fields are ignored and "Name" fills a
     * property "name"; on failure it logs and returns null.
     */
    public static <T> T unmarshal(String argContent, Class<T> argValueType) {
        T result = null;
        try {
            ObjectMapper objectMapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
            result = objectMapper.readValue(argContent, argValueType);
        } catch (Exception jEx) {
            logger_.error("An exception was caught while deserializing an object: {}", argValueType
                    .getName(), jEx);
        }
        return result;
    }

    /**
     * Items are judged by the key that holds the list, so with "pan" sensitive, {"pan":["1","2"]}
     * becomes {"pan":["******","******"]}; nested lists keep that key, while nested maps use their
     * own keys.
     */
    @SuppressWarnings("unchecked")
    private static void handleMaskJsonList(String argKey, List<Object> argList,
            TaxFreeMasker argMasker) {
        for (int i = 0; i < argList.size(); i++) {
            Object obj = argList.get(i);
            if (obj instanceof String) {
                argList.set(i, handleMaskJsonString(argKey, (String) obj, argMasker));
            } else if (obj instanceof List) {
                handleMaskJsonList(argKey, (List<Object>) obj, argMasker);
            } else if (obj instanceof Map) {
                handleMaskJsonMap((Map<String, Object>) obj, argMasker);
            }
        }
    }

    /**
     * Values are replaced through setValue, which is not a structural change, so setting them
     * during iteration is allowed; numbers, booleans and nulls stay as they are.
     */
    @SuppressWarnings("unchecked")
    private static void handleMaskJsonMap(Map<String, Object> argMap, TaxFreeMasker argMasker) {
        for (Map.Entry<String, Object> entry : argMap.entrySet()) {
            if (entry.getValue() instanceof String) {
                entry.setValue(handleMaskJsonString(entry.getKey(), (String) entry.getValue(), argMasker));
            } else if (entry.getValue() instanceof List) {
                handleMaskJsonList(entry.getKey(), (List<Object>) entry.getValue(), argMasker);
            } else if (entry.getValue() instanceof Map) {
                handleMaskJsonMap((Map<String, Object>) entry.getValue(), argMasker);
            }
        }
    }

    /**
     * A sensitive key hides the whole value; otherwise the value goes back through
     * maskSensitiveData, so a string holding a JSON object is parsed and masked, and any other
     * string loses the sensitive substring.
     */
    private static String handleMaskJsonString(String argKey, String argValue,
            TaxFreeMasker argMasker) {
        if (argMasker.isSensitiveNode(argKey)) {
            return MASKED_RESULT;
        }
        return maskSensitiveData(argValue, argMasker);
    }

    private TaxFreeJsonUtils() {
        // this class is only the static helpers
    }

}
