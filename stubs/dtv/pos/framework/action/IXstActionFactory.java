// Stand-in for the absent host: makes the actions (data actions) the host's flow reacts to.
package dtv.pos.framework.action;

import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstDataActionKey;

public interface IXstActionFactory {
    IXstAction getDataAction(IXstDataActionKey argKey);
}
