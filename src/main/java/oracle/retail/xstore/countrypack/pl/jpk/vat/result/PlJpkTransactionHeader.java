package oracle.retail.xstore.countrypack.pl.jpk.vat.result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlJpkTransactionHeader extends AbstractPlJpkResult
{
    /** Constant for serialVersionUID. */
    private static final long serialVersionUID = 1L;
    private Date beginDate_;
    private Date endDate_;
    /**
     * total_ and taxTotal_ are only set from outside; calculate() neither reads nor recomputes
     * them.
     */
    private BigDecimal total_; // Total Net Amount
    private BigDecimal taxTotal_; // Tax Total Amount
    /**
     * Sum of the exempt amounts of lines with a tax exemption id. calculate() resets it to zero
     * and rebuilds it.
     */
    private BigDecimal taxExemptAmount_;
    private boolean postVoid_;
    private String associateId_; // Operator
    private String deviceId_;
    private String fiscalNumber_;
    private String custPartyId_;
    private String fpTaxId_;
    /**
     * Created on the first addLine() and null until then, which calculate() treats as no lines. As
     * a HashMap it does not iterate by line number, so the order of taxes_ is not by line number
     * either.
     */
    private Map<Long, PlJpkTransactionLine> lines_; // Lines: Line Number, PlJpkTransactionLine
    /**
     * Null until calculate() or setTaxes() runs; calculate() replaces the list rather than
     * appending to it.
     */
    private List<PlJpkTransactionTaxes> taxes_;
    private PlJpkCustInformation customer_;

    public PlJpkTransactionHeader()
    {
    }

    /**
     * Add a line to the lines_ Map, unless a line with the same line number is already present
     *
     * @param argTransactionLine
     */
    public void addLine(PlJpkTransactionLine argTransactionLine)
    {
        if(lines_ == null)
        {
            lines_ = new HashMap<Long, PlJpkTransactionLine>();
        }

        // The first line added for a number wins; a later line with the same number is dropped,
        // not merged. A null line number is a valid HashMap key, so one such line is kept.
        PlJpkTransactionLine line = lines_.get(argTransactionLine.getLineNumber());
        if(line == null)
        {
            lines_.put(argTransactionLine.getLineNumber(), argTransactionLine);
        }
    }

    /**
     * Adds to the total tax exempt amount
     *
     * @param argTaxExemptAmount
     */
    public void addTaxExemptAmount(BigDecimal argTaxExemptAmount)
    {
        // taxExemptAmount_ must be set first; calculate() sets it to zero before making any call
        // here.
        taxExemptAmount_ = taxExemptAmount_.add(argTaxExemptAmount);
    }

    /**
     * Calculate taxes for the payload JPK Transaction Taxes
     */
    public void calculate()
    {
        // Both results are reset so that calling calculate() again gives the same totals instead
        // of doubling them.
        taxes_ = new ArrayList<PlJpkTransactionTaxes>();
        taxExemptAmount_ = BigDecimal.ZERO;

        if(lines_ != null)
        {
            for(PlJpkTransactionLine line : lines_.values())
            {
                // Lines without a fiscal tax id are left out of every total, exempt or not.
                if(line.getFiscalTaxId() != null && !line.getFiscalTaxId().isEmpty())
                {
                    if(line.getTaxExemptionId() != null && !line.getTaxExemptionId().isEmpty())
                    {
                        // Exempt lines go only to the header total, never to a per-tax entry.
                        // Their getTaxExemptAmount() is not sign-adjusted for returns and must not
                        // be null.
                        addTaxExemptAmount(line.getTaxExemptAmount());
                    }
                    else
                    {
                        PlJpkTransactionTaxes curTaxLine = null;

                        // Linear search for the entry with the same fiscal tax id; compareTo() ==
                        // 0 means an exact, case-sensitive match.
                        for(PlJpkTransactionTaxes tax : taxes_)
                        {
                            if(tax.getFiscalTaxId() != null && tax.getFiscalTaxId().compareTo(line.getFiscalTaxId()) == 0)
                            {
                                curTaxLine = tax;
                                break;
                            }
                        }

                        if(curTaxLine == null)
                        {
                            // The first line of a tax id seeds the entry. Amounts come from the
                            // line getters, so return lines are already negative. For example, a
                            // sale of 100.00/23.00 and a return of 50.00/11.50 under the same id
                            // give 50.00/11.50.
                            curTaxLine = new PlJpkTransactionTaxes();

                            curTaxLine.setLocationId(this.getLocationId());
                            curTaxLine.setBusinessDate(this.getBusinessDate());
                            curTaxLine.setWorkstationId(this.getWorkstationId());
                            curTaxLine.setFiscalTaxId(line.getFiscalTaxId());
                            curTaxLine.setTaxableAmount(line.getTaxableAmount());
                            curTaxLine.setTaxAmount(line.getTaxAmount());
                            // For non-exempt lines this is the raw stored value. It must not be
                            // null, or the later addTaxExemptAmount() calls for this tax id throw.
                            curTaxLine.setTaxExemptAmount(line.getTaxExemptAmount());

                            taxes_.add(curTaxLine);
                        }
                        else
                        {
                            curTaxLine.addTaxableAmount(line.getTaxableAmount());
                            curTaxLine.addTaxAmount(line.getTaxAmount());
                            curTaxLine.addTaxExemptAmount(line.getTaxExemptAmount());
                        }
                    }
                }
            }
        }
    }//end method calculate()

    /**
     * Gets the associateId_ value for this PlJpkTransactionHeader.
     *
     * @return associateId_
     */
    public String getAssociateId()
    {
        return associateId_;
    }

    /**
     * Gets the beginDate_ value for this PlJpkTransactionHeader.
     *
     * @return beginDate_
     */
    public Date getBeginDate()
    {
        return beginDate_;
    }

    /**
     * Gets the customer_ value for this PlJpkTransactionHeader.
     *
     * @return customer_
     */
    public PlJpkCustInformation getCustomer()
    {
        return customer_;
    }

    /**
     * Gets the custPartyId_ value for this PlJpkTransactionHeader.
     *
     * @return custPartyId_
     */
    public String getCustPartyId()
    {
        return custPartyId_;
    }

    /**
     * Gets the deviceId_ value for this PlJpkTransactionHeader.
     *
     * @return deviceId_
     */
    public String getDeviceId()
    {
        return deviceId_;
    }

    /**
     * Gets the endDate_ value for this PlJpkTransactionHeader.
     *
     * @return endDate_
     */
    public Date getEndDate()
    {
        return endDate_;
    }

    /**
     * Gets the fiscalNumber_ value for this PlJpkTransactionHeader.
     *
     * @return fiscalNumber_
     */
    public String getFiscalNumber()
    {
        return fiscalNumber_;
    }

    /**
     * Gets the fpTaxId_ value for this PlJpkTransactionHeader.
     *
     * @return fpTaxId_
     */
    public String getFpTaxId()
    {
        return fpTaxId_;
    }

    /**
     * Gets the taxes_ value for this PlJpkTransactionHeader.
     *
     * @return taxes_
     */
    public List<PlJpkTransactionTaxes> getTaxes()
    {
        return taxes_;
    }

    /**
     * Gets the taxExemptAmount_ value for this PlJpkTransactionHeader.
     *
     * @return taxExemptAmount_
     */
    public BigDecimal getTaxExemptAmount()
    {
        return taxExemptAmount_;
    }

    /**
     * Gets the taxTotal_ value for this PlJpkTransactionHeader.
     *
     * @return taxTotal_
     */
    public BigDecimal getTaxTotal()
    {
        return taxTotal_;
    }

    /**
     * Gets the total_ value for this PlJpkTransactionHeader.
     *
     * @return total_
     */
    public BigDecimal getTotal()
    {
        return total_;
    }

    /**
     * @return the postVoid_
     */
    public boolean isPostVoid()
    {
        return postVoid_;
    }

    /**
     * Sets the associateId_ value for this PlJpkTransactionHeader
     *
     * @param argAssociateId
     */
    public void setAssociateId(String argAssociateId)
    {
        associateId_ = argAssociateId;
    }

    /**
     * Sets the beginDate_ value for this PlJpkTransactionHeader
     *
     * @param argBeginDate
     */
    public void setBeginDate(Date argBeginDate)
    {
        beginDate_ = argBeginDate;
    }

    /**
     * Sets the customer_ value for this PlJpkTransactionHeader
     *
     * @param argCustomer
     */
    public void setCustomer(PlJpkCustInformation argCustomer)
    {
        customer_ = argCustomer;
    }

    /**
     * Sets the custPartyId_ value for this PlJpkTransactionHeader
     *
     * @param argCustPartyId
     */
    public void setCustPartyId(String argCustPartyId)
    {
        custPartyId_ = argCustPartyId;
    }

    /**
     * Sets the deviceId_ value for this PlJpkTransactionHeader
     *
     * @param argDeviceId
     */
    public void setDeviceId(String argDeviceId)
    {
        deviceId_ = argDeviceId;
    }

    /**
     * Sets the endDate_ value for this PlJpkTransactionHeader
     *
     * @param argEndDate
     */
    public void setEndDate(Date argEndDate)
    {
        endDate_ = argEndDate;
    }

    /**
     * Sets the fiscalNumber_ value for this PlJpkTransactionHeader
     *
     * @param argFiscalNumber
     */
    public void setFiscalNumber(String argFiscalNumber)
    {
        fiscalNumber_ = argFiscalNumber;
    }

    /**
     * Sets the fpTaxId_ value for this PlJpkTransactionHeader
     *
     * @param argFpTaxId
     */
    public void setFpTaxId(String argFpTaxId)
    {
        fpTaxId_ = argFpTaxId;
    }

    /**
     * @param argPostVoid the postVoid to set
     */
    public void setPostVoid(boolean argPostVoid)
    {
        postVoid_ = argPostVoid;
    }

    /**
     * Sets the taxes_ value for this PlJpkTransactionHeader
     *
     * @param argTaxes
     */
    public void setTaxes(List<PlJpkTransactionTaxes> argTaxes)
    {
        taxes_ = argTaxes;
    }

    /**
     * Sets the taxExemptAmount_ value for this PlJpkTransactionHeader
     *
     * @param argTaxExemptAmount
     */
    public void setTaxExemptAmount(BigDecimal argTaxExemptAmount)
    {
        taxExemptAmount_ = argTaxExemptAmount;
    }

    /**
     * Sets the taxTotal_ value for this PlJpkTransactionHeader
     *
     * @param argTaxTotal
     */
    public void setTaxTotal(BigDecimal argTaxTotal)
    {
        taxTotal_ = argTaxTotal;
    }

    /**
     * Sets the total_ value for this PlJpkTransactionHeader
     *
     * @param argTotal
     */
    public void setTotal(BigDecimal argTotal)
    {
        total_ = argTotal;
    }
}// end class PlJpkTransactionHeader
