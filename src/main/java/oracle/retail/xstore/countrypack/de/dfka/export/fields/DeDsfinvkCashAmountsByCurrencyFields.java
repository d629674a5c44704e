/*
 * Describes a five-column export of amounts per currency. getHeaderFields lists the column names,
 * and the constructor fills getFields with one attribute entry per column in the same order: three
 * row-level key getters, then the currency code and the amount read from getRecord1.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkCashAmountsByCurrencyFields implements IDeDsfinvkCsvFieldsList {
    public final static String ZAHLART_WAEH       = "ZAHLART_WAEH";
    public final static String ZAHLART_BETRAG_WAEH = "ZAHLART_BETRAG_WAEH";



    private List<IDeDsfinvkFieldAttributes> fields_;

    /**
     * Hands out the internal list itself rather than a copy.
     */
    public List<IDeDsfinvkFieldAttributes> getFields() { return fields_; }
    
    public List<String> getHeaderFields() {
        List<String> headers = new ArrayList<String>();
        headers.add("Z_KASSE_ID");
        headers.add("Z_ERSTELLUNG");
        headers.add("Z_NR");
        headers.add(ZAHLART_WAEH);
        headers.add(ZAHLART_BETRAG_WAEH);
        return headers;
    }
    
    public DeDsfinvkCashAmountsByCurrencyFields() {
        fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
        fields_.add( new DeDsfinvkFieldAttributes("getRegisterId"    , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getCreationDate"  , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getNumber"        , DsfinvkDataType.INTEGER, null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord1.getCurrencyCode"   , DsfinvkDataType.STRING , null, 0) );
        // The amount is typed DOUBLE with precision 2, while the currency code beside it is a
        // plain STRING.
        fields_.add( new DeDsfinvkFieldAttributes("getRecord1.getAmount"         , DsfinvkDataType.DOUBLE , null, 2) );
    }
}
