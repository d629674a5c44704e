// Stand-in for the absent host: lets through only events of one name.
package dtv.event.constraint;

import dtv.event.Event;
import dtv.event.IEventConstraint;

import java.util.Objects;

public class NameConstraint implements IEventConstraint {
    private final Object _name;

    public NameConstraint(Object argName) {
        _name = argName;
    }

    @Override
    public boolean isSatisfiedBy(Event argEvent) {
        return Objects.equals(_name, argEvent.getName());
    }
}
