// Stand-in for the absent host: loads the definition of a report (parameter ReportName, or a subclass's name) into REPORT_INFO.
package dtv.pos.reporting;

import javax.inject.Inject;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportMgr;

public class LoadReportOp extends Operation {
    @Inject
    protected IReportMgr _reportMgr;
    private String _reportName;

    @Override
    public void setParameter(String argName, String argValue) {
        if ("ReportName".equalsIgnoreCase(argName)) {
            _reportName = argValue;
        }
        super.setParameter(argName, argValue);
    }

    protected String getReportName() {
        return _reportName;
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        setScopedValue(ValueKeys.REPORT_INFO, new ReportInfo(_reportMgr.getReportDefinition(getReportName())));
        return HELPER.completeResponse();
    }
}
