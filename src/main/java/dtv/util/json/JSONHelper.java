package dtv.util.json;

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

/**
 * Helpful methods for working with a JSON String
 */
public class JSONHelper {
    private static final Logger LOG = LogManager.getLogger(JSONHelper.class);
    private static final String MASKED_RESULT = "******";

    /**
     * Method to decode XML-encoded JSON parameters
     *
     * @param encodedJSON escaped JSON string
     * @return decoded JSON string
     */
    public static String decodeJSONFromXML(String encodedJSON) {
        // "&amp;" must be decoded last: decoding it first would turn "&amp;lt;" into "<" instead
        // of "&lt;".
        final String no_xml_field = encodedJSON.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&apos;", "\'")
                .replace("&amp;", "&");
        return no_xml_field;
    }

    /**
     * Method to encode JSON so that it conforms with XML
     *
     * @param json JSON string
     * @return encoded JSON string
     */
    public static String encodeJSONToXML(String json) {
        // "&" must be encoded first, or the "&" in entities added by the later replacements would
        // be escaped again.
        final String xml_field = json.replace("&", "&amp;")
                .replace("<","&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("\'", "&apos;");
        return xml_field;
    }

    /**
     * Returns the json in a standard format.
     * If it is detected that the source String is JSON data, it will be masked depending on the given settings.
     *
     * @param argJson The source data
     * @param argMasker The object that determines what data will be masked
     * @return The masked and reformatted string (if it was json). Otherwise the unchanged string.
     */
    public static String formatJSON(String argJson, JsonMasker argMasker) {
        // A string not starting with "{" (no leading whitespace allowed here) is returned
        // unchanged, including null and empty.
        if (!(argJson == null || argJson.length() == 0) && argJson.startsWith("{")) {
            return maskSensitiveData(argJson, argMasker);
        }

        return argJson;
    }

    /**
     * Unmarshal JSON string into the object provided
     * @param argContent The JSON string to read
     * @param argValueType The class to deserialize into
     * @param <T> Type of the return Object
     * @return ValueType based JSON, or null if deserializing failed
     */
    public static <T> T unmarshal(String argContent, Class<T> argValueType) {
        // Stays null if reading fails. Every exception is logged and swallowed, so callers must
        // check for null.
        T result = null;

        try {
            // Unknown JSON properties are ignored and names match regardless of case, so extra or
            // differently cased fields still deserialize.
            ObjectMapper objectMapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
            result = objectMapper.readValue(argContent, argValueType);

        } catch (Exception jEx) {
            LOG.error("An exception was caught while deserializing an object: {}", argValueType.getName(), jEx);
        }

        return result;
    }

    /**
     * Mask a list of objects. Depending on their class, will have to be masked as a String, map(in case its' a json node), etc.
     *
     * @param argKey The json key this list is stored for
     * @param argList The list of objects that need to be masked
     * @param argMasker The object that determines which parts need to be masked
     */
    private static void handleMaskJsonList(String argKey, List<Object> argList, JsonMasker argMasker) {

        // Elements inherit the list's key, so every string in a list under a sensitive key is
        // masked.
        for (int i = 0; i < argList.size(); i++) {
            Object obj = argList.get(i);
            if (obj instanceof String) {
                argList.set(i, handleMaskJsonString(argKey, (String)obj, argMasker));
            } else if (obj instanceof List) {
                handleMaskJsonList(argKey, (List)obj, argMasker);
            } else if (obj instanceof Map) {
                handleMaskJsonMap((Map)obj, argMasker);
            }
        }
    }

    /**
     * Takes a map that contains all fields provided in a json-node and masks its' contents
     *
     * @param argMap The map that represents a json-node and its' contents
     * @param argMasker The object that determines which parts need to be masked
     */
    private static void handleMaskJsonMap(Map<String, Object> argMap, JsonMasker argMasker) {
        // Entries are replaced in place through setValue, so the map passed in is modified.
        for (Map.Entry<String,Object> entry : argMap.entrySet()) {
            if (entry.getValue() instanceof String) {
                entry.setValue(handleMaskJsonString(entry.getKey(), (String)entry.getValue(), argMasker));
            } else if (entry.getValue() instanceof List) {
                handleMaskJsonList(entry.getKey(), (List)entry.getValue(), argMasker);
            } else if (entry.getValue() instanceof Map) {
                handleMaskJsonMap((Map)entry.getValue(), argMasker);
            }
        }
    }

    /**
     * Takes a String and determines whether it needs to be masked and if necessary, applies the setting and returns
     * the result.
     *
     * @param argKey The json key this String was stored for
     * @param argValue The json value for the given key
     * @param argMasker The object that determines which parts need to be masked
     * @return The masked string, or the provided value
     */
    private static String handleMaskJsonString(String argKey, String argValue, JsonMasker argMasker) {
        if (argMasker.isSensitiveNode(argKey)) {
            return MASKED_RESULT;
        } else {
            // Non-sensitive strings go back through the full masking, so a value that is itself a
            // JSON object string gets parsed and masked too.
            return maskSensitiveData(argValue, argMasker);
        }
    }

    /**
     * Take a String and create a pretty printed string where any required data is masked.
     *
     * @param argJson JSON representation of the data
     * @param argMasker The particular sensitive data to mask
     * @return The final JSON string data or the original string if it was not JSON data
     */
    @SuppressWarnings("unchecked")
    private static String maskSensitiveData(String argJson, JsonMasker argMasker) {
        // Null, empty, no masker, or non-object text are returned as given. Only text whose
        // trimmed form starts with "{" is parsed.
        if (argJson == null || argJson.length() == 0) {
            return argJson;
        }

        if (argMasker == null) {
            return argJson;
        }

        if (!argJson.trim().startsWith("{")) {
            return argJson;
        }

        ObjectMapper objectMapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        Map<String, Object> map;
        try {
            TypeReference<Map<String, Object>> ref = new TypeReference<Map<String, Object>>() {};
            map = objectMapper.readValue(argJson, ref);
        } catch (IOException jEx){
            // A parse failure returns the original string, a write failure returns null, while a
            // masking failure returns "Error". Callers can receive either of the last two in place
            // of the data.
            LOG.error("An exception was caught while creating map from JSON", jEx);
            return argJson;
        }

        try {
            handleMaskJsonMap(map, argMasker);
        } catch (Exception jEx) {
            LOG.error("An exception was caught while masking JSON", jEx);
            return "Error";
        }

        try {
            // Output is pretty printed, so even with nothing masked the result differs from the
            // input's layout.
            return objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(map);
        } catch (IOException jEx) {
            LOG.error("An exception was caught while creating String from map", jEx);
            return null;
        }

    }
}
