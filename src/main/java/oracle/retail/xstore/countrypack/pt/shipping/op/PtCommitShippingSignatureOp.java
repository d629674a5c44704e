package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.ValueKeys;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.register.op.PtCommitSignatureOp;

public class PtCommitShippingSignatureOp extends PtCommitSignatureOp {

    @Inject
    private CountryHelperPT _countryHelper;

    /**
     * Overridden to run only when the current inventory document should be processed
     * 
     * @return boolean <tt>true</tt> if this Operation should go ahead and run, <tt>false</tt> otherwise
     */
    @Override
    public boolean isOperationApplicable() {
    	// Uses whatever transaction is current, not specifically the inventory-control one.
    	return _countryHelper.shouldProcessDocument(getScopedValue(ValueKeys.CURRENT_INV_DOC), _transactionScope.getTransaction());
    }
}
