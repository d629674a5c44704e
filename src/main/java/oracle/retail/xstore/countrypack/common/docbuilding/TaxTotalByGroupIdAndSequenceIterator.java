/*
 * Prints tax totals for a retail transaction grouped by tax group id and tax rule sequence.
 * iterate walks the non-voided sale and return lines with a non-zero amount. Taxed items add the
 * taxable and tax amounts of each non-voided modifier. Tax-exempt items add their extended amount,
 * with zero tax, under a modifier built from the location's zero-rate rule. When nothing is
 * collected, the transaction total goes under that zero-rate group, and lines are printed only if
 * at least one group exists.
 */
package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.data2.access.DataFactory;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;
import dtv.pos.docbuilding.TaxLineByGroupIterator;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TaxTotalByGroupIdAndSequenceIterator
     extends TaxTotalIterator
{
    @Override
    protected void iterate(IPosDocument argDoc, IDocElementFactory argElementFactory, Object argO) throws IOException
    {
        // A TreeMap keyed "groupId-sequence" orders the printout by string order, so sequence "10"
        // sorts before "2" within one group.
        Map<String, GroupAndSequenceGroupingTaxLine> results = new TreeMap<>();

        if (argO instanceof IRetailTransaction)
        {
            IRetailTransaction tran = (IRetailTransaction) argO;
            TaxLocation taxLocation = _taxHelper.getTaxLocationByRetailLocation(tran.getRetailLocationId());
            // Transient modifier built from the zero-rate rule with zero percentages and amounts.
            // It stands in for exempt items and for transactions with no qualifying lines; a
            // location without a zero-rate rule has none, and those add nothing.
            TaxGroupRule zeroRule = getZeroTaxRateRule(taxLocation);
            ISaleTaxModifier zeroTaxMod = (zeroRule == null) ? null : copyZeroTaxMod(zeroRule);

            // Group by tax group id and tax rule sequence contained in tax modifiers
            for (ISaleReturnLineItem item : tran.getLineItems(ISaleReturnLineItem.class))
            {
                if (!item.getVoid() && item.getExtendedAmount().compareTo(BigDecimal.ZERO) != 0)
                {
                    if (!_taxHelper.isLineItemTaxExempt(item))
                    {
                        for (ISaleTaxModifier mod : item.getTaxModifiers())
                        {
                            if (!mod.getVoid())
                            {
                                addAmounts(results, mod, null, null);
                            }
                        }
                    }
                    else if (zeroTaxMod != null)
                    {
                        // An exempt item counts its extended amount as taxable, with zero tax.
                        addAmounts(results, zeroTaxMod, item.getExtendedAmount(), BigDecimal.ZERO);
                    }
                }
            }

            // Fallback when no group ended with a non-zero taxable amount, so the receipt still
            // shows one zero-rate total.
            if (results.isEmpty() && zeroTaxMod != null)
            {
                addAmounts(results, zeroTaxMod, tran.getTotal(), BigDecimal.ZERO);
            }
        }

        // Sources that are not retail transactions leave the map empty and print nothing.
        if (!results.isEmpty())
        {
            List<GroupAndSequenceGroupingTaxLine> finalResult = new ArrayList<>();
            finalResult.addAll(results.values());
            iterateList(argDoc, argElementFactory, finalResult);
        }
    }

    /**
     * Null amounts mean the modifier's own amounts are used. A group line is stored or kept only
     * while its running taxable amount is non-zero, so a new line from searchTaxLine whose first
     * amount is zero is discarded. Example: 100.00/20.00 and 50.00/10.00 under "VAT-1" give
     * 150.00/30.00.
     */
    private void addAmounts(Map<String, GroupAndSequenceGroupingTaxLine> argTaxesMap,
                            ISaleTaxModifier argSaleTaxModifier,
                            BigDecimal argTaxableAmount,
                            BigDecimal argTaxAmount)
    {
        GroupAndSequenceGroupingTaxLine currentTax = searchTaxLine(argTaxesMap, argSaleTaxModifier);
        ITaxLineItem taxLineItem = DataFactory.createTransientObject(ITaxLineItem.class);
        taxLineItem.setTaxableAmount(argTaxableAmount != null ? argTaxableAmount : argSaleTaxModifier.getTaxableAmount());
        taxLineItem.setTaxAmount(argTaxAmount != null ? argTaxAmount : argSaleTaxModifier.getTaxAmount());

        currentTax.addAmounts(taxLineItem);
        if (currentTax.getTaxableAmount().compareTo(BigDecimal.ZERO) != 0)
        {
            argTaxesMap.put(argSaleTaxModifier.getTaxGroupId() + "-" + argSaleTaxModifier.getTaxRuleSequence(), currentTax);
        }
    }

    /**
     * Group, location and sequence come from the zero-rate rule; every percentage and amount is
     * zero.
     */
    private ISaleTaxModifier copyZeroTaxMod(TaxGroupRule argZeroRule)
    {
        ISaleTaxModifier zeroTaxMod = DataFactory.createTransientObject(ISaleTaxModifier.class);
        zeroTaxMod.setTaxGroupId(argZeroRule.getTaxGroupId());
        zeroTaxMod.setTaxLocationId(argZeroRule.getTaxLocationId());
        zeroTaxMod.setTaxRuleSequence(argZeroRule.getTaxRuleSequence());
        zeroTaxMod.setRawTaxPercentage(BigDecimal.ZERO);
        zeroTaxMod.setTaxOverridePercentage(BigDecimal.ZERO);
        zeroTaxMod.setTaxableAmount(BigDecimal.ZERO);
        zeroTaxMod.setTaxAmount(BigDecimal.ZERO);
        return zeroTaxMod;
    }

    /**
     * Reuses the map entry for the key; otherwise builds a new line, not yet stored, with its name
     * and description from the rule found by group, location and sequence.
     */
    private GroupAndSequenceGroupingTaxLine searchTaxLine(Map<String, GroupAndSequenceGroupingTaxLine> argTaxesMap,
                                                          ISaleTaxModifier argSaleTaxModifier)
    {
        GroupAndSequenceGroupingTaxLine foundGgtl = argTaxesMap.get(argSaleTaxModifier.getTaxGroupId() + "-" + argSaleTaxModifier.getTaxRuleSequence());

        if (foundGgtl == null)
        {
            TaxGroupRule tgr = _taxHelper.getTaxGroupRule(argSaleTaxModifier.getTaxGroupId(), argSaleTaxModifier.getTaxLocationId(),
                                                          argSaleTaxModifier.getTaxRuleSequence());
            foundGgtl = new GroupAndSequenceGroupingTaxLine(argSaleTaxModifier.getTaxGroupId(), getTaxPercentageModifier(argSaleTaxModifier),
                                                            tgr.getName(), tgr.getDescription(), argSaleTaxModifier.getTaxRuleSequence());
        }

        return foundGgtl;
    }

    /**
     * Group tax line that also records the tax rule sequence it was grouped by.
     */
    public static class GroupAndSequenceGroupingTaxLine
         extends TaxLineByGroupIterator.GroupGroupingTaxLine
    {
        private final Integer ruleSeqNbr_;

        public GroupAndSequenceGroupingTaxLine(String groupid, BigDecimal argPercent, String argName, String argDescription, Integer argRuleSeqNbr)
        {
            super(groupid, argPercent, argName, argDescription);
            this.ruleSeqNbr_ = argRuleSeqNbr;
        }

        public Integer getRuleSeqNbr()
        {
            return ruleSeqNbr_;
        }
    }

}
