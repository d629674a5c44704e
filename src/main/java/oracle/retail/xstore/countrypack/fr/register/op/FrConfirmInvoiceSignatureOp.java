/*
 * Commits the signature of the invoice bean held in scope. The operation counts as applicable only
 * when that bean exists and carries a non-empty CIVC_SIGNATURE property.
 */
package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrInvoiceSignatureHandler;

import org.apache.commons.lang3.StringUtils;

/**
 * Commits the signature of the invoice in scope, when the invoice has one.
 *
 */
@SuppressWarnings("serial")
public class FrConfirmInvoiceSignatureOp extends Operation {
    @Inject
    private FrInvoiceSignatureHandler _invoiceSignatureHandler;

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        _invoiceSignatureHandler.commitSignature(getScopedValue(CountryValueKeys.INVOICE_BEAN));
        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
        IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        // The null check comes first, so getStringProperty is never called on a missing bean. A
        // null or empty signature makes the operation inapplicable.
        return bean != null && !StringUtils.isEmpty(bean.getStringProperty("CIVC_SIGNATURE"));
    }
}
