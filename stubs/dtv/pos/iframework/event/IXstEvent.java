// Stand-in for the absent host: the user or system event an op is run with (a key press, a prompt's answer...).
package dtv.pos.iframework.event;

public interface IXstEvent {
    /** What the event carries (the entry chosen, the text typed); none by default. */
    default Object getData() {
        return null;
    }

    /** The data as text. */
    default String getStringData() {
        return (getData() == null) ? null : getData().toString();
    }
}
