// Stand-in for the absent host: an op state, equal to another of the same name.
package dtv.pos.framework.op;

import dtv.pos.iframework.op.IOpState;

public class OpState implements IOpState {
    /** A form op is in this state once its form is shown. */
    public static final IOpState AFTER_REQUEST = new OpState("AFTER_REQUEST");

    private final String _name;

    public OpState(String argName) {
        _name = argName;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public boolean equals(Object argOther) {
        return argOther instanceof IOpState && _name.equals(((IOpState) argOther).getName());
    }

    @Override
    public int hashCode() {
        return _name.hashCode();
    }

    @Override
    public String toString() {
        return _name;
    }
}
