/*
 * Finds the base tax rate, as a fraction, of a tax group and authority at this station's retail
 * location. A rate is the sum of the currently effective rate rules of a group rule, stored under
 * a "group:authority" key. getBaseTaxRate checks fullCache_ and then cache_. On a miss it loads
 * every rule of the group into cache_ and looks again. Entries in cache_ are never removed, so a
 * rate keeps its first computed value for the life of this object, even if rules later change
 * effectiveness.
 */
package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.tax.TaxRateRuleHelper;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrTaxHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helper for tax groups and tax rate helpers.
 */
public class BrTaxRateHelper {

    private static final Logger logger_ = LogManager.getLogger(BrTaxRateHelper.class);

    /**
     * Full cache of tax group rates, searched first.
     */
    private final Map<String, BigDecimal> fullCache_ = new HashMap<>();

    /**
     * Cache filled with the rates of the tax groups looked up so far.
     */
    private final Map<String, BigDecimal> cache_ = new HashMap<>();

    @Inject
    private ITaxHelper helper_;

    @Inject
    protected StationState _stationState;

    @Inject
    protected BrTaxHelper _brTaxHelper;


    /**
     * Returns 0.0 when the location has no rule for this group and authority. One miss loads the
     * rates of all authorities in the group at once, so a later call for another authority of the
     * same group is answered from cache_.
     */
    public double getBaseTaxRate(String argTaxGroupId, String argTaxAuthorityId) {
        // first search the full cache and lastly search the item specific cache.
        //CHECKSTYLE:OFF
        BigDecimal taxRate = fullCache_.get(getKey(argTaxGroupId, argTaxAuthorityId));
        if (taxRate == null) {
            // not found in the full cache also.
            taxRate = cache_.get(getKey(argTaxGroupId, argTaxAuthorityId));
            if (taxRate == null) {
                //load the cache.
                Map<String, BigDecimal> taxRateMap = getTaxRateMap(getMyLocationTaxGroupRule(argTaxGroupId));
                for (String key : taxRateMap.keySet()) {
                    cache_.put(key, taxRateMap.get(key));
                }
                //recheck the cache. It is reloaded
                taxRate = cache_.get(getKey(argTaxGroupId, argTaxAuthorityId));
                if (taxRate == null) {
                    return BigDecimal.ZERO.doubleValue();
                }
            }
        }
        double rate = taxRate.doubleValue();
        // rates are expected as fractions; a value above 1 is taken as a percentage
        if (rate > 1.0) {
            logger_.error("Unexpected. Base rate of TaxGroup [" + argTaxGroupId + "] TaxAuthority[" + argTaxAuthorityId
                    + "] is [" + rate + "]. Converting to fraction form.");
            // For example, a stored 18 is logged as an error and returned as 0.18. A rate of
            // exactly 1.0 is not converted.
            rate /= 100.0;
            logger_.error("Returning rate [" + rate + "] for TaxGroup [" + argTaxGroupId + "] TaxAuthority["
                    + argTaxAuthorityId + "]");
        }
        return rate;
        //CHECKSTYLE:ON
    }

    /**
     * Checks if the TaxRateRule is effective.
     */
    private boolean effective(TaxRateRule argRateRule) {
        if (argRateRule != null) {
            // Effectiveness is judged against the current date at the moment the group is loaded.
            // A null rule never counts.
            return TaxRateRuleHelper.doesTaxRuleApply(argRateRule, DateUtils.getNewDate());
        }
        return false;
    }

    private String getKey(String argTaxGroupId, String argTaxAuthorityId) {
        StringBuilder sb = new StringBuilder();
        // For example, group G1 with authority A gives "G1:A". A null id is appended as the text
        // null.
        sb.append(argTaxGroupId).append(":").append(argTaxAuthorityId);
        return sb.toString();
    }

    private List<TaxGroupRule> getMyLocationTaxGroupRule(String argTaxGroupId) {
        TaxLocation taxLocation = getMyTaxLocation();
        return helper_.getGroupRules(argTaxGroupId, taxLocation);
    }

    private TaxLocation getMyTaxLocation() {
        // The location follows the station's retail location id, so all lookups use the tax rules
        // of that store.
        return helper_.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
    }

    /**
     * Each group rule adds one entry. Its rate is the sum of the percents of its effective rate
     * rules, with null percents counted as zero. A rule with no effective rate maps to zero, which
     * getBaseTaxRate returns as found rather than as missing. If two rules share a group and
     * authority, the later one overwrites the earlier. A null or empty list gives an empty map.
     */
    private Map<String, BigDecimal> getTaxRateMap(List<TaxGroupRule> rules) {
        Map<String, BigDecimal> taxRates_ = new HashMap<>();
        if (rules != null && !rules.isEmpty()) {
            for (TaxGroupRule rule : rules) {
                String taxGroupId = rule.getTaxGroupId();
                String taxAuthorityId = rule.getTaxAuthorityId();
                BigDecimal taxRate = BigDecimal.ZERO;
                List<TaxRateRule> rateRules = rule.getTaxRateRules();
                if (rateRules != null && !rateRules.isEmpty()) {
                    for (TaxRateRule rateRule : rateRules) {
                        if (effective(rateRule)) {
                            taxRate = taxRate.add(NumberUtils.nonNull(rateRule.getPercent()));
                        }
                    }
                }
                taxRates_.put(getKey(taxGroupId, taxAuthorityId), taxRate);
            }
        }
        return taxRates_;
    }
}
