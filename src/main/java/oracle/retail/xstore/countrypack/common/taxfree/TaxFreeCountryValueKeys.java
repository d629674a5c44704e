package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.pos.framework.scope.ValueKey;

import java.util.List;
import java.util.Map;

/**
 * ValueKeys for tax-free receipt search and selection. They are built with the raw Map and List
 * classes, so element types are not checked when values are stored.
 */
public final class TaxFreeCountryValueKeys {
    /**
     * Search criteria for the tax free receipts search
     */
    public static final ValueKey<Map<String, Object>> TAXFREE_RECEIPTS_SEARCH_CRITERIA =
            new ValueKey( Map.class, "TAXFREE_RECEIPTS_SEARCH_CRITERIA" );

    /**
     * The selected tax free transactions
     */
    public static final ValueKey<List<TaxFreeDefaultTransactionSummaryModel>> SELECTED_TAXFREE_TRANSACTIONS =
            new ValueKey( List.class, "SELECTED_TAXFREE_TRANSACTIONS" );

    /**
     * The selected receipt to remove, as a {@link TaxFreeDefaultTransactionSummaryModel}
     */
    public static final ValueKey<TaxFreeDefaultTransactionSummaryModel> TAXFREE_SELECTED_RECEIPT_TO_REMOVE =
            new ValueKey( TaxFreeDefaultTransactionSummaryModel.class, "TAXFREE_SELECTED_RECEIPT_TO_REMOVE" );

    private TaxFreeCountryValueKeys(){
        // Prevent instantiation
    }
}
