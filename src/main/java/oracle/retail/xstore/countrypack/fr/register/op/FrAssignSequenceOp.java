/*
 * Assigns a sequence number to fiscal transactions and stores it as the transaction's invoice
 * number. The base class produces the value, and the sequence name comes from the transaction's
 * invoice type property. The operation applies only when the retail transaction is fiscal and the
 * base class check also passes.
 */
package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.op.AbstractAssignSequenceOp;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;

@SuppressWarnings("serial")
public class FrAssignSequenceOp extends AbstractAssignSequenceOp {
	@Inject
	protected FiscalHelper fiscalHelper_;

    @Inject
    protected CountryHelperFR _countryHelper;

    @Override
    public boolean isOperationApplicable() {
        IPosTransaction transaction = _countryHelper.getRetailTransaction(_transactionScope.getTransaction());
        // Non-fiscal transactions are rejected before the base class check is consulted.
        if (!fiscalHelper_.isTransactionFiscal(transaction)) {
			return false;
		}
        return super.isOperationApplicable();
    }

    @Override
    protected String getSequenceName() {
        return _countryHelper.getInvoiceTypeProperty(_transactionScope.getTransaction()).getSequenceName();
    }

    @Override
    protected void handleLongSequenceValue(long argValue) {
        // Long values become decimal text, for example 42 becomes "42", so both value kinds end up
        // in the same property.
        handleStringSequenceValue(Long.toString(argValue));
    }

    @Override
    protected void handleStringSequenceValue(String argValue) {
        _countryHelper.setInvoiceNumberProperty(_transactionScope.getTransaction(), argValue);
    }
}
