// Stand-in for the absent host: xst event router.
package dtv.pos.iframework.event;

public interface IXstEventRouter {
}
