package oracle.retail.xstore.countrypack.mx.invoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Condition to check if current invoice operation is a retry and so there are selected invoices.
 * 
 */
@SuppressWarnings("serial")
public class IsOnRetryProcess extends AbstractRunCondition {

    /**
     * Runs only when a selected-invoice list is in scope; an empty list still counts as present.
     */
    protected boolean shouldRunImpl() {
        return getScopedValue(CountryValueKeys.SELECTED_INVOICES) != null;
    }
}
