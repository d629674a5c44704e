/*
 * Run condition that holds whenever a selected-invoices value is present in scope; an empty list
 * still counts as present.
 */
package oracle.retail.xstore.countrypack.common.invoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class IsOnRetryProcess extends AbstractRunCondition {

    @Override
    protected boolean shouldRunImpl() {
        return getScopedValue(CountryValueKeys.SELECTED_INVOICES) != null;
    }
}
