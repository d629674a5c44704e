package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.DateUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.PlanetStoreConfigAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetCountryData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetStoreConfigResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides the implementation for the Planet store config.
 * This loads the config and then updates the following, eligibility flag included:
 *   - TaxFreeCountry
 *   - WorkstationParam
 */
@SuppressWarnings("javadoc")
public class PlanetStoreConfigOp extends AbstractTaxFreeAuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();

    @Inject
    protected WorkstationParameterMgr wpm_;
    /**
     * Set by the Refresh parameter. When true, the op runs only once the stored last valid date is
     * missing or no longer in the future.
     */
    protected boolean isRefresh_;

    @Override
    public boolean isOperationApplicable()
    {
        boolean res = super.isOperationApplicable();

        // On refresh, skip while the stored configuration is still valid
        if (res && isRefresh_)
        {
            Date lastDate = null;
            // Clearing the cache makes the date read reflect the persisted workstation value.
            wpm_.cleanCache();
            try
            {
                // A failed read is logged and treated as no date, so the refresh still requests
                // the configuration.
                lastDate = wpm_.getWorkstationDateProperty("TF_PL_LAST_VALID_DATE");
            }
            catch (Exception e)
            {
                LOG.error("Error loading Planet configuration", e);
            }
            Date now = new Date();
            // A date equal to now counts as expired. If the last valid date is tomorrow, the op is
            // skipped; if it is yesterday or missing, the request is sent.
            if (lastDate != null && lastDate.compareTo(now) > 0)
            {
                // Last valid date (issuing end date) is still in the future
                res = false;
            }
        }
        return res;
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("Refresh".equalsIgnoreCase(argName))
        {
            isRefresh_ = ConfigUtils.asBool(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected String getAuthRequestType()
    {
        return "PLANET_STORE_CONFIG";
    }

    @Override
    protected String getInstructionString()
    {
        return "_countrypack.taxfree.auth.continueBackoffice";
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse)
    {
        PlanetStoreConfigResponse config = ((PlanetStoreConfigAuthResponse) argResponse).getResponseData();
        // Cleared before writing, so the new values are not mixed with stale cached ones.
        wpm_.cleanCache();
        // Issuing validity dates
        wpm_.setWorkstationDateProperty("TF_PL_FIRST_VALID_DATE",
                DateUtils.parseDate(config.getIssuingStartDate()));
        wpm_.setWorkstationDateProperty("TF_PL_LAST_VALID_DATE",
                DateUtils.parseDate(config.getIssuingEndDate()));
        // Minimum amount threshold
        wpm_.setWorkstationDecimalProperty("TF_PL_MINIMUM_AMOUNT", config.getThreshold());
        // Persist the workstation data
        wpm_.updateWorkstationData();
        // Update the tax-free countries - compare the received info to the existing entries
        updateCountries(config.getCountries());
        // Force tax-free to reload its config
        provider_.forceConfigurationReload();

        return super.handleSuccess(argResponse);
    }

    @Override
    protected Logger logger()
    {
        return LOG;
    }

    /**
     * Update the tax-free countries with any changes, new, updated, or deleted
     *
     * @param argCountries The countries
     */
    protected void updateCountries(List<PlanetCountryData> argCountries)
    {
        // Keyed by ISO3 numeric code. Two entries with the same code make Collectors.toMap throw
        // IllegalStateException before anything is changed.
        Map<String, PlanetCountryData> updCountries = argCountries.stream()
                .collect(Collectors.toMap(PlanetCountryData::getIso3Num, Function.identity()));
        List<ITaxFreeCountry> dbCountries = taxFreeHelper_.getTaxFreeCountries(
                _stationState.getRetailLocationId(), _stationState.getWorkstationId());
        // Make updates to the existing details first
        for (ITaxFreeCountry dbCountry : dbCountries)
        {
            PlanetCountryData proCountry = updCountries.get(dbCountry.getIso3NumCode());
            // Stored countries missing from the response are voided, not deleted.
            if (proCountry == null)
            {
                // Void what has been removed
                dbCountry.setVoidFlag(true);
                continue;
            }
            // Remove from the updated list if already exists
            updCountries.remove(dbCountry.getIso3NumCode());
            // Update the fields for existing records
            dbCountry.setIso2AlphaCode(proCountry.getIso2Alpha());
            dbCountry.setName(proCountry.getName());
            // The blocked flag is the inverse of the received eligibility.
            dbCountry.setBlockedFlag(!proCountry.getEligible());
            // A previously voided country that reappears in the response is reactivated.
            dbCountry.setVoidFlag(false);
        }
        // Create records for the remaining new countries
        for (PlanetCountryData proCountry : updCountries.values())
        {
            ITaxFreeCountry dbCountry = DataFactory.createObject(ITaxFreeCountry.class);
            dbCountry.setOrganizationId(ConfigurationMgr.getOrganizationId());
            dbCountry.setRetailLocationId(_stationState.getRetailLocationId());
            dbCountry.setWorkstationId(_stationState.getWorkstationId());
            dbCountry.setIso3NumCode(proCountry.getIso3Num());
            dbCountry.setIso2AlphaCode(proCountry.getIso2Alpha());
            dbCountry.setName(proCountry.getName());
            dbCountry.setVoidFlag(false);
            dbCountry.setBlockedFlag(!proCountry.getEligible());
            // New records join the stored list, so one makePersistent call saves the updates,
            // voids and inserts together.
            dbCountries.add(dbCountry);
        }
        DataFactory.makePersistent(dbCountries);
    }
}
