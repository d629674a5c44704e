/*
 * Declares the column layout of a five-column export: getHeaderFields builds the header names, and
 * getFields exposes an attribute list that the constructor creates empty.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

public class DeDsfinvkAllocationGroupsFields implements IDeDsfinvkCsvFieldsList {
    public final static String BON_ID          = "BON_ID";
    public final static String ABRECHNUNGSKREIS = "ABRECHNUNGSKREIS";



    private List<IDeDsfinvkFieldAttributes> fields_;

    public List<IDeDsfinvkFieldAttributes> getFields() { return fields_; }
    
    /**
     * Builds a new list on every call, so a caller may change it freely; the three leading Z_
     * names are literals repeated in each sibling list class.
     */
    public List<String> getHeaderFields() {
        List<String> headers = new ArrayList<String>();
        headers.add("Z_KASSE_ID");
        headers.add("Z_ERSTELLUNG");
        headers.add("Z_NR");
        headers.add(BON_ID);
        headers.add(ABRECHNUNGSKREIS);
        return headers;
    }
    
    public DeDsfinvkAllocationGroupsFields() {
        fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
    }
}
