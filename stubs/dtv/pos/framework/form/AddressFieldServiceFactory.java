// Stand-in for the absent host: address field services that keep the fields they serve; the stand-in has no
// postal-code or state look-up to fill them from, so the fields keep what is typed.
package dtv.pos.framework.form;

import java.util.LinkedHashMap;
import java.util.Map;

import dtv.pos.iframework.form.IEditModel;

public class AddressFieldServiceFactory implements IAddressFieldServiceFactory {
    @Override
    public IAddressFieldService createAddressFieldService(String argAddressMode) {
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
