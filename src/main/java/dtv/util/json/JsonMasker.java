package dtv.util.json;

import dtv.util.XmlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Masks parts of a JSON-string and provides methods to check if certain keys point to data that is sensitive and needs
 * to be masked.
 *
 */
public class JsonMasker {
    /**
     * Null when built from a null array. Every check then treats it as having no sensitive nodes.
     */
    private List<String> sensitiveNodes_;


    /**
     * Create a new masker based on an array of Strings
     *
     * @param argSensitiveNodes Array of Strings, each containing the name of a sensitive node
     */
    public JsonMasker(String[] argSensitiveNodes) {
        if (argSensitiveNodes != null) {
            // Copied into a new list, so later changes to the caller's array do not change which
            // nodes are masked.
            sensitiveNodes_ = new ArrayList<>(Arrays.asList(argSensitiveNodes));
        }
    }

    /**
     * Takes a String containing unparsed XML data and searches for the sensitiveNodes_ configured in this class.
     * These nodes are deemed to contain sensitive data and will be masked.
     *
     * @param argResponse The string to be masked
     */
    public void cleanSensitiveDataFromXml(StringBuilder argResponse) {
        if (sensitiveNodes_ != null) {
            for (String tag : sensitiveNodes_) {
                // Each configured name is masked as an XML tag in the buffer, changing the
                // caller's builder in place.
                XmlUtils.maskTagContents(argResponse, tag, 0);
            }
        }
    }

    /**
     * Tells if a given node can have sensitive data.
     *
     * @param argNode The node name
     * @return True if this node is configured as sensitive.
     */
    public boolean isSensitiveNode(String argNode) {
        // Exact, case-sensitive match on the node name. With no configured nodes, nothing is
        // sensitive.
        return sensitiveNodes_ != null && sensitiveNodes_.contains(argNode);
    }
}
