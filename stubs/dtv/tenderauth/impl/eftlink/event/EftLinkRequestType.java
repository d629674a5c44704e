// Stand-in for the absent host: eft link request type.
package dtv.tenderauth.impl.eftlink.event;

public class EftLinkRequestType {
}
