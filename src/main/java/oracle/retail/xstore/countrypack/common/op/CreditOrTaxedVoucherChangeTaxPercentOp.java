package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.tax.ChangeTaxPercentOp;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * This class extends ChangeTaxPercentOp to change the credit voucher's tax percent that is eventually used to
 * calculate the payment voucher
 */
public class CreditOrTaxedVoucherChangeTaxPercentOp extends ChangeTaxPercentOp {

    @Inject
    private ITaxHelper _taxHelper;

    /**
     * {@inheritDoc} <p/> Verifies there is only single tax mod on the tax mod which is being edited <ul>
     * <li>Determines if there is only one line item for which only one tax mod has
     * history set</li> <li>If there are more tax mods then do the default behavior</li> </ul>
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // A historical voucher line and an original sale line can each supply the original tax
        // rule. The voucher is used when both are present.
        VoucherSaleLineQueryResult origVoucherInfo =
            getScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);
        ISaleReturnLineItem origLine = getScopedValue(ValueKeys.ORIGINAL_SALE_LINE);

        ISaleReturnLineItem saleItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        if ((origVoucherInfo != null || origLine != null) && saleItem != null) {
            List<ISaleTaxModifier> taxModifiers = getEditableTaxMods(saleItem.getTaxModifiers());

            // Special handling applies only when exactly one editable tax modifier exists. Any
            // other count falls through to the default behavior.
            if (taxModifiers.size() == 1) {
                for (ISaleTaxModifier taxModifier : taxModifiers) {

                    // -1 means no original rule sequence was found.
                    int originalTaxRuleSequence = -1;
                    Date origDate = null;
                    if (origVoucherInfo != null) {
                        originalTaxRuleSequence = origVoucherInfo.getTaxRuleSequence();
                        origDate = origVoucherInfo.getBusinessDate();

                    } else if (origLine != null) {
                        // The size check counts editable modifiers only, but the loop iterates
                        // every modifier of the original line. The last one visited supplies the
                        // sequence and date.
                        List<ISaleTaxModifier> origTaxModifiers = getEditableTaxMods(origLine.getTaxModifiers());

                        if (origTaxModifiers.size() == 1) {
                            for (ISaleTaxModifier taxMod : origLine.getTaxModifiers()) {
                                originalTaxRuleSequence = taxMod.getTaxRuleSequence();
                                origDate = origLine.getBusinessDate();
                            }
                        }
                    }
                    // When no original sequence was found, the modifier is left unchanged.
                    if (originalTaxRuleSequence != -1) {
                        // Rules are looked up for the store's own tax location, within the current
                        // modifier's tax group.
                        TaxLocation taxLoc = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
                        List<TaxGroupRule> taxGroupRules = _taxHelper.getGroupRules(taxModifier.getTaxGroupId(), taxLoc);

                        // Reset the Tax sequence to use the original voucher's tax sequence and tax rule date
                        for (TaxGroupRule taxGroupRule : taxGroupRules) {
                            // Only a rule whose sequence equals the original one is applied. If
                            // none matches, the modifier keeps its current rule.
                            if (taxGroupRule.getTaxRuleSequence().intValue() == originalTaxRuleSequence) {
                                taxModifier.setTaxRuleSequence(originalTaxRuleSequence);
                                taxModifier.setDateProperty("TAX_DATE", origDate);
                                break;
                            }
                        }
                    }
                }
                // Once there is exactly one editable modifier, the op completes here even if
                // nothing matched, and super.handleOpExec is not run.
                return HELPER.completeResponse();
            }
        }

        return super.handleOpExec(argEvent);
    }

    /**
     * Extends the default behavior to change the tax group in addition to the tax %
     *
     * @param argMod
     *          the tax modifier to change
     * @param argNewTaxPercent
     *          the new tax percent value
     */
    @Override
    protected void modifySaleTaxModifier(ISaleTaxModifier argMod, BigDecimal argNewTaxPercent) {
        // The superclass applies the new percent first. The code below then overwrites the group,
        // location and rule sequence from the matching original rule.
        super.modifySaleTaxModifier(argMod, argNewTaxPercent);

        // Voided modifiers keep only the superclass change.
        if (!argMod.getVoid()) {
            VoucherSaleLineQueryResult origVoucherInfo =
                getScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);
            ISaleReturnLineItem origLine = getScopedValue(ValueKeys.ORIGINAL_SALE_LINE);

            if (origVoucherInfo != null || origLine != null) {
                int originalTaxRuleSequence = -1;
                if (origVoucherInfo != null) {
                    originalTaxRuleSequence = origVoucherInfo.getTaxRuleSequence();

                } else if (origLine != null) {
                    // Same lookup as in handleOpExec: only one editable original modifier is
                    // accepted, and the last of all its modifiers supplies the sequence.
                    List<ISaleTaxModifier> origTaxModifiers = getEditableTaxMods(origLine.getTaxModifiers());

                    if (origTaxModifiers.size() == 1) {
                        for (ISaleTaxModifier taxMod : origLine.getTaxModifiers()) {
                            originalTaxRuleSequence = taxMod.getTaxRuleSequence();
                        }
                    }

                }
                if (originalTaxRuleSequence != -1) {
                    TaxLocation taxLoc = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
                    List<TaxGroupRule> taxGroupRules = _taxHelper.getGroupRules(argMod.getTaxGroupId(), taxLoc);

                    for (TaxGroupRule taxGroupRule : taxGroupRules) {
                        if (taxGroupRule.getTaxRuleSequence().intValue() == originalTaxRuleSequence) {
                            // Unlike handleOpExec, this copies the group and location from the
                            // matched rule and sets no TAX_DATE.
                            argMod.setTaxGroupId(taxGroupRule.getTaxGroupId());
                            argMod.setTaxLocationId(taxGroupRule.getTaxLocationId());
                            argMod.setTaxRuleSequence(originalTaxRuleSequence);
                            break;
                        }
                    }
                }
            }
        }
    }
}
