/*
 * Reads the tax group id stored in the transaction's SELECTED_TAX_GROUP string property and looks
 * the group up through the tax helper. It puts the group into transaction scope under the
 * selected-tax-group key. It runs only when that property is non-empty, and an id with no matching
 * group leaves scope unchanged.
 */
package oracle.retail.xstore.countrypack.mx.register.suspendresume;

import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

public class SetSelectedTaxGroupOp extends Operation {

    @Inject
    private ITaxHelper _taxHelper;

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction tran = _transactionScope.getTransaction();
        // Only the id is kept on the transaction, and the TaxGroup object is rebuilt from it here.
        String selectedTaxGroupId = tran.getStringProperty("SELECTED_TAX_GROUP");

        try {
            TaxGroup taxGroup = _taxHelper.getTaxGroupById(selectedTaxGroupId);
            _transactionScope.setValue(ValueKeys.SELECTED_TAX_GROUP, taxGroup);
        } catch (ObjectNotFoundException e) {
            // Tax group does not exist
        }

        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
        IPosTransaction tran = _transactionScope.getTransaction();
        String selectedTaxGroupId = tran.getStringProperty("SELECTED_TAX_GROUP");

        return super.isOperationApplicable() && !StringUtils.isEmpty(selectedTaxGroupId);
    }
}
