// Stand-in for the absent host: an op that is also told of the events of the given kinds while it runs.
package dtv.pos.iframework.event;

public interface IXstEventObserver {
    Class<?>[] getObservedEventInterfaces();

    /** The kinds of event observed besides those of the interfaces. */
    default IXstEventType[] getObservedEvents() {
        return new IXstEventType[0];
    }
}
