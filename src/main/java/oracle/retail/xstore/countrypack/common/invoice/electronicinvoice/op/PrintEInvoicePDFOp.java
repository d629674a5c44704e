/*
 * Prints the Base64 PDF from the current e-invoice response on the print service in scope. It
 * applies only when the response holds a PdfBase64 value and PDFs are not configured to print as
 * reports. That is the opposite setting from ShowEInvoicePDFOp, so for a response with a PDF
 * exactly one of the two applies.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;
import javax.print.PrintService;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;

/**
 * This class is responsible for printing the PDF document when the WS response contains one.
 */
@SuppressWarnings("serial")
public class PrintEInvoicePDFOp extends Operation
{
    @Inject private PDFHelper _pdfHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {

        // Whatever earlier ops placed in scope, null included, is passed to the helper as is.
        PrintService printService = (PrintService) getScopedValue(ValueKeys.SELECTED_PRINT_SERVICE);
        EInvoiceResponse response = (EInvoiceResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);

        _pdfHelper.printDocument(response.getResponseValue("PdfBase64"), printService);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        boolean isApplicable = false;
        EInvoiceResponse response = (EInvoiceResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);

        if (response != null && response.getResponseValue("PdfBase64") != null && !ConfigurationMgr.isPdfPrintAsReport())
        {
            isApplicable = true;
        }

        return isApplicable;
    }

}
