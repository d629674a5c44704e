/*
 * Describes the nine-column payment export for receipts. getHeaderFields gives the column names,
 * and the constructor builds one attribute entry per column in the same order. These are three
 * row-level keys, the receipt id from getRecord1, then the payment type, name, currency code and
 * two amounts from getRecord2.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkDataPaymentFields implements IDeDsfinvkCsvFieldsList {
    public final static String BON_ID            = "BON_ID";
    public final static String ZAHLART_TYP       = "ZAHLART_TYP";
    public final static String ZAHLART_NAME      = "ZAHLART_NAME";
    public final static String ZAHLWAEH_CODE     = "ZAHLWAEH_CODE";
    public final static String ZAHLWAEH_BETRAG   = "ZAHLWAEH_BETRAG";
    public final static String BASISWAEH_BETRAG  = "BASISWAEH_BETRAG";



    private List<IDeDsfinvkFieldAttributes> fields_;

    /**
     * Returns the list built in the constructor itself; callers share it.
     */
    public List<IDeDsfinvkFieldAttributes> getFields() { return fields_; }
    
    /**
     * A new list each call; its nine names pair by position with the nine entries in getFields.
     */
    public List<String> getHeaderFields() {
        List<String> headers = new ArrayList<String>();
        headers.add("Z_KASSE_ID");
        headers.add("Z_ERSTELLUNG");
        headers.add("Z_NR");
        headers.add(BON_ID);
        headers.add(ZAHLART_TYP);
        headers.add(ZAHLART_NAME);
        headers.add(ZAHLWAEH_CODE);
        headers.add(ZAHLWAEH_BETRAG);
        headers.add(BASISWAEH_BETRAG);
        return headers;
    }
    
    public DeDsfinvkDataPaymentFields() {
        fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
        fields_.add( new DeDsfinvkFieldAttributes("getRegisterId"                     , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getCreationDate"                   , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getNumber"                         , DsfinvkDataType.INTEGER, null, 0) );
        // BON_ID is read one level deeper than the other entries, through the head of getRecord1.
        fields_.add( new DeDsfinvkFieldAttributes("getRecord1.getHead.getId"           , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getType"             , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getName"                , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getCurrencyCode"               , DsfinvkDataType.STRING , null, 0) );
        // ZAHLWAEH_BETRAG takes getForeignAmount and BASISWAEH_BETRAG takes getAmount. Both are
        // DOUBLE with precision 2, so swapping the two entries would swap the columns' values.
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getForeignAmount"        , DsfinvkDataType.DOUBLE , null, 2) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getAmount"               , DsfinvkDataType.DOUBLE , null, 2) );
    }
}
