/*
 * An Xstore event that carries which Global Blue web socket request occurred, fixed when the event
 * is constructed and read back through getRequest.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.event;

import dtv.pos.framework.event.XstEvent;
import dtv.pos.iframework.event.IXstEventType;

/**
 * Event carrying a Global Blue web socket request.
 */
public class GlobalBlueWebSocketActionEvent extends XstEvent
        implements IGlobalBlueWebSocketActionEvent
{

    /**
     * Set only in the constructor and returned unchanged; it may be null if the caller passes
     * null.
     */
    protected IGlobalBlueWebSocketActionEvent.EventRequest request_;

    public GlobalBlueWebSocketActionEvent(IXstEventType argEventType, IGlobalBlueWebSocketActionEvent.EventRequest argRequest)
    {
        super(argEventType);
        request_ = argRequest;
    }
    
    @Override
    public IGlobalBlueWebSocketActionEvent.EventRequest getRequest()
    {
        return request_;
    }

}
