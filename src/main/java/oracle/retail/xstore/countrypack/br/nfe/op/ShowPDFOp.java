package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.ws.response.PDFResponseObject;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFBean;
import oracle.retail.xstore.countrypack.common.pdfprinting.PDFHelper;

/**
 * Used to retrieve the PDF object from "PDF_OBJECT" scoped value and create the PDF bean and add
 * the PDF bean to dataSource so that it gets displayed on the report.
 */
public class ShowPDFOp extends Operation
{

    /**
     * Set in isOperationApplicable and read in handleOpExec, so execution depends on the
     * applicability check having run first on this instance.
     */
    private PDFResponseObject _pdfObject;

    @Inject
    private PDFHelper _pdfHelper;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Retrieves the PDF object from "PDF_OBJECT" scoped value and creates the PDF bean and
     * adds the PDF bean to dataSource so that it gets displayed on the report.
     *
     */
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // The PDF object is not null here, because isOperationApplicable returns false without
        // one.
        PDFResponseObject pdf = getPdfObject();
        ArrayList<PDFBean> pdfBean = _pdfHelper.createPDF(pdf.getValue());
        // The report info must already be in the scope. Its data source is replaced by the beans
        // built from the PDF.
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        reportInfo.setDataSource(pdfBean);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        boolean isApplicable = false;

        setPdfObject(getScopedValue(BrValueKeys.PDF_OBJECT));
        // The op needs both a PDF object in the scope and the PDF-as-report setting. If either is
        // missing, the op is skipped.
        if (this.getPdfObject() != null && _sysConfig.isPdfPrintAsReport())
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
        this._pdfObject = argPdfObject;
    }

}
