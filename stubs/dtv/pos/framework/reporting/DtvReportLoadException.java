// Stand-in for the absent host: a stored report that could not be loaded.
package dtv.pos.framework.reporting;

public class DtvReportLoadException extends Exception {
    private static final long serialVersionUID = 1L;

    public DtvReportLoadException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
