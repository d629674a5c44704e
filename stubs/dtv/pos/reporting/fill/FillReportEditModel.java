// Stand-in for the absent host: the parameter form model of a report.
package dtv.pos.reporting.fill;

import java.util.Arrays;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.iframework.reporting.IReportParam;

public class FillReportEditModel extends BasicEditModel {
    private final Params _params;

    public FillReportEditModel(String argReportName, IReportParam... argParams) {
        super(FF.getSimpleFormattable(argReportName), null);
        _params = new Params(argParams);
    }

    public Params getParams() {
        return _params;
    }

    @Override
    public String toString() {
        return Arrays.toString(_params.getReportParams());
    }

    /** The parameters of the report. */
    public static class Params {
        private final IReportParam[] _reportParams;

        public Params(IReportParam[] argReportParams) {
            _reportParams = argReportParams;
        }

        public IReportParam[] getReportParams() {
            return _reportParams;
        }
    }
}
