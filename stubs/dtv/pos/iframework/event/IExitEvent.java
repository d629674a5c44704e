// Stand-in for the absent host: the application is shutting down.
package dtv.pos.iframework.event;

public interface IExitEvent {
}
