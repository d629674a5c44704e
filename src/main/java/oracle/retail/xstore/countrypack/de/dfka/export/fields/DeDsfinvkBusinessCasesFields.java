/*
 * Describes the ten-column business-case export. getHeaderFields returns the column names, and
 * getFields returns attribute entries built once in the constructor, one per column in the same
 * order. Each entry names a dot-separated getter path: the first three read row-level keys, and
 * the rest read from getRecord1 and getRecord2.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkBusinessCasesFields implements IDeDsfinvkCsvFieldsList {
    public final static String GV_TYP            = "GV_TYP";
    public final static String GV_NAME           = "GV_NAME";
    public final static String AGENTUR_ID        = "AGENTUR_ID";
    public final static String UST_SCHLUESSEL    = "UST_SCHLUESSEL";
    public final static String Z_UMS_BRUTTO      = "Z_UMS_BRUTTO";
    public final static String Z_UMS_NETTO       = "Z_UMS_NETTO";
    public final static String Z_UST             = "Z_UST";



    private List<IDeDsfinvkFieldAttributes> fields_;

    /**
     * Returns the same list instance on every call, not a copy, so a change made by one caller is
     * seen by every later caller.
     */
    public List<IDeDsfinvkFieldAttributes> getFields() { return fields_; }
    
    public List<String> getHeaderFields() {
        List<String> headers = new ArrayList<String>();
        headers.add("Z_KASSE_ID");
        headers.add("Z_ERSTELLUNG");
        headers.add("Z_NR");
        headers.add(GV_TYP);
        headers.add(GV_NAME);
        headers.add(AGENTUR_ID);
        headers.add(UST_SCHLUESSEL);
        headers.add(Z_UMS_BRUTTO);
        headers.add(Z_UMS_NETTO);
        headers.add(Z_UST);
        return headers;
    }
    
    /**
     * Ten entries that match the ten header names position for position; adding a column needs
     * both a header name and an entry at the same index.
     */
    public DeDsfinvkBusinessCasesFields() {
        fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
        fields_.add( new DeDsfinvkFieldAttributes("getRegisterId"              , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getCreationDate"            , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getNumber"                  , DsfinvkDataType.INTEGER, null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord1.getType"         , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord1.getName"         , DsfinvkDataType.STRING , null, 0) );
        // AGENTUR_ID is read through getPurchaserAgencyId and typed INTEGER, like the tax key
        // UST_SCHLUESSEL taken from getRecord2.getId.
        fields_.add( new DeDsfinvkFieldAttributes("getRecord1.getPurchaserAgencyId", DsfinvkDataType.INTEGER , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getId"           , DsfinvkDataType.INTEGER, null, 0) );
        // The three amounts carry precision 5, while the amount entries in the other lists use 2
        // or 3.
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getInclVat"      , DsfinvkDataType.DOUBLE , null, 5) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getExclVat"      , DsfinvkDataType.DOUBLE , null, 5) );
        fields_.add( new DeDsfinvkFieldAttributes("getRecord2.getVat"          , DsfinvkDataType.DOUBLE , null, 5) );
    }
}
