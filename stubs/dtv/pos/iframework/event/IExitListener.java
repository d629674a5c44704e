// Stand-in for the absent host: told when the application shuts down.
package dtv.pos.iframework.event;

public interface IExitListener {
    void exiting(IExitEvent argEvent);
}
