// Stand-in for the absent host: what a report is.
package dtv.pos.framework.reporting;

public class ReportInfo {
}
