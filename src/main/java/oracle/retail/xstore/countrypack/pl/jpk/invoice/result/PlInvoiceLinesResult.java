/*
 * Holds one invoice line row: description, unit of measure, net quantity and amount, unit price,
 * extended amount and tax group. It can also carry the original invoice number and business date.
 * The header's getOriginalInvoiceNbr and getOriginalBusinessDate scan a header's lines in order
 * and return the first of these values present.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice.result;

import java.math.BigDecimal;
import java.util.Date;

public class PlInvoiceLinesResult extends PlAbstractInvoiceResult
{
    private static final long serialVersionUID = 1L;
    private String description_;
    private String measureUnit_;
    private BigDecimal netQty_;
    private BigDecimal netAmt_;
    private BigDecimal unitPrice_;
    private BigDecimal extendedAmt_;
    /**
     * The header's tax sums are built from total rows, not from this per-line group.
     */
    private String taxGroup_;
    /**
     * The header ignores null or empty values here when it looks for an original invoice number.
     */
    private String originalInvoiceNbr_;
    /**
     * The header takes the first non-null value among its lines.
     */
    private Date originalBusinessDate_;

    public String getDescription()
    {
        return description_;
    }

    public BigDecimal getExtendedAmt()
    {
        return extendedAmt_;
    }

    public String getMeasureUnit()
    {
        return measureUnit_;
    }

    public BigDecimal getNetAmt()
    {
        return netAmt_;
    }

    public BigDecimal getNetQty()
    {
        return netQty_;
    }

    public Date getOriginalBusinessDate()
    {
        return originalBusinessDate_;
    }

    public String getOriginalInvoiceNbr()
    {
        return originalInvoiceNbr_;
    }

    public String getTaxGroup()
    {
        return taxGroup_;
    }

    public BigDecimal getUnitPrice()
    {
        return unitPrice_;
    }

    public void setDescription(String argDescription)
    {
        description_ = argDescription;
    }
    public void setExtendedAmt(BigDecimal argExtendedAmt)
    {
        extendedAmt_ = argExtendedAmt;
    }
    public void setMeasureUnit(String argMeasureUnit)
    {
        measureUnit_ = argMeasureUnit;
    }
    public void setNetAmt(BigDecimal argNetAmt)
    {
        netAmt_ = argNetAmt;
    }
    public void setNetQty(BigDecimal argNetQty)
    {
        netQty_ = argNetQty;
    }
    public void setOriginalBusinessDate(Date argOriginalBusinessDate)
    {
        originalBusinessDate_ = argOriginalBusinessDate;
    }
    public void setOriginalInvoiceNbr(String argOriginalInvoiceNbr)
    {
        originalInvoiceNbr_ = argOriginalInvoiceNbr;
    }
    public void setTaxGroup(String argTaxGroup)
    {
        taxGroup_ = argTaxGroup;
    }
    public void setUnitPrice(BigDecimal argUnitPrice)
    {
        unitPrice_ = argUnitPrice;
    }
}
