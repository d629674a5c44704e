/*
 * Replaces the NF-e update step with an NFC-e sale capture. It hands the scope's queue record to
 * the injected capture object, runs the capture, and completes. An IOException from the capture is
 * logged and returned as an error-notify response, so the chain receives a failure response rather
 * than the exception.
 */
package oracle.retail.xstore.countrypack.br.nfce.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.br.nfce.mapping.PafNfceSaleCapture;
import oracle.retail.xstore.countrypack.br.nfe.op.UpdateNfeOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UpdateNfceOp extends UpdateNfeOp
{
    private static final Logger logger_ = LogManager.getLogger(UpdateNfceOp.class);

    @Inject
    @Named("countryPack.br.pafNfceSaleCapture")
    protected PafNfceSaleCapture _pafNfceSaleCapture;

    @Override
    protected IOpResponse call()
    {
        try
        {
            // The capture is given the queue record before call(), which returns the queue record
            // it worked on.
            _pafNfceSaleCapture.setQueue(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig));
            final IPafNfeQueue nfeQueue = _pafNfceSaleCapture.call();

            nfeQueue.getChaveNfe();

        }
        catch (final IOException ex)
        {
            logger_.error("CAUGHT EXCEPTION", ex);
            return HELPER.errorNotifyResponse();
        }    
        return HELPER.completeResponse();
    }
}
