// Stand-in for the absent host: the customer edit form's model, its fields held by key.
package dtv.pos.customer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import dtv.pos.iframework.form.IEditModel;
import dtv.util.IKeyedValue;

public class CustomerMaintenanceModel extends dtv.pos.framework.form.BasicEditModel implements IEditModel {
    private final Map<String, Object> _values = new LinkedHashMap<>();
    private boolean _allowAddToTran;

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue(String argFieldKey) {
        return (T) _values.get(argFieldKey);
    }

    /** A field of the form: the customer form defines each of its fields, so one is made for a key that holds a value. */
    @SuppressWarnings("unchecked")
    @Override
    public <T> dtv.pos.iframework.form.IEditModelField<T> getFieldDef(String argFieldKey) {
        dtv.pos.iframework.form.IEditModelField<T> field = super.getFieldDef(argFieldKey);
        if (field == null && _values.containsKey(argFieldKey)) {
            field = (dtv.pos.iframework.form.IEditModelField<T>) addField(argFieldKey, Object.class);
        }
        return field;
    }

    public void setValue(String argFieldKey, Object argValue) {
        _values.put(argFieldKey, argValue);
        if (_addressFields instanceof dtv.pos.framework.form.AddressFieldService) {
            ((dtv.pos.framework.form.AddressFieldService) _addressFields).fieldTyped(this, argFieldKey, argValue);
        }
    }

    private dtv.pos.framework.form.IAddressFieldService _addressFields;

    /** The address fields (country, state, city, postal code, county) are served by that address field service. */
    public void setAddressFieldService(dtv.pos.framework.form.IAddressFieldService argService) {
        _addressFields = argService;
        for (String field : new String[] {"country", "state", "city", "postalCode", "county"}) {
            registerFieldService(field, argService, field);
        }
    }

    /** Every field set counts as changed. */
    @Override
    public Collection<IKeyedValue<String, ?>> getChanges() {
        Collection<IKeyedValue<String, ?>> changes = new ArrayList<>();
        _values.forEach((k, v) -> changes.add(new IKeyedValue<String, Object>() {
            @Override
            public String getKey() {
                return k;
            }

            @Override
            public Object getValue() {
                return v;
            }
        }));
        return changes;
    }

    /** Whether the customer may be put on the transaction from the form. */
    public void setAllowAddToTran(boolean argAllow) {
        _allowAddToTran = argAllow;
    }

    public String getCountry() {
        return getValue("country");
    }
}
