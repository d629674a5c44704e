// Stand-in for the absent host: the address service; its countries are the ISO countries with their English names.
package dtv.util.address;

import java.util.Locale;

public class AddressService {
    protected static AddressService instance_;
    private final StateCache _stateCache = new StateCache();

    /** The one address service, of the class of config AddressService (a country's own; this one by default). */
    public static AddressService getInternalInstance() {
        String type = standin.HostConfig.get("AddressService", AddressService.class.getName());
        if (instance_ == null || !instance_.getClass().getName().equals(type)) {
            try {
                instance_ = (AddressService) Class.forName(type).getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return instance_;
    }

    /** The cache of a field's values ("state": the StateCache). */
    public Object getFieldCache(String argMode, String argField) {
        return "state".equals(argField) ? _stateCache : null;
    }

    private final java.util.Map<String, java.util.List<IAddressFieldListener>> _listeners = new java.util.HashMap<>();

    /**
     * The record of a postal code from the address data source: the class of config AddressDataSource (the stored postal
     * code records by default); null when it has none.
     */
    public IPostalCode getPostalCodeRecord(String argMode, String argCountry, String argPostalCode) throws java.io.FileNotFoundException {
        try {
            dtv.xst.address.DtxAddressDataSource source = (dtv.xst.address.DtxAddressDataSource) standin.HostBeans.create(
                    standin.HostConfig.get("AddressDataSource", dtv.xst.address.DtxAddressDataSource.class.getName()));
            return source.getPostalCode(argPostalCode, argCountry, argMode);
        }
        catch (ClassNotFoundException | dtv.util.address.datasource.AddressDataSourceException ex) {
            throw (java.io.FileNotFoundException) new java.io.FileNotFoundException(ex.getMessage()).initCause(ex);
        }
    }

    /** The address fields of a form. */
    public IAddressServiceInstance getAddressServiceInstance(String argFormName, byte[] argOptions) {
        return new AddressServiceInstance(argFormName, (byte) 0, this);
    }

    /** The choices of a field ("country": ICountry objects). */
    public Object[] getArrayForField(String argField) {
        return "country".equals(argField) ? countries() : new Object[0];
    }

    /** Tells the listener of each change of those fields. */
    public void registerListener(String[] argFields, IAddressFieldListener argListener) {
        for (String field : argFields) {
            _listeners.computeIfAbsent(field, k -> new java.util.ArrayList<>()).add(argListener);
        }
    }

    /** A field of an instance changed. */
    void fieldChanged(AddressServiceInstance argInstance, String argField, String argValue) {
        for (IAddressFieldListener listener : _listeners.getOrDefault(argField, java.util.List.of())) {
            listener.fieldChanged(argInstance, argField, argValue);
        }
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
