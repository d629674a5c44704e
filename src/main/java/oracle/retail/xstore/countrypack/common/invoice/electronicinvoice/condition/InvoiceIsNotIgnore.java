/*
 * Run condition that passes only when an invoice bean is in scope and that bean is not marked to
 * be ignored.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

public class InvoiceIsNotIgnore extends AbstractRunCondition {

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        // This defaults to false, so a missing invoice bean blocks the step instead of letting it
        // run.
        boolean shouldRun = false;

        IInvoiceBean invoiceBean = (IInvoiceBean) getScopedValue(CountryValueKeys.INVOICE_BEAN);
        if (invoiceBean != null) {
            shouldRun = !invoiceBean.isIgnore();
        }

        return shouldRun;
    }

}
