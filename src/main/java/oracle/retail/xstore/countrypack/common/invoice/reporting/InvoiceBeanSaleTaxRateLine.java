package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.data2.access.DataFactory;
import dtv.pos.register.tax.TaxType;
import dtv.util.NumberUtils;
import dtv.util.ObjectUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;

import java.math.BigDecimal;
import java.util.Objects;

import oracle.retail.xstore.countrypack.common.TaxUtils;

/**
 * One tax group rule's tax for a sale line, optionally under an exemption. Lines with the same
 * rule and exemption compare equal, as do non-exempt lines with the same rule and expected
 * percentage, and addValues merges equal lines.
 */
public class InvoiceBeanSaleTaxRateLine
{
    protected boolean           vat_;
    protected TaxGroupRule      taxGroupRule_;
    protected BigDecimal        taxPercentage_;
    protected BigDecimal        appliedTaxPercentage_;
    protected BigDecimal        taxableAmount_;
    protected BigDecimal        taxAmount_;
    protected ITaxExemption     taxExemption_;

    /**
     * Copy constructor; the applied percentage is not copied.
     * 
     * @param argOriginal rate line to copy
     */
    public InvoiceBeanSaleTaxRateLine(InvoiceBeanSaleTaxRateLine argOriginal)
    {
        vat_ = argOriginal.vat_;
        taxGroupRule_ = argOriginal.taxGroupRule_;
        taxPercentage_ = argOriginal.taxPercentage_;
        // The copy starts with an unknown applied percentage. It is only set again by addValues
        // with argCopyActualRate true.
        appliedTaxPercentage_ = null;
        taxableAmount_ = argOriginal.taxableAmount_;
        taxAmount_ = argOriginal.taxAmount_;
        taxExemption_ = argOriginal.taxExemption_;
    }

    public InvoiceBeanSaleTaxRateLine(ISaleTaxModifier argModifier, TaxGroupRule argTaxGroupRule,
            ITaxExemption argTransExemption)
    {
        taxGroupRule_ = argTaxGroupRule;
        taxAmount_ = argModifier.getTaxAmount();
        // Only the VAT tax type code marks the line as VAT, and that decides below whether a
        // taxable amount is kept.
        vat_ = TaxType.VAT.getName().equals(taxGroupRule_.getTaxTypeCode());

        // Find if we have an exemption and get transaction exemption if possible.
        if (argModifier.getTaxExemptionId() != null)
        {
            // The transaction exemption is reused when its id matches the modifier's; otherwise
            // the exemption is read by the modifier's exemption id.
            if (argTransExemption != null && 
                    argTransExemption.getTaxExemptionId().equals(argModifier.getTaxExemptionId()))
            {
                taxExemption_ = argTransExemption;
            }
            else
            {
                // May need database read
                taxExemption_ = (ITaxExemption) DataFactory.getObjectByIdNoThrow(argModifier.getTaxExemptionIdObject());
            }
        }
        else
        {
            // Without an exemption id on the modifier, the transaction exemption applies, which
            // may itself be null.
            taxExemption_ = argTransExemption;
        }

        // Expected tax % (as defined by the exemption if present or the tax code otherwise)
        taxPercentage_ = getTaxPercentageModifier(argModifier).multiply(NumberUtils.HUNDRED);

        // Percentages are held on a 0-100 scale: a modifier fraction of 0.2 becomes 20.
        if (taxExemption_ != null)
        {
            // Exempt lines apply no tax, and their taxable amount is the exempt amount.
            appliedTaxPercentage_ = BigDecimal.ZERO;
            taxableAmount_ = argModifier.getTaxExemptAmount();
        }
        else
        {
            // Same scaling as the expected percentage: 0.07 becomes 7.
            appliedTaxPercentage_ = argModifier.getTaxPercentage().multiply(NumberUtils.HUNDRED);
            
            if (!vat_)
            {
                taxableAmount_ = NumberUtils.nonNull(argModifier.getTaxableAmount());   // May be null
            }
            else
            {
                // No taxable amount is kept for VAT.
                taxableAmount_ = BigDecimal.ZERO;
            }
        }
    }

    /**
     * Only the two amounts are summed; this line keeps its own percentages, rule and exemption.
     */
    public void addValues(InvoiceBeanSaleTaxRateLine argOther)
    {
        taxAmount_ = taxAmount_ .add(argOther.taxAmount_);
        taxableAmount_ = taxableAmount_.add(argOther.taxableAmount_);
    }

