/*
 * Holds one formatted SAT log line; only code in this package can construct it, as
 * SatHelper.getLogEntries does.
 */
package oracle.retail.xstore.countrypack.br.sat;

public class SatLog {

    private String _log;

    SatLog(String argLog) {
        this._log = argLog;
    }

    public String getLog() {
        return _log;
    }

    public void setLog(String argLog) {
        this._log = argLog;
    }

}
