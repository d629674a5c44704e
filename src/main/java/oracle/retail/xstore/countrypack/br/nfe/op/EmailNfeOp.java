/*
 * Emails the current NFe queue record through the injected capture object: init binds the record,
 * then call performs the send. An exception thrown by call is logged as a warning and the op still
 * completes, so a failed email does not stop the chain.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.PafNfeEmailCapture;

import org.apache.log4j.Logger;

public class EmailNfeOp extends Operation {
    private static final Logger logger_ = Logger.getLogger(EmailNfeOp.class);

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected PafNfeEmailCapture _nfeEmailCapture;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPafNfeQueue nfe = _nfeQueueHelper.getQueue();

        // init must run before call, because call works on the record bound here.
        _nfeEmailCapture.init(nfe);
        try {
            _nfeEmailCapture.call();
        } catch (Exception ex) {
            logger_.warn("CAUGHT EXCEPTION", ex);
        }

        return HELPER.completeResponse();
    }
}
