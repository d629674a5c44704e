/*
 * Run condition that holds when any selected invoice in scope has a type name that InvoiceType
 * resolves to a sales type; a null or empty selection gives false.
 */
package oracle.retail.xstore.countrypack.common.invoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

public class TransactionHasSalesInvoice extends AbstractRunCondition {

    @SuppressWarnings("unchecked")
    @Override
    protected boolean shouldRunImpl() {

        List<? extends ISaleInvoice> invoiceBeans = (List<? extends ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        if (invoiceBeans != null && !invoiceBeans.isEmpty()) {

            for (ISaleInvoice invoice : invoiceBeans) {
                InvoiceType invoiceType = InvoiceType.forName(invoice.getInvoiceType());
                if (validateType(invoiceType)) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * A null type fails the test instead of being dereferenced; subclasses can override this to
     * accept other types.
     */
    protected boolean validateType(InvoiceType argInvoiceType) {
        return argInvoiceType != null && argInvoiceType.isSalesType();
    }

}
