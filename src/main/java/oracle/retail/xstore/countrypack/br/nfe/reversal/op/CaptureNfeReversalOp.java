/*
 * Runs the reversal capture for the current transaction. It applies only when the fiscal helper
 * reports a return item in the transaction. It hands the capture this transaction's queue record
 * and then runs the capture.
 */
package oracle.retail.xstore.countrypack.br.nfe.reversal.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.io.IOException;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.op.UpdateNfeOp;
import oracle.retail.xstore.countrypack.br.nfe.reversal.PafNfeReversalCapture;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CaptureNfeReversalOp extends UpdateNfeOp
{
    private static final Logger logger_ = LogManager.getLogger(CaptureNfeReversalOp.class);
    
    @Inject protected PafNfeReversalCapture _pafNfeReversalCapture;
	
    @Override
    public boolean isOperationApplicable()
    {
    	return _fiscalhelper.hasAnyReturnItem(_transactionScope.getTransaction());
    }
	
    @Override
    protected IOpResponse call()
    {
        try
        {
            // setQueue has to come before call() so that the capture works on this transaction's
            // queue record.
            _pafNfeReversalCapture.setQueue(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig));
            IPafNfeQueue  nfeQueue = _pafNfeReversalCapture.call();
            nfeQueue.getChaveNfe();
        }
        catch (IOException e)
        {
            logger_.error("CAUGHT EXCEPTION", e);
            return HELPER.errorNotifyResponse();
        }
        return HELPER.completeResponse();
    }
}
