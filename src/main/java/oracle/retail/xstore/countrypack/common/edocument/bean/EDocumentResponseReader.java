/*
 * Extracts single values from a parsed XML response by tag path and can translate them into
 * configured result codes. Each read mapping pairs a result key with a path of tag names joined by
 * "---". A value is taken only when exactly one element carries the last tag name, in any
 * namespace, and its ancestors match the earlier path parts, compared without namespace prefix and
 * ignoring case. The found text is returned as it is, or, when a value mapping exists for the key,
 * replaced by the mapped code through listed values or "$start="/"$end=" integer ranges, with the
 * original kept under "raw_" plus the key. The two mapping maps are filled from Properties through
 * the setters and are shared by all calls.
 */
package oracle.retail.xstore.countrypack.common.edocument.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EDocumentResponseReader {
    /*
     * KEY - key of the value in the result
     * VALUE - all parents tag separated by '---' for search in subset of document
     */
    private Map<String, String> serviceMappings_ = new HashMap<>();

    /**
     * Filled by setServiceReferencedMappings and returned by its getter; nothing else in this
     * class reads it.
     */
    private Map<String, String> serviceReferencedMappings_ = new HashMap<>();

    /**
     * Chooses a route from the first entry's value: String values mean the map itself holds the
     * read paths, with no translation; Map values, or a null or empty map, mean it is the value
     * mapping and serviceMappings_ supplies the paths; any other value type returns null.
     */
    public Map<String, String> getGeneralValuesFromTreeDocument(Document argDocument, Map<?, ?> argResponseReadOrMapping) {
        Map.Entry<?, ?> first = null;
        if((null != argResponseReadOrMapping) && (0 != argResponseReadOrMapping.size())) {
            first = (Map.Entry<?, ?>)argResponseReadOrMapping.entrySet().iterator().next();
        }
        if((null != first) && (first.getValue() instanceof String)) {
            return getGeneralValuesFromTreeDocument(argDocument, (Map<String, String>)argResponseReadOrMapping, (Map)null);
        } else if((null != first) && !(first.getValue() instanceof Map)) {
            return null;
        }
        return getGeneralValuesFromTreeDocument(argDocument, getServiceMappings(), (Map<String, Map<String, java.util.List<String>>>)argResponseReadOrMapping);
    }

    public Map<String, String> getGeneralValuesFromTreeDocument(Document argDocument, Map<String, String> argResponseRead, Map<String, Map<String, java.util.List<String>>> argMapping) {

        Map<String, String> responseValues = new HashMap<String, String>();

        for (Map.Entry<String, String> entryRead : argResponseRead.entrySet()) {
            String fullPath = entryRead.getValue();
            // E.g. "Envelope---Body---Status" searches for Status, then requires its parent to be
            // Body and its grandparent Envelope.
            String[] pathParts = fullPath.split("---");
            int tagReversalIndex = 1;
            String searchForTag = pathParts[pathParts.length - tagReversalIndex];
            NodeList nodesFound = argDocument.getElementsByTagNameNS("*", searchForTag);
            boolean atLeastOneResult=false;
            // When no element or several elements match, the key is left out of the result instead
            // of the first match being taken.
            if(nodesFound.getLength()==1){ //Only a unique match is processed further
            	atLeastOneResult=true;
            }

            if (atLeastOneResult){
            	Node foundNode = null;
            	NodeList noideList = argDocument.getElementsByTagNameNS("*", searchForTag);

            	for (int i = 0; i < noideList.getLength(); i++) {
            		foundNode = noideList.item(i);

            		Node node = foundNode;
            		Node tmpParentNode = null;
            		tagReversalIndex = 1;

            		// if all elements shares same parents tree, return result from it
            		for (int j = 0; j < pathParts.length - 1; j++) {
            			tagReversalIndex++;
            			searchForTag = pathParts[pathParts.length - tagReversalIndex];
            			tmpParentNode = node.getParentNode();
            			String tmpParentNodeName = tmpParentNode.getNodeName();
            			// get element name without namespace part
            			if (tmpParentNode.getNodeName().split("\\:").length != 1) {
            				tmpParentNodeName = tmpParentNode.getNodeName().split("\\:")[1];
            			}
            			if (!tmpParentNodeName.equalsIgnoreCase(searchForTag)) {
            				foundNode = null;
            				break;
            			}
            			node = tmpParentNode;
            		}

            	}

                if (null != foundNode) {

                    // DOM text content joins the text of all descendants, so this path is meant to
                    // end at a leaf element.
                    String responseValue = foundNode.getTextContent();

                    // The value mapping for a key maps each result code to the list of raw values
                    // that select it.
                    if ((null != argMapping) && argMapping.containsKey(entryRead.getKey())) {
                        Map<String, java.util.List<String>> mapAttributes = argMapping.get(entryRead.getKey());
                        for (Map.Entry<String, java.util.List<String>> entryMapValue : mapAttributes.entrySet()) {
                            java.util.List<String> posibleValues = entryMapValue.getValue();
                            Map<Integer, Integer> posibleRangeValues = posibleRangeValues(posibleValues);
                            // If several codes match, each put overwrites the last, so the code
                            // that comes last in iteration wins.
                            if (posibleValues.contains(responseValue)) {
                                responseValues.put(entryRead.getKey(), entryMapValue.getKey());
                                responseValues.put("raw_" + entryRead.getKey(), responseValue);
                            }
                            for (Map.Entry<Integer, Integer> entryRangeValues : posibleRangeValues.entrySet()) {
                                int responseInt;
                                try {
                                    responseInt = Integer.parseInt(responseValue);
                                } catch (NumberFormatException e) {
                                    // Non-numeric text skips the range checks for this code; a
                                    // listed-value match made above stays.
                                    break;
                                }
                                // Both bounds are inclusive: with 100 to 199, "150" and "199" map
                                // to the code and "200" does not.
                                if ((responseInt >= entryRangeValues.getKey())
                                        && (responseInt <= entryRangeValues.getValue())) {
                                    responseValues.put(entryRead.getKey(), entryMapValue.getKey());
                                    responseValues.put("raw_" + entryRead.getKey(), responseValue);
                                }
                            }
                        }
                    } else {
                        // Without a value mapping the text is stored under the key alone, with no
                        // "raw_" entry.
                        responseValues.put(entryRead.getKey(), responseValue);
                    }
                }
            }
        }
        return responseValues;
    }

    public Map<String, String> getServiceMappings() {
        return serviceMappings_;
    }

    public Map<String, String> getServiceReferencedMappings() {
        return serviceReferencedMappings_;
    }

    /**
     * Entries are merged into the existing map, so repeated calls add keys and overwrite
     * duplicates.
     */
    public void setServiceMappings(Properties argProperties) {

        for (Map.Entry<Object, Object> entry : argProperties.entrySet()) {
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            serviceMappings_.put(key, value);
        }
    }

    public void setServiceReferencedMappings(Properties argProperties) {

        for (Map.Entry<Object, Object> entry : argProperties.entrySet()) {
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            serviceReferencedMappings_.put(key, value);
        }
    }

    /**
     * E.g. ["$start=100", "$end=199", "OK"] yields {100=199}, with "OK" ignored; each "$start="
     * entry must be followed by an "$end=" entry, both must parse as integers or
     * NumberFormatException escapes to the caller, and ranges with the same start keep only the
     * last end.
     */
    protected Map<Integer, Integer> posibleRangeValues(java.util.List<String> argPosibleValues) {
        Map<Integer, Integer> posibleRangeValues = new HashMap<Integer, Integer>();

        for (int i = 0; i < argPosibleValues.size(); i++) {
            String posibleValue = argPosibleValues.get(i);
            if (posibleValue.startsWith("$start=")) {
                Integer start = 0;
                Integer end = 0;
                String startStr = posibleValue.replace("$start=", "");
                start = Integer.parseInt(startStr);
                i++;
                posibleValue = argPosibleValues.get(i);
                String endStr = posibleValue.replace("$end=", "");
                end = Integer.parseInt(endStr);

                posibleRangeValues.put(start, end);
            }
        }
        return posibleRangeValues;
    }
}
