/*
 * A receipt copy rule that applies when the NFe queue model identifies the document as NFC-e. A
 * transaction source must first be in COMPLETE status. The queue for the current transaction scope
 * is checked next. When that queue is absent, a post-void source falls back to the queue recorded
 * for the voided transaction.
 */
package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.scope.TransactionScope;
import dtv.util.temp.InjectionHammer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * Copy rule that applies to NFC-e transactions.
 */
public class IsNfceCopyRule extends AbstractRcptCopyRule {

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private SysConfigAccessor _sysConfig;

    public IsNfceCopyRule() {
        InjectionHammer.forceAtInjectProcessing(this);
    }

    protected boolean doesRuleApply(Object argSource) {
        if (argSource instanceof IPosTransaction) {
            IPosTransaction trans = (IPosTransaction) argSource;
            // The status compares against COMPLETE ignoring case. Sources that are not
            // transactions skip this check and go straight to the queue lookup.
            if (!TransactionStatus.COMPLETE.getName().equalsIgnoreCase(trans.getTransactionStatusCode())) {
                return false;
            }
        }

        if (_nfeQueueHelper.getQueue(_transactionScope, _sysConfig) != null) {
            return NfceHelper.isNfce(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getModel());
        } else if (argSource instanceof IPostVoidTransaction) {
            IPosTransaction trans = ((IPostVoidTransaction) argSource).getVoidedTransaction();

            IPafNfeQueue queue = _nfeQueueHelper.getNfeQueueFromQTrans(trans);
            // When no queue is found for the voided transaction, the rule does not apply.
            if (queue != null) {
                return NfceHelper.isNfce(queue.getModel());
            }
        }
        return false;
    }
}
