// Stand-in for the absent host: turns the call back of an outside application (a custom URL) into an action of the register.
package dtv.pos.common;

import java.util.Map;

import dtv.pos.iframework.action.IXstAction;

public interface IExternalAppHandler {
    IXstAction convertExternalDataToXstAction(Map<String, String> argParameters);
}
