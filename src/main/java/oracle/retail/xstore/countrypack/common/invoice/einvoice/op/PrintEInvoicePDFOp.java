/*
 * Sends the base64 PDF from the scoped e-invoice response to the print service selected in scope.
 * It applies only when a response with a PdfBase64 value exists and PDFs are not configured to
 * print as a report. That setting check is the reverse of ShowEInvoicePDFOp's, so for a given
 * response at most one of the two ops runs.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;
import javax.print.PrintService;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;

public class PrintEInvoicePDFOp extends Operation
{
    @Inject
    private PDFHelper _pdfHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        PrintService printService = getScopedValue(ValueKeys.SELECTED_PRINT_SERVICE);
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);

        // There is no null check here: this relies on isOperationApplicable having confirmed the
        // response and its PDF value.
        _pdfHelper.printDocument(response.getGeneralResponseValue("PdfBase64"), printService);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        boolean isApplicable = false;
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);

        if (response != null && response.getGeneralResponseValue("PdfBase64") != null &&
            !_sysConfig.isPdfPrintAsReport())
        {
            isApplicable = true;
        }

        return isApplicable;
    }

}
