// Stand-in for the absent host: the register's answer to a message of the payment-terminal link.
package dtv.tenderauth.impl.eftlink.event;

import java.util.Map;

import dtv.pos.iframework.event.IXstEvent;

public interface IEftLinkResponseMessageEvent extends IXstEvent {
    /** The id of the message answered. */
    String getId();

    boolean isSuccess();

    /** The properties sent with the answer. */
    Map<String, String> getProperties();
}
