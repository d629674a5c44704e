// Stand-in for the absent host: a code value as the code locator hands it out (kept in memory, never saved).
package dtv.xst.dao.com.impl;

import java.util.HashMap;
import java.util.Map;

import dtv.data2.access.IObjectId;
import dtv.xst.dao.com.CodeValueId;
import dtv.xst.dao.com.ICodeValue;

public class CodeValueModel implements ICodeValue {
    private static final long serialVersionUID = 1L;
    private final Map<String, Object> _values = new HashMap<>();
    private final CodeValueId _id = new CodeValueId();
    private final String _category;

    public CodeValueModel(long argOrganizationId, String argCategory, String argCode, String argDescription) {
        _id.setOrganizationId(argOrganizationId);
        _id.setCategory(argCategory);
        _category = argCategory;
        _id.setCode(argCode);
        setCode(argCode);
        setDescription(argDescription);
    }

    @Override
    public String getCode() {
        return (String) _values.get("code");
    }

    @Override
    public void setCode(String argCode) {
        _values.put("code", argCode);
    }

    @Override
    public String getDescription() {
        return (String) _values.get("description");
    }

    @Override
    public void setDescription(String argDescription) {
        _values.put("description", argDescription);
    }

    /** Config key CodeValueProperty.&lt;category&gt;.&lt;code&gt;.&lt;property&gt; (true/false), else the default. */
    @Override
    public boolean getBooleanProperty(String argPropertyCode, boolean argDefault) {
        String value = standin.HostConfig.get("CodeValueProperty." + _category + "." + getCode() + "." + argPropertyCode);
        return (value == null) ? argDefault : Boolean.parseBoolean(value.trim());
    }

    @Override
    public IObjectId getObjectId() {
        return _id;
    }

    @Override
    public String getObjectIdAsString() {
        return _id.toString();
    }

    /**
     * Here startTransaction, rollbackChanges and commitTransaction have empty bodies, so
     * rollbackChanges leaves in place whatever setCode, setDescription or setValue changed. The
     * host's data models keep transaction state so that a rollback can restore earlier values.
     */
    @Override
    public void startTransaction() {
    }

    @Override
    public void rollbackChanges() {
    }

    @Override
    public void commitTransaction() {
    }

    @Override
    public Object getValue(String argFieldId) {
        return _values.get(argFieldId);
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        _values.put(argFieldId, argValue);
    }

    @Override
    public String toString() {
        return getCode() + " " + getDescription();
    }
}
