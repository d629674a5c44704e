/*
 * Xstore event contract that exposes the Global Blue web socket request, either OPEN_FORM or
 * ISSUE_STARTED.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.event;

import dtv.pos.iframework.event.IXstEvent;

public interface IGlobalBlueWebSocketActionEvent extends IXstEvent
{
    enum EventRequest
    {
        OPEN_FORM,
        ISSUE_STARTED;
    }

    IGlobalBlueWebSocketActionEvent.EventRequest getRequest();

}
