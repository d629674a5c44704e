/*
 * Decides whether the return in progress may go ahead when its original transaction was rung at
 * another retail location. If cross-channel returns are enabled in config, the check is skipped.
 * Otherwise a differing location passes only when cross-legal-entity returns are configured as
 * allowed, or when the invoice helper reports that both locations share a legal entity.
 */
package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * Validates the original sale can be returned at the current store's legal entity.
 *
 */
public class CrossLegalEntityReturnValidationRule extends AbstractValidationRule {

    @Inject
    private ReturnManager _returnMgr;

    @Inject
    private InvoiceHelper _invoiceHelper;
    
    @Inject
    private SysConfigAccessor _sysConfig;


	public IValidationResult validate() {
		String errorMsg = "_countrypack.common.validations.crossLegalEntityNotAllowed";
		PosTransactionId pid = _returnMgr.getCurrentOrigTransactionId();

		//validate sysconfig crossChannelReturns
		if (_sysConfig.isCrossChannelReturnsEnabled()){
			return IValidationResult.SUCCESS;
		}
		
		// With no original transaction id, or when both location ids compare as equal, there is
		// nothing to check and the rule falls through to success.
		if (pid != null && _stationState.getRetailLocationId() != pid.getRetailLocationId()){
			if (_sysConfig.isCrossLegalEntityReturnsAllowed() || 
					_invoiceHelper.isSameLegalEntityByLocation(_stationState.getRetailLocationId(), pid.getRetailLocationId())){
				return IValidationResult.SUCCESS;
			} else {
				return SimpleValidationResult.getFailed(errorMsg);
			}
		}

		return IValidationResult.SUCCESS;
	}

}
