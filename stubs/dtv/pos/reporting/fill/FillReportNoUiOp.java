// Stand-in for the absent host: fills the report in REPORT_INFO without showing it.
package dtv.pos.reporting.fill;

public class FillReportNoUiOp extends AbstractFillReportOp {
}
