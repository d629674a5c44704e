package oracle.retail.xstore.countrypack.br.sat.op;

import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.op.CreateNfceOp;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

/**
 * Uses the SatHelper to get the queue for the transaction in the flow, creating it if there isn't one
 * already.
 */
public class CreateSatOp extends CreateNfceOp
{
    /**
     * Injected field; getOrCreateQueue dereferences it without a check, so it must be set before
     * that call.
     */
    @Inject
    protected SatHelper _satHelper;

    /**
     * @see oracle.retail.xstore.countrypack.br.nfce.op.CreateNfceOp#getOrCreateQueue()
     */
    @Override
    protected IPafNfeQueue getOrCreateQueue()
    {
        // Only the queue source changes here; the rest of the create flow stays in CreateNfceOp.
        return _satHelper.getOrCreateQueueForNfce();
    }
}
