// Stand-in for the absent host: eft link message handler factory (the payment terminal's message handlers by name).
package dtv.pos.tender;

public interface IEftLinkMessageHandlerFactory {
    /** The handler that waits for the terminal's messages of that kind, or null. */
    Runnable getMessageHandler(String argName);
}
