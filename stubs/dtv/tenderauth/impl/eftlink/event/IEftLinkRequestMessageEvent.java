// Stand-in for the absent host: a message of the payment-terminal link to the register (a card inserted...), answered by its id.
package dtv.tenderauth.impl.eftlink.event;

import dtv.pos.iframework.event.IXstEvent;

public interface IEftLinkRequestMessageEvent extends IXstEvent {
    String getId();

    EftLinkRequestType getPromptType();

    /** The name the terminal gives its payment provider (such as "EPS/AdyenCore"), or null. */
    String getPaymentProviderName();
}
