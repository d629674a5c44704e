/*
 * Builds up one invoice header. Customer and address data are set through setters, and line rows
 * are appended with addLine. Total rows are folded in with addTotal. Each total goes either into
 * one running exempt amount or into two maps keyed by tax group, one for the taxable base and one
 * for the tax. getTaxableAmount and getTaxAmount later sum those maps over a chosen set of groups.
 * The original invoice number and date are not stored here but read from the first line that
 * carries them, so lines must be added before those getters give a result. The transaction date is
 * taken from the totals rather than set directly.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice.result;

import dtv.data2.access.IObjectId;
import dtv.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlInvoiceHeaderResult extends PlAbstractInvoiceResult
{
    private static final long serialVersionUID = 1L;
    private String invoiceNbr_;
    private Date businessDate_;
    private Date transactionDate_;
    private String firstName_;
    private String lastName_;
    private String orgName_;
    private String address1_;
    private String address2_;
    private String city_;
    private String fiscalCode_;
    private String taxCode_;
    private String postalCode_;
    private String state_;
    private String country_;
    private String invoiceType_;
    private BigDecimal total_;
    /**
     * Starts at zero so exempt amounts can be added without a null check. The two maps below stay
     * null until the first non-exempt total arrives.
     */
    protected BigDecimal exemptedAmount_ = BigDecimal.ZERO;
    protected Map<String, BigDecimal> taxableAmounts_;
    protected Map<String, BigDecimal> taxAmounts_;
    /**
     * Created on first use by addLine or getLines.
     */
    protected List<PlInvoiceLinesResult> lines_;

    public void addLine(PlInvoiceLinesResult argLine)
    {
        if (lines_ == null)
        {
            lines_ = new ArrayList<PlInvoiceLinesResult>();
        }
        lines_.add(argLine);
    }

    public void addTotal(PlInvoiceTotalsResult argTotal)
    {
        // Only fills the date while it is still null, so the first total with a non-null date
        // decides it and later dates are ignored.
        if (transactionDate_ == null)
        {
            transactionDate_ = argTotal.getBusinessDate();
        }
        // A total whose exemption code is non-empty adds only its exempt amount. Its taxable and
        // tax amounts are not recorded.
        if (!StringUtils.isEmpty(argTotal.getTaxExemption()))
        {
            exemptedAmount_ = exemptedAmount_.add(argTotal.getTaxExemptAmt());
        }
        else
        {
            if (taxableAmounts_ == null)
            {
                taxableAmounts_ = new HashMap<String, BigDecimal>();
            }
            // Amounts for the same group are merged. Example: two totals in group "A" with taxable
            // 100 and 50 leave "A" mapped to 150.
            BigDecimal curAmount = taxableAmounts_.get(argTotal.getTaxGroup());
            if (curAmount == null)
            {
                curAmount = argTotal.getTaxableAmt();
            }
            else
            {
                curAmount = curAmount.add(argTotal.getTaxableAmt());
            }
            taxableAmounts_.put(argTotal.getTaxGroup(), curAmount);

            if (taxAmounts_ == null)
            {
                taxAmounts_ = new HashMap<String, BigDecimal>();
            }
            // The tax map is merged the same way as the taxable map, keyed by the same group.
            curAmount = taxAmounts_.get(argTotal.getTaxGroup());
            if (curAmount == null)
            {
                curAmount = argTotal.getTaxAmt();
            }
            else
            {
                curAmount = curAmount.add(argTotal.getTaxAmt());
            }
            taxAmounts_.put(argTotal.getTaxGroup(), curAmount);
        }
    }

    /**
     * Joins the non-null parts with single spaces in this order. Country is not included.
     */
    public String getAddress()
    {
        StringBuilder sb = new StringBuilder();
        addStringPart(sb, address1_);
        addStringPart(sb, address2_);
        addStringPart(sb, city_);
        addStringPart(sb, postalCode_);
        addStringPart(sb, state_);
        return sb.toString();
    }

    public String getAddress1()
    {
        return address1_;
    }

    public String getAddress2()
    {
        return address2_;
    }

    public Date getBusinessDate()
    {
        return businessDate_;
    }

    public String getCity()
    {
        return city_;
    }

    public String getCountry()
    {
        return country_;
    }

    /**
     * Example: first name "X", last name null and organisation "Y Ltd" give "X Y Ltd".
     */
    public String getCustomerName()
    {
        StringBuilder sb = new StringBuilder();
        addStringPart(sb, firstName_);
        addStringPart(sb, lastName_);
        addStringPart(sb, orgName_);
        return sb.toString();
    }

    public BigDecimal getExemptedAmount()
    {
        return exemptedAmount_;
    }

    public String getFirstName()
    {
        return firstName_;
    }

    public String getFiscalCode()
    {
        return fiscalCode_;
    }

    public String getInvoiceNbr()
    {
        return invoiceNbr_;
    }

    public String getInvoiceType()
    {
        return invoiceType_;
    }

    public String getLastName()
    {
        return lastName_;
    }

    /**
     * Never returns null. An empty list is created and kept, so items added to the returned list
     * stay on this header.
     */
    public List<PlInvoiceLinesResult> getLines()
    {
        if (lines_ == null)
        {
            lines_ = new ArrayList<PlInvoiceLinesResult>();
        }
        return lines_;
    }

    public String getOrgName()
    {
        return orgName_;
    }

    public Date getOriginalBusinessDate()
    {
        // Uses list order: the first line with a non-null date wins, and the result is null when
        // no line has one.
        for (PlInvoiceLinesResult line: getLines())
        {
            if (line.getOriginalBusinessDate() != null)
            {
                return line.getOriginalBusinessDate();
            }
        }
        return null;
    }

    public String getOriginalInvoiceNbr()
    {
        for (PlInvoiceLinesResult line: getLines())
        {
            // Skips empty strings as well as null, unlike the date scan above, which skips only
            // null.
            if (!StringUtils.isEmpty(line.getOriginalInvoiceNbr()))
            {
                return line.getOriginalInvoiceNbr();
            }
        }
        return null;
    }

    public String getPostalCode()
    {
        return postalCode_;
    }

    public String getState()
    {
        return state_;
    }

    /**
     * Sums the taxable amounts of the listed groups. Groups with no entry add nothing, and the
     * result is zero when nothing matches. Example: a map of A=100, B=40 and C=10 with groups [A,
     * C] gives 110.
     */
    public BigDecimal getTaxableAmount(List<String> argTaxGroups)
    {
        if (taxableAmounts_ == null)
        {
            return BigDecimal.ZERO;
        }
        return taxableAmounts_.entrySet().stream().filter( tax -> argTaxGroups.contains(tax.getKey())).
            map(x -> x.getValue()).reduce((x,y) -> x.add(y)).orElse(BigDecimal.ZERO);
    }

    /**
     * Works like getTaxableAmount but reads the tax map.
     */
    public BigDecimal getTaxAmount(List<String> argTaxGroups)
    {
        if (taxAmounts_ == null)
        {
            return BigDecimal.ZERO;
        }
        return taxAmounts_.entrySet().stream().filter( tax -> argTaxGroups.contains(tax.getKey())).
            map(x -> x.getValue()).reduce((x,y) -> x.add(y)).orElse(BigDecimal.ZERO);
    }

    public String getTaxCode()
    {
        return taxCode_;
    }

    public BigDecimal getTotal()
    {
        return total_;
    }

    public Date getTransactionDate()
    {
        return transactionDate_;
    }

    public void setAddress1(String argAddress1)
    {
        address1_ = argAddress1;
    }

    public void setAddress2(String argAddress2)
    {
        address2_ = argAddress2;
    }

    public void setBusinessDate(Date argBusinessDate)
    {
        businessDate_ = argBusinessDate;
    }

    public void setCity(String argCity)
    {
        city_ = argCity;
    }

    public void setCountry(String argCountry)
    {
        country_ = argCountry;
    }

    public void setFirstName(String argFirstName)
    {
        firstName_ = argFirstName;
    }

    public void setFiscalCode(String argFiscalCode)
    {
        fiscalCode_ = argFiscalCode;
    }

    public void setInvoiceNbr(String argInvoiceNbr)
    {
        invoiceNbr_ = argInvoiceNbr;
    }

    public void setInvoiceType(String argInvoiceType)
    {
        invoiceType_ = argInvoiceType;
    }

    public void setLastName(String argLastName)
    {
        lastName_ = argLastName;
    }

    public void setOrgName(String argOrgName)
    {
        orgName_ = argOrgName;
    }

    public void setPostalCode(String argPostalCode)
    {
        postalCode_ = argPostalCode;
    }

    public void setState(String argState)
    {
        state_ = argState;
    }

    public void setTaxCode(String argTaxCode)
    {
        taxCode_ = argTaxCode;
    }

    public void setTotal(BigDecimal argTotalAmount)
    {
        total_ = argTotalAmount;
    }

    /**
     * Adds a space only when the builder already has text, so the result has no leading space.
     * Null parts are skipped, but an empty string still adds a separator.
     */
    protected void addStringPart(StringBuilder argBuilder, String argPart)
    {
        if (argPart != null)
        {
            if (argBuilder.length() > 0)
            {
                argBuilder.append(' ');
            }
            argBuilder.append(argPart);
        }
    }

    @Override
    protected IObjectId getObjectIdImpl()
    {
        // No object id is provided for header rows.
        return null;
    }
}
