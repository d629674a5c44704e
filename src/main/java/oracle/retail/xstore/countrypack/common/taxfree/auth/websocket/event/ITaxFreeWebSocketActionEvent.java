package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event;

import dtv.pos.iframework.event.IXstEvent;

/**
 * Event object that requests an action from cheetah.
 *
 */
public interface ITaxFreeWebSocketActionEvent extends IXstEvent
{
    /**
     * List of available actions.
     *
     */
    public enum EventRequest
    {
        /**
         * Open the form related to the auth process.
         */
        OPEN_FORM,

        /**
         * Update any widget representing the refund method, if any.
         */
        UPDATE_REFUND_METHOD,

		/**
		 * Signal that the form was issued, different from OPEN_FORM.
		 */
        ISSUE_STARTED,

        /**
         * Signal the cheetah to make the request for a long connection.
         */
        LONG_CONNECTION
    }

    /**
     * Get the action to be triggered.
     *
     * @return The requested action.
     */
    public EventRequest getRequest();

    public void setData(Object argData);
}
