// Stand-in for the absent host: the last tax step: the transaction's tax lines, one a tax group rule, hold the taxable
// and tax amounts of the modifiers of its sale lines not voided, and the rate they give.
package dtv.pos.register.tax;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;

public class TransactionTaxCalculator implements ITaxCalculator {
    @Inject
    protected ITaxHelper _taxHelper;
    @Inject
    protected TaxStrategyFactory _taxStrategyFactory;

    @Override
    public IRetailTransactionLineItem[] handleLineItemEvent(IRetailTransactionLineItem[] argLineItems) {
        Map<TaxGroupRule, BigDecimal[]> sums = new LinkedHashMap<>();
        Map<String, TaxGroupRule> rules = new LinkedHashMap<>();
        IRetailTransaction trans = null;
        for (IRetailTransactionLineItem line : argLineItems) {
            if (line.getVoid() || !(line instanceof ISaleReturnLineItem)) {
                continue;
            }
            trans = (IRetailTransaction) line.getParentTransaction();
            for (ISaleTaxModifier mod : ((ISaleReturnLineItem) line).getTaxModifiers()) {
                String key = mod.getTaxGroupId() + "." + mod.getTaxLocationId() + "." + mod.getTaxRuleSequence();
                TaxGroupRule rule = mod.getVoid() ? null : rules.computeIfAbsent(key,
                        k -> _taxHelper.getTaxGroupRule(mod.getTaxGroupId(), mod.getTaxLocationId(), mod.getTaxRuleSequence()));
                if (rule != null) {
                    BigDecimal[] sum = sums.computeIfAbsent(rule, r -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
                    sum[0] = sum[0].add(NumberUtils.nonNull(mod.getTaxableAmount()));
                    sum[1] = sum[1].add(NumberUtils.nonNull(mod.getTaxAmount()));
                }
            }
        }
        for (Map.Entry<TaxGroupRule, BigDecimal[]> e : sums.entrySet()) {
            TaxGroupRule rule = e.getKey();
            ITaxLineItem taxLine = _taxHelper.getTaxLineItem(rule, trans);
            if (taxLine == null) {
                taxLine = DataFactory.createObject(ITaxLineItem.class);
                taxLine.setTaxGroupId(rule.getTaxGroupId());
                taxLine.setValue("taxLocationId", rule.getTaxLocationId());
                taxLine.setValue("taxRuleSequence", rule.getTaxRuleSequence());
                taxLine.setValue("authorityId", rule.getTaxAuthorityId());
                taxLine.setValue("parentTransaction", trans);
                trans.addRetailTransactionLineItem(taxLine);
            }
            taxLine.setTaxableAmount(e.getValue()[0]);
            taxLine.setTaxAmount(e.getValue()[1]);
            taxLine.setValue("taxPercentage", NumberUtils.isZero(e.getValue()[0]) ? BigDecimal.ZERO
                : reverseCalculateTaxPercentage(rule, e.getValue()[0], e.getValue()[1]));
        }
        return argLineItems;
    }

    /** The rate the tax amount gives on the taxable amount, by the strategy of the rule's tax type. */
    protected BigDecimal reverseCalculateTaxPercentage(TaxGroupRule argTaxGroupRule, BigDecimal argTaxableAmount, BigDecimal argTaxAmount) {
        return _taxStrategyFactory.createTaxStrategy(argTaxGroupRule.getTaxTypeCode()).reverseCalculatePercentage(argTaxableAmount, argTaxAmount);
    }
}
