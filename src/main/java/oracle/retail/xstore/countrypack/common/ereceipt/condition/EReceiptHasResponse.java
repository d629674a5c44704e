/*
 * Run condition that passes whenever an electronic-receipt response is present in the current
 * scope, whatever that response contains.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Checking if current ERECEIPT response is not null
 * 
 */
public class EReceiptHasResponse extends AbstractRunCondition {

    public EReceiptHasResponse() {
        super();
    }

    @Override
    protected boolean shouldRunImpl() {
        return getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_RESPONSE) != null;
    }
}
