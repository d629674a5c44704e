/*
 * Builds a sale invoice record from a transaction. It gathers the retail transactions the invoice
 * covers and totals them. The sign of the total decides whether it is an invoice or a credit note.
 * It then reserves the next number of that type for the current business date and asks the number
 * helper for the invoice object. createInvoice runs these steps in order because each reads fields
 * the previous one set. The getters expose that state afterwards, and setParty must be called
 * before createInvoice for a party id to be stamped.
 */
package oracle.retail.xstore.countrypack.common.invoice.data;

import dtv.i18n.FormattableFactory;
import dtv.pos.common.TransactionType;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.NumberUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InvoiceData {

    private static final Logger logger_ = LogManager.getLogger(InvoiceData.class);

    @Inject
    protected StationState _stationState;

    @Inject
    protected FormattableFactory _formattables;

    @Inject
    protected ILocationFactory locFactory_;

    @Inject
    protected FiscalHelper fiscalHelper_;

    @Inject
    protected InvoiceHelper invoiceHelper_;

    /**
     * Set only through setParty; when it is null at invoice creation, no party id is written.
     */
    protected IParty party_;

    protected ILegalEntity legalEntity_;

    protected IRetailLocation rtlLoc_;

    protected boolean creditNote_;

    /**
     * Sums over all covered transactions, filled by calculateTotals; roundTotal_ is reset to zero
     * when only fiscal items are invoiced.
     */
    protected BigDecimal total_;
    protected BigDecimal discountTotal_;
    protected BigDecimal roundTotal_;

    protected IInvoiceNumberHelper invoiceNumber_;

    protected IPosTransaction invoiceTrans_;
    protected List<IRetailTransaction> transactions_;

    protected ISaleInvoice invoice_;

    /**
     * Returns false without building an invoice when no next number can be obtained; the store and
     * legal entity are then left unset, while the transaction list and totals are already updated.
     */
    public boolean createInvoice(IPosTransaction argTransaction) {
        
        invoiceTrans_ = argTransaction;
        
        createTransactionsList();
        // Totals must come before the number, since the credit note flag they set picks the number
        // series.
        calculateTotals();
        
        if (!createInvoiceNumber()) {
            return false;
        }
        
        rtlLoc_ = locFactory_.getStoreById(_stationState.getRetailLocationId());
        // A store id the factory does not resolve leaves both location and legal entity null
        // instead of failing.
        legalEntity_ = rtlLoc_ != null ? rtlLoc_.getLegalEntity() : null;
        createInvoiceObject();
        
        return true;
    }

    public BigDecimal getDiscountTotal() {
        return discountTotal_;
    }

    public ISaleInvoice getInvoice() {
        return invoice_;
    }

    public IInvoiceNumberHelper getInvoiceNumber() {
        return invoiceNumber_;
    }

    public IPosTransaction getInvoiceTrans() {
        return invoiceTrans_;
    }

    public ILegalEntity getLegalEntity() {
        return legalEntity_;
    }

    public IParty getParty() {
        return party_;
    }

    public IRetailLocation getRetailLocation() {
        return rtlLoc_;
    }

    public BigDecimal getRoundTotal() {
        return roundTotal_;
    }

    public BigDecimal getTotal() {
        return total_;
    }

    public List<IRetailTransaction> getTransactions() {
        return transactions_;
    }

    public boolean isCreditNote() {
        return creditNote_;
    }

    public void setParty(IParty argParty) {
        party_ = argParty;
    }

    protected void calculateTotals() {
    	
        BigDecimal fiscalTotal = BigDecimal.ZERO;
        total_ = BigDecimal.ZERO;
        discountTotal_ = BigDecimal.ZERO;
        roundTotal_ = BigDecimal.ZERO;

        for (IRetailTransaction trn : transactions_) {
            total_ = total_.add(trn.getTotal());
            if (trn.getRoundedAmount() != null) {
                roundTotal_ = roundTotal_.add(trn.getRoundedAmount());
            }
            if (trn.getDiscountAmount() != null) {
                discountTotal_ = discountTotal_.add(trn.getDiscountAmount());
            }
            // The fiscal total counts only non-voided sale or return lines that the fiscal helper
            // marks fiscal, using their extended amounts.
            fiscalTotal = fiscalTotal.add(trn.getLineItems(ISaleReturnLineItem.class)
                    .stream()
                    .filter(l -> !l.getVoid())
                    .filter(l -> fiscalHelper_.itemIsFiscal(l))
                    .map(l -> l.getExtendedAmount())
                    .reduce(BigDecimal.ZERO, BigDecimal::add)
                    );
        }
        
        /*
         * If the total amount equals the fiscal sum of items, add the rounded amount
         * of the transactions; otherwise keep only the fiscal items total.
         */
        if (fiscalTotal.compareTo(total_) == 0) {
            total_ = total_.add(roundTotal_);
        } else {
            // Example: a total of 100.00 with only 80.00 of fiscal lines gives an invoice total of
            // 80.00 and no rounding, whereas 100.00 of fiscal lines with a rounding of 0.02 gives
            // 100.02.
            total_ = fiscalTotal;
            roundTotal_ = BigDecimal.ZERO;
        }
        
        // The flag uses the adjusted total, so fiscal-only filtering can change whether a credit
        // note is issued.
        creditNote_ = NumberUtils.isNegative(total_);
    }

    protected boolean createInvoiceNumber() {

        InvoiceType invType = creditNote_ ? InvoiceType.CREDIT_NOTE : InvoiceType.INVOICE;
        invoiceNumber_ = invoiceHelper_.getNumberHelper(invType, _stationState.getCurrentBusinessDate());
        return invoiceNumber_.getNextNumber(_formattables);
    }

    protected void createInvoiceObject() {

        // The invoice is dated with the current clock time, not the business date used for
        // numbering.
        invoice_ = invoiceNumber_.getInvoice(invoiceTrans_, new Date());
        invoice_.setGrossAmount(total_);

        if (party_ != null) {
            invoice_.setPartyId(party_.getPartyId());
        }
    }

    protected void createTransactionsList() {

        if (invoiceTrans_ instanceof IRetailTransaction) {
            transactions_ = Collections.singletonList((IRetailTransaction) invoiceTrans_);
        } else if (TransactionType.DEFERRED_INVOICE.matches(invoiceTrans_)) {
            // For a deferred invoice, the covered transactions are the linked ones; links to
            // non-retail transactions are dropped, so the list can be empty.
            transactions_ = invoiceTrans_.getTransactionLinks().stream()
                    .filter(tl -> tl.getLinkedTransaction() instanceof IRetailTransaction)
                    .map(tl -> (IRetailTransaction) tl.getLinkedTransaction())
                    .collect(Collectors.toList());
        } else {
            // Any other transaction type gets an empty list, which leaves all totals at zero while
            // invoicing still continues.
            logger_.warn("No transactions found for the invoice");
            transactions_ = new ArrayList<>();
        }
    }

}
