// Stand-in for the absent host: a check the register runs at startup.
package dtv.pos.framework.appmanagement.preflight.check;

import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;

public interface IPreFlightCheck {
    IPreFlightCheckResult runCheck();
}
