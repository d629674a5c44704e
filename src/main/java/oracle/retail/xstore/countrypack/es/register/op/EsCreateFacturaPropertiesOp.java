/*
 * Fetches the current retail sale transaction from the transaction scope and has the Spanish
 * country helper set its transaction properties, then completes. The helper alone decides which
 * properties are written.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.es.CountryHelperES;

public class EsCreateFacturaPropertiesOp extends Operation
{
    @Inject protected CountryHelperES _countryHelper;

    public EsCreateFacturaPropertiesOp()
    {

    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        _countryHelper.setTransactionProperties(trans);
        return HELPER.completeResponse();
    }

}
