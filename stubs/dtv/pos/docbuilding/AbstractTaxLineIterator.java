// Stand-in for the absent host: base of the receipt sections that iterate tax lines.
package dtv.pos.docbuilding;

import javax.inject.Inject;

import dtv.docbuilding.DocBuilderIterator;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;

public abstract class AbstractTaxLineIterator extends DocBuilderIterator {
    @Inject
    protected ITaxHelper _taxHelper;

    /** The rule of a tax line's group, location and sequence. */
    protected TaxGroupRule getTaxGroupRule(ITaxLineItem argLine) {
        return _taxHelper.getTaxGroupRule(argLine.getTaxGroupId(), argLine.getTaxLocationId(), argLine.getTaxRuleSequence());
    }

    /** The rule of a tax modifier's group, location and sequence. */
    protected TaxGroupRule getTaxGroupRule(ISaleTaxModifier argModifier) {
        return _taxHelper.getTaxGroupRule(argModifier.getTaxGroupId(), argModifier.getTaxLocationId(), argModifier.getTaxRuleSequence());
    }
}
