// Stand-in for the absent host: narrows the events a handler receives from a source.
package dtv.event;

public interface IEventConstraint {
    boolean isSatisfiedBy(Event argEvent);
}
