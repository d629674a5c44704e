// Stand-in for the absent host: the address fields of one form (country, state, city, postal code...): a postal code
// typed for a country is looked up through the address service and fills the fields its record gives.
package dtv.util.address;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class AddressServiceInstance implements IAddressServiceInstance {
    private final String _mode;
    private final AddressService _service;
    private final Map<String, String> _fields = new HashMap<>();

    public AddressServiceInstance(String argMode, byte argSettings, AddressService argService) {
        _mode = argMode;
        _service = argService;
    }

    public String getCountry() {
        return _fields.get("country");
    }

    public String getField(String argField) {
        return _fields.get(argField);
    }

    /**
     * Sets a field and tells the service's listeners; with argLookUp, a postal code is looked up and its record fills
     * the other fields.
     */
    public void setField(String argField, String argValue, boolean argLookUp) {
        _fields.put(argField, argValue);
        _service.fieldChanged(this, argField, argValue);
        if (argLookUp && "postalCode".equals(argField) && argValue != null && !argValue.isEmpty()) {
            try {
                IPostalCode record = _service.getPostalCodeRecord(_mode, getCountry(), argValue);
                if (record != null) {
                    populatedFieldsUsingPostalCode(record);
                }
            }
            catch (FileNotFoundException ex) {
                org.apache.logging.log4j.LogManager.getLogger(AddressServiceInstance.class).warn("No postal code data", ex);
            }
        }
    }

    /** Fills the state and city of the postal code record. */
    protected void populatedFieldsUsingPostalCode(IPostalCode argPostalCode) {
        if (argPostalCode.getState() != null) {
            setField("state", argPostalCode.getState(), false);
        }
        if (argPostalCode.getCity() != null) {
            setField("city", argPostalCode.getCity(), false);
        }
    }

    @Override
    public Object[] getArrayForField(String argField) {
        return _service.getArrayForField(argField);
    }
}
