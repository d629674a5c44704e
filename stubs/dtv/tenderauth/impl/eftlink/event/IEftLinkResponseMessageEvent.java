// Stand-in for the absent host: eft link response message event.
package dtv.tenderauth.impl.eftlink.event;

public interface IEftLinkResponseMessageEvent {
}
