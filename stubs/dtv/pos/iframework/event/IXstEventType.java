// Stand-in for the absent host: the kind of an event (an input, a prompt's answer...), known by its name.
package dtv.pos.iframework.event;

public interface IXstEventType {
    String getName();
}