    /**
     * Add the values from a transaction tax line. 
     * 
     * @param argTaxLine
     * @param argCopyActualRate
     */
    public void addValues(ITaxLineItem argTaxLine, boolean argCopyActualRate)
    {
        // A null amount on the transaction tax line adds nothing.
        taxAmount_ = taxAmount_.add(NumberUtils.nonNull(argTaxLine.getTaxAmount()));
        taxableAmount_ = taxableAmount_.add(NumberUtils.nonNull(argTaxLine.getTaxableAmount()));
        if (argCopyActualRate)
        {
            // The transaction line's percentage is stored as returned, without the multiplication
            // by 100 done in the constructor.
            appliedTaxPercentage_ = argTaxLine.getTaxPercentage();
        }
    }

    /**
     * 
     * @param argOther
     * 
     * @return equals check
     */
    @Override
    public boolean equals(Object argOther)
    {
        // Check if we are pointing to the same place
        if (argOther == this)
        {
            return true;
        }

        // Check that the other side is the same class
        if (!(argOther instanceof InvoiceBeanSaleTaxRateLine))
        {
            return false;
        }

        // Equality is decided by tax group rule id, then exemption id, then expected percentage.
        // The percentage is not compared once both sides share an exemption.
        InvoiceBeanSaleTaxRateLine other = (InvoiceBeanSaleTaxRateLine)argOther;

        // First the tax group
        if (taxGroupRule_.getObjectIdAsString().compareTo(other.taxGroupRule_.getObjectIdAsString()) != 0)
        {
            return false;
        }

        // Second the exemption (is null for should be the same)
        String exeCode = taxExemption_ != null ? taxExemption_.getTaxExemptionId() : null;
        String exeCodeOther = other.taxExemption_ != null ? other.taxExemption_.getTaxExemptionId() : null;
        if (!ObjectUtils.equivalent(exeCode, exeCodeOther))
        {
            return false;
        }

        // Defaulted rate vs rate
        return taxExemption_ != null || taxPercentage_.compareTo(other.taxPercentage_) == 0;
    }

    /**
     * Get the tax percentage used the transaction.
     * 
     * @return percentage, or {@code null} if unknown
     */
    public BigDecimal getAppliedTaxPercentage()
    {
        return appliedTaxPercentage_;
    }

    /**
     * 
     * @return taxable amount
     */
    public BigDecimal getTaxableAmount()
    {
        return taxableAmount_;
    }

    /**
     * 
     * @return taxAmount_
     */
    public BigDecimal getTaxAmount()
    {
        return taxAmount_;
    }

    /**
     * 
     * @return taxExemption_
     */
    public ITaxExemption getTaxExemption()
    {
        return taxExemption_;
    }
    
    /**
     * 
     * @return taxGroupRule_
     */
    public TaxGroupRule getTaxGroupRule()
    {
        return taxGroupRule_;
    }

    /**
     * 
     * @return Expected tax percentag
     */
    public BigDecimal getTaxPercentage()
    {
        return taxPercentage_;
    }

    /**
     * 
     * @return hash code
     */
    @Override
    public int hashCode()
    {
        // This mirrors equals. With an exemption the percentage is left out, so equal lines get
        // the same hash.
        if (taxExemption_ != null)
        {
            return Objects.hash(taxGroupRule_.getObjectIdAsString(), taxExemption_.getTaxExemptionId());
        }
        else
        {
            return Objects.hash(taxGroupRule_.getObjectIdAsString(), taxPercentage_);
        }
    }

    /**
     * 
     * @return vat_
     */
    public boolean isVat()
    {
        return vat_;
    }

    /**
     * Prepares the line before the totals are processed. 
     * Without an exemption, the total amounts are reset to zero.
     */
    public void prepareForTotals()
    {
        // Exempt lines keep their constructor amounts. Other lines restart from zero, and their
        // applied percentage becomes unknown until transaction tax lines are added.
        if (taxExemption_ == null)
        {
            // No exemption, so remove applied percentage from starting the total
            appliedTaxPercentage_ = null;
            taxableAmount_ = BigDecimal.ZERO;
            taxAmount_ = BigDecimal.ZERO;
        }
    }

    public void setTaxableAmount(BigDecimal argTaxableAmount)
    {
        taxableAmount_ = argTaxableAmount;
    }

    /**
     * Work out the percentage for a tax modifier.
     * Subclasses can override this to hook their own specific logic.
     * 
     * @param argTaxMod
     * @return Percentage of the tax modifier as a decimal, ie 20% would return 0.2; 
     *         it is not multiplied by 100.
     */
    protected BigDecimal getTaxPercentageModifier(ISaleTaxModifier argTaxMod)
    {
        // This returns a fraction (0.2 for 20%), which the constructor scales by 100.
        return TaxUtils.getTaxPercentageModifier(argTaxMod);
    }
}
