package oracle.retail.xstore.countrypack.pt.stock;

/**
 * Enum for quantity type
 */
public enum StockFileQuantity {

    /** All quantities */
    ALL,
    /** Only zero quantity items */
    ZERO,
    /** Only positive quantity items */
    POSITIVE,
    /** Only negative quantity items */
    NEGATIVE,
    /** Only non-zero quantity items */
    NOT_ZERO;
}
