// Stand-in for the absent host: eft link request message event.
package dtv.tenderauth.impl.eftlink.event;

public interface IEftLinkRequestMessageEvent {
}
