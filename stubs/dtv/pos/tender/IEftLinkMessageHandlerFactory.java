// Stand-in for the absent host: eft link message handler factory.
package dtv.pos.tender;

public interface IEftLinkMessageHandlerFactory {
}
