// Stand-in for the absent host: shows the parameter form of a report (parameter ReportName) with its date-range
// parameters (parameter DateRangeParam, once for each); the accepted model is kept as scoped value REPORT_PARAMS.
package dtv.pos.reporting;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.reporting.fill.DateRangeReportParam;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportParam;
import dtv.pos.reporting.fill.FillReportEditModel;

public class PromptReportParametersOp extends AbstractFormOp<FillReportEditModel> {
    public static final ValueKey<FillReportEditModel> REPORT_PARAMS = new ValueKey<>(FillReportEditModel.class, "REPORT_PARAMS");

    private String _reportName;
    private final List<IReportParam> _params = new ArrayList<>();

    @Override
    public void setParameter(String argName, String argValue) {
        if ("ReportName".equalsIgnoreCase(argName)) {
            _reportName = argValue;
        }
        else if ("DateRangeParam".equalsIgnoreCase(argName)) {
            _params.add(new DateRangeReportParam(argValue));
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected FillReportEditModel createModel() {
        return new FillReportEditModel(_reportName, _params.toArray(new IReportParam[0]));
    }

    @Override
    protected String getFormKey() {
        return "REPORT_PARAMETERS";
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        setScopedValue(REPORT_PARAMS, getModel());
        return HELPER.completeResponse();
    }
}
