package oracle.retail.xstore.countrypack.common.invoice.reporting;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * A printable tax line. Amount getters apply the invoice sign through the parent on every read,
 * while percentages are returned as stored.
 */
public class InvoiceBeanTaxLine implements IInvoiceBeanTaxLine
{
    protected IInvoiceBean      parent_;
    private boolean             taxExempt_;
    private String              taxId_;
    private String              taxDescription_;
    private String              taxExceptionDescription_;
    private String              taxGroupDescription_;
    private BigDecimal          taxableAmount_;
    private BigDecimal          taxAmount_;
    private BigDecimal          taxPercentage_;
    private BigDecimal          totalAmount_;
    private String              taxGroupId_ = null;
    private String              fiscalTaxId_ = null;

    /**
     * Keyed by tax authority. The setters below add to an existing entry instead of replacing it.
     */
    private Map<String, BigDecimal> taxAuthorityTaxRateMap_ = new HashMap<>();
    private Map<String, BigDecimal> taxAuthorityTaxAmountMap_ = new HashMap<>();

    /**
     * These start at zero, while the per-tax amounts stay null until set.
     */
    private BigDecimal          taxableAmountForTaxGroup_ = BigDecimal.ZERO;
    private BigDecimal          taxAmountForTaxGroup_ = BigDecimal.ZERO;

    public InvoiceBeanTaxLine(IInvoiceBean argParent)
    {
        parent_ = argParent;
    }

    @Override
    public boolean getExempt()
    {
        return taxExempt_;
    }
    
    /**
     * @return fiscal identifier for the tax
     */
    @Override
    public String getFiscalTaxId()
    {
        return fiscalTaxId_;
    }
    
    /** {@inheritDoc} */
    @Override
    public IInvoiceBean getParent()
    {
        return parent_;
    }
    
    /**
     * Get the taxable amount for the tax.
     * @return taxable amount
     */
    @Override
    public BigDecimal getTaxableAmount()
    {
        return parent_.getSignedValue(taxableAmount_);
    }

    /**
     * Get the taxable amount for the tax group.
     * @return taxable amount for the tax group
     */
    @Override
    public BigDecimal getTaxableAmountForTaxGroup()
    {
        return parent_.getSignedValue(taxableAmountForTaxGroup_);
    }

    /**
     * Get the tax amount for the tax.
     * @return tax amount
     */
    @Override
    public BigDecimal getTaxAmount()
    {
        return parent_.getSignedValue(taxAmount_);
    }
    
    /**
     * Get the amount for the tax group.
     * @return taxTax amount for tax group
     */
    @Override
    public BigDecimal getTaxAmountForTaxGroup()
    {
        return parent_.getSignedValue(taxAmountForTaxGroup_);
    }

    /**
     * Get the tax amount for a tax.
     * @param String for tax authority
     * @return tax amount for specified authority
     */
    @Override
    public BigDecimal getTaxAmounthForAuthority(String argAuthority)
    {
        // An authority with no recorded amount reads as zero rather than null.
        BigDecimal value = taxAuthorityTaxAmountMap_.get(argAuthority);
        if (value != null)
        {
            return parent_.getSignedValue(value);
        }
        
        return BigDecimal.ZERO;
    }

    /**
     * Get the tax description for the tax.
     */
    @Override
    public String getTaxDescription()
    {
        return taxDescription_;
    }

    /**
     * The description used for the exemption codes.
     * @return tax exemption type description.
     */
    @Override
    public String getTaxExceptionDescription()
    {
        return taxExceptionDescription_;
    }

    /**
     * The tax group description.
     * @return tax group description
     */
    @Override
    public String getTaxGroupDescription()
    {
        return taxGroupDescription_;
    }

    @Override
    public String getTaxGroupId()
    {
        return taxGroupId_;
    }

    /**
     * The tax identifier.
     * @return tax identifier
     */
    @Override
    public String getTaxId()
    {
        return taxId_;
    }

    /** {@inheritDoc} */
    @Override
    public BigDecimal getTaxPercentage()
    {
        return taxPercentage_;
    }

