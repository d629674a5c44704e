/*
 * Run condition that passes only when the injected transaction scope exists and currently holds a
 * transaction, checking the scope for null first.
 */
package oracle.retail.xstore.countrypack.br.nfe.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

public class HasTransactionCondition extends AbstractRunCondition {

    @Inject
    protected TransactionScope _transactionScope;

    @Override
    protected boolean shouldRunImpl()
    {
        return  _transactionScope != null && _transactionScope.getTransaction() != null;

    }

}
