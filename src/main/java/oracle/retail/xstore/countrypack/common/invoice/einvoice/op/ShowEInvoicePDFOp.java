/*
 * Turns the base64 PDF from the scoped e-invoice response into PDF beans and sets them as the data
 * source of the report info in scope. It applies only when a response with a PdfBase64 value
 * exists and PDFs are configured to print as a report, the reverse of PrintEInvoicePDFOp's
 * condition.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFBean;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;

/**
 * This op will handle PDF (base 64) Bytes
 * in the response and set them as the
 * data source of the report
 * 
 */
public class ShowEInvoicePDFOp extends Operation
{
    @Inject
    private PDFHelper _pdfHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        // There are no null checks here: this depends on isOperationApplicable having found the
        // response and its PDF value, and on a ReportInfo already being in scope.
        ArrayList<PDFBean> pdfBean = _pdfHelper.createPDF(response.getGeneralResponseValue("PdfBase64"));
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        // The data source is replaced in place on the scoped ReportInfo, so later steps that read
        // the same object see the PDF beans.
        reportInfo.setDataSource(pdfBean);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        boolean isApplicable = false;
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        if (response != null && response.getGeneralResponseValue("PdfBase64") != null && _sysConfig.isPdfPrintAsReport())
        {
            isApplicable = true;
        }

        return isApplicable;
    }
}
