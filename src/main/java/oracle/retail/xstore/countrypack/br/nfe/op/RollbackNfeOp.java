/*
 * Moves the transaction's NFe queue entry to the matching cancel or skip status and saves it. An
 * approved entry becomes a cancel request, one in contingency becomes a contingency cancel, and a
 * submitted or errored entry that is not SAT becomes a skip request; each change records this
 * class name. Entries in any other status keep their status, and only an entry whose status was
 * NEW is not persisted.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

/**
 *
 * Operation used to rollback any pending {@link IPafNfeQueue} created for the
 * transaction scope's transaction.
 *
 */
public class RollbackNfeOp extends Operation
{

    @Inject protected NfeQueueHelper _nfeQueueHelper;
    @Inject protected SysConfigAccessor _sysConfig;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPafNfeQueue nfe = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);

        if (nfe != null)
        {
            // The status is read once before any change, so the later NEW check tests the original
            // status.
            String status = nfe.getStatusCode();

            if (NfeQueueStatusCode.APPROVED.getName().equals(status))
            {
                nfe.setStatusCode(NfeQueueStatusCode.CANCEL_REQUEST.getName(),
                                  RollbackNfeOp.class.getName());
            }
            else if (NfeQueueStatusCode.CONTING.getName().equals(status))
            {
                nfe.setStatusCode(NfeQueueStatusCode.CONTING_CANCEL.getName(),
                                  RollbackNfeOp.class.getName());
            }
            else if (!SatHelper.isSat(nfe.getModel()) && (NfeQueueStatusCode.SUBMITTED.getName()
                    .equals(status) || NfeQueueStatusCode.ERROR.getName().equals(status)))
            {
                nfe.setStatusCode(NfeQueueStatusCode.SKIP_REQUEST.getName(),
                                  RollbackNfeOp.class.getName());
            }

            // Any entry whose original status was not NEW is saved, even if its status was left
            // unchanged, e.g. a SUBMITTED SAT entry.
            if (!NfeQueueStatusCode.NEW.getName().equals(status))
            {
                _nfeQueueHelper.persistNfeQueue(nfe);
            }
        }

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        return _nfeQueueHelper.hasNfe(_transactionScope, _sysConfig);
    }
}
