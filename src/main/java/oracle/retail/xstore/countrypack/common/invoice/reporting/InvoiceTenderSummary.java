package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;

/**
 * Produces a summary by tender id with a special line for the change tender, since
 * change is not tender. Two summaries are generated: one that excludes the change
 * lines, and one that also includes them.
 */

public class InvoiceTenderSummary {
    protected final IInvoiceBean parent_;
    protected final InvoiceBeanFactory invoiceFactory_;

    /**
     * Both maps are keyed by tender id. Change lines reach only the map that includes change.
     */
    protected Map<String, IInvoiceBeanTenderLine> tenderLines_ = new HashMap<>();
    protected Map<String, IInvoiceBeanTenderLine> tenderLinesIncChange_ = new HashMap<>();
    protected IInvoiceBeanTenderLine changeTender_;

    /**
     * Class constructor.
     * 
     * @param argParent
     * @param argFactory
     */
    public InvoiceTenderSummary(IInvoiceBean argParent, InvoiceBeanFactory argFactory) {
        parent_ = argParent;
        invoiceFactory_ = argFactory;
        // The change bean is created up front, with no line, so change lines always have a bean to
        // accumulate into.
        changeTender_ = invoiceFactory_.getInvoiceTenderBean(parent_, null);
    }

    public void addTransaction(IPosTransaction argTransaction) {
        for (IRetailTransactionLineItem line : argTransaction.getTenderLineItems()) {
            // Voided lines, and line items that are not tender lines, are skipped.
            if ((line instanceof ITenderLineItem) && (!line.getVoid())) {
                ITenderLineItem tenderLine = (ITenderLineItem) line;
                if (TenderStatus.CHANGE.matches(tenderLine)) {
                    changeTender_.addLine(tenderLine);
                } else {
                    addToMap(tenderLines_, tenderLine);
                }
                // Every non-void tender line, change or not, is also added to the map that
                // includes change.
                addToMap(tenderLinesIncChange_, tenderLine);
            }
        }
    }

    /**
     * Returns change tender.
     * 
     * @return change tender.
     */
    public IInvoiceBeanTenderLine getChangeTender() {
        return changeTender_;
    }

    /**
     * Returns tender lines.
     * 
     * @return tender lines.
     */
    public List<IInvoiceBeanTenderLine> getTenderLines() {
        // Returns a copy whose order follows the hash map, not the order the lines were added.
        return new ArrayList<>(tenderLines_.values());
    }

    /**
     * Returns tender lines including change.
     * 
     * @return tender lines inculding change.
     */
    public List<IInvoiceBeanTenderLine> getTenderLinesIncChange() {
        return new ArrayList<>(tenderLinesIncChange_.values());
    }

    protected void addToMap(Map<String, IInvoiceBeanTenderLine> argTenderMap, ITenderLineItem argTenderLine) {
        IInvoiceBeanTenderLine bean = argTenderMap.get(argTenderLine.getTenderId());
        if (bean == null) {
            // The first line for a tender id is handed to the factory. Only later lines with the
            // same id go through addLine.
            bean = invoiceFactory_.getInvoiceTenderBean(parent_, argTenderLine);
            argTenderMap.put(argTenderLine.getTenderId(), bean);
        } else {
            bean.addLine(argTenderLine);
        }

    }

}
