/*
 * Grants access only when the tax-free receipt list model on the station model holds a nonzero
 * receipt count.
 */
package oracle.retail.xstore.countrypack.common.taxfree.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;

public class TaxFreeHasReceiptsVisibilityRule extends AbstractVisibilityRule
{
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        // The model is looked up on the current station model under TAXFREE_RECEIPTS.
        IStationModel stationModel = _modeProvider.get().getStationModel();
        TaxFreeReceiptListEditModel model = stationModel.getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        // Any count other than zero grants access. For example, a count of 3 grants and a count of
        // 0 denies.
        if (model.getTaxFreeReceiptCount().intValue() != 0)
        {
            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }
}
