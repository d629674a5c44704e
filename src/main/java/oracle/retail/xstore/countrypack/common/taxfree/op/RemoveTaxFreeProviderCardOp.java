/*
 * Removes the transaction's current tax-free data only when it holds customer lookup data, then
 * completes the op. If the data is absent, or has no lookup data, it is left in place.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

public class RemoveTaxFreeProviderCardOp
    extends Operation
{

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        TaxFreeData taxfreeData = _transactionScope
                .getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        // Both checks are needed: the value may be missing from scope, and data without lookup
        // data is kept.
        if (taxfreeData != null && taxfreeData.getLookupData() != null)
        {
            _transactionScope.clearValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        }

        return HELPER.completeResponse();
    }

}
