/*
 * Supplies the invoice-specific settings for the inherited store-open sequence reset. The reset
 * month comes from system configuration and the sequence names come from the invoice
 * configuration.
 */
package oracle.retail.xstore.countrypack.common.invoice.worker;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.invoice.IInvoiceConfiguration;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.worker.StoreOpenResetSequenceWorker;

public class StoreOpenResetInvoiceSequenceWorker extends StoreOpenResetSequenceWorker {

    @Inject
    private IInvoiceConfiguration _invoiceConfig;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public int getResetMonth() {
        return _sysConfig.getInvoiceSequenceResetMonth();
    }

    @Override
    public void initReset() {
        // Passes the invoice, credit note, tax-free invoice and tax-free credit note sequence
        // names to setSequenceType, in that order.
        setSequenceType(_invoiceConfig.getInvoiceSequenceName());
        setSequenceType(_invoiceConfig.getCreditNoteSequenceName());
        setSequenceType(_invoiceConfig.getTaxFreeInvoiceSequenceName());
        setSequenceType(_invoiceConfig.getTaxFreeCreditNoteSequenceName());
    }

}
