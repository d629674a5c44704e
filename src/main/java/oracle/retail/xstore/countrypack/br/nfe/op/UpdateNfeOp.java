/*
 * Brings the transaction's NFe queue entry back into the submission flow. It first reloads the
 * entry from the database: an approved entry ends the step, and any other loaded entry is set to
 * SUBMITTED and saved. Only if the reload throws does it run the sale capture on the scope's queue
 * entry instead, turning an IOException there into an error response. It applies only to
 * transactions without return items.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.PafNfeSaleCapture;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * Updates the NFE queue using information refreshed from the database, falling back to a new
 * sale capture when the refresh fails.
 *
 */
public class UpdateNfeOp extends Operation
{
    private final static Logger logger_ = LogManager.getLogger(UpdateNfeOp.class);

    @Inject protected NfeQueueHelper _nfeQueueHelper;
    @Inject @Named("countryPack.br.pafNfeSaleCapture") protected PafNfeSaleCapture _pafNfeSaleCapture;
    @Inject protected FiscalHelper _fiscalhelper;
    @Inject protected SysConfigAccessor _sysConfig;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // isRetry stays true unless the reload throws, and chooses between resubmitting the stored
        // entry and running the capture.
        boolean isRetry = true;

        IPafNfeQueue nfe = null;

        try
        {
            nfe = _nfeQueueHelper.getQueueRefreshed(_transactionScope, true, _sysConfig);

            // The status is dereferenced directly, so a null status throws here and is handled
            // like a failed reload, leading to the capture path.
            if (nfe != null && nfe.getStatusCode().equals(NfeQueueStatusCode.APPROVED.getName()))
            {
                return HELPER.completeResponse();
            }
        }
        catch (Exception ex)
        {
            isRetry = false;
        }

        if (isRetry)
        {
            if (nfe != null)
            {
                nfe.setStatusCode(NfeQueueStatusCode.SUBMITTED.getName(),
                                  "dtv.br.nfe.op.UpdateNfeOp.handleOpExec(final IXstCommand argCmd, final IXstEvent argEvent)");

                _nfeQueueHelper.persistNfeQueue(nfe);
            }
            else
            {
                logger_.warn("NFe refreshed from database is null???");
            }

            return HELPER.completeResponse();
        }
        else
        {
            // Reached only when the reload threw.
            return call();
        }
    }

    @Override
    public boolean isOperationApplicable()
    {
        return !_fiscalhelper.hasAnyReturnItem(_transactionScope.getTransaction());
    }

    /**
     * Executes the NFE submission logic.
     */
    protected IOpResponse call()
    {
        try
        {
            // The queue is handed to the capture before call runs it.
            _pafNfeSaleCapture.setQueue(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig));
            IPafNfeQueue nfeQueue = _pafNfeSaleCapture.call();
            nfeQueue.getChaveNfe();
        }
        catch (IOException ex)
        {
            logger_.error("CAUGHT EXCEPTION", ex);
            // Only IOException becomes an error notice; other exceptions from the capture
            // propagate.
            return HELPER.errorNotifyResponse();
        }

        return HELPER.completeResponse();
    }
}
