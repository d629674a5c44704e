package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event;

import dtv.pos.iframework.event.IXstEventType;

/**
 * Event type helper class for auth WebSocket events.
 *
 */
public enum TaxFreeWebSocketEventType implements IXstEventType
{
    /** See {@link ITaxFreeWebSocketActionEvent} **/
    OP_TASK_REQUEST;

    @Override
    public String getName()
    {
        return name();
    }
}
