/*
 * Copies the last-signature date held in scope under LAST_SIGNATURE_DATE onto the current
 * transaction as its AT_END_OF date property. An earlier op must already have put that value in
 * scope.
 */
package oracle.retail.xstore.countrypack.at.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;


import oracle.retail.xstore.countrypack.at.AtValueKeys;

public class SetEndOfDatePropertyOp extends Operation {

    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Get current scoped transaction
        IPosTransaction trans = _transactionScope.getTransaction();
        trans.setDateProperty("AT_END_OF", getScopedValue(AtValueKeys.LAST_SIGNATURE_DATE));
        return HELPER.completeResponse();
    }

}
