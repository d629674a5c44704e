/*
 * Prints a PDF tax-free document through the provider and shows the print-error prompt only when
 * that print fails. It applies when tax-free invoicing is enabled, PDF is not printed as a report,
 * and the transaction holds an issued PDF document.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

/**
 * If PDF invoices are not printed as a report, prints the tax-free form through the
 * provider and prompts with an error when printing fails.
 */
public class TaxFreePrintFormOp extends AbstractPromptOp {

    @Inject
    ITaxFreeProvider _provider;

    public PromptKey getDefaultPromptKey() {
        return PromptKey.valueOf("COUNTRYPACK.TAXFREE_FORM_PRINT_ERROR");
    }

    /**
     * Any answer to the error prompt completes the operation, so a failed print is reported but
     * not retried here.
     */
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        TaxFreeRawDocument doc = (TaxFreeRawDocument) _transactionScope
                .getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE);
        return TaxFreeConfigurationMgr.isTaxFreeInvoicingEnabled()
                && !TaxFreeConfigurationMgr.isTaxFreePdfPrintedAsReport() && (doc != null)
                && (TaxFreeRawDocument.TaxFreeMimeType.PDF.equals(doc.getMimeType()));
    }

    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {
        TaxFreeRawDocument doc = (TaxFreeRawDocument) _transactionScope
                .getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE);
        // A successful print completes at once with no prompt. On failure, the inherited initial
        // state shows the default error prompt.
        if (_provider.printDocument(doc)) {
            return HELPER.completeResponse();
        }

        return super.handleInitialState(argEvent);
    }

}
