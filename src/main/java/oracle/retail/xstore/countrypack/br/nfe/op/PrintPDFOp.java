/*
 * Sends a PDF document held in scope to the selected print service. isOperationApplicable reads
 * the PDF object from scope into a field, and handleOpExec prints that field's value, so execution
 * relies on the applicability check having run first in the same pass. The op is skipped when no
 * PDF object is in scope or when system configuration says PDFs are printed as a report.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;
import javax.print.PrintService;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.ws.response.PDFResponseObject;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;

public class PrintPDFOp extends Operation
{
    /**
     * Filled by isOperationApplicable and read by handleOpExec; it holds whatever was in scope at
     * the most recent applicability check.
     */
    private PDFResponseObject           _pdfObject;

    @Inject
    private PDFHelper                   _pdfHelper;
    @Inject
    private SysConfigAccessor           _sysConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        PrintService printService = getScopedValue(ValueKeys.SELECTED_PRINT_SERVICE);
        PDFResponseObject pdf = getPdfObject();

        // The PDF content and the print service chosen earlier in the chain go to the helper,
        // which does the actual printing.
        _pdfHelper.printDocument(pdf.getValue(), printService);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        boolean isApplicable = false;
        // The field is overwritten on every check, so a null scoped value clears any object left
        // from a previous run.
        setPdfObject(getScopedValue(BrValueKeys.PDF_OBJECT));
        if (getPdfObject() != null && !_sysConfig.isPdfPrintAsReport())
        {
            isApplicable = true;
        }
        return isApplicable;
    }

    private PDFResponseObject getPdfObject()
    {
        return _pdfObject;
    }

    private void setPdfObject(PDFResponseObject argPdfObject)
    {
        _pdfObject = argPdfObject;
    }

}
