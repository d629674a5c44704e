/*
 * Keeps three tax totals for an invoice bean: the total, taxable and tax amounts. They start at
 * zero and are replaced by the setters. Each getter passes its stored value through the parent's
 * getSignedValue, so the stored figures are kept as they were set and signed only when read.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import java.math.BigDecimal;

public class InvoiceBeanTaxTotals implements IInvoiceBeanTaxTotals
{
    protected IInvoiceBean      parent_;
    private BigDecimal          totalTaxableAmount_;
    private BigDecimal          totalTaxAmount_;
    private BigDecimal          totalAmount_;

    public InvoiceBeanTaxTotals(IInvoiceBean argParent)
    {
        // Starting at zero rather than null means a getter called before any setter hands
        // getSignedValue a zero value.
        totalTaxableAmount_ = BigDecimal.ZERO;
        totalTaxAmount_ = BigDecimal.ZERO;
        totalAmount_ = BigDecimal.ZERO;
        parent_ = argParent;
    }

    /** {@inheritDoc} */
    @Override
    public IInvoiceBean getParent()
    {
        return parent_;
    }

    /** {@inheritDoc} */
    @Override
    public BigDecimal getTotalAmount()
    {
        return parent_.getSignedValue(totalAmount_);
    }

    /** {@inheritDoc} */
    @Override
    public BigDecimal getTotalTaxableAmount()
    {
        return parent_.getSignedValue(totalTaxableAmount_);
    }

    /** {@inheritDoc} */
    @Override
    public BigDecimal getTotalTaxAmount()
    {
        return parent_.getSignedValue(totalTaxAmount_);
    }

    /** {@inheritDoc} */
    @Override
    public void setTotalAmount(BigDecimal argTotalAmount)
    {
        // Each setter replaces the stored total rather than adding to it, so a caller that builds
        // a running total must sum the values before it calls the setter.
        totalAmount_ = argTotalAmount;
    }

    /** {@inheritDoc} */
    @Override
    public void setTotalTaxableAmount(BigDecimal argTotalTaxableAmount)
    {
        totalTaxableAmount_ = argTotalTaxableAmount;
    }

    /** {@inheritDoc} */
    @Override
    public void setTotalTaxAmount(BigDecimal argTotalTaxAmount)
    {
        totalTaxAmount_ = argTotalTaxAmount;
    }
}
