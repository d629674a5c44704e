package oracle.retail.xstore.countrypack.pt.saft;

import dtv.data2.access.DefaultQueryResult;
import dtv.util.NumberUtils;

import java.math.BigDecimal;

/**
 * Container for the header and details of a shipping document.
 * 
 */
public class SaftShipping extends SaftInvoice {
    protected BigDecimal _totalQuantity;

    /**
     * Creates a shipping document.
     * 
     * @param argHeader
     */
    public SaftShipping(DefaultQueryResult argHeader) {
        super(argHeader);
    }

    /**
     * Add the quantity to the total.
     * 
     * @param argQuantity
     */
    public void addTotalQuantity(BigDecimal argQuantity) {
        // Adds to the running total on every call.
        _totalQuantity = NumberUtils.nonNull(_totalQuantity).add(NumberUtils.nonNull(argQuantity));
    }

    /**
     * Gets the total quantity for the shipping document.
     * 
     * @return
     */
    public BigDecimal getTotalQuantity() {
        // Null until addTotalQuantity has been called at least once.
        return _totalQuantity;
    }
}
