package oracle.retail.xstore.countrypack.common.edocument.xml.datasource;

import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;

/**
 *
 * This is the class that encapsulates the Tax Group which wraps the collection of Tax Group Rules, for purposes of processing the tax information
 * for a transaction into a standardized format.
 *
 */
public class EDocumentTaxGroup {
    /** Related country pack factory */
    protected final EDocumentDatasourceFactory factory_;
    /** Context for calculating SIGN */
    protected final String signContext_;
    /** Tax Group definition */
    protected final TaxGroup taxGroup_;
    /**
     * Rates keep the order of the line's tax modifiers. equivalent() compares them position by
     * position, so the order matters. getTaxRates hands out this list itself.
     */
    protected final List<EDocumentTaxGroupRule> rates_ = new ArrayList<>();

    /**
     * Constructor that builds a tax group from the non-voided tax modifiers of the item line.
     *
     * @param argFactory - Related country pack factory
     * @param argSaleItem - Sale item being processed
     * @param argTaxGroup - Tax Group definition
     * @param argTransExemption - This is transaction exemption or the exemption that may be applied to the line if the line does not
     *            already have an exemption.
     * @param argSignContext - Context for calculating SIGN
     */
    public EDocumentTaxGroup(EDocumentDatasourceFactory argFactory, ISaleReturnLineItem argSaleItem, TaxGroup argTaxGroup,
            ITaxExemption argTransExemption, String argSignContext) {
        factory_ = argFactory;
        taxGroup_ = argTaxGroup;
        signContext_ = argSignContext;
        // Voided modifiers are left out. A line whose modifiers are all voided gives a group with
        // no rates and a tax amount of zero.
        for (ISaleTaxModifier taxMod : argSaleItem.getTaxModifiers()) {
            if (!taxMod.getVoid()) {
                EDocumentTaxGroupRule modifier = argFactory.getDatasourceTaxGroupRule(taxMod, argTransExemption, signContext_);
                rates_.add(modifier);
            }
        }
    }

    /**
     * Constructor that creates a new tax group as a copy of the other tax group. Where this copy is for the transaction and not an item line,
     * rates that have no exemption applied start with zero amounts.
     *
     * @param argOther - Other tax group being copied
     * @param argIsTransactionTotal - This flag identifies if this copy is for a transaction and not an item line
     * @param argSignContext - Context for calculating SIGN
     */
    public EDocumentTaxGroup(EDocumentTaxGroup argOther, boolean argIsTransactionTotal, String argSignContext) {
        factory_ = argOther.factory_;
        taxGroup_ = argOther.taxGroup_;
        signContext_ = argSignContext;
        // The transaction-total flag is passed to each rate. For a transaction total, only exempt
        // rates keep their line amounts.
        for (EDocumentTaxGroupRule rate : argOther.rates_) {
            rates_.add(factory_.getDatasourceTaxGroupRule(rate, argIsTransactionTotal, signContext_));
        }
    }

    /**
     * Add the values from the other tax group to this existing tax group
     *
     * @param argOther - The other group being added to this group
     * @param argIsTransactionTotal - This flag identifies if this copy is for a transaction and not an item line
     */
    public void addValues(EDocumentTaxGroup argOther, boolean argIsTransactionTotal) {
        for (EDocumentTaxGroupRule rate : rates_) {
            // For a transaction total, only exempt rates take amounts from the lines. Non-exempt
            // rates are filled from the tax summary lines through getRuleFromTotal instead.
            if (argIsTransactionTotal && rate.getTaxExemption() == null) {
                continue;
            }
            EDocumentTaxGroupRule otherRate = argOther.getRuleFromRule(rate);
            if (otherRate != null) {
                rate.addValues(otherRate);
            }
        }
    }

