package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import dtv.pos.framework.op.AbstractRunCondition;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Checks that there are available luxury receipts in the current transaction scope.
 *
 * @see CountryValueKeys#CURRENT_LUXURY_RECEIPTS
 */
public class HasLuxuryReceipts extends AbstractRunCondition {

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        // Runs only when the scoped luxury receipt list exists and holds at least one entry. A
        // missing value counts as no receipts.
        List<LuxuryReceiptData> receipts = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS);
        return receipts != null && !receipts.isEmpty();
    }

}
