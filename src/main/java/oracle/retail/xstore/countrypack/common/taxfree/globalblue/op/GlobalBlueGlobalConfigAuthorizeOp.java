/*
 * Reconciles the tax-free country rows stored for this store and workstation with the country list
 * from a successful global configuration response, then continues with the inherited update
 * handling. Stored countries missing from the response are voided. Countries found in both are
 * refreshed and un-voided. Countries present only in the response become new rows. Updated and new
 * rows are then persisted together in a single call.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueGlobalConfigResponse;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCountryData;

/**
 * Update global country configuration data.
 */
public class GlobalBlueGlobalConfigAuthorizeOp extends AbstractGlobalBlueConfigurationAuthorizeOp {

    @Override
    protected String getAuthRequestType() {
        return "GB_GLOBAL_CONFIG";
    }

    @Override
    protected long getInterval() {
        return TaxFreeConfigurationMgr.getGlobalBlueGlobalCfgUpdateDays();
    }

    @Override
    protected String getParamName() {
        return "TF_GB_UPD_GLOBAL_CONFIG";
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {
        IGlobalBlueGlobalConfigResponse cfgResponse = (IGlobalBlueGlobalConfigResponse) argResponse;

        // Countries are looked up in this map by ISO 3 numeric code. Matched entries are removed
        // in the first loop, so by the second loop only countries with no stored row remain.
        Map<String, ITaxFreeCountryData> updCountries = cfgResponse.getTaxFreeCountries();
        List<ITaxFreeCountry> dbCountries = invoiceHelper_
                .getTaxFreeCountries(_stationState.getRetailLocationId(), _stationState.getWorkstationId());

        for (ITaxFreeCountry dbCountry : dbCountries) {
            ITaxFreeCountryData proCountry = updCountries.get(dbCountry.getIso3NumCode());

            // A stored country the provider no longer sends is voided, not deleted.
            if (proCountry == null) {
                dbCountry.setVoidFlag(true);
            } else {
                // Removing the match keeps the second loop from creating a duplicate row. For
                // example, stored {A,B} and received {B,C} gives: A voided, B updated, C created.
                updCountries.remove(dbCountry.getIso3NumCode());
                dbCountry.setIso2AlphaCode(proCountry.getISO2Code());
                dbCountry.setName(proCountry.getName());
                dbCountry.setPassportCode(proCountry.getPassportISO3NumCode());
                dbCountry.setPhonePrefix(proCountry.getPhonePrefix());
                // Clearing the flag revives a country voided by an earlier update. The row's
                // blocked flag is left as it was.
                dbCountry.setVoidFlag(false);
            }
        }

        for (ITaxFreeCountryData proCountry : updCountries.values()) {
            ITaxFreeCountry dbCountry = DataFactory
                    .createObject(ITaxFreeCountry.class);

            dbCountry.setOrganizationId(ConfigurationMgr.getOrganizationId());
            dbCountry.setRetailLocationId(_stationState.getRetailLocationId());
            dbCountry.setWorkstationId(_stationState.getWorkstationId());

            dbCountry.setIso3NumCode(proCountry.getISO3NumCode());
            dbCountry.setIso2AlphaCode(proCountry.getISO2Code());
            dbCountry.setName(proCountry.getName());
            dbCountry.setPassportCode(proCountry.getPassportISO3NumCode());
            dbCountry.setPhonePrefix(proCountry.getPhonePrefix());

            // New rows start neither voided nor blocked.
            dbCountry.setVoidFlag(false);
            dbCountry.setBlockedFlag(false);

            // New rows join the loaded list so the single persist call saves both the updates and
            // the inserts.
            dbCountries.add(dbCountry);
        }

        DataFactory.makePersistent(dbCountries);

        // continue with update process
        return super.handleSuccess(argResponse);
    }
}
