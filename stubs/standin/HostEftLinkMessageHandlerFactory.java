// Stand-in for the absent host: the payment terminal's message handlers by name (a card swiped at the terminal while a
// form waits); the terminal stand-in, standin.HostEftTerminal, sends no message unasked, so there is no handler.
package standin;

import dtv.pos.tender.IEftLinkMessageHandlerFactory;

public class HostEftLinkMessageHandlerFactory implements IEftLinkMessageHandlerFactory {
    @Override
    public Runnable getMessageHandler(String argName) {
        return null;
    }
}
