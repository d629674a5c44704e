// Stand-in for the absent host: tax look-ups; the tax tables are config values (keys at the top of standin.HostConfig).
package dtv.pos.register.tax;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.util.IDateTimeProvider;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;
import standin.HostConfig;

public class TaxHelper implements ITaxHelper {
    private static final String RULE_KEY = "TaxGroupRule.";

    /** Config key TaxGroupRule.{group}.{location}.{sequence}: "taxTypeCode;fiscalTaxId;percent[;taxAuthorityId]" (percent as a fraction, 0.23). */
    @Override
    public TaxGroupRule getTaxGroupRule(String argTaxGroupId, String argTaxLocationId, int argTaxRuleSequence) {
        String value = HostConfig.get(RULE_KEY + argTaxGroupId + "." + argTaxLocationId + "." + argTaxRuleSequence);
        if (value == null) {
            return null;
        }
        String[] parts = (value + ";;;").split(";", -1);
        TaxGroupRule rule = new TaxGroupRule();
        rule.setTaxGroupId(argTaxGroupId);
        rule.setTaxLocationId(argTaxLocationId);
        rule.setTaxRuleSequence(argTaxRuleSequence);
        rule.setTaxTypeCode(parts[0].isEmpty() ? null : parts[0]);
        rule.setFiscalTaxId(parts[1].isEmpty() ? null : parts[1]);
        TaxGroup group = getTaxGroupById(argTaxGroupId);
        if (group != null) {
            rule.setName(group.getName());
            rule.setDescription(group.getDescription());
        }
        rule.setTaxAuthorityId(parts[3].isEmpty() ? null : parts[3]);
        if (!parts[2].trim().isEmpty()) {
            TaxRateRule rate = new TaxRateRule();
            rate.setPercent(new BigDecimal(parts[2].trim()));
            rule.getTaxRateRules().add(rate);
        }
        return rule;
    }

    /** Config key TaxGroup.{group}: "name;description". */
    /** Config key TaxSystemType (XSTORE by default). */
    @Override
    public dtv.pos.framework.tax.TaxSystemType getTaxSystemType() {
        return dtv.pos.framework.tax.TaxSystemType.valueOf(HostConfig.get("TaxSystemType", "XSTORE"));
    }

    @Override
    public TaxGroup getTaxGroupById(String argTaxGroupId) {
        String value = HostConfig.get("TaxGroup." + argTaxGroupId);
        if (value == null) {
            return null;
        }
        String[] parts = (value + ";").split(";", -1);
        TaxGroup group = new TaxGroup();
        group.setTaxGroupId(argTaxGroupId);
        group.setName(parts[0]);
        group.setDescription(parts[1].isEmpty() ? parts[0] : parts[1]);
        return group;
    }

    /** Config key TaxLocation.{retail location id}: the tax location id. */
    @Override
    public TaxLocation getTaxLocationByRetailLocation(long argRetailLocationId) {
        String value = HostConfig.get("TaxLocation." + argRetailLocationId);
        if (value == null) {
            return null;
        }
        TaxLocation location = new TaxLocation();
        location.setTaxLocationId(value.trim());
        return location;
    }

    @Override
    public List<TaxGroupRule> getGroupRules(String argTaxGroupId, TaxLocation argTaxLocation) {
        List<TaxGroupRule> rules = new ArrayList<>();
        for (TaxGroupRule rule : getGroupRules(argTaxLocation)) {
            if (rule.getTaxGroupId().equals(argTaxGroupId)) {
                rules.add(rule);
            }
        }
        return rules;
    }

    /** The rate rules of a group rule; the stand-in's rules carry no amount or date bounds. */
    @Override
    public List<ITaxRuleDTO> getRateRules(TaxGroupRule argRule, BigDecimal argAmount, IDateTimeProvider argDateProvider) {
        List<ITaxRuleDTO> rules = new ArrayList<>();
        for (TaxRateRule rule : argRule.getTaxRateRules()) {
            rules.add(new TaxRateRuleDTO(rule, argRule));
        }
        return rules;
    }

