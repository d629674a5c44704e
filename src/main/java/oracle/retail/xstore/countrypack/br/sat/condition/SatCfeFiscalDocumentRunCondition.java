/*
 * Holds only when SAT is enabled in configuration, every item of the current transaction is
 * fiscal, and no fiscal queue exists yet for the transaction scope.
 */
package oracle.retail.xstore.countrypack.br.sat.condition;

import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

public class SatCfeFiscalDocumentRunCondition extends SatEnableRunCondition {

    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected FiscalHelper _fiscalhelper;
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Override
    protected boolean shouldRunImpl() {

        // The && chain short-circuits: the configuration flag from the parent is checked first, so
        // the item and queue lookups run only when SAT is enabled.
        if (super.shouldRunImpl() && _fiscalhelper.itemsAreAllFiscal(_transactionScope.getTransaction())
                && _nfeQueueHelper.getQueue(_transactionScope, _sysConfig) == null) {

            return true;
        }

        return false;
    }

}
