/*
 * Persists the current NF-e queue from the transaction scope, but only when one exists. When the
 * updateOnly parameter is true, it also requires that the queue has already been saved to the
 * database. isOperationApplicable makes these checks; handleOpExec then persists through
 * NfeQueueHelper and always completes.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation validates the existence and processes the persistence of a
 * NFeQueue
 */
public class PersistNfeQueueOp extends Operation {

    private static final Logger logger_ = LogManager.getLogger(PersistNfeQueueOp.class);

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    protected SysConfigAccessor _sysConfig;

    /**
     * False by default, so a queue that was never saved is persisted as new.
     */
    private boolean updateOnly_ = false;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        _nfeQueueHelper.persistNfeQueue(_transactionScope, _sysConfig);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // Without a current NF-e queue the operation is skipped entirely.
        if (_nfeQueueHelper.hasNfe(_transactionScope, _sysConfig)) {
            // Has NFe object?

            if (getUpdateOnly()) {
                // Will just update the NFe object?
                
                try {
                    // The refreshed lookup is used only as an existence test; its result is
                    // discarded.
                    _nfeQueueHelper.getQueueRefreshed(_transactionScope, _sysConfig);
                } catch (ObjectNotFoundException ex) {
                    logger_.warn("NFe Queue [" + _nfeQueueHelper.getQueue(_transactionScope, _sysConfig) + "] not yet persisted in the Database");
                    logger_.debug("ObjectNotFoundException", ex);
                    // A queue that is not yet in the database is skipped in update-only mode,
                    // rather than inserted.
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("updateOnly".equalsIgnoreCase(argName)) {
            // Parameter names match case-insensitively; all others go to the superclass.
            updateOnly_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    protected boolean getUpdateOnly() {
        return updateOnly_;
    }
}
