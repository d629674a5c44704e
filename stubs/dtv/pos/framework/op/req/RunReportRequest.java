// Stand-in for the absent host: asks the flow to run a report's fill (in the background when the fill says so).
package dtv.pos.framework.op.req;

import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.iframework.reporting.IReportFill;
import dtv.pos.reporting.fill.ReportFill;

public class RunReportRequest implements IOpRequest, Runnable {
    private final IReportFill _fill;

    public RunReportRequest(IReportFill argFill) {
        _fill = argFill;
    }

    /** Fills the report and tells its listeners. */
    @Override
    public void run() {
        ((ReportFill) _fill).run();
    }

    @Override
    public String toString() {
        return "run report (" + _fill + ")";
    }
}