    /**
     * Get the tax percentage of a tax.
     * @param String Tax authority
     * @return Percentage 
     */
    @Override
    public BigDecimal getTaxPercentageForAuthority(String argAuthority)
    {
        // An authority with no recorded percentage reads as zero, and no sign is applied.
        BigDecimal value = taxAuthorityTaxRateMap_.get(argAuthority);
        if (value != null)
        {
            return value;
        }

        return BigDecimal.ZERO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal getTotalAmount()
    {
        return parent_.getSignedValue(totalAmount_);
    }

    @Override
    public void setFiscalTaxId(String argFiscalTaxId)
    {
        fiscalTaxId_ = argFiscalTaxId;
    }

    @Override
    public void setTaxableAmount(BigDecimal argTaxableAmount)
    {
        taxableAmount_ = argTaxableAmount;
    }

    /**
     * sets taxable amount for Tax Group.
     * @param argTaxableAmount
     */
    @Override
    public void setTaxableAmountForTaxGroup(BigDecimal argTaxableAmount)
    {
        taxableAmountForTaxGroup_ = argTaxableAmount;
    }

    @Override
    public void setTaxAmount(BigDecimal argTaxAmount)
    {
        taxAmount_ = argTaxAmount;
    }

    /**
     * Set the tax amount for an authority.
     * @param argAuthority Authority of the tax.
     * @param argTaxAmount Tax amount
     */
    @Override
    public void setTaxAmountForAuthority(String argAuthority, BigDecimal argTaxAmount)
    {
        if (taxAuthorityTaxAmountMap_ == null)
        {
            taxAuthorityTaxAmountMap_ = new HashMap<>();
        }

        // Repeated calls for one authority accumulate: setting 5 and then 3 leaves 8.
        BigDecimal value = taxAuthorityTaxAmountMap_.get(argAuthority);
        if (value != null)
        {
            value = value.add(argTaxAmount);
            taxAuthorityTaxAmountMap_.remove(argAuthority);
        }
        taxAuthorityTaxAmountMap_.put(argAuthority, value != null ? value : argTaxAmount);
    }

    /**
     * Set the taxAmount for a tax once the calculation is completed.
     * @param argTaxAmount
     */
    @Override
    public void setTaxAmountForTaxGroup(BigDecimal argTaxAmount)
    {
        taxAmountForTaxGroup_ = argTaxAmount;
    }

    /**
     * Sets tax description 
     * @param argTaxDescription
     */
    @Override
    public void setTaxDescription(String argTaxDescription)
    {
        taxDescription_ = argTaxDescription;
    }

    @Override
    public void setTaxExceptionDescription(String argTaxExceptionDescription)
    {
        taxExceptionDescription_ = argTaxExceptionDescription;
    }
    
    @Override
    public void setTaxExempt(boolean argTaxExempt)
    {
        taxExempt_ = argTaxExempt;
    }
    
    @Override
    public void setTaxGroupDescription(String argTaxGroupDescription)
    {
        taxGroupDescription_ = argTaxGroupDescription;
    }
    
    @Override
    public void setTaxGroupId(String argTaxGroupId)
    {
        taxGroupId_ = argTaxGroupId;
    }
    
    @Override
    public void setTaxId(String argTaxId)
    {
        taxId_ = argTaxId;
    }

    /** {@inheritDoc} */
    @Override
    public void setTaxPercentage(BigDecimal argTaxPercentage)
    {
        taxPercentage_ = argTaxPercentage;
    }

    /**
     * Set the tax percentage for the authority.
     * @param String Authority
     * @param BigDecimal Tax rate percentage
     */
    @Override
    public void setTaxPercentageForAuthority(String argAuthority, BigDecimal argTaxPercentage)
    {
        if (taxAuthorityTaxRateMap_ == null)
        {
            taxAuthorityTaxRateMap_ = new HashMap<>();
        }

        // Percentages for one authority are summed as well: 10 and then 2.5 gives 12.5.
        BigDecimal value = taxAuthorityTaxRateMap_.get(argAuthority);
        if (value != null)
        {
            value = value.add(argTaxPercentage);
            taxAuthorityTaxRateMap_.remove(argAuthority);
        }
        taxAuthorityTaxRateMap_.put(argAuthority, value != null ? value : argTaxPercentage);
    }

    /** {@inheritDoc} */
    @Override
    public void setTotalAmount(BigDecimal argTotalAmount)
    {
        totalAmount_ = argTotalAmount;
    }
}
