/*
 * Holds one tax total row: tax group, exemption code, taxable, tax and exempt amounts, and a
 * business date. PlInvoiceHeaderResult.addTotal consumes these rows. A non-empty exemption code
 * sends only the exempt amount to the header. Otherwise the taxable and tax amounts are summed
 * under the group.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice.result;

import java.math.BigDecimal;
import java.util.Date;

public class PlInvoiceTotalsResult extends PlAbstractInvoiceResult
{
    private static final long serialVersionUID = 1L;
    /**
     * The first non-null value seen by a header becomes that header's transaction date.
     */
    private Date businessDate_;
    private String taxGroup_;
    /**
     * When non-empty, the header uses only the exempt amount of this row.
     */
    private String taxExemption_;
    private BigDecimal taxableAmt_;
    private BigDecimal taxAmt_;
    private BigDecimal taxExemptAmt_;

    public Date getBusinessDate()
    {
        return businessDate_;
    }

    public BigDecimal getTaxableAmt()
    {
        return taxableAmt_;
    }

    public BigDecimal getTaxAmt()
    {
        return taxAmt_;
    }

    public BigDecimal getTaxExemptAmt()
    {
        return taxExemptAmt_;
    }

    public String getTaxExemption()
    {
        return taxExemption_;
    }

    public String getTaxGroup()
    {
        return taxGroup_;
    }

    public void setBusinessDate(Date argBusinessDate)
    {
        businessDate_ = argBusinessDate;
    }

    public void setTaxableAmt(BigDecimal argTaxableAmt)
    {
        taxableAmt_ = argTaxableAmt;
    }

    public void setTaxAmt(BigDecimal argTaxAmt)
    {
        taxAmt_ = argTaxAmt;
    }

    public void setTaxExemptAmt(BigDecimal argTaxExemptAmt)
    {
        taxExemptAmt_ = argTaxExemptAmt;
    }

    public void setTaxExemption(String argTaxExemption)
    {
        taxExemption_ = argTaxExemption;
    }

    public void setTaxGroup(String argTaxGroup)
    {
        taxGroup_ = argTaxGroup;
    }
}
