// Stand-in for the absent host: the user or system event an op is run with (a key press, a prompt's answer...).
package dtv.pos.iframework.event;

public interface IXstEvent {
}
