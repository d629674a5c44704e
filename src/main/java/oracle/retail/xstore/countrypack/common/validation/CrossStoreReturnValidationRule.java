/*
 * Checks whether a return whose original transaction came from another retail location may be
 * taken here. A differing location fails at once unless cross-store returns are configured as
 * allowed. After that, the original transaction's invoices decide: a tax-free invoice hands the
 * verdict to the invoice helper, a regular invoice needs the same legal entity, and any other
 * invoice type fails.
 */
package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

/**
 * Validates the original sale can be returned at the current store
 *
 */
public class CrossStoreReturnValidationRule extends AbstractValidationRule {

	@Inject
	private ReturnManager _returnMgr;
	@Inject
	private InvoiceHelper _invoiceHelper;
	@Inject
	private SysConfigAccessor _sysConfig;

	public IValidationResult validate() {
		PosTransactionId pid = _returnMgr.getCurrentOrigTransactionId();
		if (pid != null && _stationState.getRetailLocationId() != pid.getRetailLocationId()){

			String errorMsg = "_countrypack.common.validations.crossShopReturnNotAllowed";
			boolean shouldFail = false;


			if (!_sysConfig.isCrossStoreReturnsAllowed()){
				return SimpleValidationResult.getFailed(errorMsg);
			} else {

				List<ISaleInvoice> invoices = _invoiceHelper.getInvoicesFromTransaction(pid, false, true);
				// A null or empty invoice list leaves nothing to block the return, so it succeeds.
				if (invoices != null && invoices.size() > 0) {
					for (ISaleInvoice invoice : invoices) {
						// Invoices are checked in list order, and the first tax-free one returns
						// the helper's result at once. So a tax-free invoice that follows an
						// unmatched type still decides alone, ignoring the earlier shouldFail.
						if (InvoiceType.TAXFREE.matches(invoice.getInvoiceType())) {
							//tax free invoices are validated by the invoice helper
							return _invoiceHelper.validateCrossStoresTaxFreeReturns(invoice.getRetailLocationId(), _stationState.getRetailLocationId(), FF, false);
						} else if (InvoiceType.INVOICE.matches(invoice.getInvoiceType())) {
							if (!_invoiceHelper.isSameLegalEntityByLocation(invoice.getRetailLocationId(), _stationState.getRetailLocationId())){
								// A legal-entity mismatch switches to a more specific message key
								// and stops the loop.
								errorMsg = "_countrypack.invoice.validation.sameLegalEntiyOnly";
								shouldFail = true;
								break;
							}
						} else {
							//to support mixed linked sale invoice and none, validation should fail since they dont have same
							//originating store.
							shouldFail = true;
						}
					}

					if (shouldFail){
						return SimpleValidationResult.getFailed(errorMsg);
					}
				}
			}
		}

		return IValidationResult.SUCCESS;
	}

}
