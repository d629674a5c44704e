/*
 * Prompts for a tax id, which is kept under the PT_FISCAL_CODE property. It asks only when the
 * transaction has no customer and the country helper says to ask; in that case the base form op's
 * own applicability rules decide.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.common.TransactionType;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.form.op.AbstractFiscalTaxIdFormOp;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

public class PtPromptForNifOp extends AbstractFiscalTaxIdFormOp {
    @Inject
    protected CountryHelperPT _countryHelper;

    @Override
    public boolean isOperationApplicable() {
        IRetailTransaction curTrans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        // An attached customer skips the prompt outright, before the country check runs.
        if (getTransactionCustomer() != null) {
            return false;
        }
        if (!_countryHelper.shouldPromptForNif(curTrans)) {
            return false;
        }
        return super.isOperationApplicable();
    }

    @Override
    protected String getFiscalTaxIdPropertyName() {
        return "PT_FISCAL_CODE";
    }
}
