/*
 * Event type for Global Blue web socket events; its name is the constant's name.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.event;

import dtv.pos.iframework.event.IXstEventType;

public enum GlobalBlueWebSocketEventType implements IXstEventType
{
    OP_TASK_REQUEST;

    @Override
    public String getName()
    {
        return name();
    }
}
