// Stand-in for the absent host: a user action an op is run with.
package dtv.pos.iframework.action;

import dtv.pos.iframework.event.IXstEvent;

public interface IXstAction extends IXstEvent {
    IXstActionKey getActionKey();
}
