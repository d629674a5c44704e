package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.ITaxLineItem;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;

/**
 * Tax details for a tax group.
 *
 */
public class InvoiceBeanTaxDetail
{
    protected IInvoiceBean                      parent_;
    protected TaxGroup                          taxGroup_;
    protected List<InvoiceBeanSaleTaxRateLine>  rates_ = new ArrayList<InvoiceBeanSaleTaxRateLine>();

    /**
     * @param argParent
     * @param argSaleLine
     * @param argInvoiceFactory
     */
    public InvoiceBeanTaxDetail(IInvoiceBean argParent, IInvoiceBeanLine argSaleLine,
            InvoiceBeanFactory argInvoiceFactory)
    {
        parent_ = argParent;
        taxGroup_ = argSaleLine.getTaxGroup();

        // Take a copy of the tax rates
        for (InvoiceBeanSaleTaxRateLine rate : argSaleLine.getTaxRates())
        {
            rates_.add(argInvoiceFactory.getInvoiceBeanSaleTaxRateLine(rate));
        }
    }

    /**
     * Each rate here takes the amounts of the first equal rate in argOther. Rates of argOther with
     * no match are ignored, so no new rate is ever added.
     */
    public void addValues(IInvoiceBeanLine argOther)
    {
        for (InvoiceBeanSaleTaxRateLine rate : rates_)
        {
            for (InvoiceBeanSaleTaxRateLine otherRate : argOther.getTaxRates())
            {
                if (rate.equals(otherRate))
                {
                    rate.addValues(otherRate);
                    break;
                }
            }
        }
    }

    /**
     * Check if the sale lines are equivalent.
     * 
     * @param argOther Sale line to compare with
     * @return {@code true} if equivalent
     */
    public boolean equivalent(IInvoiceBeanLine argOther)
    {
        // Compare the tax group first
        if (taxGroup_.getTaxGroupId().compareTo(argOther.getTaxGroup().getTaxGroupId()) != 0)
        {
            return false;
        }

        // Then compare the number of rates.
        if (rates_.size() != argOther.getTaxRates().size())
        {
            return false;
        }

        // Use the equals method of InvoiceBeanSaleTaxRateLine to compare.
        for (int r=0; r<rates_.size(); r++)
        {
            // Rates are compared by position, so the same rates in a different order are not
            // equivalent.
            if (rates_.get(r).equals(argOther.getTaxRates().get(r)) == false)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * 
     * @return tax exemption if any.
     */
    public ITaxExemption getTaxExemption()
    {
        // Returns the exemption of the first exempt rate; later rates may hold a different one.
        for (InvoiceBeanSaleTaxRateLine taxLine : rates_)
        {
            if (taxLine.getTaxExemption() != null)
            {
                return taxLine.getTaxExemption();
            }
        }
        return null;
    }

    public TaxGroup getTaxGroup()
    {
        return taxGroup_;
    }

    public List<InvoiceBeanSaleTaxRateLine> getTaxRates()
    {
        return rates_;
    }

    /**
     * Find the total tax rate totalling line by the tax rule sequence.
     * 
     * This method only searches current tax group rates (each TaxDetail is one tax group).
     * 
     * @param argTaxTotal Tax lines as they are known by the transaction.
     * @return matching tax line, {@code null} if no match found
     */
    public InvoiceBeanSaleTaxRateLine getTotalTaxRate(ITaxLineItem argTaxTotal)
    {
        // We only have to look though the tax rates which are already defined.
        if (argTaxTotal.getTaxGroupId().compareTo(taxGroup_.getTaxGroupId()) == 0)
        {
            // Only non-exempt rates of this group with the same rule sequence can match. A
            // different tax group returns null without searching.
            for (InvoiceBeanSaleTaxRateLine rate : rates_)
            {
                if (rate.getTaxExemption() == null && 
                    rate.getTaxGroupRule().getTaxRuleSequence().intValue() == argTaxTotal.getTaxRuleSequence())
                {
                    return rate;
                }
            }
            return null;
        }
        return null;
    }
}