    /** The rules of every tax group at a tax location, by group and rule sequence. */
    @Override
    public List<TaxGroupRule> getGroupRules(TaxLocation argTaxLocation) {
        List<TaxGroupRule> rules = new ArrayList<>();
        if (argTaxLocation == null) {
            return rules;
        }
        String location = argTaxLocation.getTaxLocationId();
        for (String key : HostConfig.keys(RULE_KEY)) {
            String[] parts = key.substring(RULE_KEY.length()).split("\\.");
            if (parts.length == 3 && parts[1].equals(location)) {
                rules.add(getTaxGroupRule(parts[0], location, Integer.parseInt(parts[2])));
            }
        }
        rules.sort(Comparator.comparing(TaxGroupRule::getTaxGroupId).thenComparing(TaxGroupRule::getTaxRuleSequence));
        return rules;
    }

    @Override
    public ITaxLineItem getTaxLineItem(TaxGroupRule argRule, IRetailTransaction argTransaction) {
        if (argRule == null || argTransaction == null) {
            return null;
        }
        for (ITaxLineItem line : argTransaction.getLineItems(ITaxLineItem.class)) {
            if (argRule.getTaxGroupId().equals(line.getTaxGroupId()) && argRule.getTaxRuleSequence() == line.getTaxRuleSequence()) {
                return line;
            }
        }
        return null;
    }

    @Override
    public BigDecimal getTax(ISaleReturnLineItem argLine) {
        BigDecimal tax = BigDecimal.ZERO;
        for (ISaleTaxModifier mod : argLine.getTaxModifiers()) {
            if (!mod.getVoid() && mod.getTaxAmount() != null) {
                tax = tax.add(mod.getTaxAmount());
            }
        }
        return tax;
    }

    @Override
    public String getFiscalTaxId(ISaleReturnLineItem argLine) {
        for (ISaleTaxModifier mod : argLine.getTaxModifiers()) {
            if (!mod.getVoid()) {
                TaxGroupRule rule = getTaxGroupRule(mod.getTaxGroupId(), mod.getTaxLocationId(), mod.getTaxRuleSequence());
                return (rule == null) ? null : rule.getFiscalTaxId();
            }
        }
        return null;
    }

    /** True when a tax modifier of the line, not voided, carries a tax exemption. */
    @Override
    public boolean isLineItemTaxExempt(ISaleReturnLineItem argLine) {
        return argLine.getTaxModifiers().stream().anyMatch(m -> !m.getVoid() && isSaleTaxModifierTaxExempt(m));
    }

    /** True when a tax modifier of the line, not voided, has its tax overridden. */
    @Override
    public boolean isLineItemTaxOverriden(ISaleReturnLineItem argLine) {
        return argLine.getTaxModifiers().stream().anyMatch(m -> !m.getVoid() && m.getTaxOverride());
    }

    @Override
    public boolean isSaleTaxModifierTaxExempt(ISaleTaxModifier argModifier) {
        return argModifier.getTaxExemptionId() != null;
    }

    @Override
    public boolean taxGroupIsVat(TaxGroup argTaxGroup, long argRetailLocationId) {
        if (argTaxGroup == null) {
            return false;
        }
        for (TaxGroupRule rule : getGroupRules(argTaxGroup.getTaxGroupId(), getTaxLocationByRetailLocation(argRetailLocationId))) {
            if ("VAT".equals(rule.getTaxTypeCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isVATItem(ISaleReturnLineItem argLine) {
        for (ISaleTaxModifier mod : argLine.getTaxModifiers()) {
            TaxGroupRule rule = mod.getVoid() ? null
                : getTaxGroupRule(mod.getTaxGroupId(), mod.getTaxLocationId(), mod.getTaxRuleSequence());
            if (rule != null && "VAT".equals(rule.getTaxTypeCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isVatItemProcessed(List<ISaleReturnLineItem> argLines) {
        for (ISaleReturnLineItem line : argLines) {
            if (!line.getVoid() && isVATItem(line)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.List<dtv.xst.dao.tax.ITaxExemption> getTaxExemptions(dtv.xst.dao.crm.IParty argParty, java.util.Date argDate,
            String argTaxLocationId, String argCountry) {
        Object exemptions = (argParty == null) ? null : argParty.getValue("taxExemptions");
        return (exemptions == null) ? new java.util.ArrayList<>() : new java.util.ArrayList<>((java.util.List<dtv.xst.dao.tax.ITaxExemption>) exemptions);
    }
}
