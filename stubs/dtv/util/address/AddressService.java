// Stand-in for the absent host: the address service; its countries are the ISO countries with their English names.
package dtv.util.address;

import java.util.Locale;

public class AddressService {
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
