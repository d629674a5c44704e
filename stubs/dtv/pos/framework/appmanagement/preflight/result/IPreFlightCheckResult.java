// Stand-in for the absent host: the outcome of a startup check.
package dtv.pos.framework.appmanagement.preflight.result;

public interface IPreFlightCheckResult {
    boolean isValid();
}
