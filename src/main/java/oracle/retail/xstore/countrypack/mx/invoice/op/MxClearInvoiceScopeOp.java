package oracle.retail.xstore.countrypack.mx.invoice.op;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.op.ClearInvoiceScopeOp;

public class MxClearInvoiceScopeOp
        extends ClearInvoiceScopeOp {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        super.handleOpExec(argEvent);
        // Also drops the CFDI response, so a later invoice does not see the previous result. The
        // superclass response is ignored.
        clearScopedValue(CountryValueKeys.CFDI_RESPONSE);
        return HELPER.completeResponse();
    }
}
