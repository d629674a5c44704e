/*
 * Builds invoice data for a sales recap (global invoice) from a deferred invoice transaction,
 * which the constructor requires. Totals, sale items, tenders, change and tax summary are not read
 * from the deferred transaction's own lines. Each override instead walks getTransactionLinks and
 * gathers the data of every linked transaction, then hands the combined lines to the base-class
 * helpers.
 */
package oracle.retail.xstore.countrypack.mx.invoice.reporting;

import dtv.pos.common.TransactionType;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBean;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanSaleItem;

/**
 * Invoice bean for MX Sales Recap (Global Invoice)
 *
 */
public class MXSalesRecapInvoiceBean extends InvoiceBean {

    /**
     * Constructor.
     *
     * @param argTransaction
     * @param argRetailLocation
     * @param argInvoiceHelper
     * @param argIsTrainingMode
     * @param argInvoiceNumber
     * @param argCurrentBusinessDate
     */
    public MXSalesRecapInvoiceBean(IPosTransaction argTransaction, IRetailLocation argRetailLocation,
            InvoiceHelper argInvoiceHelper, boolean argIsTrainingMode, long argInvoiceNumber,
            Date argCurrentBusinessDate) {
        super(argTransaction, argRetailLocation, argInvoiceHelper, argIsTrainingMode, argInvoiceNumber,
                argCurrentBusinessDate);
        // The type code is compared case-insensitively with the deferred invoice type name; any
        // other type throws, after the base constructor has already run.
        if (!argTransaction.getTransactionTypeCode()
                .equalsIgnoreCase(TransactionType.DEFERRED_INVOICE.getName())) {
            throw new IllegalArgumentException("For sales recap (global invoice) is needed a deferred invoice transaction");
        }
    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBean#getInvoiceFinalAmount()
     *
     * This only returns the total for the sum of linked transactions.
     */
    @Override
    public BigDecimal getInvoiceFinalAmount() {
        // Adds up the linked transactions' totals: links totalling 100.00 and 50.50 give 150.50,
        // and no links give zero.
        BigDecimal totalAmt = BigDecimal.ZERO;
        for (IPosTransactionLink link : getTransaction().getTransactionLinks()) {
            totalAmt = totalAmt.add(link.getLinkedTransaction().getTotal());
        }
        return totalAmt;
    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBean#getSaleItems()
     */
    @Override
    public List<InvoiceBeanSaleItem> getSaleItems() {
        List<InvoiceBeanSaleItem> items = new ArrayList<>();
        IPosTransaction tran = getTransaction();
        // Line items of all linked transactions are converted and appended in link order, so the
        // recap lists them one transaction after another.
        for (IPosTransactionLink link : tran.getTransactionLinks()) {
            items.addAll(getSaleItems(link.getLinkedTransaction().getSaleLineItems()));
        }
        return items;
    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBean#getTenders()
     */
    @Override
    public List<TenderData> getTenders() {
        List<IRetailTransactionLineItem> tenders = new ArrayList<>();
        // Tender lines from every linked transaction are pooled first, so findForTenders is called
        // only once, on the combined list.
        for (IPosTransactionLink link : getTransaction().getTransactionLinks()) {
            tenders.addAll(link.getLinkedTransaction().getTenderLineItems());
        }
        return findForTenders(tenders);

    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBean#getChangeData()
     */
    @Override
    protected void getChangeData() {
        // Change starts at zero with empty descriptions so that amounts from several linked
        // transactions can be added into it.
        _changeTender = new TenderData("", "", BigDecimal.ZERO, BigDecimal.ZERO);
        IPosTransaction tran = getTransaction();
        for (IPosTransactionLink link : tran.getTransactionLinks()) {
            for (IRetailTransactionLineItem line : link.getLinkedTransaction().getTenderLineItems()) {
                ITenderLineItem tender = (ITenderLineItem) line;
                // Because of the break, only the first non-void change tender of each linked
                // transaction counts. Its amount and foreign amount are added to the running
                // totals, so change of 5 and 3 in two links gives 8. The description is
                // overwritten each time, so the last matching one is kept.
                if (!tender.getVoid()
                        && TenderStatus.CHANGE.matches(tender)) {
                    _changeTender.setDescription(tender.getTender().getDescription());
                    _changeTender.setAmount(_changeTender.getAmount().add(tender.getAmount()));
                    _changeTender.setForeignAmount(_changeTender.getForeignAmount().add(tender.getForeignAmount()));
                    break;
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBean#getTaxSummaryData()
     */
    @Override
    protected void getTaxSummaryData() {
        // One map is shared across all links and stored once through setTaxSummaryData after every
        // linked transaction's sale lines have been passed in.
        Map<String, TaxData> map = new HashMap<String, InvoiceBean.TaxData>();
        IPosTransaction tran = getTransaction();
        for (IPosTransactionLink link : tran.getTransactionLinks()) {
            getTaxSummaryData(map, null, link.getLinkedTransaction().getSaleLineItems());
        }
        setTaxSummaryData(map);
    }
}
