package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

/**
 * This class sets a property on the transaction to mark the SII tax export as complete
 */
public class SetCompleteTaxExportOp extends Operation
{

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // With no transaction in scope nothing is marked, and the op still completes normally.
        if (_transactionScope.getTransaction() != null)
        {
            _transactionScope.getTransaction().setBooleanProperty("ES_SII_TAX_EXPORT_COMPLETE", true);
        }
        return HELPER.completeResponse();
    }

}
