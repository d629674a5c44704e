/*
 * A receipt copy rule that applies to a transaction source only when FiscalHelper reports that all
 * of its items are fiscal. Any other source type never applies.
 */
package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.util.temp.InjectionHammer;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * Copy rule that applies when all items of the transaction are fiscal.
 */
public class AllFiscalItemsCopyRule extends AbstractRcptCopyRule {
    @Inject private FiscalHelper _fiscalHelper;

    public AllFiscalItemsCopyRule() {
        // This forces @Inject processing in the constructor so that _fiscalHelper is populated
        // before doesRuleApply uses it.
        InjectionHammer.forceAtInjectProcessing(this);
    }

    protected boolean doesRuleApply(Object argSource) {
        if (argSource instanceof IPosTransaction) {
            IPosTransaction trans = (IPosTransaction) argSource;
            return _fiscalHelper.itemsAreAllFiscal(trans);
        }
        return false;
    }
}
