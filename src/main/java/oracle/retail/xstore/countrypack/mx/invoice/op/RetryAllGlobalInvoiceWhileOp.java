/*
 * Repeats the global invoice retry for every invoice in the selected-invoices list, one per pass.
 * Each pass takes the first remaining invoice and clears the old CFDI response and receipts stack.
 * It picks the global credit-note or global invoice CFDI type, removes the invoice from the list
 * and loads its deferred transaction into scope as the selected transaction. The loop condition
 * holds only while a transaction is selected. Once the list is empty, or no transaction is found,
 * null is stored and the repetition stops.
 */
package oracle.retail.xstore.countrypack.mx.invoice.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractWhileOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;

public class RetryAllGlobalInvoiceWhileOp
        extends AbstractWhileOp {

    @Inject
    private CountryHelperMX _countryHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        IPosTransaction tran = null;

        @SuppressWarnings("unchecked")
        ISaleInvoice referenced = ((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES)).stream()
                .findFirst()
                .orElse(null);

        if (referenced != null) {

            // Clear out CFDI Response and Receipts Stack
            clearScopedValue(CountryValueKeys.CFDI_RESPONSE);
            clearScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK);

            // Set applicable CFDI.CFDIType
            if (referenced.getInvoiceType().equalsIgnoreCase(InvoiceType.CREDIT_NOTE.getCode())) {

                setScopedValue(CountryValueKeys.CFDI_TYPE, ICFDIRequest.CFDIType.Global_Credit_Note);
            } else {

                setScopedValue(CountryValueKeys.CFDI_TYPE, ICFDIRequest.CFDIType.Global_Invoice);
            }

            ((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES)).remove(referenced);
            tran = _countryHelper.getDeferedTransFromInvoice(referenced);
        }

        // Stored even when null, so the transaction from the previous pass cannot keep the loop
        // running.
        setScopedValue(ValueKeys.SELECTED_TRANSACTION, tran);

        return super.handleOpExec(argEvent);
    }

    @Override
    public boolean isOperationApplicable() {
        // Without a selected-invoices list the op is not applicable. The stream above would
        // otherwise fail on a null list.
        return getScopedValue(CountryValueKeys.SELECTED_INVOICES) != null ? super.isOperationApplicable() : false;
    }

    @Override
    protected boolean getConditionResult(IXstEvent argEvent) {
        return getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null;
    }
}
