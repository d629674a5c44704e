package oracle.retail.xstore.countrypack.common.taxfree.form;

import dtv.pos.iframework.form.IObjectFilter;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import org.apache.commons.lang3.StringUtils;

/**
 * Form filter that only accepts instances of <code>ITaxFreeCountry</code>
 * with a non-empty passport code other than "0".
 */
public class CountryCodePassportFilter implements IObjectFilter {
    @Override
    public boolean accept(Object argObject) {
        if (argObject instanceof ITaxFreeCountry) {
            String passportCode = ((ITaxFreeCountry)argObject).getPassportCode();
            // Codes equal to "0" are rejected along with null or empty ones. Any object that is
            // not a tax-free country is rejected too.
            return (StringUtils.isNoneEmpty(passportCode) && !passportCode.equalsIgnoreCase("0"));
        }
        return false;
    }
}
