/*
 * Holds an invoice record together with its parent bean and the invoice bean factory. It resolves
 * the seller's store from the invoice's retail location id through the factory's location factory.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.loc.IRetailLocation;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;

public class InvoiceDataBean {

    protected final IInvoiceBean parent_;
    protected final InvoiceBeanFactory invoiceFactory_;
    protected final ISaleInvoice invoice_;

    /**
     * Class constructor.
     * 
     * @param argParent
     * @param argInvoiceFactory
     * @param argInvoice
     */
    public InvoiceDataBean(final IInvoiceBean argParent, final InvoiceBeanFactory argInvoiceFactory, final ISaleInvoice argInvoice) {
        parent_ = argParent;
        invoiceFactory_ = argInvoiceFactory;
        invoice_ = argInvoice;
    }

    /**
     * Returns the invoice.
     * 
     * @return invoice.
     */
    public ISaleInvoice getInvoice() {
        return invoice_;
    }

    /**
     * Returns the seller's store infomation.
     * 
     * @return seller.
     */
    public IRetailLocation getStore() {
        // The store is looked up on each call rather than kept, and the result is whatever
        // getStoreById returns for that id.
        return invoiceFactory_.getLocationFactory().getStoreById(invoice_.getRetailLocationId());
    }
}
