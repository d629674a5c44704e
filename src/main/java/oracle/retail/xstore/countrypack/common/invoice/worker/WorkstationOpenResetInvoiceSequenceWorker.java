/*
 * Supplies invoice settings to the inherited workstation-open sequence reset. It takes the reset
 * month from system configuration and the four sequence names from the invoice configuration, the
 * same values the store-open variant uses.
 */
package oracle.retail.xstore.countrypack.common.invoice.worker;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.invoice.IInvoiceConfiguration;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.worker.WorkstationOpenResetSequenceWorker;

public class WorkstationOpenResetInvoiceSequenceWorker extends WorkstationOpenResetSequenceWorker {

    @Inject
    private IInvoiceConfiguration _invoiceConfig;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    public int getResetMonth() {
        return _sysConfig.getInvoiceSequenceResetMonth();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initReset() {
        // Each name goes through setSequenceType in turn: invoice, credit note, tax-free invoice,
        // then tax-free credit note.
        setSequenceType(_invoiceConfig.getInvoiceSequenceName());
        setSequenceType(_invoiceConfig.getCreditNoteSequenceName());
        setSequenceType(_invoiceConfig.getTaxFreeInvoiceSequenceName());
        setSequenceType(_invoiceConfig.getTaxFreeCreditNoteSequenceName());
    }

}
