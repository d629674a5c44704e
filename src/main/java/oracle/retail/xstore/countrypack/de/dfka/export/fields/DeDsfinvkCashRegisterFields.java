/*
 * Describes the ten-column cash register export. The three key columns come first, then brand,
 * model, serial number, software brand and version, base currency code and one flag. The
 * constructor builds one attribute entry per header name in the same order. Apart from creation
 * date and number, each entry reads down from getHead.getCompany.getLocation.getCashRegister.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkCashRegisterFields implements IDeDsfinvkCsvFieldsList {
    public final static String KASSE_BRAND       = "KASSE_BRAND";
    public final static String KASSE_MODELL    = "KASSE_MODELL";
    public final static String KASSE_SERIENNR    = "KASSE_SERIENNR";
    public final static String KASSE_SW_BRAND    = "KASSE_SW_BRAND";
    public final static String KASSE_SW_VERSION  = "KASSE_SW_VERSION";
    public final static String KASSE_BASISWAEH_CODE = "KASSE_BASISWAEH_CODE";
    public final static String KEINE_UST_ZUORDNUNG = "KEINE_UST_ZUORDNUNG";

    private List<IDeDsfinvkFieldAttributes> fields_;

    /**
     * Returns the internal list itself, so callers share one instance.
     */
    public List<IDeDsfinvkFieldAttributes> getFields() { return fields_; }
    
    /**
     * A new list per call, whose order matches the entry order built in the constructor.
     */
    public List<String> getHeaderFields() {
        List<String> headers = new ArrayList<String>();
        headers.add("Z_KASSE_ID");
        headers.add("Z_ERSTELLUNG");
        headers.add("Z_NR");
        headers.add(KASSE_BRAND);
        headers.add(KASSE_MODELL);
        headers.add(KASSE_SERIENNR);
        headers.add(KASSE_SW_BRAND);
        headers.add(KASSE_SW_VERSION);
        headers.add(KASSE_BASISWAEH_CODE);
        headers.add(KEINE_UST_ZUORDNUNG);
        return headers;
    }
    
    public DeDsfinvkCashRegisterFields() {
        fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
        // The register id and creation date are taken from the nested head, as in the closing
        // list, rather than from flat getters.
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getId", DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCreationDate"  , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getNumber"                , DsfinvkDataType.INTEGER, null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getBrand"          , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getModel"          , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getSerialNumber"   , DsfinvkDataType.STRING , null, 0) );
        // Software brand and version sit one level deeper, under getSoftware, and are both STRING.
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getSoftware.getBrand"        , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getSoftware.getVersion"      , DsfinvkDataType.STRING , null, 0) );
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getBaseCurrencyCode", DsfinvkDataType.STRING , null, 0) );
        // The only BOOLEAN entry in these lists: KEINE_UST_ZUORDNUNG takes the
        // getUmsatzsteuerNichtErmittelbar flag from the register's processing flags.
        fields_.add( new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getProcessingFlags.getUmsatzsteuerNichtErmittelbar", DsfinvkDataType.BOOLEAN , null, 0) );



    }
}
