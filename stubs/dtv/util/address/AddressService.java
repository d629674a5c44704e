// Stand-in for the absent host: the address service; its countries are the ISO countries with their English names.
package dtv.util.address;

import java.util.Locale;

public class AddressService {
    protected static AddressService instance_;
    private final StateCache _stateCache = new StateCache();

    /** The one address service. */
    public static AddressService getInternalInstance() {
        if (instance_ == null) {
            instance_ = new AddressService();
        }
        return instance_;
    }

    /** The cache of a field's values ("state": the StateCache). */
    public Object getFieldCache(String argMode, String argField) {
        return "state".equals(argField) ? _stateCache : null;
    }

    /** The record of a postal code; the stand-in keeps none of its own. */
    public IPostalCode getPostalCodeRecord(String argMode, String argCountry, String argPostalCode) throws java.io.FileNotFoundException {
        return null;
    }

    /** The address data of a form; the stand-in has one set for every form. */
    public IAddressServiceInstance getAddressServiceInstance(String argFormName, byte[] argOptions) {
        return argField -> "country".equals(argField) ? countries() : new Object[0];
    }

    private static Object[] countries() {
        String[] codes = Locale.getISOCountries();
        Object[] countries = new Object[codes.length];
        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
            countries[i] = new ICountry() {
                @Override
                public String getCode() {
                    return code;
                }

                @Override
                public String getLongName() {
                    return name;
                }
            };
        }
        return countries;
    }
}
