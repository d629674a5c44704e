// Stand-in for the absent host: a host data-transfer object that carries properties by code.
package com.oracle.xstore.cleandto;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractDTOWithPropertyImpl {
    private final Map<String, AbstractDTOPropertiesImpl> _properties = new LinkedHashMap<>();

    /** The property of that code, null for none. */
    public AbstractDTOPropertiesImpl getProperty(String argPropertyCode) {
        return _properties.get(argPropertyCode);
    }

    public void addProperty(AbstractDTOPropertiesImpl argProperty) {
        _properties.put(argProperty.getPropertyCode(), argProperty);
    }
}
