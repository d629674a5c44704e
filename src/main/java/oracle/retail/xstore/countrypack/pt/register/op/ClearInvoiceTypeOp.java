/*
 * Deletes both the document type property and the internal document type property from the current
 * transaction, so a type chosen earlier no longer applies.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Removes the document type properties from the current transaction.
 */
public class ClearInvoiceTypeOp extends Operation {

    @Inject
    protected CountryHelperPT _countryHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction tran = _transactionScope.getTransaction();
        // Both properties are deleted together, so the transaction is not left holding one
        // document type without the other.
        tran.deleteProperty(_countryHelper.getDocumentTypeProperty());
        tran.deleteProperty(_countryHelper.getInternalDocumentTypeProperty());
        return HELPER.completeResponse();
    }
}
