package oracle.retail.xstore.countrypack.common.docbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.pos.register.CountryDataHelper;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

/**
 * Returns {@code true} if the tax summary should be printed for the source
 * transaction, or for the parent transaction of a sale/return line item.
 */
public class IsPrintTaxSummaryTransactionCondition
        extends AbstractInvertableCondition {

    @Inject
    protected CountryDataHelper countryDataHelper_;

    @Override
    protected boolean conditionMetImpl(Object argSource) {
        // A line item is resolved to its parent transaction. A null parent, or any other source
        // type, leads to false.
        IPosTransaction trans = null;
        if (argSource instanceof IPosTransaction) {
            trans = (IPosTransaction) argSource;
        } else if (argSource instanceof ISaleReturnLineItem) {
            trans = ((ISaleReturnLineItem) argSource).getParentTransaction();
        }

        if (trans != null) {
            return countryDataHelper_.getShouldPrintTaxSummary(trans);
        }
        return false;
    }
}