    /**
     * Determine if the input group's tax rates match the rates of this tax group
     *
     * @param argOther - The other tax group
     * @return Flag that identifies if the rates are equivalent
     */
    public boolean equivalent(EDocumentTaxGroup argOther) {
        // Groups match only when the group id, the rate count and each rate at the same position
        // are all equal. The same rates in another order count as a different group.
        if (taxGroup_.getTaxGroupId().compareTo(argOther.getTaxGroup().getTaxGroupId()) != 0) {
            return false;
        }

        if (rates_.size() != argOther.getTaxRates().size()) {
            return false;
        }

        for (int r = 0; r < rates_.size(); r++) {
            if (!rates_.get(r).equals(argOther.getTaxRates().get(r))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the fiscal tax if applicable
     *
     * @return The fiscal tax if applicable
     */
    public String getFiscalTaxId() {
        // The first rate with a fiscal tax id wins. Returns null when no rate has one or there are
        // no rates.
        Optional<String> ex = rates_.stream().filter(r -> r.getFiscalTaxId() != null).findFirst().map(r -> r.getFiscalTaxId());
        return ex.isPresent() ? ex.get() : null;
    }

    /**
     * Returns a tax rate of this group that matches the given tax rate
     *
     * @param argRule - Tax rate to search for
     * @return Matching tax rate of this group
     */
    public EDocumentTaxGroupRule getRuleFromRule(EDocumentTaxGroupRule argRule) {
        // Matching uses EDocumentTaxGroupRule.equals: same rule id and exemption id, and also the
        // same percentage when the rule is not exempt.
        Optional<EDocumentTaxGroupRule> rule = rates_.stream().filter(r -> r.equals(argRule)).findAny();
        return rule.isPresent() ? rule.get() : null;
    }

    /**
     * Returns a non-exempt tax rate of this group that matches the tax summary line's rate
     *
     * @param argTaxTotal - Tax summary line to search for
     * @return Matching tax rate of this group
     */
    public EDocumentTaxGroupRule getRuleFromTotal(ITaxLineItem argTaxTotal) {
        // A summary line from another tax group never matches, even with the same rule sequence.
        // Exempt rates are skipped, so summary amounts only land on taxed rates.
        if (argTaxTotal.getTaxGroupId().compareTo(taxGroup_.getTaxGroupId()) != 0) {
            return null;
        }

        for (EDocumentTaxGroupRule rate : rates_) {
            if (rate.getTaxExemption() == null && rate.getTaxGroupRule().getTaxRuleSequence() == argTaxTotal.getTaxRuleSequence()) {
                return rate;
            }
        }
        return null;
    }

    /**
     * Returns the total tax amount for this tax group
     *
     * @return The total tax amount for this tax group
     */
    public BigDecimal getTaxAmount() {
        // Sums the signed amounts of the rates. An empty group gives zero.
        return rates_.stream().map(r -> r.getTaxAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Return the first tax exemption for this tax group if any
     *
     * @return The first tax exemption for this tax group if any
     */
    public ITaxExemption getTaxExemption() {
        Optional<ITaxExemption> ex = rates_.stream().filter(r -> r.getTaxExemption() != null).findFirst().map(r -> r.getTaxExemption());
        return ex.isPresent() ? ex.get() : null;
    }

    /**
     * Return the tax group
     *
     * @return The tax group
     */
    public TaxGroup getTaxGroup() {
        return taxGroup_;
    }

    /**
     * Return the tax rates of this group
     *
     * @return The tax rates of this group
     */
    public List<EDocumentTaxGroupRule> getTaxRates() {
        return rates_;
    }

    /**
     * Returns the total tax rate for this tax group. A group can have multiple tax rates that match the group (city,county,state,etc...)
     *
     * @return The total tax rate as a percent
     */
    public BigDecimal getTotalTaxRate() {
        // Uses the defined percentage, not the applied one, so exempt rates still count. Example:
        // state 6 and city 1.5 give 7.5. Rates with no percentage add nothing.
        return rates_.stream().filter(r -> r.getTaxPercentage() != null) //
                .map(r -> r.getTaxPercentage()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Returns amount of VAT tax for this group
     *
     * @return The amount of VAT tax for this group
     */
    public BigDecimal getVatTaxAmount() {
        // Only VAT rates are summed. Exempt VAT rates add zero because their tax amount starts at
        // zero.
        return rates_.stream().filter(r -> r.isVat()).map(r -> r.getTaxAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

}
