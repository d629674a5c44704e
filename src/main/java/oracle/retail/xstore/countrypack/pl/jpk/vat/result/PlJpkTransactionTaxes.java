package oracle.retail.xstore.countrypack.pl.jpk.vat.result;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A summary of Tax amounts by TaxID for the transaction
 */
public class PlJpkTransactionTaxes
{
    /**
     * This class is not a query result. calculate() copies location, workstation and business date
     * from the header into it; there is no transaction id field to copy.
     */
    private Long locationId_;
    private Long workstationId_;
    private Date businessDate_;
    private String fiscalTaxId_;
    /**
     * The three amounts are null until set, and the add methods need them set first. calculate()
     * does this from the first line of each tax id.
     */
    private BigDecimal taxExemptAmount_;
    private BigDecimal taxableAmount_;
    private BigDecimal taxAmount_;

    /**
     * Constructor
     */
    public PlJpkTransactionTaxes()
    {
    }

    /**
     * Adds to the total taxable amount
     * @param argTaxableAmount
     */
    public void addTaxableAmount(BigDecimal argTaxableAmount)
    {
        // Adds a signed amount, so return lines reduce the total; a null argument throws.
        taxableAmount_ = taxableAmount_.add(argTaxableAmount);
    }

    /**
     * Adds to the total tax amount
     * @param argTaxAmount
     */
    public void addTaxAmount(BigDecimal argTaxAmount)
    {
        taxAmount_ = taxAmount_.add(argTaxAmount);
    }

    /**
     * Adds to the total tax exemption amount
     * @param argTaxExemptAmount
     */
    public void addTaxExemptAmount(BigDecimal argTaxExemptAmount)
    {
        // calculate() passes the line's exempt amount here unadjusted, so returns are not negated
        // in this sum.
        taxExemptAmount_ = taxExemptAmount_.add(argTaxExemptAmount);
    }

    /**
     * Gets the businessDate_ value for this PlJpkTransactionTaxes.
     *
     * @return businessDate_
     */
    public Date getBusinessDate()
    {
        return businessDate_;
    }

    /**
     * Gets the fiscalTaxId_ value for this PlJpkTransactionTaxes.
     *
     * @return fiscalTaxId_
     */
    public String getFiscalTaxId()
    {
        return fiscalTaxId_;
    }

    /**
     * Gets the locationId_ value for this PlJpkTransactionTaxes.
     *
     * @return locationId_
     */
    public Long getLocationId()
    {
        return locationId_;
    }

    /**
     * Gets the taxableAmount_ value for this PlJpkTransactionTaxes.
     *
     * @return taxableAmount_
     */
    public BigDecimal getTaxableAmount()
    {
        return taxableAmount_;
    }

    /**
     * Gets the taxAmount_ value for this PlJpkTransactionTaxes.
     *
     * @return taxAmount_
     */
    public BigDecimal getTaxAmount()
    {
        return taxAmount_;
    }

    /**
     * @return the taxExemptAmount_
     */
    public BigDecimal getTaxExemptAmount()
    {
        return taxExemptAmount_;
    }

    /**
     * Gets the workstationId_ value for this PlJpkTransactionTaxes.
     *
     * @return workstationId_
     */
    public Long getWorkstationId()
    {
        return workstationId_;
    }

    /**
     * Sets the businessDate_ value for this PlJpkTransactionTaxes
     *
     * @param argBusinessDate
     */
    public void setBusinessDate(Date argBusinessDate)
    {
        businessDate_ = argBusinessDate;
    }

    /**
     * Sets the fiscalTaxId_ value for this PlJpkTransactionTaxes
     *
     * @param argFiscalTaxId
     */
    public void setFiscalTaxId(String argFiscalTaxId)
    {
        fiscalTaxId_ = argFiscalTaxId;
    }

    /**
     * Sets the locationId_ value for this PlJpkTransactionTaxes
     *
     * @param argLocationId
     */
    public void setLocationId(Long argLocationId)
    {
        locationId_ = argLocationId;
    }

    /**
     * Sets the taxableAmount_ value for this PlJpkTransactionTaxes
     *
     * @param argTaxableAmount
     */
    public void setTaxableAmount(BigDecimal argTaxableAmount)
    {
        taxableAmount_ = argTaxableAmount;
    }

    /**
     * Sets the taxAmount_ value for this PlJpkTransactionTaxes
     *
     * @param argTaxAmount
     */
    public void setTaxAmount(BigDecimal argTaxAmount)
    {
        taxAmount_ = argTaxAmount;
    }

    /**
     * @param argTaxExemptAmount the taxExemptAmount_ to set
     */
    public void setTaxExemptAmount(BigDecimal argTaxExemptAmount)
    {
        taxExemptAmount_ = argTaxExemptAmount;
    }

    /**
     * Sets the workstationId_ value for this PlJpkTransactionTaxes
     *
     * @param argWorkstationId
     */
    public void setWorkstationId(Long argWorkstationId)
    {
        workstationId_ = argWorkstationId;
    }
}//end class PlJpkTransactionTaxes
