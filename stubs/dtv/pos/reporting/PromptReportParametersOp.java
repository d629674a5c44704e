// Stand-in for the absent host: fills a report's parameters from the answer to its parameter prompt and
// puts the report in scope.
package dtv.pos.reporting;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PromptReportParametersOp extends Operation {
    private String _promptKey = "REPORT_PARAMETERS";

    /** Shows the parameter prompt, then fills the report from its answer. */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (argEvent == null) {
            return HELPER.getPromptResponse(_promptKey);
        }
        ReportInfo info = new ReportInfo();
        populateReportInfo(info, argEvent);
        setScopedValue(ValueKeys.REPORT_INFO, info);
        return HELPER.completeResponse();
    }

    /** Each entry of the answer's data (a map) becomes a report parameter. */
    protected void populateReportInfo(ReportInfo argReportInfo, IXstEvent argEvent) {
        if (argEvent.getData() instanceof java.util.Map) {
            ((java.util.Map<?, ?>) argEvent.getData()).forEach((k, v) -> argReportInfo.getParameterMap().put(String.valueOf(k), v));
        }
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("PromptKey".equalsIgnoreCase(argName)) {
            _promptKey = argValue;
        }
        else {
            super.setParameter(argName, argValue);
        }
    }
}
