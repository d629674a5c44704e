// Stand-in for the absent host: a receipt section with one line per tax group of a transaction (its tax lines summed).
package dtv.pos.docbuilding;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ITaxLineItem;

public class TaxLineByGroupIterator extends AbstractTaxLineIterator {

    @Override
    protected void iterate(IPosDocument argDoc, IDocElementFactory argElementFactory, Object argSource) throws IOException {
        if (!(argSource instanceof IRetailTransaction)) {
            return;
        }
        Map<Object, GroupingTaxLine> groups = new LinkedHashMap<>();
        for (ITaxLineItem line : ((IRetailTransaction) argSource).getLineItems(ITaxLineItem.class)) {
            if (line.getVoid()) {
                continue;
            }
            GroupingTaxLine group = groups.get(getKey(line));
            if (group == null) {
                TaxGroupRule rule = getTaxGroupRule(line);
                TaxRateRule rate = rule.getTaxRateRules().isEmpty() ? new TaxRateRule() : rule.getTaxRateRules().get(0);
                group = makeGroup(line, rule, rate);
                groups.put(getKey(line), group);
            }
            group.addAmounts(line);
        }
        iterateList(argDoc, argElementFactory, makeIterationList(groups));
    }

    /** The key that groups tax lines: their tax group id. */
    protected String getKey(ITaxLineItem argLine) {
        return argLine.getTaxGroupId();
    }

    protected GroupGroupingTaxLine makeGroup(ITaxLineItem argLine, TaxGroupRule argGroupRule, TaxRateRule argRateRule) {
        return new GroupGroupingTaxLine(getKey(argLine), argRateRule.getPercent(), argGroupRule.getName(), argGroupRule.getDescription());
    }

    /** The lines to print, in the order the groups were met. */
    protected List<GroupingTaxLine> makeIterationList(Map<Object, GroupingTaxLine> argGroupedLines) {
        return new ArrayList<>(argGroupedLines.values());
    }

    /** The summed amounts of the tax lines of one group. */
    public abstract static class GroupingTaxLine {
        private BigDecimal _taxableAmount = BigDecimal.ZERO;
        private BigDecimal _taxAmount = BigDecimal.ZERO;

        public void addAmounts(ITaxLineItem argLine) {
            if (argLine.getTaxableAmount() != null) {
                _taxableAmount = _taxableAmount.add(argLine.getTaxableAmount());
            }
            if (argLine.getTaxAmount() != null) {
                _taxAmount = _taxAmount.add(argLine.getTaxAmount());
            }
        }

        public BigDecimal getTaxableAmount() {
            return _taxableAmount;
        }

        public BigDecimal getTaxAmount() {
            return _taxAmount;
        }

        /** The taxable amount less the tax. */
        public BigDecimal getVatNetAmount() {
            return getTaxableAmount().subtract(getTaxAmount());
        }
    }

    /** A group line with the group's id, percent, name and description. */
    public static class GroupGroupingTaxLine extends GroupingTaxLine {
        private final String _groupId;
        private final BigDecimal _percent;
        private final String _name;
        private final String _description;

        public GroupGroupingTaxLine(String argGroupId, BigDecimal argPercent, String argName, String argDescription) {
            _groupId = argGroupId;
            _percent = argPercent;
            _name = argName;
            _description = argDescription;
        }

        public String getGroupId() {
            return _groupId;
        }

        public BigDecimal getPercent() {
            return _percent;
        }

        public String getName() {
            return _name;
        }

        public String getDescription() {
            return _description;
        }

        @Override
        public String toString() {
            return _groupId + " " + _name + " " + _percent + " taxable " + getTaxableAmount() + " tax " + getTaxAmount();
        }
    }
}
