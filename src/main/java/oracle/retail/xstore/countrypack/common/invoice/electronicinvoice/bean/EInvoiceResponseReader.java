package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponseReader;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Read the provided response to extract the data necessary for the generated string.
 */
public class EInvoiceResponseReader extends EDocumentResponseReader {

    /**
     * Reads the values of the given tag paths from the response document, without value mapping.
     *
     * @param argDocument the response document
     * @param argFiscalPathValues the tag paths to read, separated by "---", by response key
     * @return the values found, by response key
     */
    @Deprecated
    public Map<String, String> getValuesFromTreeDocument(Document argDocument,
            Map<String, String> argFiscalPathValues) {

        // The cast picks the three-argument overload; with no mapping, every value found is stored
        // as read.
        return getValuesFromTreeDocument(argDocument, argFiscalPathValues, (Map<String, Map<String, List<String>>>) null);
    }

    /**
     * Keys whose path matches no element are left out of the result, so callers must allow missing
     * keys.
     */
    @Deprecated
    public Map<String, String> getValuesFromTreeDocument(Document argDocument, Map<String, String> argFiscalPathValues,
            Map<String, Map<String, List<String>>> argMapping) {

        Map<String, String> responses = new HashMap<String, String>();
        for (Map.Entry<String, String> entryFiscalPathValues : argFiscalPathValues.entrySet()) {
            String[] nodesRead = entryFiscalPathValues.getValue().split("---");

            int i = 1;
            // The last segment is the element looked up in any namespace; the earlier ones are its
            // expected ancestors, nearest last. "Body---Result---Code" wants Code inside Result
            // inside Body.
            String nodeNameSearch = nodesRead[nodesRead.length - i];

            // Pick items in nodes of the response
            Node nodeList = argDocument.getElementsByTagNameNS("*", nodeNameSearch).item(0);
            // Check if exist any label for search.
            if (nodeList != null) {
                Node node = null;
                Node parentNode = null;
                Node nodeToAddValue = null;
                NodeList noideList = argDocument.getElementsByTagNameNS("*", nodeNameSearch);
                // The last matching node decides; its ancestors must match the path
                for (int j = noideList.getLength() - 1; j >= 0; j--) {
                    nodeToAddValue = noideList.item(j);
                    node = nodeToAddValue;
                    boolean validToAddNode = true;
                    // Reset for each candidate so the ancestor walk starts again from the
                    // element's own name.
                    parentNode = null;
                    i = 1;
                    for (int nn = 0; nn < nodesRead.length - 1; nn++) {
                        i++;
                        nodeNameSearch = nodesRead[nodesRead.length - i];
                        parentNode = node.getParentNode();
                        // Compare without the namespace prefix
                        String parentName = parentNode.getNodeName();
                        // "ns:Result" compares as "Result"; an unprefixed name splits into one
                        // part and is kept whole.
                        if (parentNode.getNodeName().split("\\:").length != 1) {
                            parentName = parentNode.getNodeName().split("\\:")[1];
                        }
                        // Ancestor names are compared ignoring case; the first mismatch rejects
                        // this candidate.
                        if (!parentName.equalsIgnoreCase(nodeNameSearch)) {
                            validToAddNode = false;
                            break;
                        }
                        node = parentNode;
                    }
                    // TODO: Review how to validate the node is the correct one.
                    if (validToAddNode) {
                        break;
                    } else {
                        nodeToAddValue = null;
                    }
                }

                String nodeValue = null;
                if (nodeToAddValue != null) {
                    // Text content includes the text of any child elements.
                    nodeValue = nodeToAddValue.getTextContent();

                    // Validate mapping values
                    if ((argMapping != null) && argMapping.containsKey(entryFiscalPathValues.getKey())) {
                        Map<String, List<String>> mapAttributes = argMapping.get(entryFiscalPathValues.getKey());

                        for (Map.Entry<String, List<String>> entryMapValue : mapAttributes.entrySet()) {
                            List<String> posibleValues = entryMapValue.getValue();
                            // Each mapped key is tested by exact value and by range; a later match
                            // overwrites an earlier one, so the last matching key wins.
                            Map<Integer, Integer> posibleRangeValues = posibleRangeValues(posibleValues);

                            if (posibleValues.contains(nodeValue)) {
                                responses.put(entryFiscalPathValues.getKey(), entryMapValue.getKey());
                                // The raw_ entry keeps the text as received next to the mapped
                                // key.
                                responses.put("raw_" + entryFiscalPathValues.getKey(), nodeValue);
                            }

                            for (Map.Entry<Integer, Integer> entryRangeValues : posibleRangeValues.entrySet()) {
                                // Text that is not an integer matches no range.
                                int responseInt;
                                try {
                                    responseInt = Integer.parseInt(nodeValue);
                                } catch (NumberFormatException e) {
                                    break;
                                }
                                if ((responseInt >= entryRangeValues.getKey()) && (responseInt <= entryRangeValues.getValue())) {
                                    responses.put(entryFiscalPathValues.getKey(), entryMapValue.getKey());
                                    responses.put("raw_" + entryFiscalPathValues.getKey(), nodeValue);
                                }
                            }
                        }
                    } else {
                        // Without a mapping for this key the text is stored as is, with no raw_
                        // entry.
                        responses.put(entryFiscalPathValues.getKey(), nodeValue);
                    }

                }
            }
        }
        return responses;
    }

}
