package oracle.retail.xstore.countrypack.common.taxfree.form;

import dtv.pos.iframework.form.IObjectFilter;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

/**
 * Form filter that only accepts instances of <code>ITaxFreeCountry</code>
 * that are unblocked.
 */
public class CountryCodeUnblockedFilter implements IObjectFilter {
    @Override
    public boolean accept(Object argObject) {
        // Anything that is not a tax-free country is rejected. A country passes only when its
        // blocked flag is false.
        if (argObject instanceof ITaxFreeCountry) {
            return !((ITaxFreeCountry)argObject).getBlockedFlag();
        }
        return false;
    }
}
