// Stand-in for the absent host: address field services: the class of config AddressFieldService (a country's own), else
// ones that keep the fields they serve, with no postal-code or state look-up to fill them from (the fields keep what is typed).
package dtv.pos.framework.form;

import java.util.LinkedHashMap;
import java.util.Map;

import dtv.pos.iframework.form.IEditModel;

public class AddressFieldServiceFactory implements IAddressFieldServiceFactory {
    @Override
    public IAddressFieldService createAddressFieldService(String argAddressMode) {
        String type = standin.HostConfig.get("AddressFieldService", null);
        if (type != null) {
            // a country's own field service (config AddressFieldService), over the address service
            try {
                return (IAddressFieldService) Class.forName(type).getConstructor(String.class, java.util.List.class,
                    dtv.util.address.AddressService.class).newInstance(argAddressMode, java.util.List.of(),
                        dtv.util.address.AddressService.getInternalInstance());
            }
            catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return new IAddressFieldService() {
            private final Map<String, String> _fields = new LinkedHashMap<>();

            @Override
            public void registerModel(IEditModel argModel, Object argFieldNames) {
            }

            @Override
            public void registerField(IEditModel argModel, String argFieldKey, String argServiceField) {
                _fields.put(argServiceField, argFieldKey);
            }

            @Override
            public String toString() {
                return argAddressMode + " address fields " + _fields;
            }
        };
    }
}
