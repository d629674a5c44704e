package oracle.retail.xstore.countrypack.pl.jpk.vat.result;

import java.math.BigDecimal;

/**
 * One transaction line as read for the JPK report. The tax getters return report-ready values:
 * zero when the line is exempt, and otherwise signed by the return flag.
 */
public class PlJpkTransactionLine extends AbstractPlJpkResult
{
    /** Constant for serialVersionUID. */
    private static final long serialVersionUID = -7931898555525547449L;

    private Long lineNumber_;
    private boolean voidFlag_;
    private String itemCode_;
    private BigDecimal taxableAmount_;
    private BigDecimal taxAmount_;
    private BigDecimal taxExemptAmount_;
    private String fiscalTaxId_;
    private String taxExemptionId_;
    private boolean returnFlag_;
    private String lineTypeCode_;
    private String taxGroupId_;
    private String returnTypeCode_;

    /**
     * Gets the fiscalTaxId_ value for this PlJpkTransactionLine.
     *
     * @return fiscalTaxId_
     */
    public String getFiscalTaxId()
    {
        return fiscalTaxId_;
    }

    /**
     * Gets the itemCode_ value for this PlJpkTransactionLine.
     *
     * @return itemCode_
     */
    public String getItemCode()
    {
        return itemCode_;
    }

    /**
     * Gets the lineNumber_ value for this PlJpkTransactionLine.
     *
     * @return lineNumber_
     */
    public Long getLineNumber()
    {
        return lineNumber_;
    }

    /**
     * Gets the lineTypeCode_ value for this PlJpkTransactionLine.
     *
     * @return lineTypeCode_
     */
    public String getLineTypeCode()
    {
        return lineTypeCode_;
    }

    /**
     * @return the returnTypeCode_
     */
    public String getReturnTypeCode()
    {
        return returnTypeCode_;
    }

    /**
     * Gets the taxableAmount_ value for this PlJpkTransactionLine.
     *
     * @return taxableAmount_
     */
    public BigDecimal getTaxableAmount()
    {
        // A non-empty taxExemptionId_ forces zero whatever taxableAmount_ holds; an empty string
        // counts as not exempt.
        if(taxExemptionId_ != null && !taxExemptionId_.isEmpty())
        {
            return BigDecimal.ZERO;
        }
        else
        {
            // For non-exempt lines taxableAmount_ must be set, because the sign check calls
            // signum() on it.
            return this.adjustSignForReturn(taxableAmount_);
        }
    }

    /**
     * Gets the taxAmount_ value for this PlJpkTransactionLine.
     *
     * @return taxAmount_
     */
    public BigDecimal getTaxAmount()
    {
        // Same rule as getTaxableAmount(): exempt lines report no tax, and non-exempt lines need
        // taxAmount_ set.
        if(taxExemptionId_ != null && !taxExemptionId_.isEmpty())
        {
            return BigDecimal.ZERO;
        }
        else
        {
            return this.adjustSignForReturn(taxAmount_);
        }
    }

    /**
     * Gets the taxExemptAmount_ value for this PlJpkTransactionLine.
     *
     * @return taxExemptAmount_
     */
    public BigDecimal getTaxExemptAmount()
    {
        // Returned as stored, with no exemption check and no sign change for returns.
        return taxExemptAmount_;
    }

    /**
     * Gets the taxExemptionId_ value for this PlJpkTransactionLine.
     *
     * @return taxExemptionId_
     */
    public String getTaxExemptionId()
    {
        return taxExemptionId_;
    }

    /**
     * Gets the taxGroupId_ value for this PlJpkTransactionLine.
     *
     * @return taxGroupId_
     */
    public String getTaxGroupId()
    {
        return taxGroupId_;
    }

    /**
     * @return the returnFlag_
     */
    public boolean isReturnFlag()
    {
        return returnFlag_;
    }

    /**
     * @return the voidFlag_
     */
    public boolean isVoidFlag()
    {
        return voidFlag_;
    }

    /**
     * Sets the fiscalTaxId_ value for this PlJpkTransactionLine
     *
     * @param argFiscalTaxId
     */
    public void setFiscalTaxId(String argFiscalTaxId)
    {
        fiscalTaxId_ = argFiscalTaxId;
    }

    /**
     * Sets the itemCode_ value for this PlJpkTransactionLine
     *
     * @param argItemCode
     */
    public void setItemCode(String argItemCode)
    {
        itemCode_ = argItemCode;
    }

    /**
     * Sets the lineNumber_ value for this PlJpkTransactionLine
     *
     * @param argLineNumber
     */
    public void setLineNumber(Long argLineNumber)
    {
        lineNumber_ = argLineNumber;
    }

    /**
     * Sets the lineTypeCode_ value for this PlJpkTransactionLine
     *
     * @param argLineTypeCode
     */
    public void setLineTypeCode(String argLineTypeCode)
    {
        lineTypeCode_ = argLineTypeCode;
    }

    /**
     * @param argReturnFlag the returnFlag to set
     */
    public void setReturnFlag(boolean argReturnFlag)
    {
        returnFlag_ = argReturnFlag;
    }

    /**
     * @param argReturnTypeCode the returnTypeCode to set
     */
    public void setReturnTypeCode(String argReturnTypeCode)
    {
        returnTypeCode_ = argReturnTypeCode;
    }

    /**
     * Sets the taxableAmount_ value for this PlJpkTransactionLine
     *
     * @param argTaxableAmount
     */
    public void setTaxableAmount(BigDecimal argTaxableAmount)
    {
        taxableAmount_ = argTaxableAmount;
    }

    /**
     * Sets the taxAmount_ value for this PlJpkTransactionLine
     *
     * @param argTaxAmount
     */
    public void setTaxAmount(BigDecimal argTaxAmount)
    {
        taxAmount_ = argTaxAmount;
    }

    /**
     * Sets the taxExemptAmount_ value for this PlJpkTransactionLine
     *
     * @param argTaxExemptAmount
     */
    public void setTaxExemptAmount(BigDecimal argTaxExemptAmount)
    {
        taxExemptAmount_ = argTaxExemptAmount;
    }

    /**
     * Sets the taxExemptionId_ value for this PlJpkTransactionLine
     *
     * @param argTaxExemptionId
     */
    public void setTaxExemptionId(String argTaxExemptionId)
    {
        taxExemptionId_ = argTaxExemptionId;
    }

    /**
     * Sets the taxGroupId_ value for this PlJpkTransactionLine
     *
     * @param argTaxGroupId
     */
    public void setTaxGroupId(String argTaxGroupId)
    {
        taxGroupId_ = argTaxGroupId;
    }

    /**
     * @param argVoidFlag the voidFlag to set
     */
    public void setVoidFlag(boolean argVoidFlag)
    {
        voidFlag_ = argVoidFlag;
    }

    /*
     * Returns the value negative for a return line and positive otherwise, reversing the sign where needed.
     */
    protected BigDecimal adjustSignForReturn(BigDecimal argValue)
    {
        // This forces the sign from returnFlag_ rather than flipping it, so an already negative
        // return amount stays as it is. A return of 12.30 gives -12.30, a return of -12.30 stays
        // -12.30, a sale of -5 gives 5, and zero is unchanged. argValue must not be null.
        if((returnFlag_ && argValue.signum() > 0) || (!returnFlag_ && argValue.signum() < 0))
        {
            return (argValue.negate());
        }
        else
        {
            return argValue;
        }
    }
}//end class PlJpkTransactionLine
