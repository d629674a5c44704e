// Stand-in for the absent host: overrides the tax of the transaction's sale lines with the tax group
// selected (scoped value SELECTED_TAX_GROUP), one tax modifier at a time.
package dtv.pos.register.tax.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;

public class ChangeTaxModifiers extends Operation {
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction trans = _transactionScope.getTransaction();
        if (trans != null) {
            for (ISaleReturnLineItem line : trans.getLineItems(ISaleReturnLineItem.class)) {
                if (!line.getVoid()) {
                    for (ISaleTaxModifier mod : line.getTaxModifiers()) {
                        if (!mod.getVoid()) {
                            manageTaxModifier(mod);
                        }
                    }
                }
            }
        }
        return HELPER.completeResponse();
    }

    /** Puts the modifier under the selected tax group, keeping the group it had as its original. */
    protected void manageTaxModifier(ISaleTaxModifier argMod) {
        TaxGroup group = getScopedValue(ValueKeys.SELECTED_TAX_GROUP);
        if (group != null && !group.getTaxGroupId().equals(argMod.getTaxGroupId())) {
            argMod.setOrigTaxGroupId(argMod.getTaxGroupId());
            argMod.setTaxGroupId(group.getTaxGroupId());
            argMod.setTaxOverride(true);
        }
    }
}
