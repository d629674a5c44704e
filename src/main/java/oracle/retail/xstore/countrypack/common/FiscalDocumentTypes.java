/*
 * Holds a map of fiscal document types keyed by name, set through setElements, and finds a type by
 * matching a name against the keys while ignoring case.
 */
package oracle.retail.xstore.countrypack.common;

import java.util.Map;

public class FiscalDocumentTypes {

    public static final String INVOICE = "Invoice";
    public static final String SIMPLE_INVOICE = "SimpleInvoice";
    public static final String CREDIT_NOTE = "CreditNote";

    protected Map<String, FiscalDocumentType> _elements;

    public FiscalDocumentType forName(String typeName) {
        // Scans every entry without stopping. It returns null for a null, empty or non-matching
        // map, and the last case-insensitive match in iteration order wins.
        FiscalDocumentType finded = null;
        if (_elements != null && !_elements.isEmpty()) {
            for (Map.Entry<String, FiscalDocumentType> element : _elements.entrySet()) {
                if (element.getKey().equalsIgnoreCase(typeName)) {
                    finded = element.getValue();
                }
            }
        }

        return finded;
    }

    public void setElements(Map<String, FiscalDocumentType> argElements) {
        _elements = argElements;
    }
}
