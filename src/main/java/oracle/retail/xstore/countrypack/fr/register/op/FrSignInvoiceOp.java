/*
 * Signs the invoice bean held in scope through the invoice signature handler, and applies only
 * when such a bean exists. Committing the signature is done separately by
 * FrConfirmInvoiceSignatureOp.
 */
package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrInvoiceSignatureHandler;

/**
 * Signs the invoice in scope.
 *
 */
@SuppressWarnings("serial")
public class FrSignInvoiceOp extends Operation {
    @Inject
    private FrInvoiceSignatureHandler _invoiceSignatureHandler;

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        _invoiceSignatureHandler.signObject(getScopedValue(CountryValueKeys.INVOICE_BEAN));
        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
        // Only the bean's presence is checked; whether it already has a signature is not.
        return getScopedValue(CountryValueKeys.INVOICE_BEAN) != null;
    }

}
