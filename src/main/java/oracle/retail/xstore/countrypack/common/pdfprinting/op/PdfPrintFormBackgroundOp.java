/*
 * Fill-report operation that marks the scoped report's fill as background, attaches a listener
 * tied to the report's print service, and answers with a completed response that queues a request
 * to run that fill.
 */
package oracle.retail.xstore.countrypack.common.pdfprinting.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.req.RunReportRequest;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.framework.reporting.fill.BackgroundPrintFillListener;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.iframework.reporting.IReportFill;
import dtv.pos.reporting.fill.AbstractFillReportOp;

/**
 * This class for running report in background or printed directly based on ReportInfo details.
 */
public class PdfPrintFormBackgroundOp extends AbstractFillReportOp {
    
    @Override
    protected IOpResponse getFillReportResponse() {
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        IReportFill rf = reportInfo.getReportFill();
        rf.setIsBackground(true);
        rf.addFillListener(new BackgroundPrintFillListener(rf, reportInfo.getPrintService()));
        IOpRequest runReportRequest = new RunReportRequest(rf);
        // Filling is not started here; the run request is queued on the completed response
        // instead.
        IOpResponse response = HELPER.completeResponse();
        response.insertOpRequest(runReportRequest);
        return response;
    }
}
