/*
 * Holds the names of sensitive fields or tags and one sensitive substring, and uses them to hide
 * data in XML text, JSON keys and plain strings.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.util.XmlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaxFreeMasker {
    private List<String> sensitiveNodes_;
    private String sensitiveString_;

    /**
     * A null array leaves the node list null, so no tag is masked and no node counts as sensitive;
     * a given array is copied into a new list.
     */
    public TaxFreeMasker(String[] argSensitiveNodes, String argSensitiveString) {
        if (argSensitiveNodes != null) {
            sensitiveNodes_ = new ArrayList<String>(Arrays.asList(argSensitiveNodes));
        }
        sensitiveString_ = argSensitiveString;
    }

    public void cleanSensitiveDataFromXml(StringBuilder argResponse) {
        if (sensitiveNodes_ != null) {
            for (String tag : sensitiveNodes_) {
                XmlUtils.maskTagContents(argResponse, tag, 0);
            }
        }
    }

    public String handleSensitiveString(String argLogString) {
        if (sensitiveString_ == null || argLogString == null) {
            return argLogString;
        }
        // Each occurrence is deleted outright rather than replaced with a mask.
        return argLogString.replace(sensitiveString_, "");
    }

    public boolean isSensitiveNode(String argNode) {
        return sensitiveNodes_ != null && sensitiveNodes_.contains(argNode);
    }
}
