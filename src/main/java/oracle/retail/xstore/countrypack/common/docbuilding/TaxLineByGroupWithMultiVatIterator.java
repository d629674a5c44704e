/*
 * Builds receipt tax summary lines per tax group, extending the group-by-tax iterator with fiscal
 * tax ids and tax-exempt lines. makeGroup builds each regular line as an extended grouping line
 * that carries the tax group id and fiscal id. makeIterationList takes the parent's list and adds
 * to each such line the summed tax of the other lines in the same tax group. It then walks the
 * transaction's sale and return lines to build one exempt line per tax-line key and exemption
 * reason code. Exempt lines are appended after the regular ones, and every line whose taxable
 * amount is zero or null is dropped.
 */
package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.docbuilding.AbstractTaxLineIterator;
import dtv.pos.docbuilding.TaxLineByGroupIterator;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * Produces a grouping tax line for each Tax Group applicable to the document,
 * carrying the fiscal tax id of the tax group. Tax exempt sale lines are
 * consolidated into additional exempt lines per tax group and exemption reason.
 */
public class TaxLineByGroupWithMultiVatIterator
    extends TaxLineByGroupIterator
{


    /**
     * Supplies the translated exempt label that is appended to each exempt line's fiscal id.
     */
    @Inject
    private FormattableFactory _formatter;

    /**
     * Gives the exemption reason code of an item, which splits exempt lines by reason.
     */
    @Inject
    protected FiscalHelper _fiscalHelper;

    /**
     * @param argLine
     * @param argTaxExemptionReasonCode
     * @param argTaxExemptionDescription
     * @return the fiscal tax id (or the exemption reason code) followed by the exempt label
     */
    protected String getExemptFiscalTaxId(ITaxLineItem argLine,
                                          String argTaxExemptionReasonCode,
                                          String argTaxExemptionDescription)
    {
        TaxGroupRule taxGroupRule = getTaxGroupRule(argLine);
        // Get tax group's fiscal id and tax exemption reason code
        String fiscalTaxId = taxGroupRule.getFiscalTaxId();
        // When the tax group has no fiscal id, the exemption reason code takes its place, with
        // null turned into an empty string; for example, an empty fiscal id and reason "EX1" give
        // "EX1/" followed by the exempt label.
        if (StringUtils.isEmpty(fiscalTaxId))
        {
            fiscalTaxId = StringUtils.nonNull(argTaxExemptionReasonCode);
        }
        // make exempted display string from fiscal tax id and the exempt label
        return fiscalTaxId + "/"
               + _formatter.getSimpleFormattable("_taxExemptLine").toString(OutputContextType.RECEIPT);
    }

    /**
     * The key joins the regular group key with two spaces and the reason code, so one tax line
     * with two different reasons gives two separate exempt lines.
     */
    protected String getExemptKey(ITaxLineItem argLine,
                                  String argTaxExemptionReasonCode)
    {
        // Get a key for tax group and exemption
        return getKey(argLine) + "  " + argTaxExemptionReasonCode;
    }

    /**
     * Sums getAmount (the tax amount) over every multi-VAT line in the list that has the same tax
     * group id but a different group id, so the line itself is left out. For example, lines g1
     * (tax 10) and g2 (tax 5) in one tax group give g1 a sum of 5 and g2 a sum of 10. Plain
     * grouping lines are ignored, and the sum is zero when nothing matches.
     */
    protected BigDecimal getOtherTaxAmounts(List<GroupingTaxLine> argList,
                                            GroupGroupingTaxWithMultiVatLine argGroupGroupingTaxLine)
    {
        return argList.stream().filter(l -> l instanceof GroupGroupingTaxWithMultiVatLine).filter(k -> (((GroupGroupingTaxWithMultiVatLine) k).getTaxGroupId().equals(argGroupGroupingTaxLine.getTaxGroupId()))
                && (!((GroupGroupingTaxWithMultiVatLine) k).getGroupId().equals(argGroupGroupingTaxLine.getGroupId()))).map(t -> ((GroupGroupingTaxWithMultiVatLine) t).getAmount())
                      .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Returns a group tax line collecting the exempt taxable amount for the specified tax and
     * exemption reason.
     * 
     * @param argLine
     * @param argTaxExemptionReasonCode
     * @param argTaxExemptionDescription
     * @return {@link GroupGroupingTaxWithMultiVatLine}
     */
    protected GroupGroupingTaxWithMultiVatLine makeExemptGroup(ITaxLineItem argLine,
                                                               String argTaxExemptionReasonCode,
                                                               String argTaxExemptionDescription)
    {
        TaxGroupRule taxGroupRule = getTaxGroupRule(argLine);
        // An exempt line starts with a zero percent and the exempt flag set; its taxable amount
        // comes only from addExemptTaxableAmount, never from the parent's totals.
        GroupGroupingTaxWithMultiVatLine retval = new GroupGroupingTaxWithMultiVatLine(getExemptKey(argLine, argTaxExemptionReasonCode),
                                                                                       BigDecimal.ZERO,
                                                                                       taxGroupRule.getName(),
                                                                                       taxGroupRule.getDescription(),
                                                                                       getExemptFiscalTaxId(argLine, argTaxExemptionReasonCode, argTaxExemptionDescription),
                                                                                       taxGroupRule.getTaxGroupId(),
                                                                                       argLine,
                                                                                       true,
                                                                                       argTaxExemptionReasonCode,
                                                                                       argTaxExemptionDescription);
        return retval;
    }

    /**
     * Creates a group tax line carrying the fiscal tax id and tax group id of the rule.
     * 
     * @return {@link GroupGroupingTaxWithMultiVatLine}
     */
    protected GroupGroupingTaxLine makeGroup(ITaxLineItem argLine,
                                             TaxGroupRule argGroupRule,
                                             TaxRateRule argRateRule)
    {
        // A regular line takes its percent from the rate rule and is never flagged exempt.
        GroupGroupingTaxWithMultiVatLine retval = new GroupGroupingTaxWithMultiVatLine(getKey(argLine),
                                                                                       argRateRule.getPercent(),
                                                                                       argGroupRule.getName(),
                                                                                       argGroupRule.getDescription(),
                                                                                       argGroupRule.getFiscalTaxId(),
                                                                                       argGroupRule.getTaxGroupId(),
                                                                                       argLine);
        return retval;
    }

    @Override
    protected List<GroupingTaxLine> makeIterationList(Map<Object, GroupingTaxLine> argGroupedLines)
    {

        // The parent builds the grouped lines; this list is then extended and filtered here.
        List<GroupingTaxLine> resultingLines = super.makeIterationList(argGroupedLines);
        // Exempt lines are added last, collected by exempt key
        Map<String, GroupGroupingTaxWithMultiVatLine> exemptMap = new HashMap<>();
        // Set from the first grouping line whose tax line belongs to a retail transaction; if no
        // line has one, it stays null and no exempt lines are built.
        IRetailTransaction parentTransaction = null;

        for (GroupingTaxLine obj : resultingLines)
        {
            if (obj instanceof GroupGroupingTaxWithMultiVatLine)
            {
                GroupGroupingTaxWithMultiVatLine groupingTaxLine = (GroupGroupingTaxWithMultiVatLine) obj;
                if (parentTransaction == null && groupingTaxLine.getTaxLine() != null && groupingTaxLine.getTaxLine()
                                                                                                        .getParentTransaction() instanceof IRetailTransaction)
                {
                    parentTransaction = (IRetailTransaction) groupingTaxLine.getTaxLine().getParentTransaction();
                }
                // Sums are taken against the full list, including lines not yet visited;
                // addOtherTaxAmount adds to a running total, so each pass over the same line
                // object adds again.
                groupingTaxLine.addOtherTaxAmount(getOtherTaxAmounts(resultingLines, groupingTaxLine));
            }
        }

        if (parentTransaction != null)
        {
            for (ISaleReturnLineItem item : parentTransaction.getLineItems(ISaleReturnLineItem.class))
            {

                // Only non-voided, tax-exempt items whose extended amount is not zero
                // contribute to exempt lines.
                if (!item.getVoid() && item.getExtendedAmount().compareTo(BigDecimal.ZERO) != 0
                    && _taxHelper.isLineItemTaxExempt(item))
                {
                    // Empty defaults keep the key and fiscal id usable when the item has no
                    // exemption reason, so such items share one exempt line per tax line.
                    String taxExemptionReasonCode = "";
                    String taxExemptionDescription = "";
                    IReasonCode exemptReason = _fiscalHelper.getExemptionReasonCode(item);
                    if (exemptReason != null)
                    {
                        taxExemptionReasonCode = exemptReason.getReasonCode();
                        taxExemptionDescription = exemptReason.getDescription();
                    }
                    // The item's full extended amount is added once for each non-voided modifier
                    // that resolves to a transaction tax line.
                    for (ISaleTaxModifier taxMod : item.getTaxModifiers())
                    {
                        if (!taxMod.getVoid())
                        {
                            TaxGroupRule taxGroupRule = getTaxGroupRule(taxMod);
                            // A modifier whose tax group has no tax line in the transaction is
                            // skipped and adds nothing.
                            ITaxLineItem matchingTaxLineItem = _taxHelper.getTaxLineItem(taxGroupRule, parentTransaction);
                            if (matchingTaxLineItem != null)
                            {
                                // The key comes from the matching transaction tax line, so exempt
                                // amounts group per tax line and reason, not per item.
                                String key = getExemptKey(matchingTaxLineItem, taxExemptionReasonCode);
                                GroupGroupingTaxWithMultiVatLine exemptGroupingTax = exemptMap.get(key);
                                if (exemptGroupingTax == null)
                                {
                                    exemptGroupingTax = makeExemptGroup(matchingTaxLineItem,
                                                                        taxExemptionReasonCode,
                                                                        taxExemptionDescription);
                                    exemptMap.put(key, exemptGroupingTax);
                                }
                                // Example: exempt items of 20.00 and 30.00 with the same tax line
                                // and reason give one exempt line with a taxable amount of 50.00.
                                exemptGroupingTax.addExemptTaxableAmount(item.getExtendedAmount());
                            }
                        }
                    }
                }
            }
        }

        // add all exemption tax line
        resultingLines.addAll(exemptMap.values());
        // remove all items without taxable amount
        resultingLines = resultingLines.stream().
                filter(l -> !NumberUtils.isZeroOrNull(l.getTaxableAmount())).
                collect(Collectors.toList());
        // The returned list is new: regular lines come first, then exempt lines in HashMap order,
        // which is unspecified.
        return resultingLines;
    }

    /**
     * Grouping line that also carries the fiscal tax id, the tax group id, the source tax line and
     * exemption data; an exempt instance reports its accumulated exempt amount as its taxable
     * amount instead of the parent's.
     */
    public static class GroupGroupingTaxWithMultiVatLine
        extends GroupGroupingTaxLine
    {

        private final String fiscalTaxId_;

        private final String taxGroupId_;

        private final ITaxLineItem taxLine_;

        private final boolean exemptFlag_;

        private final String exemptCode_;

        private final String exemptDescription_;

        /**
         * Running sum of tax amounts from other lines in the same tax group; getNetAmount
         * subtracts it.
         */
        private BigDecimal otherTaxableAmount_ = BigDecimal.ZERO;

        /**
         * Running sum of exempt extended amounts; read only when exemptFlag_ is true.
         */
        private BigDecimal exemptTaxableAmount_ = BigDecimal.ZERO;

        public GroupGroupingTaxWithMultiVatLine(String argGroupid,
                                                BigDecimal argPercent,
                                                String argName,
                                                String argDescription,
                                                String argFiscalTaxId,
                                                String argTaxGroupId,
                                                ITaxLineItem argTaxLine)
        {
            // Regular line: the exempt flag is false and there is no exemption code or
            // description.
            this(argGroupid, argPercent, argName, argDescription, argFiscalTaxId, argTaxGroupId, argTaxLine, false, null, null);
        }

        public GroupGroupingTaxWithMultiVatLine(String argGroupid,
                                                BigDecimal argPercent,
                                                String argName,
                                                String argDescription,
                                                String argFiscalTaxId,
                                                String argTaxGroupId,
                                                ITaxLineItem argTaxLine,
                                                boolean argExemptFlag,
                                                String argExemptCode,
                                                String argExemptDescription)
        {
            super(argGroupid, argPercent, argName, argDescription);
            fiscalTaxId_ = argFiscalTaxId;
            taxGroupId_ = argTaxGroupId;
            taxLine_ = argTaxLine;
            exemptFlag_ = argExemptFlag;
            exemptCode_ = argExemptCode;
            exemptDescription_ = argExemptDescription;
        }

        public void addExemptTaxableAmount(BigDecimal argAmount)
        {
            exemptTaxableAmount_ = exemptTaxableAmount_.add(argAmount);
        }

        public void addOtherTaxAmount(BigDecimal argAmount)
        {
            otherTaxableAmount_ = otherTaxableAmount_.add(argAmount);
        }


        /**
         * Alias for the tax amount, used by getOtherTaxAmounts when summing.
         */
        public BigDecimal getAmount()
        {
            return getTaxAmount();
        }

        public String getExemptCode()
        {
            return exemptCode_;
        }

        public String getExemptDescription()
        {
            return exemptDescription_;
        }

        /**
         * The Fiscal Tax Id of the tax rule.
         * @return {@link String}
         */
        public String getFiscalTaxId()
        {
            return fiscalTaxId_;
        }

        /**
         * Example: a VAT net amount of 100.00 with 5.00 of other tax gives 95.00.
         */
        public BigDecimal getNetAmount()
        {
            return getVatNetAmount().subtract(otherTaxableAmount_);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal getTaxableAmount()
        {
            if (!exemptFlag_)
            {
                return super.getTaxableAmount();
            }
            return exemptTaxableAmount_;
        }

        /**
         * Associated tax group
         *
         * @return {@link String}
         */
        public String getTaxGroupId()
        {
            return taxGroupId_;
        }

        /**
         * Indicates whether this group represents tax exempt items.
         * @return true for an exempt group
         */
        public boolean isExemptFlag()
        {
            return exemptFlag_;
        }

        /**
         * The {@link ITaxLineItem} for this group.  Just carried forward.  May be null.
         * @return {@link ITaxLineItem}
         */
        private ITaxLineItem getTaxLine()
        {
            // Private, but the outer class reads it in makeIterationList to find the parent
            // transaction.
            return taxLine_;
        }
    }
}
