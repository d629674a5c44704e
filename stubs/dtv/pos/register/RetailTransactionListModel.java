// Stand-in for the absent host: the model of the register's sale screen: the transaction of its value key in the
// transaction scope.
package dtv.pos.register;

import javax.inject.Inject;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.xst.dao.trn.IPosTransaction;

public class RetailTransactionListModel extends BasicEditModel implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    @Inject
    protected transient TransactionScope _transactionScope;

    private final transient ValueKey<? extends IPosTransaction> _valueKey;

    /** argDelegate: a model whose fields the screen shows beside this one's (the stand-in shows none). */
    public RetailTransactionListModel(ValueKey<? extends IPosTransaction> argValueKey, BasicEditModel argDelegate) {
        _valueKey = argValueKey;
        init();
    }

    /** The transaction the screen shows, or null. */
    public IPosTransaction getTransaction() {
        return _transactionScope.getValue(_valueKey);
    }
}
