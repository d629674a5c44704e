// Stand-in for the absent host: base of the ops of an op chain.
package dtv.pos.framework.op;

import javax.inject.Inject;

import dtv.i18n.FormattableFactory;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.security.StationState;
import standin.HostScoped;

public abstract class Operation extends HostScoped {
    protected static final OpResponseHelper HELPER = new OpResponseHelper();

    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected StationState _stationState;
    @Inject
    protected FormattableFactory _formattables;
    @Inject
    protected TransDateProvider _transDateProvider;
    /** The register's mode controller (its screen state); the start has none, so get() fails. */
    @Inject
    protected javax.inject.Provider<dtv.pos.iframework.IModeController> _modeProvider;

    private IOpState _opState;

    /** Runs the op with the event that reached it (null when the chain starts it). */
    public abstract IOpResponse handleOpExec(IXstEvent argEvent);

    /** The state the op left itself in at its last run (null at first). */
    protected IOpState getOpState() {
        return _opState;
    }

    protected void setOpState(IOpState argState) {
        _opState = argState;
    }

    /** Whether the op is being cancelled (the chain backs out of it); no cancel reaches the stand-in's ops. */
    public boolean canceling() {
        return false;
    }

    /** The kinds of event an op that observes events is told of besides its own: none. */
    public Class<?>[] getObservedEventInterfaces() {
        return new Class<?>[0];
    }

    /** Whether the chain runs this op; it is skipped otherwise. */
    public boolean isOperationApplicable() {
        return true;
    }
}
