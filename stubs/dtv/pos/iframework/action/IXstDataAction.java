// Stand-in for the absent host: a user action with its data (the entry chosen in a list, the text typed).
package dtv.pos.iframework.action;

import dtv.pos.framework.action.type.XstDataActionKey;

public interface IXstDataAction extends IXstAction {
    @Override
    XstDataActionKey getActionKey();

    @Override
    Object getData();
}
