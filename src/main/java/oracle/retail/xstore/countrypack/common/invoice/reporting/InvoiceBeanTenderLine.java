/*
 * Merges one or more tender line items into a single invoice tender line. The full constructor
 * seeds the amount, foreign amount, tender and exchange rate description from a first item, and
 * addLine adds further items to the running amounts. The tender is looked up once, from the first
 * item seen while tender_ is null. Amounts are stored as they were summed and pass through the
 * parent's getSignedValue when read.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.i18n.OutputContextType;
import dtv.pos.tender.TenderHelper;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.daocommon.ExchangeRateHelper;

import java.math.BigDecimal;

public class InvoiceBeanTenderLine implements IInvoiceBeanTenderLine
{
    protected final IInvoiceBean    parent_;
    protected Tender                tender_;
    protected final TenderHelper    tenderHelper_;

    private BigDecimal              amount_;
    private BigDecimal              foreignAmount_;
    private String                  exchangeRateDescription_;

    public InvoiceBeanTenderLine(IInvoiceBean argParent, ITenderLineItem argTenderLine, TenderHelper argTenderHelper)
    {
        // Runs the short constructor first, so the parent, the helper and a zero amount are set
        // before this constructor overrides the amounts.
        this(argParent, argTenderHelper);

        // Amount

        amount_ = argTenderLine.getAmount() != null ? argTenderLine.getAmount() : BigDecimal.ZERO;

        // Foreign amount
        foreignAmount_ = argTenderLine.getForeignAmount();

        // The short constructor never sets tender_, so here the tender is always resolved from
        // this first item, with the same empty third argument that addLine uses.
        if (tender_ == null)
        {
            tender_ = tenderHelper_.getTenderByLine(argTenderLine, 
                    argTenderLine.getWorkstationId(), "");
        }

        // The description is built only from the first item's exchange rate; addLine never changes
        // it.
        if (argTenderLine.getExchangeRate() != null)
        {
            // The currency comes from a fresh tender lookup for this item, not from tender_.
            exchangeRateDescription_ = 
                    ExchangeRateHelper.getExchangeRateDescription(argTenderLine,
                            tenderHelper_.getCurrencyId(tenderHelper_.getTenderByLine(argTenderLine, 
                                    argTenderLine.getWorkstationId(), "")), 
                                    OutputContextType.DOCUMENT);
        }
    }

    public InvoiceBeanTenderLine(IInvoiceBean argParent, TenderHelper argTenderHelper)
    {
        parent_ = argParent;
        tenderHelper_ = argTenderHelper;

        // A zero start lets addLine add to amount_ directly, while foreignAmount_ stays null until
        // some item supplies one.
        amount_ = BigDecimal.ZERO;
    }

    /**
     * Adds tender line to the invoice tender line object.  
     * 
     * @param argTenderLine tender line.
     */
    @Override
    public void addLine(ITenderLineItem argTenderLine)
    {
        // Once a tender is resolved it is kept, and later items never replace it.
        if (tender_ == null)
        {
            tender_ = tenderHelper_.getTenderByLine(argTenderLine, 
                    argTenderLine.getWorkstationId(), "");
        }

        // Amount
        if (argTenderLine.getAmount() != null)
        {
            // Null amounts are skipped, so items of 10, null and 5 give 15.
            amount_ = amount_.add(argTenderLine.getAmount());
        }

        // Foreign amount
        if (argTenderLine.getForeignAmount() != null)
        {
            // The first non-null foreign amount replaces null and later ones add to it, so null, 3
            // and 2 give 5.
            if (foreignAmount_ != null)
            {
                foreignAmount_ = foreignAmount_.add(argTenderLine.getForeignAmount());
            }
            else
            {
                foreignAmount_ = argTenderLine.getForeignAmount();
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public BigDecimal getAmount()
    {
        // Apply the overall sign to the amount value.

        return parent_.getSignedValue(amount_);
    }

    /** {@inheritDoc} */
    @Override
    public String getCurrencyId()
    {
        // The tender-based getters return null when no tender has been resolved, for example after
        // only the short constructor.
        return tender_ != null ? tenderHelper_.getCurrencyId(tender_) : null;
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription()
    {
        return tender_ != null ? tender_.getDescription() : null;
    }

    /** {@inheritDoc} */
    @Override
    public String getExchangeRateDescription()
    {
        return exchangeRateDescription_;
    }

    /** {@inheritDoc} */
    @Override
    public BigDecimal getForeignAmount()
    {
        // foreignAmount_ is still null here if no item carried a foreign amount.
        return parent_.getSignedValue(foreignAmount_);
    }

    /** {@inheritDoc} */
    @Override
    public IInvoiceBean getParent()
    {
        return parent_;
    }

    /** {@inheritDoc} */
    @Override
    public Tender getTender()
    {
        return tender_;
    }

    /** {@inheritDoc} */
    @Override
    public String getTenderId()
    {
        return tender_ != null ? tender_.getTenderId() : null;
    }
}
