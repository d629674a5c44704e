/*
 * Lets the operation run only while a current historical voucher record is present in scope,
 * whatever that record contains.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class CurrentVoucherScopeCondition extends AbstractRunCondition
{
    protected boolean shouldRunImpl()
    {
        return this.getScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM) != null;
    }
}
