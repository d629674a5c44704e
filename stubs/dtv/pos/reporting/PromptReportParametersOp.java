// Stand-in for the absent host: fills a report's parameters (those of its parameter model: parameter ReportName and,
// once for each, DateRangeParam) and the answer to its parameter prompt, and puts the report in scope.
package dtv.pos.reporting;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.framework.reporting.fill.DateRangeReportParam;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportParam;
import dtv.pos.reporting.fill.FillReportEditModel;

public class PromptReportParametersOp extends Operation {
    private String _promptKey = "REPORT_PARAMETERS";
    private String _reportName;
    private final List<IReportParam> _params = new ArrayList<>();
    private FillReportEditModel _model;

    /** Makes the parameter model and shows the parameter prompt, then fills the report from both. */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (argEvent == null) {
            _model = createModel();
            return HELPER.getPromptResponse(_promptKey);
        }
        ReportInfo info = new ReportInfo();
        if (_model != null) {
            for (IReportParam param : _model.getParams().getReportParams()) {
                info.getParameterMap().put(param.getName(), param.getValue());
            }
        }
        populateReportInfo(info, argEvent);
        setScopedValue(ValueKeys.REPORT_INFO, info);
        return HELPER.completeResponse();
    }

    /** The report's parameter model. */
    protected FillReportEditModel createModel() {
        return new FillReportEditModel(_reportName, _params.toArray(new IReportParam[0]));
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
        else if ("ReportName".equalsIgnoreCase(argName)) {
            _reportName = argValue;
        }
        else if ("DateRangeParam".equalsIgnoreCase(argName)) {
            _params.add(new DateRangeReportParam(argValue));
        }
        else {
            super.setParameter(argName, argValue);
        }
    }
}
