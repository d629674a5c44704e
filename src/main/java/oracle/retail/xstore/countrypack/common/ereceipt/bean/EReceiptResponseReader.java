/*
 * Reads values from a parsed service response and groups them by a per-item reference text. For
 * each configured mapping it finds elements by local name in any namespace and pairs each one with
 * the reference element at the same position. It keeps only those pairs whose ancestor chain
 * matches the configured path. A kept value is stored as read or, when a value mapping exists for
 * that key, translated into a mapped key by exact value or numeric range.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponseReader;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EReceiptResponseReader extends EDocumentResponseReader {

    /**
     * Returns reference text mapped to the values read for that reference; argMapping may be null,
     * in which case every matched value is stored unchanged under its mapping key.
     */
    public Map<String, Map<String, String>> getReferencedValuesFromTreeDocument(Document argDocument,
                                                                                Map<String, Map<String, List<String>>> argMapping) {
        Map<String, Map<String, String>> responseValues = new HashMap<String, Map<String, String>>();
        for (Entry<String, String> entryRead : getServiceReferencedMappings().entrySet()) {
            String fullPath = entryRead.getValue();
            // Paths list tags from root to leaf separated by '---'; for Body---Item---Status the
            // last part, Status, is the element searched for.
            String[] pathParts = fullPath.split("---");
            int tagReversalIndex = 1;
            String searchForTag = pathParts[pathParts.length - tagReversalIndex];
            // The '*' namespace makes the search match the tag in any namespace.
            NodeList nodesFound = argDocument.getElementsByTagNameNS("*", searchForTag);
            // 'reference' attribute of the node is not further validated, any
            // map node without reference will be processed as well.
            String referenceXPath = getServiceReferencedMappings().get("reference");
            // The mappings must contain a 'reference' entry; its leaf tag names the elements whose
            // text becomes the grouping key for every value.
            String[] refPathParts = referenceXPath.split("---");
            String referenceNodeName = refPathParts[refPathParts.length - 1];
            NodeList referencdNodes = argDocument.getElementsByTagNameNS("*", referenceNodeName);
            // Verify we have at least one result
            boolean atLeastOneResult = false;
            if (nodesFound.getLength() >= 1) {
                atLeastOneResult = true;
            }
            if (atLeastOneResult) {
                Map<String, Node> referenceAndFoundValue = new HashMap<String, Node>();
                // Counts found elements dropped on a path mismatch so that a dropped element does
                // not use up a reference: with found elements 0, 1 and 2 where element 1 fails,
                // element 2 pairs with reference 1.
                int removedCount = 0;
                for (int i = 0; i < nodesFound.getLength(); i++) {
                    Node foundNode = nodesFound.item(i);
                    Node referenceNode = referencdNodes.item(i - removedCount);
                    // NodeList.item returns null past the end of the list, so pairing stops once
                    // the references run out.
                    if (referenceNode == null) {
                        break;
                    }
                    String referenceStr = referenceNode.getTextContent();
                    // Stored before the path check and removed again on a mismatch; an equal
                    // reference text replaces the earlier element.
                    referenceAndFoundValue.put(referenceStr, foundNode);
                    Node node = foundNode;
                    Node tmpParentNode = null;
                    tagReversalIndex = 1;
                    // Climbs one parent per remaining path part, reading the path from leaf toward
                    // root; for Body---Item---Status the parents of Status must be Item and then
                    // Body.
                    for (int j = 0; j < pathParts.length - 1; j++) {
                        tagReversalIndex++;
                        searchForTag = pathParts[pathParts.length - tagReversalIndex];
                        tmpParentNode = node.getParentNode();
                        String tmpParentNodeName = tmpParentNode.getNodeName();
                        // Strips a namespace prefix such as ns:Item so that only the local name is
                        // compared, ignoring case.
                        if (tmpParentNode.getNodeName().split("\\:").length != 1) {
                            tmpParentNodeName = tmpParentNode.getNodeName().split("\\:")[1];
                        }
                        if (!tmpParentNodeName.equalsIgnoreCase(searchForTag)) {
                            foundNode = null;
                            referenceAndFoundValue.remove(referenceStr);
                            removedCount++;
                            break;
                        } else {
                            node = tmpParentNode;
                        }
                    }
                }

                for (Entry<String, Node> foundEntry : referenceAndFoundValue.entrySet()) {
                    String responseValue = foundEntry.getValue().getTextContent();
                    String reference = foundEntry.getKey();
                    // With a value mapping for this key, each mapped key lists accepted raw
                    // values; a match stores the mapped key under the mapping key and the raw text
                    // under 'raw_' plus the mapping key.
                    if (argMapping != null && argMapping.containsKey(entryRead.getKey())) {
                        Map<String, List<String>> mapAttributes = argMapping.get(entryRead.getKey());
                        for (Entry<String, List<String>> entryMapValue : mapAttributes.entrySet()) {
                            List<String> posibleValues = entryMapValue.getValue();
                            // Range bounds derived from the same list of accepted values; each
                            // entry is a low and high pair, checked inclusively below.
                            Map<Integer, Integer> posibleRangeValues = posibleRangeValues(posibleValues);
                            if (posibleValues.contains(responseValue)) {
                                Map<String, String> target = responseValues.get(reference);
                                if (target == null) {
                                    responseValues.put(reference, new HashMap<String, String>());
                                }
                                responseValues.get(reference).put(entryRead.getKey(), entryMapValue.getKey());
                                responseValues.get(reference).put("raw_" + entryRead.getKey(), responseValue);
                            }
                            // When several mapped keys match, each match overwrites the same two
                            // entries, so the last match in iteration order wins.
                            for (Entry<Integer, Integer> entryRangeValues : posibleRangeValues.entrySet()) {
                                // Only parsed when range entries exist; a non-numeric response
                                // matches no range.
                                int responseInt;
                                try {
                                    responseInt = Integer.parseInt(responseValue);
                                } catch (NumberFormatException e) {
                                    break;
                                }
                                // Both bounds are inclusive: for a range from 100 to 199,
                                // responses of 100 and 199 match and 200 does not.
                                if (responseInt >= entryRangeValues.getKey()
                                        && responseInt <= entryRangeValues.getValue()) {
                                    Map<String, String> target = responseValues.get(reference);
                                    if (target == null) {
                                        responseValues.put(reference, new HashMap<String, String>());
                                    }
                                    responseValues.get(reference).put(entryRead.getKey(), entryMapValue.getKey());
                                    responseValues.get(reference).put("raw_" + entryRead.getKey(), responseValue);
                                }
                            }
                        }
                    } else {
                        // Without a value mapping the raw text is stored under the mapping key
                        // itself, with no 'raw_' copy.
                        Map<String, String> target = responseValues.get(reference);
                        if (target == null) {
                            responseValues.put(reference, new HashMap<String, String>());
                        }
                        responseValues.get(reference).put(entryRead.getKey(), responseValue);
                    }
                }
            }
        }
        return responseValues;
    }
}
