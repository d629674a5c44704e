/*
 * Decodes the Base64 PDF from the current e-invoice response into PDF beans and sets them as the
 * data source of the report info in scope, so the PDF is displayed as a report. It applies only
 * when the response holds a PdfBase64 value and printing PDFs as reports is configured, the
 * opposite setting from PrintEInvoicePDFOp.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFBean;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;

/**
 * This class is responsible for displaying the PDF document when the WS
 * response contains one.
 *
 * @see Operation
 */
public class ShowEInvoicePDFOp extends Operation
{
    @Inject private PDFHelper _pdfHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        EInvoiceResponse response = (EInvoiceResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        // isOperationApplicable ensures that the response and its PdfBase64 value are present
        // here.
        ArrayList<PDFBean> pdfBean = _pdfHelper.createPDF(response.getResponseValue("PdfBase64"));

        // The report info must already be in scope, because it is read without a null check.
        ReportInfo reportInfo = (ReportInfo) getScopedValue(ValueKeys.REPORT_INFO);
        reportInfo.setDataSource(pdfBean);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        boolean isApplicable = false;
        EInvoiceResponse response = (EInvoiceResponse) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        if (response != null && response.getResponseValue("PdfBase64") != null && ConfigurationMgr.isPdfPrintAsReport())
        {
            isApplicable = true;
        }
        return isApplicable;
    }
}
