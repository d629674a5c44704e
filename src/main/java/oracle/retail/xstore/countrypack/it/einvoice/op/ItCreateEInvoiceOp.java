/*
 * Generates the electronic invoice for the sale invoice and invoice bean held in scope, and
 * completes at once on success. On failure it runs in two passes: the first switches to the error
 * state and returns an error prompt, and the next call, after the prompt, sees that state, clears
 * it and completes.
 */
package oracle.retail.xstore.countrypack.it.einvoice.op;

import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.it.einvoice.ItEInvoiceManager;

public class ItCreateEInvoiceOp extends Operation {

    @Inject
    protected ItEInvoiceManager eInvoiceMgr_;

    protected final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Clearing the state here means a later run of this operation tries generation again
        // instead of completing straight away.
        if (getOpState() == SHOWING_ERROR) {
            setOpState(null);
            return HELPER.completeResponse();
        }

        ISaleInvoice invoice = getScopedValue(CountryValueKeys.CURRENT_INVOICE);
        IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        ItEInvoiceManager.EInvoiceResult result = eInvoiceMgr_.generateEInvoice(invoice, bean);
        if (!result.isError()) {
            return HELPER.completeResponse();
        } else {
            setOpState(SHOWING_ERROR);
            return HELPER.getPromptResponse("COUNTRYPACK.IT.ELECTRONIC_INVOICE.ERROR");
        }
    }

}
