package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.pos.register.CountryDataHelper;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;

/**
 * Helpers for transaction level data for {@link IInvoiceBean}.
 *
 */
public class InvoiceBeanTransaction
{
    protected final IInvoiceBean             parent_;
    protected final InvoiceBeanFactory       invoiceFactory_;
    final CountryDataHelper         countryDataHelper_;

    protected final IRetailTransaction       transaction_;
    protected final List<IInvoiceBeanLine>   invoiceLines_ = new ArrayList<IInvoiceBeanLine>();
    protected final InvoiceTaxDetailSummary  taxDetails_;
    protected final InvoiceTenderSummary     tenderLines_;

    /**
     * Constructor.
     * @param argParent
     * @param argInvoiceFactory
     * @param argTransaction
     */
    public InvoiceBeanTransaction(IInvoiceBean argParent, InvoiceBeanFactory argInvoiceFactory, IRetailTransaction argTransaction)
    {
        parent_ = argParent;
        invoiceFactory_ = argInvoiceFactory;
        transaction_ = argTransaction;
        countryDataHelper_ = invoiceFactory_.getCountryDataHelper();
        // The tender summary is filled from the whole transaction here, while tax details only
        // grow as sale lines are added.
        tenderLines_ = invoiceFactory_.getInvoiceTenderSummary(parent_);
        tenderLines_.addTransaction(argTransaction);
        taxDetails_ = invoiceFactory_.getInvoiceTaxDetailSummary(parent_);
    }

    /**
     * Represent the new sale line on the invoice.
     * 
     * @param argLine Sale line
     */
    public void addSaleLine(IInvoiceBeanLine argLine)
    {
        // Lines are kept in the order they are added, which is the order returned by getLines and
        // searched by getTaxExemptionInclLines.
        invoiceLines_.add(argLine);
        
        // Add the tax amounts to the tax detail lines
        taxDetails_.addLineToTaxDetail(argLine);
    }

    /**
     * The order is kept: the tax details are prepared first, the transaction tax lines are added
     * next, and the taxable amount is calculated last from the added totals.
     */
    public void addTaxTotals()
    {
        taxDetails_.prepareForTotals();
        taxDetails_.addTransTaxLinesToTaxDetail(transaction_, true);
        taxDetails_.calculateTaxableAmount();
    }

    /**
     * 
     * @param argSeparator
     * @return extended fiscal number
     */
    public String getExtendedFiscalNumber(String argSeparator)
    {
        return getExtendedFiscalNumber(countryDataHelper_.getFiscalNumber(transaction_), argSeparator);
    }

    /**
     * 
     * @param argPropertyKey
     * @param argSeparator
     * @return extended fiscal number
     */
    public String getExtendedFiscalNumberFromProperty(String argPropertyKey, String argSeparator)
    {
        return getExtendedFiscalNumber(transaction_.getStringProperty(argPropertyKey), argSeparator);
    }

    /**
     * Fiscal printer device id that the fiscal printing occurred under.
     * 
     * @return fiscal printer number for the transaction
     */
    public String getFiscalPrinterNumber()
    {
        // The transaction's device id is what is reported as the fiscal printer number.
        return transaction_.getDeviceId();
    }

    /**
     * Fiscal receipt number of the transaction.
     * 
     * @return fiscal receipt number
     */
    public String getFiscalReceiptNumber()
    {
        return countryDataHelper_.getFiscalNumber(transaction_);
    }

    /**
     * Get the fiscal session number at the time of fiscal printing.
     * 
     * @return fiscal session number for the transaction
     */
    public String getFiscalSessionNumber()
    {
        return transaction_.getFiscalSessionNumber();
    }

    /**
     * Get the transaction lines to the transaction.
     * 
     * @return Transaction lines
     */
    public List<IInvoiceBeanLine> getLines()
    {
        return invoiceLines_;
    }

    /**
     * Gets the store for the transaction
     * 
     * @return Store of transaction
     */
    public IRetailLocation getStore()
    {
        // The store is looked up on each call and never kept.
        return invoiceFactory_.getLocationFactory().getStoreById(transaction_.getRetailLocationId());
    }

    /**
     * 
     * @return List of tax details
     */
    public List<InvoiceBeanTaxDetail> getTaxDetails()
    {
        return taxDetails_.getTaxDetails();
    }

    /**
     * Gets the tax exemption of the transaction.
     * 
     * @return tax exemption
     */
    public ITaxExemption getTaxExemption()
    {
        return transaction_.getTaxExemption();
    }

    /**
     * Get the first tax exemption, looking at the header followed by the lines.
     * @return tax exemption object, {@code null} otherwise
     */
    public ITaxExemption getTaxExemptionInclLines()
    {
        ITaxExemption taxExempt = transaction_.getTaxExemption();
        // The header exemption takes precedence. Otherwise the first added sale line with an
        // exemption is used, and null is returned when there is none.
        if (taxExempt == null)
        {
            Optional<IInvoiceBeanLine> firstExemptLine = invoiceLines_.stream().filter(l -> l.getTaxExemption() != null).findFirst();
            if (firstExemptLine.isPresent())
            {
                taxExempt = firstExemptLine.get().getTaxExemption();
            }
        }
        return taxExempt;
    }

    /**
     * Get Tender lines to transaction.
     * 
     * @return Tender lines
     */
    public List<IInvoiceBeanTenderLine> getTenders()
    {
        return tenderLines_.getTenderLines();
    }

    /**
     * Get Tender lines to transaction with change tender entries included.
     *
     * @return Tender lines with change tender entries included.
     */
    public List<IInvoiceBeanTenderLine> getTendersIncChange()
    {
        return tenderLines_.getTenderLinesIncChange();
    }

    /**
     * Get the retail transaction.
     * 
     * @return retail transaction
     */
    public IRetailTransaction getTransaction()
    {
        return transaction_;
    }

    /**
     * 
     * @param argFiscalNumber
     * @param argSeparator
     * @return extended fiscal number
     */
    protected String getExtendedFiscalNumber(String argFiscalNumber, String argSeparator)
    {
        // Both public variants end here, differing only in where the fiscal number comes from: the
        // country helper or a transaction string property.
        return countryDataHelper_.getExtendedFiscalNumber(argFiscalNumber, transaction_, argSeparator);
    }
}
