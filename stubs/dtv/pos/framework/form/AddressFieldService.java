// Stand-in for the absent host: serves the address fields of forms from one address service instance: each field the
// instance sets (a state or city found for a postal code) is set on the form fields registered for it.
package dtv.pos.framework.form;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dtv.pos.iframework.form.IEditModel;
import dtv.util.address.AddressService;
import dtv.util.address.AddressServiceInstance;
import dtv.util.address.IAddressFieldListener;

public class AddressFieldService implements IAddressFieldService, IAddressFieldListener {
    private final AddressService _addressService;
    private final Object _instance;
    private final Map<String, List<Object[]>> _fields = new LinkedHashMap<>();

    /** argSettings: the address settings, each a number that the service combines. */
    public AddressFieldService(String argMode, List<String> argSettings, AddressService argAddressService) {
        _addressService = argAddressService;
        byte[] settings = new byte[(argSettings == null) ? 0 : argSettings.size()];
        for (int i = 0; i < settings.length; i++) {
            settings[i] = Byte.parseByte(argSettings.get(i).trim());
        }
        _instance = (argAddressService == null) ? null : argAddressService.getAddressServiceInstance(argMode, settings);
    }

    public AddressService getAddressService() {
        return _addressService;
    }

    @Override
    public void registerModel(IEditModel argModel, Object argFieldNames) {
    }

    @Override
    public void registerField(IEditModel argModel, String argFieldKey, String argServiceField) {
        _fields.computeIfAbsent(argServiceField, k -> new ArrayList<>()).add(new Object[] {argModel, argFieldKey});
    }

    /** A value typed into a field it serves goes to the instance (a postal code is looked up there). */
    public void fieldTyped(IEditModel argModel, String argFieldKey, Object argValue) {
        _fields.forEach((serviceField, fields) -> fields.stream().filter(f -> f[0] == argModel && f[1].equals(argFieldKey)).findFirst()
            .filter(f -> _instance instanceof AddressServiceInstance
                && !java.util.Objects.equals(((AddressServiceInstance) _instance).getField(serviceField), argValue))
            .ifPresent(f -> ((AddressServiceInstance) _instance).setField(serviceField, (String) argValue, true)));
    }

    @Override
    public void fieldChanged(AddressServiceInstance argInstance, String argField, String argValue) {
        if (argInstance == _instance) {
            for (Object[] field : _fields.getOrDefault(argField, List.of())) {
                if (field[0] instanceof BasicEditModel) {
                    ((BasicEditModel) field[0]).setValue((String) field[1], argValue);
                }
            }
        }
    }
}
