// Stand-in for the absent host: the state of a report fill.
package dtv.pos.framework.reporting;

public enum ReportFillStatus {
    NEW, COMPLETE, FAILED
}
