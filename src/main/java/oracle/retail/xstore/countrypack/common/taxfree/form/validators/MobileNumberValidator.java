/*
 * Checks mobile numbers against a regex that may contain a phone prefix placeholder, filled in
 * lazily from the tax-free countries set up for this store and workstation. A policy containing
 * the placeholder is held back as a template. On the first validation, isValidValue builds the
 * prefix alternation, substitutes it and passes the finished policy on to the parent validator.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.data2.access.IQueryResultList;
import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryUseEnum;
import oracle.retail.xstore.countrypack.common.validators.RegexValidator;

/**
 * A validator for mobile number that checks given phone number with defined country prefixes
 *
 *
 */
public class MobileNumberValidator extends RegexValidator
{
    /**
     * Used both in the contains test and as the regex in replaceAll; percent signs have no special
     * meaning in a regex, so the token matches literally.
     */
    protected static final String PHONE_PREFIX_PLACE_HOLDER = "%PhonePrefixes%";
    
    @Inject protected StationState _stationState;
    @Inject protected ITaxFreeProvider provider_;
    @Inject protected TaxFreeHelper taxFreeHelper_;

    protected String prefixRegex_;
    
    @Override    
    public void setRegexPolicy(String argRegexPolicy)
    {
        // A null policy, or one without the placeholder, goes straight to the parent and leaves
        // prefixRegex_ untouched.
        if(argRegexPolicy != null && argRegexPolicy.contains(PHONE_PREFIX_PLACE_HOLDER))
        {
            prefixRegex_ = argRegexPolicy;
        }
        else
        {
            super.setRegexPolicy(argRegexPolicy);
        }
    }
    
    @Override 
    protected boolean isValidValue(String argValue)
    {
        // The prefix list is built only while the parent has no pattern and a template is waiting
        // to be filled.
        if(pattern_ == null && prefixRegex_ != null)
        {
            StringBuilder sb = new StringBuilder();
            IQueryResultList<ITaxFreeCountry> countries = taxFreeHelper_.getTaxFreeCountries(_stationState.getRetailLocationId(), _stationState.getWorkstationId());
            // Keeps the separator between entries only, so prefixes 33 and 49 give "33|49" rather
            // than "|33|49".
            boolean first = true;
            for(ITaxFreeCountry country : countries)
            {
                // Countries not enabled for phone prefix use are skipped; if none qualify, the
                // placeholder is replaced by an empty string.
                if(provider_.isCountryAvailable(country, TaxFreeCountryUseEnum.PHONE_PREFIX))
                {
                    if(!first)
                    {
                        sb.append("|");
                    }
                    else
                    {
                        first = false;
                    }
                    
                    sb.append(country.getPhonePrefix());
                }
            }
            
            // For example, the template "^(%PhonePrefixes%)\d+$" with prefixes 33 and 49 becomes
            // "^(33|49)\d+$".
            prefixRegex_ = prefixRegex_.replaceAll(PHONE_PREFIX_PLACE_HOLDER, sb.toString());
            // The substituted policy no longer contains the placeholder, so this call passes it to
            // the parent validator.
            setRegexPolicy(prefixRegex_);
        }
        
        return super.isValidValue(argValue);
    }
}
