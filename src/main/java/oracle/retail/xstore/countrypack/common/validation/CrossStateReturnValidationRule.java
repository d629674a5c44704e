package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.LocationFactory;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.RetailLocationId;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

/**
 * A countrypack validation that validates that the location
 * of the store where the current return is being created at
 * and originating store are in the same state.
 *
 */
public class CrossStateReturnValidationRule extends AbstractValidationRule {

	@Inject
	private ReturnManager _returnMgr;
	@Inject
	private LocationFactory _locationFactory;
	@Inject
	private SysConfigAccessor _sysConfig;

	/**
	 * Fails when the original store's country or state differs from the current store's. Allowing
	 * cross-state returns or using a blind return skips the check.
	 */
	public IValidationResult validate() {
		if (_sysConfig.isCrossStateReturnsAllowed()){
			return IValidationResult.SUCCESS;
		}

		// blind returns are fine here
		if (ReturnType.BLIND.equals(_returnMgr.getCurrentReturnType())) {
			return IValidationResult.SUCCESS;
		}

		PosTransactionId pid = _returnMgr.getCurrentOrigTransactionId();

		//Get the current store based on the _stationState's store
		IRetailLocation currentStore = _locationFactory.getStoreById(_stationState.getRetailLocationId());
		//Set the country
		String receiptCountry = null;
		String rtlLocCountry = StringUtils.nonNull(currentStore.getCountry());

		IRetailLocation receiptStore = null;

		// The lookup id takes the organization from configuration and only the location number
		// from the original transaction.
		RetailLocationId id = null;
		if (pid.getRetailLocationId() != null) {
		    id = new RetailLocationId();
		    id.setOrganizationId(ConfigurationMgr.getOrganizationId());
		    id.setRetailLocationId(pid.getRetailLocationId());
		}
		if (id != null)
		{
		    receiptStore= _locationFactory.getStoreById(id);
		}

		// An original store that cannot be found is compared as if it had no country.
		receiptCountry = StringUtils.nonNull(receiptStore != null ? receiptStore.getCountry() : null);

		//Compare country and return failed if the countries does not match
		if(!rtlLocCountry.equals(receiptCountry))
		{
			return SimpleValidationResult.getFailed("_countrypack.common.validations.crossStateReturnNotAllowed");
		}
		else
		{
			//Countries match, now compare state
			String originalState = StringUtils.nonNull(receiptStore != null ? receiptStore.getState() : null);
		    // States are compared only after the countries match, so the same state code in two
		    // countries still fails.
		    String currentState = StringUtils.nonNull(currentStore.getState());

			if (!currentState.equals(originalState)) {
				return SimpleValidationResult.getFailed("_countrypack.common.validations.crossStateReturnNotAllowed");
			}
		}

		return IValidationResult.SUCCESS;
	}
}
