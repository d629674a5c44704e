package oracle.retail.xstore.countrypack.common.edocument.xml.datasource;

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

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;

/**
 *
 * This is the class that encapsulates the Tax Group Rule for purposes of processing the tax information for a transaction into a standardized
 * format.
 *
 */
public class EDocumentTaxGroupRule {
    /** Related country pack factory */
    protected final EDocumentDatasourceFactory factory_;
    /** Context for calculating SIGN */
    protected final String signContext_;
    /** Flag to identify if tax type is vat */
    protected final boolean vat_;
    /** Tax rate definition */
    protected final TaxGroupRule taxGroupRule_;
    /** Percentage of tax for this rule */
    protected final BigDecimal taxPercentage_;

    /** Applied tax rate */
    protected BigDecimal appliedTaxPercentage_;
    /** Total taxable amount */
    protected BigDecimal taxableAmount_;
    /** Total tax amount */
    protected BigDecimal taxAmount_;

    /**
     * Exemption definition when this group rule is exempt. If present, then the tax amount as well as the applied rate start at zero
     */
    protected final ITaxExemption taxExemption_;

    /**
     * Constructor that creates a group rule from the tax modifier
     *
     * @param argFactory - Related country pack factory
     * @param argModifier - Tax modifier from the line
     * @param argTaxGroupRule - Definition of the tax rule
     * @param argTransExemption - This is transaction exemption or the exemption that may be applied to the line if the line does not already have
     *            an exemption.
     * @param argSignContext - Context for calculating SIGN
     */
    public EDocumentTaxGroupRule(EDocumentDatasourceFactory argFactory, ISaleTaxModifier argModifier, TaxGroupRule argTaxGroupRule,
            ITaxExemption argTransExemption, String argSignContext) {
        factory_ = argFactory;
        signContext_ = argSignContext;
        taxGroupRule_ = argTaxGroupRule;
        // VAT is decided once from the rule's tax type code, and the copy constructor copies the
        // flag unchanged.
        vat_ = TaxType.VAT.getName().equals(taxGroupRule_.getTaxTypeCode());

        // The modifier's own exemption takes precedence over the transaction exemption.
        if (argModifier.getTaxExemptionId() != null) {
            // Reuses the passed exemption when the ids match, instead of loading it again by id.
            if (argTransExemption != null && argTransExemption.getTaxExemptionId().equals(argModifier.getTaxExemptionId())) {
                taxExemption_ = argTransExemption;
            } else {
                taxExemption_ = (ITaxExemption)DataFactory.getObjectByIdNoThrow(argModifier.getTaxExemptionIdObject());
            }
        } else {
            // A modifier without its own exemption takes the transaction exemption, which may be
            // null.
            taxExemption_ = argTransExemption;
        }
        // The raw rate is a fraction, so multiplying by 100 gives a percent: 0.08 becomes 8. This
        // defined rate is kept even when the rule is exempt.
        taxPercentage_ = argModifier.getRawTaxPercentage().multiply(NumberUtils.HUNDRED);
        if (taxExemption_ != null) {
            // For an exempt rule, the applied rate and the tax are zero and the taxable amount is
            // the exempt amount.
            appliedTaxPercentage_ = BigDecimal.ZERO;
            taxableAmount_ = argModifier.getTaxExemptAmount();
            taxAmount_ = BigDecimal.ZERO;
        } else {
            appliedTaxPercentage_ = argModifier.getTaxPercentage().multiply(NumberUtils.HUNDRED);
            taxAmount_ = argModifier.getTaxAmount();
            // A missing non-VAT taxable amount becomes zero. VAT rates always start with a taxable
            // amount of zero here.
            if (!vat_) {
                taxableAmount_ = NumberUtils.nonNull(argModifier.getTaxableAmount());
            } else {
                taxableAmount_ = BigDecimal.ZERO;
            }
        }
    }

    /**
     * Constructor that creates a new group rule based on an existing one. The applied rate is cleared, and where the copy is for a transaction
     * and the rule has no exemption, the amounts start at zero.
     *
     * @param argOriginal - Original object to copy from
     * @param argIsTransactionTotal - This flag identifies if this copy is for a transaction and not an item line
     * @param argSignContext - Context for calculating SIGN
     */
    public EDocumentTaxGroupRule(EDocumentTaxGroupRule argOriginal, boolean argIsTransactionTotal, String argSignContext) {
        factory_ = argOriginal.factory_;
        signContext_ = argSignContext;
        vat_ = argOriginal.vat_;
        taxGroupRule_ = argOriginal.taxGroupRule_;
        taxPercentage_ = argOriginal.taxPercentage_;
        taxExemption_ = argOriginal.taxExemption_;

        // The applied rate stays null unless addValues with a summary line and argCopyActualRate
        // sets it.
        appliedTaxPercentage_ = null;
        // Non-exempt rules copied for a transaction total start at zero, so the summary tax lines
        // supply their amounts. Exempt rules keep the original amounts.
        if (argIsTransactionTotal && taxExemption_ == null) {
            taxableAmount_ = BigDecimal.ZERO;
            taxAmount_ = BigDecimal.ZERO;
        } else {
            taxableAmount_ = argOriginal.taxableAmount_;
            taxAmount_ = argOriginal.taxAmount_;
        }
    }

