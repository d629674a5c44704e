// Stand-in for the absent host: a parameter of a report, filled on the report's parameter form.
package dtv.pos.iframework.reporting;

public interface IReportParam {
    String getName();

    Object getValue();

    void setValue(Object argValue);
}
