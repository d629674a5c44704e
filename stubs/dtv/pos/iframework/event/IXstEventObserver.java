// Stand-in for the absent host: xst event observer.
package dtv.pos.iframework.event;

public interface IXstEventObserver {
}
