package oracle.retail.xstore.countrypack.common.taxfree.form;

import dtv.pos.iframework.form.IObjectFilter;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import org.apache.commons.lang3.StringUtils;

/**
 * Form filter that only accepts instances of <code>ITaxFreeCountry</code>
 * with a non-empty phone prefix other than "0".
 */
public class PhonePrefixFilter implements IObjectFilter {
    @Override
    public boolean accept(Object argObject) {
        if (argObject instanceof ITaxFreeCountry) {
            String phonePrefix = ((ITaxFreeCountry)argObject).getPhonePrefix();
            return (StringUtils.isNoneEmpty(phonePrefix) && !phonePrefix.equalsIgnoreCase("0"));
        }
        return false;
    }
}
