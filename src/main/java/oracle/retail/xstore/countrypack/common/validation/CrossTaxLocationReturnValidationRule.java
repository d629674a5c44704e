package oracle.retail.xstore.countrypack.common.validation;

import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.LocationFactory;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A countrypack validation that validates that the tax location
 * of the store where the current return is being created at
 * and originating store are the same.
 *
 */
public class CrossTaxLocationReturnValidationRule extends AbstractValidationRule {

	private static final Logger logger_ = LogManager.getLogger(CrossTaxLocationReturnValidationRule.class);

	@Inject
	private ReturnManager _returnMgr;
	@Inject
	private LocationFactory _locationFactory;
	@Inject
	private SysConfigAccessor _sysConfig;
	@Inject
	private ITaxHelper _taxHelper;


	/**
	 * Fails when the current and original stores resolve to different tax locations. Allowing
	 * cross-tax-location returns or using a blind return skips the check.
	 */
	public IValidationResult validate() {

		if (_sysConfig.isCrossTaxLocationReturnsAllowed()){
			return IValidationResult.SUCCESS;
		}

		// blind returns are fine here
		if (ReturnType.BLIND.equals(_returnMgr.getCurrentReturnType())) {
			return IValidationResult.SUCCESS;
		}
		
		PosTransactionId originalTransId = _returnMgr.getCurrentOrigTransactionId();

		// When the original transaction has no location, the return passes.
		if (originalTransId.getRetailLocationId() != null) {
			// If either tax location lookup throws ObjectNotFoundException, the comparison is
			// skipped and only a warning is logged, so the return passes.
			try {
				//Get the tax location of the original receipt store
				TaxLocation originalTaxLoc = _taxHelper.getTaxLocationByRetailLocation(originalTransId.getRetailLocationId());
				//Get the current store
				IRetailLocation currentStore = _locationFactory.getStoreById(_stationState.getRetailLocationId());
				TaxLocation currentTaxLoc = _taxHelper.getTaxLocationByRetailLocation(currentStore.getRetailLocationId());
				//Compare the tax locations
				if (!currentTaxLoc.getTaxLocationId().equals(originalTaxLoc.getTaxLocationId())) {
					return SimpleValidationResult.getFailed("_countrypack.common.validations.crossTaxLocationNotAllowed");
				}

			} catch (ObjectNotFoundException ex) {
				//A missing tax location lets the return pass
				logger_.warn("Cannot perform the validation, object not found: " + ex.getMessage());
			}
		}

		return IValidationResult.SUCCESS;
	}
}
