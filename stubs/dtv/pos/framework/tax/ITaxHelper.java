// Stand-in for the absent host: tax look-ups and the tax state of lines.
package dtv.pos.framework.tax;

import java.math.BigDecimal;
import java.util.List;

import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.util.IDateTimeProvider;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;

public interface ITaxHelper {
    /** The rule of a tax group at a tax location, or null. */
    TaxGroupRule getTaxGroupRule(String argTaxGroupId, String argTaxLocationId, int argTaxRuleSequence);

    /** Where the taxes are computed. */
    TaxSystemType getTaxSystemType();

    /** The tax group of that id, or null. */
    TaxGroup getTaxGroupById(String argTaxGroupId);

    /** The store's tax location, or null. */
    TaxLocation getTaxLocationByRetailLocation(long argRetailLocationId);

    /** The rules of a tax group at a tax location, by rule sequence. */
    List<TaxGroupRule> getGroupRules(String argTaxGroupId, TaxLocation argTaxLocation);

    /** The rules of every tax group at a tax location, by group and rule sequence. */
    List<TaxGroupRule> getGroupRules(TaxLocation argTaxLocation);
    /** The rate rules of a group rule that apply to an amount. */
    List<ITaxRuleDTO> getRateRules(TaxGroupRule argRule, BigDecimal argAmount, IDateTimeProvider argDateProvider);

    /** The transaction's tax line of a rule, or null. */
    ITaxLineItem getTaxLineItem(TaxGroupRule argRule, IRetailTransaction argTransaction);

    /** The tax of a line: the sum of its tax modifiers not voided. */
    BigDecimal getTax(ISaleReturnLineItem argLine);

    /** The fiscal tax id of the rule of the line's first tax modifier, or null. */
    String getFiscalTaxId(ISaleReturnLineItem argLine);

    boolean isLineItemTaxExempt(ISaleReturnLineItem argLine);

    /** Whether a rule of the group at the store's tax location is a VAT rule. */
    boolean taxGroupIsVat(TaxGroup argTaxGroup, long argRetailLocationId);

    /** Whether a tax modifier of the line, not voided, applies a VAT rule. */
    boolean isVATItem(ISaleReturnLineItem argLine);

    /** Whether a line of the list, not voided, is a VAT item. */
    boolean isVatItemProcessed(List<ISaleReturnLineItem> argLines);

    boolean isLineItemTaxOverriden(ISaleReturnLineItem argLine);

    boolean isSaleTaxModifierTaxExempt(ISaleTaxModifier argModifier);

    /** The tax exemptions of the party valid on the date (its value "taxExemptions"), for the tax location and country. */
    java.util.List<dtv.xst.dao.tax.ITaxExemption> getTaxExemptions(dtv.xst.dao.crm.IParty argParty, java.util.Date argDate,
            String argTaxLocationId, String argCountry);
}
