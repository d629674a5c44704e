/*
 * Holds a tax-free country selection as the country's Iso3NumCode string and shows the country
 * name for it. Setting a country record stores its code and also records code-to-name in a map
 * that every instance shares. toString looks the held code up in that map, so a name shows only
 * after some wrapper has been set from a record with that code; until then the raw code shows.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form;

import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import java.util.HashMap;
import java.util.Map;

/**
 *  Wrapper to display values of instances of <code>ITaxFreeCountry</code> by name.
 *  Holds an ISO3 country code, irrespective of whether a country code string
 *  or an <code>ITaxFreeCountry</code> instance is set.
 */
public class CountryCodeValueWrapper implements IEnumValueWrapper {
    /**
     * Static and shared by all wrappers; setting a record whose code is already present replaces
     * the stored name.
     */
    private static Map<String, String> values_ = new HashMap<String, String>();

    private String value_ = null;

    @Override
    public boolean equals(Object argOther) {
        if (argOther == this) {
            return true;
        }
        else if (argOther == null) {
            // A null argument matches only a wrapper that holds no code.
            return value_ == null;
        }
        else if (argOther instanceof String) {
            return argOther.equals(value_);
        }
        else if (argOther instanceof ITaxFreeCountry) {
            ITaxFreeCountry other = (ITaxFreeCountry)argOther;
            // A country record matches when its code equals the held code: a record with code
            // "250" matches a wrapper holding "250".
            return other.getIso3NumCode().equals(value_);
        }
        return false;
    }

    public Object getActualValue() {
        return value_;
    }

    @Override
    public int hashCode() {
        return value_ == null ? 0 : value_.hashCode();
    }

    public void setActualValue(Object argNewValue) {
        if (argNewValue == null) {
            value_ = null;
        }
        else if (argNewValue instanceof ITaxFreeCountry) {
            ITaxFreeCountry tfc = (ITaxFreeCountry)argNewValue;
            value_ = tfc.getIso3NumCode();
            values_.put(value_, tfc.getName());
        }
        else {
            // Any other object, such as a plain code string, is kept in its toString form, and no
            // name is recorded for it.
            value_ = argNewValue.toString();
        }
    }

    @Override
    public String toString() {
        if (value_ == null) {
            return "";
        }
        String result = values_.get(value_);
        // No record with this code has been set yet, so the code itself is shown.
        if (result == null) {
            result = value_;
        }
        return result;
    }
}
