/*
 * Describes the sixteen-column closing export: key columns, business date, taxonomy version, first
 * and last ids, company name, address and tax numbers, and two payment totals. Unlike the
 * record-based lists, most entries walk a nested path through getHead and getHead.getCompany.
 * getNumber and getTaxonomyVersion are read directly from the same object, and the two totals come
 * through getCashStatement.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkCashPointClosingFields implements IDeDsfinvkCsvFieldsList {
    public final static String Z_BUCHUNGSTAG   = "Z_BUCHUNGSTAG";
    public final static String TAXONOMIE_VERSION = "TAXONOMIE_VERSION";
    public final static String Z_START_ID        = "Z_START_ID";
    public final static String Z_ENDE_ID         = "Z_ENDE_ID";
    public final static String NAME              = "NAME";
    public final static String STRASSE           = "STRASSE";
    public final static String PLZ               = "PLZ";
    public final static String ORT               = "ORT";
    public final static String LAND              = "LAND";
    public final static String STNR              = "STNR";
    public final static String USTID             = "USTID";
    public final static String Z_SE_ZAHLUNGEN  = "Z_SE_ZAHLUNGEN";
    public final static String Z_SE_BARZAHLUNGEN = "Z_SE_BARZAHLUNGEN";



    private List<IDeDsfinvkFieldAttributes> fields_;
    /**
     * Returns the shared internal list, not a copy.
     */
    public List<IDeDsfinvkFieldAttributes> getFields() { return fields_; }

    /**
     * A new list on each call; its sixteen names pair by position with the sixteen entries built
     * in the constructor.
     */
    public List<String> getHeaderFields() {
        List<String> headers = new ArrayList<String>();
        headers.add("Z_KASSE_ID");
        headers.add("Z_ERSTELLUNG");
        headers.add("Z_NR");
        headers.add(Z_BUCHUNGSTAG);
        headers.add(TAXONOMIE_VERSION);
        headers.add(Z_START_ID);
        headers.add(Z_ENDE_ID);
        headers.add(NAME);
        headers.add(STRASSE);
        headers.add(PLZ);
        headers.add(ORT);
        headers.add(LAND);
        headers.add(STNR);
        headers.add(USTID);
        headers.add(Z_SE_ZAHLUNGEN);
        headers.add(Z_SE_BARZAHLUNGEN);
        return headers;
    }

    /**
     * All entries are STRING except the INTEGER closing number and the two DOUBLE totals.
     */
    public DeDsfinvkCashPointClosingFields() {
        fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
        // The register id comes from the cash register nested under the company's location, not
        // from a flat getRegisterId as in the record-based lists; DeDsfinvkCashRegisterFields
        // starts with the same path.
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getId", DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCreationDate"  , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getNumber"                , DsfinvkDataType.INTEGER, null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getBusinessDate"  , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getTaxonomyVersion"       , DsfinvkDataType.STRING , null, 0) );
        // Z_START_ID and Z_ENDE_ID take the first and last ids held in the head, as strings.
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getFirstId"       , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getLastId"        , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getName", DsfinvkDataType.STRING , null, 0) );
        // Street, postal code, city and country code share the getAddress prefix and map to
        // STRASSE, PLZ, ORT and LAND in that order.
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getAddress.getStreet"     , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getAddress.getPostalCode" , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getAddress.getCity"       , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getAddress.getCountryCode", DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getTaxNumber"             , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getVatIdNumber"           , DsfinvkDataType.STRING , null, 0) );
        // The full payment total and the cash payment total both come from
        // getCashStatement.getPayment, each as DOUBLE with precision 2.
        fields_.add( new DeDsfinvkFieldAttributes("getCashStatement.getPayment.getFullAmount"   , DsfinvkDataType.DOUBLE , null, 2) );
        fields_.add( new DeDsfinvkFieldAttributes("getCashStatement.getPayment.getCashAmount"   , DsfinvkDataType.DOUBLE , null, 2) );
    }
}
