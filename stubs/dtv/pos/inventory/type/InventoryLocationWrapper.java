// Stand-in for the absent host: shows an inventory location choice of a form field by its id and name.
package dtv.pos.inventory.type;

import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.xst.dao.inv.IInventoryLocation;

public class InventoryLocationWrapper implements IEnumValueWrapper {
    private Object _value;

    @Override
    public Object getActualValue() {
        return _value;
    }

    @Override
    public void setActualValue(Object argValue) {
        _value = argValue;
    }

    @Override
    public String toString() {
        return (_value instanceof IInventoryLocation)
            ? ((IInventoryLocation) _value).getLocationId() + " " + ((IInventoryLocation) _value).getName() : String.valueOf(_value);
    }
}
