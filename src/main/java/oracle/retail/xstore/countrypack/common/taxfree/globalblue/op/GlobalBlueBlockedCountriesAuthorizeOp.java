package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueBlockedCountriesResponse;

/**
 * Configuration pull operation for Global Blue blocked countries.
 */
public class GlobalBlueBlockedCountriesAuthorizeOp extends AbstractGlobalBlueConfigurationAuthorizeOp  {
	
	/**
	 * Type of device request that is being sent to the backoffice
	 */
    @Override
    protected String getAuthRequestType()
    {
        return "GB_BLOCKED_COUNTRIES";
    }

    /**
     * Maps back to a defined value from the TaxFreeConfigurationMgr configuration value
     */
	@Override
	protected long getInterval() {
		return TaxFreeConfigurationMgr.getGlobalBlueBlkdCountriesUpdateDays();
	}

	@Override
	protected String getParamName() {
		// Key for the stored last-update date. Renaming it finds no stored date and forces an
		// immediate download.
		return "TF_GB_UPD_BLOCKED_COUNTRIES";
	}
	
	/**
	 * If a successful connection can be made, the blocked flag of every database-backed ITaxFreeCountry object is
	 * updated from the returned list of blocked countries
	 */
	@Override
	protected IOpResponse handleSuccess(IAuthResponse argResponse) {
		// new blocked countries configuration data
		IGlobalBlueBlockedCountriesResponse cfgResponse = (IGlobalBlueBlockedCountriesResponse) argResponse;
		
		// blocked countries, represented as iso3numCode
		List<String> blockedCountries = cfgResponse.getBlockedCountries();
		
		// all known countries as ITaxFreeCountry objects
        List<ITaxFreeCountry> dbCountries = invoiceHelper_.getTaxFreeCountries(_stationState.getRetailLocationId(), _stationState.getWorkstationId());
		
		
		// Iterate through blocked/unblocked countries
		for (ITaxFreeCountry dbCountry : dbCountries) {
			// Every known country is rewritten, so one missing from the response becomes
			// unblocked, and an empty list unblocks all. The match is an exact string comparison
			// on the code.
			dbCountry.setBlockedFlag(blockedCountries.contains(dbCountry.getIso3NumCode()));
		}
		
		// Update persistence
		DataFactory.makePersistent(dbCountries);
		
		// Called after makePersistent, so the update date is stored only once the countries are
		// saved.
		return super.handleSuccess(argResponse);
	}
}
