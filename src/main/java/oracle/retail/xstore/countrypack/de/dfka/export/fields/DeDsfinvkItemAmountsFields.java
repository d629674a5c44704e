/*
 * Describes the ten-column item amounts export. The column names come from getHeaderFields, and
 * the constructor fills getFields with one attribute entry per column in the same order. These are
 * the three row-level keys, the receipt id and line from getRecord1, then the type, tax key and
 * amounts from getRecord2.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkItemAmountsFields implements IDeDsfinvkCsvFieldsList {
    public final static String BON_ID            = "BON_ID";
    public final static String POS_ZEILE         = "POS_ZEILE";
    public final static String TYP               = "TYP";
    public final static String UST_SCHLUESSEL    = "UST_SCHLUESSEL";
    public final static String PF_BRUTTO         = "PF_BRUTTO";
    public final static String PF_NETTO          = "PF_NETTO";
    public final static String PF_UST            = "PF_UST";



    private List<IDeDsfinvkFieldAttributes> fields_;

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<IDeDsfinvkFieldAttributes> getFields() { return fields_; }
    
    /**
     * A new list each call; its ten names pair by position with the ten entries in getFields.
     */
    public List<String> getHeaderFields() {
        List<String> headers = new ArrayList<String>();
        headers.add("Z_KASSE_ID");
        headers.add("Z_ERSTELLUNG");
        headers.add("Z_NR");
        headers.add(BON_ID);
        headers.add(POS_ZEILE);
        headers.add(TYP);
        headers.add(UST_SCHLUESSEL);
        headers.add(PF_BRUTTO);
        headers.add(PF_NETTO);
        headers.add(PF_UST);
        return headers;
    }
    
    public DeDsfinvkItemAmountsFields() {
        fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
        fields_.add( new DeDsfinvkFieldAttributes("getRegisterId"    , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getCreationDate"  , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getNumber"        , DsfinvkDataType.INTEGER, null, 0) );
        // BON_ID and POS_ZEILE both come from getRecord1 and are STRING, even though POS_ZEILE is
        // read through getId.
        fields_.add( new DeDsfinvkFieldAttributes("getRecord1.getBonId"  , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord1.getId"     , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getType"   , DsfinvkDataType.STRING , null, 0) );
        // The tax key is INTEGER here, the same as UST_SCHLUESSEL in the business-case list.
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getId"     , DsfinvkDataType.INTEGER, null, 0) );
        // PF_BRUTTO reads getRecord2.getInclVat as DOUBLE with precision 2.
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getInclVat", DsfinvkDataType.DOUBLE , null, 2) );
        fields_.add( new DeDsfinvkFieldAttributes(null                   , DsfinvkDataType.DOUBLE , null, 3) );
        fields_.add( new DeDsfinvkFieldAttributes(null                   , DsfinvkDataType.DOUBLE , null, 3) );
    }
}
