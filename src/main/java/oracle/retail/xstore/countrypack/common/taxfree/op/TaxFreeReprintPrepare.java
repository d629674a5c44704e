/*
 * Finds the tax-free invoice among the selected invoices and asks the provider for its last raw
 * document. It then stores that document as the current issued tax-free invoice, where operations
 * reading that key, such as TaxFreePrintRcptOp, can pick it up.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.i18n.FormattableFactory;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceUtils;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

public class TaxFreeReprintPrepare extends Operation {

    @Inject
    private ITaxFreeProvider _provider;

    @Inject
    private FormattableFactory FF;

    @SuppressWarnings("unchecked")
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ISaleInvoice selectedInvoice = InvoiceUtils
                .getTaxFreeInvoice((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES));
        // With no tax-free invoice selected, the operation completes without touching the
        // transaction scope.
        if (selectedInvoice != null) {
            TaxFreeRawDocument rawDocument = _provider
                    .getLastTaxFreeInvoice((SaleInvoiceId) selectedInvoice.getObjectId());
            // A selected invoice with no stored document ends with a translated error and leaves
            // the scope unchanged.
            if (rawDocument == null) {
                return HELPER.getErrorResponse(FF.getTranslatable("_countrypack.taxfree.reprint.unavailable"));
            }

            _transactionScope.setValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE, rawDocument);
        }

        return HELPER.completeResponse();
    }

}
