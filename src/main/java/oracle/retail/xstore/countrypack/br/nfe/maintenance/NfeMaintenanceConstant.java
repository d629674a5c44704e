/*
 * String keys for the NFE maintenance forms and search, gathered in a holder class that cannot be
 * instantiated.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance;

public class NfeMaintenanceConstant {

    public static final String NFE_VIEW_FORM_KEY = "NFE_MAINTENANCE_SUMMARY";

    public static final String NFE_DETAIL_FORM_KEY = "NFE_MAINTENANCE_DETAIL";

    public static final String NFE_TRAN_FORM_KEY = "NFE_TRAN_DETAIL";

    public static final String NFE_ITEM_EDIT_FORM_KEY = "NFE_ITEM_EDIT";

    public static final String NFE_TOTAL_EDIT_FORM_KEY = "NFE_TOTAL_EDIT";

    public static final String NFE_DESTINATION_EDIT_FORM_KEY = "NFE_DESTINATION_EDIT";

    public static final String NFE_MAINTENANCE_SEARCH_KEY = "NFE_MAINTENANCE_SEARCH";

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private NfeMaintenanceConstant() {
        throw new IllegalAccessError();
    }
}
