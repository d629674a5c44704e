// Stand-in for the absent host: the second tax step: the tax of each tax modifier of the sale lines, by the strategy of
// its rule's tax type on its taxable amount; an exempt modifier's tax is kept as its exempt tax.
package dtv.pos.register.tax;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.tax.TaxSystemType;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

public class TaxModifierCalculator implements ITaxCalculator {
    @Inject
    protected ITaxHelper _taxHelper;
    @Inject
    protected TaxStrategyFactory _taxStrategyFactory;
    @Inject
    protected TransDateProvider _transDateProvider;

    @Override
    public IRetailTransactionLineItem[] handleLineItemEvent(IRetailTransactionLineItem[] argLineItems) {
        if (TaxSystemType.XSTORE.equals(_taxHelper.getTaxSystemType())) {
            Map<String, BigDecimal> subtotals = getAuthoritySubtotals(argLineItems);
            for (IRetailTransactionLineItem line : argLineItems) {
                if (!line.getVoid() && (line instanceof ISaleReturnLineItem)) {
                    handleLineItemEvent((ISaleReturnLineItem) line, subtotals);
                    updateForTaxExemption((ISaleReturnLineItem) line);
                }
            }
        }
        return argLineItems;
    }

    /** The taxable amount of the lines not voided by tax authority. */
    protected Map<String, BigDecimal> getAuthoritySubtotals(IRetailTransactionLineItem[] argLineItems) {
        Map<String, BigDecimal> subtotals = new HashMap<>();
        for (IRetailTransactionLineItem line : argLineItems) {
            if (!line.getVoid() && (line instanceof ISaleReturnLineItem)) {
                for (ISaleTaxModifier mod : ((ISaleReturnLineItem) line).getTaxModifiers()) {
                    if (!mod.getVoid()) {
                        subtotals.merge(StringUtils.nonNull(mod.getAuthorityId()), NumberUtils.nonNull(mod.getTaxableAmount()), BigDecimal::add);
                    }
                }
            }
        }
        return subtotals;
    }

    /** Computes the tax of each modifier of the line not voided, by its tax type's strategy. */
    protected void handleLineItemEvent(ISaleReturnLineItem argLineItem, Map<String, BigDecimal> argSubtotals) {
        for (ISaleTaxModifier mod : argLineItem.getTaxModifiers()) {
            TaxGroupRule rule = mod.getVoid() ? null
                : _taxHelper.getTaxGroupRule(mod.getTaxGroupId(), mod.getTaxLocationId(), mod.getTaxRuleSequence());
            if (rule != null) {
                ITaxStrategy strategy = _taxStrategyFactory.createTaxStrategy(rule.getTaxTypeCode());
                BigDecimal taxable = NumberUtils.nonNull(mod.getTaxableAmount());
                calculateModifierTax(strategy, new TaxCalculationInfo(mod, taxable, taxable.add(NumberUtils.nonNull(mod.getTaxExemptAmount())),
                        argLineItem.getQuantity(), _transDateProvider), argSubtotals, argLineItem.getReturn());
                strategy.finalizeTaxModifier(mod);
            }
        }
    }

    /** An exempt modifier of the line that still carries tax keeps it as its exempt tax, and none as its tax. */
    protected void updateForTaxExemption(ISaleReturnLineItem argLineItem) {
        for (ISaleTaxModifier mod : argLineItem.getTaxModifiers()) {
            if (!mod.getVoid() && _taxHelper.isSaleTaxModifierTaxExempt(mod) && !NumberUtils.isZeroOrNull(mod.getTaxAmount())) {
                mod.setExemptTaxAmount(mod.getTaxAmount());
                mod.setTaxAmount(BigDecimal.ZERO);
            }
        }
    }

    /** The tax of the modifier on its taxable amount, set on it with the rate it gives. */
    protected BigDecimal calculateModifierTax(ITaxStrategy argTaxStrategy, TaxCalculationInfo argTi, Map<String, BigDecimal> argSubtotals,
            boolean argReturn) {
        ISaleTaxModifier mod = argTi.getModifier();
        BigDecimal tax = argTaxStrategy.calculateRawAmount(argTi, getSubTotal(mod, argSubtotals));
        mod.setRawTaxAmount(tax);
        mod.setTaxAmount(tax);
        mod.setTaxPercentage(argTaxStrategy.reverseCalculatePercentage(argTi.getTaxableAmount(), tax));
        return tax;
    }

    /** The taxable amount of the modifier's authority over the lines. */
    protected BigDecimal getSubTotal(ISaleTaxModifier argModifier, Map<String, BigDecimal> argSubtotals) {
        return argSubtotals.get(StringUtils.nonNull(argModifier.getAuthorityId()));
    }

    /** Whether the tax is taken back out of a tax amount set on the transaction; the stand-in computes it line by line. */
    protected boolean reverseCalculation(TaxCalculationInfo argTi) {
        return false;
    }

    /** Whether the tax is set for the whole transaction; the stand-in sets it line by line. */
    protected boolean isTransLevelTaxing(TaxCalculationInfo argTi) {
        return false;
    }
}
