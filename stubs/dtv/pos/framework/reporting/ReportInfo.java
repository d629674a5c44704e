// Stand-in for the absent host: a report to fill: its definition, data source, parameters, fill and rendered print.
package dtv.pos.framework.reporting;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.print.PrintService;

import org.apache.pdfbox.pdmodel.PDDocument;

import com.micros.xstore.config.report.ReportDefinition;

import dtv.pos.iframework.reporting.IReportFill;

public class ReportInfo {
    private ReportDefinition _reportDefinition;
    private Collection<?> _dataSource;
    private final Map<String, Object> _parameterMap = new HashMap<>();
    private IReportFill _reportFill;
    private PDDocument _print;
    private PrintService _printService;

    public ReportInfo() {
    }

    public ReportInfo(ReportDefinition argDefinition) {
        _reportDefinition = argDefinition;
    }

    public ReportDefinition getReportDefinition() {
        return _reportDefinition;
    }

    public Collection<?> getDataSource() {
        return _dataSource;
    }

    public void setDataSource(Collection<?> argDataSource) {
        _dataSource = argDataSource;
    }

    public Map<String, Object> getParameterMap() {
        return _parameterMap;
    }

    public IReportFill getReportFill() {
        return _reportFill;
    }

    public void setReportFill(IReportFill argFill) {
        _reportFill = argFill;
    }

    /** The rendered report, once filled. */
    public PDDocument getPrint() {
        return _print;
    }

    public void setPrint(PDDocument argPrint) {
        _print = argPrint;
    }

    public PrintService getPrintService() {
        return _printService;
    }

    public void setPrintService(PrintService argPrintService) {
        _printService = argPrintService;
    }

    @Override
    public String toString() {
        return "report " + ((_reportDefinition == null) ? null : _reportDefinition.getName()) + ((_print != null) ? " rendered" : "");
    }
}
