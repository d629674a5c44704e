/*
 * Holds the property keys under which Brazilian item attributes are stored on an item or its
 * options, plus two defaults. The private constructor throws, so no instance can be made, even
 * through reflection.
 */
package oracle.retail.xstore.countrypack.br.item.maintenance;

public class ItemMaintenanceConstants {
    public static final String DEFAULT_UNIT = "UN";

    public static final String ORIGIN              = "BR:ORIGEM";
    public static final String IAT                 = "BR:IAT";
    public static final String EAN                 = "BR:EAN";
    public static final String EX_TIPI             = "BR:EX_TIPI";
    public static final String INF_AD_PROD         = "BR:INF_AD_PROD";
    public static final String NCM_EXCEPTION       = "BR:NCM_EXCEPTION";
    public static final String NCM                 = "BR:NCM";
    public static final String CEST                = "BR:CEST";
    public static final String MANUFACTURED        = "BR:MANUFACTURED";
    public static final String ISS_SERVICE_CODE    = "BR:ISS_LIST_SERV";
    public static final String ISS_CITY_CODE       = "BR:ISS_CITY_CODE";
    public static final String ISS_ELIGIBLE_INDICATOR = "BR:ISS_ELIGIBLE_INDICATOR";
    public static final String ISS_INCENTIVE_INDICATOR = "BR:ISS_INCENTIVE_INDICATOR";
    public static final String REDUCTION_EFFECTIVE_ICMS_P = "BR:REDUCT_EFFECT_ICMS_P";

    /**
     * ItemMaintenanceHelper.getEan returns this when neither the item options nor the item hold an
     * EAN.
     */
    public static final String SEM_GTIN = "SEM GTIN";

    private ItemMaintenanceConstants() {
        throw new IllegalAccessError();
    }
}
