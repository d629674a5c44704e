package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event;

import dtv.pos.framework.event.XstEvent;
import dtv.pos.iframework.event.IXstEventType;

/**
 * Default implementation of a {@link ITaxFreeWebSocketActionEvent}.
 *
 */
public class TaxFreeWebSocketActionEvent extends XstEvent implements ITaxFreeWebSocketActionEvent
{
    /**
     * The request to be executed.
     */
    protected EventRequest request_;
    protected Object data_;

    /**
     * Base constructor.
     * 
     * @param argEventType The type to be used in the super constructor.
     * @param argRequest The requested action.
     */
    public TaxFreeWebSocketActionEvent(IXstEventType argEventType, EventRequest argRequest)
    {
        super(argEventType);
        // The request is stored as given and not checked, so a null argRequest is kept and
        // getRequest() then returns null.
        request_ = argRequest;
    }

    /** {@inheritDoc} */
    @Override
    public Object getData()
    {
        return data_;
    }

    @Override
    public void setData(Object argData)
    {
        data_ = argData;
    }

    @Override
    public EventRequest getRequest()
    {
        return request_;
    }
}
