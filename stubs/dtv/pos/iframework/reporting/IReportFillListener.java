// Stand-in for the absent host: told when a report's fill is done.
package dtv.pos.iframework.reporting;

public interface IReportFillListener {
    void fillComplete(IReportFill argFill);
}
