package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.event.IAuthResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Collection;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An operation that authorizes a NFE/NFCE. Sets an authorization flag on the
 * NFCE. Waits for the response before handing off to persist and synch queue
 * operations.
 */
public class AuthNfeOp extends AbstractAuthNfeOp {

    private static final Logger logger_ = LogManager.getLogger(AuthNfeOp.class);

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected NfceHelper _nfceHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        // Replaces the base check entirely: the auth method code and enabled process are not
        // checked, only that a queue entry is in scope.
        return _nfeQueueHelper.hasNfe(_transactionScope);

    }

    @Override
    protected AuthRequestType getAuthRequestType() {
        return AuthRequestType.ISSUE;
    }

    @Override
    protected IPafNfeQueue getPafNfeQueue() {
        return _nfeQueueHelper.getQueue(_transactionScope);
    }

    /**
     * Gets the first transaction of the current queue, falling back to the
     * selected transaction or the transaction in scope.
     *
     * @return The IPosTransaction from the queue
     */
    protected IPosTransaction getTransaction() {
        Collection<IPosTransaction> posTransactions = _nfeQueueHelper.getQueue(_transactionScope).getPosTransactions();
        // Only the first of the queue's transactions is used; a null or empty collection falls
        // back below.
        IPosTransaction tran = (posTransactions == null || posTransactions.isEmpty()) ? null : posTransactions.iterator().next();

        if (tran == null) {
            // A selected transaction takes precedence over the transaction in scope.
            if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null) {
                return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
            }
            else {
                return _transactionScope.getTransaction();
            }
        }

        return tran;
    }

    /**
     * Overrides super to set the auth flags in the 'glue'.
     */
    @Override
    protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
        // The base response is built first; because printing re-enters this method, the flags
        // below can be set more than once for one response.
        IOpResponse response = super.handleAuthResponse(argResponse);
        // mark this NFCE or SAT device as having been authorized
        setNfceAuthFlags(argResponse.isSuccess());

        // handle any other auth success responsibilities
        if (argResponse.isSuccess()) {
            handleAuthSuccessResponse(argResponse);
        }

        return response;
    }

    /**
     * Additional actions to take as a result of the auth success
     */
    protected void handleAuthSuccessResponse(IAuthResponse argResponse) {
        // A success clears any failure flag left on the transaction by an earlier attempt.
        setAuthFailedToTransaction(false);
    }

    /**
     * handle auth failure via void..
     */
    protected IOpResponse handleVoid() {
        // handling should be handled by downstream object of this. This just handles the flag
        setAuthFailFlagToTransaction();
        if (logger_.isDebugEnabled()) {
            logger_.warn("Moving forward from this op even though the AUTH failed. If op chain flow behavior is not the way intended, visit this method in this op!");
        }
        // Completes the op although auth failed; later ops decide what to do with the flagged
        // transaction.
        return HELPER.completeResponse();
    }

    /**
     * Sets the auth fail flag to true
     */
    protected void setAuthFailFlagToTransaction() {
        setAuthFailedToTransaction(true);
    }

    /**
     * Marks the NFCE or SAT as authorized
     *
     * @param argSuccess true if the query was a success
     */
    protected void setNfceAuthFlags(boolean argSuccess) {
        IPafNfeQueue queue = getPafNfeQueue();
        // Only NFCe or SAT entries get the auth flag; other models are left untouched.
        if (_nfceHelper.isNfce(queue) || SatHelper.isSat(queue.getModel())) {
            _nfceHelper.setNfceAuth(getTransaction(), argSuccess);
        }
    }

    /**
     * marks the auth flag with the input value
     *
     * @param argFailed true if auth failed
     */
    private void setAuthFailedToTransaction(boolean argFailed) {
        IPosTransaction transaction = getTransaction();
        // When no transaction can be found, the flag is not recorded.
        if (transaction != null) {
            NfeConstants.NFE_AUTH_FAIL.setValue(transaction, argFailed);
        }
    }

}
