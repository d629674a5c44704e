/*
 * Fills in the PT_FISCAL_CODE property of a retail transaction that lacks it. The code comes from
 * the country helper, which uses the transaction, the return's original NIF and whether the return
 * is verified. A transaction that already has the property, or that is not a retail transaction,
 * is left unchanged.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ReturnHelper;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

public class PtSetCountryPropertiesOp extends Operation {
    @Inject
    protected CountryHelperPT _countryHelper;
    @Inject
    protected ReturnHelper returnHelper_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        String partyFiscalCode = null;
        IPosTransaction trans =  _transactionScope.getTransaction();        
        if (trans instanceof IRetailTransaction && trans.getStringProperty("PT_FISCAL_CODE") == null) {
            partyFiscalCode = _countryHelper.getCurrentFiscalCode((IRetailTransaction) trans,
                    returnHelper_.getOriginalNif((IRetailTransaction) trans), returnHelper_.isVerifiedReturn((IRetailTransaction) trans));
            // Null and empty codes both end as a null property value, so an empty string is never
            // stored.
            if (partyFiscalCode != null && !partyFiscalCode.isEmpty()) {
                trans.setStringProperty("PT_FISCAL_CODE", partyFiscalCode);
            } else {
                trans.setStringProperty("PT_FISCAL_CODE", null);
            }
        }
        return HELPER.completeResponse();
    }

}
