/*
 * Grants visibility only when the transaction scope holds tax-free data that already carries
 * lookup data. Missing tax-free data or missing lookup data both deny.
 */
package oracle.retail.xstore.countrypack.common.taxfree.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

public class TaxFreeProviderTokenVisibilityRule extends AbstractVisibilityRule {
    @Inject
    private TransactionScope _transactionScope;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        TaxFreeData custData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        // Both null checks are needed because tax-free data can be in scope before any lookup data
        // has been attached to it.
        if (custData != null && custData.getLookupData() != null) {
            return AccessLevel.GRANTED;
        }

        return AccessLevel.DENIED;
    }

}
