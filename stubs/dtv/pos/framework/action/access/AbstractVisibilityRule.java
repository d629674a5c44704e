// Stand-in for the absent host: base of the rules that show or hide a menu option or action.
package dtv.pos.framework.action.access;

import dtv.pos.iframework.visibilityrules.IAccessLevel;
import standin.HostScoped;

public abstract class AbstractVisibilityRule extends HostScoped {
    public IAccessLevel checkVisibility() throws Exception {
        return checkVisibilityImpl();
    }

    protected abstract IAccessLevel checkVisibilityImpl() throws Exception;

    @javax.inject.Inject
    private dtv.pos.framework.scope.TransactionScope _transactionScope;

    /** The register's mode controller (what the screen shows). */
    @javax.inject.Inject
    protected javax.inject.Provider<dtv.pos.iframework.IModeController> _modeProvider;

    /** The transaction in scope, or null. */
    protected dtv.xst.dao.trn.IPosTransaction getCurrentPosTransaction() {
        return _transactionScope.getTransaction();
    }

    /** The retail transaction in scope, or null when the one in scope is none. */
    protected dtv.xst.dao.trl.IRetailTransaction getCurrentRetailTransaction() {
        return (_transactionScope.getTransaction() instanceof dtv.xst.dao.trl.IRetailTransaction)
            ? (dtv.xst.dao.trl.IRetailTransaction)_transactionScope.getTransaction() : null;
    }
}