    /**
     * Adds the values from the other group rule to this existing group rule
     *
     * @param argOther - Tax rule being added to this rule
     */
    public void addValues(EDocumentTaxGroupRule argOther) {
        // Adds the stored unsigned values rather than the signed getter results, so the sign is
        // applied only once, when read.
        taxAmount_ = taxAmount_.add(argOther.taxAmount_);
        taxableAmount_ = taxableAmount_.add(argOther.taxableAmount_);
    }

    /**
     * Adds the values from the other summary line to this existing group rule and using the applied rate from the summary line if indicated
     *
     * @param argTaxLine - Tax summary line to add values from
     * @param argCopyActualRate - Flag indicating if the applied tax rate should be updated
     */
    public void addValues(ITaxLineItem argTaxLine, boolean argCopyActualRate) {
        // Missing summary amounts count as zero.
        taxAmount_ = taxAmount_.add(NumberUtils.nonNull(argTaxLine.getTaxAmount()));
        taxableAmount_ = taxableAmount_.add(NumberUtils.nonNull(argTaxLine.getTaxableAmount()));
        if (argCopyActualRate) {
            appliedTaxPercentage_ = argTaxLine.getTaxPercentage();
        }

    }

    @Override
    public boolean equals(Object argOther) {
        if (argOther == this) {
            return true;
        }

        if (!(argOther instanceof EDocumentTaxGroupRule)) {
            return false;
        }

        EDocumentTaxGroupRule other = (EDocumentTaxGroupRule)argOther;
        // Rules are equal only with the same rule object id and the same exemption id.
        if (taxGroupRule_.getObjectIdAsString().compareTo(other.taxGroupRule_.getObjectIdAsString()) != 0) {
            return false;
        }

        String exeCode = taxExemption_ != null ? taxExemption_.getTaxExemptionId() : null;
        String exeCodeOther = other.taxExemption_ != null ? other.taxExemption_.getTaxExemptionId() : null;
        if (!ObjectUtils.equivalent(exeCode, exeCodeOther)) {
            return false;
        }

        // Exempt rules ignore the percentage. Non-exempt rules also need equal percentages,
        // compared with compareTo.
        return taxExemption_ != null || taxPercentage_.compareTo(other.taxPercentage_) == 0;
    }

    /**
     * Returns the applied tax rate
     *
     * @return The applied tax rate as a percent
     */
    public BigDecimal getAppliedTaxPercentage() {
        return appliedTaxPercentage_;
    }

    /**
     * Returns the fiscal tax if applicable
     *
     * @return The fiscal tax if applicable
     */
    public String getFiscalTaxId() {
        return taxGroupRule_ != null ? taxGroupRule_.getFiscalTaxId() : null;
    }

    /**
     * Returns the taxable amount
     *
     * @return The taxable amount signed for the sign context
     */
    public BigDecimal getTaxableAmount() {
        // The value is stored unsigned, and the sign for the context is applied on each read.
        return factory_.getSigned(signContext_, taxableAmount_);
    }

    /**
     * Returns the tax amount
     *
     * @return The tax amount signed for the sign context
     */
    public BigDecimal getTaxAmount() {
        return factory_.getSigned(signContext_, taxAmount_);
    }

    /**
     * Return the related tax exemption if any
     *
     * @return The related tax exemption if any
     */
    public ITaxExemption getTaxExemption() {
        return taxExemption_;
    }

    /**
     * Returns the tax rate definition
     *
     * @return The tax rate definition
     */
    public TaxGroupRule getTaxGroupRule() {
        return taxGroupRule_;
    }

    /**
     * Returns the tax rate percent
     *
     * @return The tax rate percent
     */
    public BigDecimal getTaxPercentage() {
        return taxPercentage_;
    }

    @Override
    public int hashCode() {
        // Follows equals: exempt rules hash by exemption id, non-exempt rules by percentage.
        if (taxExemption_ != null) {
            return Objects.hash(taxGroupRule_.getObjectIdAsString(), taxExemption_.getTaxExemptionId());
        }
        return Objects.hash(taxGroupRule_.getObjectIdAsString(), taxPercentage_);
    }

    /**
     * Returns the vat tax flag
     *
     * @return <code>true</code> if this tax group rule is vat
     */
    public boolean isVat() {
        return vat_;
    }

    /**
     * Sets the taxable amount
     *
     * @param argTaxableAmount - Taxable amount to set
     */
    public void setTaxableAmount(BigDecimal argTaxableAmount) {
        taxableAmount_ = argTaxableAmount;
    }
}
