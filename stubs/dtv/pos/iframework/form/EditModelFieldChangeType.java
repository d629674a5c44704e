// Stand-in for the absent host: the kinds of change of a form field that a field handler can be registered for.
package dtv.pos.iframework.form;

import dtv.event.IEventConstraint;

public enum EditModelFieldChangeType {
    VALUE_CHANGED;

    /** Lets through the events of this kind of change. */
    public IEventConstraint toConstraint() {
        return argEvent -> this == argEvent.getName();
    }
}
