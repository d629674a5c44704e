// Stand-in for the absent host: a user action an op is run with.
package dtv.pos.iframework.action;

import dtv.pos.iframework.event.IXstEvent;

public interface IXstAction extends IXstEvent {
    IXstActionKey getActionKey();

    /** The action's parameters; an action that takes none ignores them. */
    default void setParameters(java.util.List<dtv.util.config.ParameterConfig> argParameters) {
    }
}
