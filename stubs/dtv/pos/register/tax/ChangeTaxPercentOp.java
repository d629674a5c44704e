// Stand-in for the absent host: asks the new tax percent of the current sale line and puts it on the line's editable tax modifiers.
package dtv.pos.register.tax;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

public class ChangeTaxPercentOp extends AbstractPromptOp {
    @Override
    protected String getDefaultPromptKey() {
        return "CHANGE_TAX_PERCENT";
    }

    /** The answer is the new percent. */
    @Override
    protected IOpResponse handlePromptResponse(IXstEvent argEvent) {
        ISaleReturnLineItem line = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        BigDecimal percent = new BigDecimal(argEvent.getData().toString());
        for (ISaleTaxModifier mod : getEditableTaxMods(line.getTaxModifiers())) {
            modifySaleTaxModifier(mod, percent);
        }
        return HELPER.completeResponse();
    }

    /** The modifiers that are not voided. */
    protected List<ISaleTaxModifier> getEditableTaxMods(List<ISaleTaxModifier> argMods) {
        List<ISaleTaxModifier> mods = new ArrayList<>();
        for (ISaleTaxModifier mod : argMods) {
            if (!mod.getVoid()) {
                mods.add(mod);
            }
        }
        return mods;
    }

    protected void modifySaleTaxModifier(ISaleTaxModifier argMod, BigDecimal argNewTaxPercent) {
        argMod.setTaxPercentage(argNewTaxPercent);
    }
}
