package oracle.retail.xstore.countrypack.pt.register.visibilityrules;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ReturnHelper;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * 
 * Purpose:<br>
 * This visibility rule allows skipping the NIF prompt only when the fiscal code (NIF) is not mandatory for the
 * current retail transaction. Otherwise it returns DENIED.
 * 
 */

public class PtSkipPromptForNifVisibilityRule extends AbstractVisibilityRule {
    /** transactionScope */
    @Inject
    protected TransactionScope _transactionScope;

    /** Instance of the country helper object. */
    @Inject
    protected CountryHelperPT _countryHelper;

    /** Instance of the return helper class to assist with returns */
    @Inject
    protected ReturnHelper returnHelper_;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // The transaction is requested as a retail sale and cast; the verified return flag is
        // passed so that mandatory NIF rules can differ for verified returns.
        IRetailTransaction curTrans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        // Skipping the NIF prompt is granted only when the fiscal code is not mandatory; otherwise
        // the prompt cannot be bypassed.
        return (!_countryHelper.isFiscalCodeMandatory(curTrans, returnHelper_.isVerifiedReturn(curTrans), null)) ? AccessLevel.GRANTED : AccessLevel.DENIED;
    }
}
