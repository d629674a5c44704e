// Stand-in for the absent host: makes the register's actions by their key.
package dtv.pos.framework.action;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstDataActionKey;

public class XstActionFactory implements IXstActionFactory {
    @Override
    public IXstAction getDataAction(IXstDataActionKey argKey) {
        XstDataAction action = new XstDataAction();
        action.setActionKey((XstDataActionKey)argKey);
        return action;
    }
}
