package oracle.retail.xstore.countrypack.common.taxfree.op.print;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;
import javax.print.PrintService;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

/**
 *Print Pdf tax free form.
 *
 * APPLICABILITY: a tax free document to print is present
 */


public class TaxFreePrintFormOp extends AbstractPromptOp  {

    @Inject
    private PDFHelper _pdfHelper;

    /**
     * Determine the prompt key to use.
     */
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.TAXFREE_FORM_PRINT_ERROR";
    }


    /**
     * Triggered when response is given...simply forward to configured state
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Any answer to the error prompt completes the op, so a failed print is not retried here.
        return HELPER.completeResponse();
    }


    @Override
    public boolean isOperationApplicable() {
        return getScopedValue(CountryValueKeys.CURRENT_TAXFREE_PRINT_DOC) != null;
    }

    /**
     * Print the PDF document; show the error prompt if printing fails.
     */
    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent) {

        // This is not null-checked; isOperationApplicable ensures the document exists.
        TaxFreeRawDocument doc = getScopedValue(CountryValueKeys.CURRENT_TAXFREE_PRINT_DOC);
        // The print service may be null if none was selected. It is passed on as it is.
        PrintService printService = getScopedValue(ValueKeys.SELECTED_PRINT_SERVICE);
        boolean printed;

        // Only PDF documents with String content can be printed here. Any other format throws
        // instead of showing the error prompt.
        if (TaxFreeRawDocument.TaxFreeMimeType.PDF.equals(doc.getMimeType()) && doc.getRawDocument() instanceof String) {
            printed = _pdfHelper.printDocument((String) doc.getRawDocument(), printService);

            if (printed) {
                return HELPER.completeResponse();
            } else {
                // Falling back to the prompt flow shows the print error prompt keyed by
                // getDefaultPromptKey.
                return super.handleInitialState(argEvent);
            }
        } else {
            throw new IllegalArgumentException("Invalid document format");
        }
    }

}
