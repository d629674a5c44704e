// Stand-in for the absent host: something that posts events.
package dtv.event;

public interface IEventSource {
}
