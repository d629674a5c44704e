/*
 * Holds one setting's description as a mutable bean: its type, target field and field type, key,
 * enabled and store-level flags, and an optional query with the names of its result fields, each
 * read back exactly as it was last set.
 */
package oracle.retail.xstore.countrypack.common.settings;

import java.util.List;

public class Setting
{
    private String type_;
    private String field_;
    private String fieldType_;
    private String key_;
    /**
     * Both flags start false, enabled by Java's default and store-level explicitly, until their
     * setters are called.
     */
    private boolean enabled_;
    private boolean storeLevelSetting_ = false;
    
    /** The query of this setting */
    private String query_;
    
    /** The result fields of the query */
    private List<String> resultFields_;
    
    /**
     * These constants name the type strings a setting may carry, but setType stores any string
     * without checking it against them.
     */
    public static final String TYPE_CONFIG = "CONFIG";
    public static final String TYPE_DATA = "DATA";
    public static final String TYPE_SEQUENCE = "SEQUENCE";
    public static final String TYPE_EMPLOYEE = "EMPLOYEE";
    public static final String TYPE_REGISTER = "REGISTER";
    public static final String TYPE_VERSION = "VERSION";
    public static final String TYPE_TRANSLATION = "TRANSLATION";
    public static final String TYPE_KEYS = "KEYS";
    
    public String getField()
    {
        return field_;
    }

    public String getFieldType()
    {
        return fieldType_;
    }

    public String getKey()
    {
        return key_;
    }

    public String getQuery()
    {
        return query_;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this setting.
     */
    public List<String> getResultFields()
    {
        return resultFields_;
    }

    public String getType()
    {
        return type_;
    }

    public boolean isEnabled()
    {
        return enabled_;
    }

    public boolean isStoreLevelSetting()
    {
        return storeLevelSetting_;
    }

    public void setEnabled(boolean argEnabled)
    {
        enabled_ = argEnabled;
    }

    public void setField(String argField)
    {
        field_ = argField;
    }

    public void setFieldType(String argFieldType)
    {
        fieldType_ = argFieldType;
    }

    public void setKey(String argKey)
    {
        key_ = argKey;
    }

    public void setQuery(String argQuery)
    {
        query_ = argQuery;
    }

    /**
     * Keeps the caller's list reference without copying; null is stored as is.
     */
    public void setResultFields(List<String> argResultFields)
    {
        resultFields_ = argResultFields;
    }
    
    public void setStoreLevelSetting(boolean argStoreLevelSetting)
    {
        storeLevelSetting_ = argStoreLevelSetting;
    }
    
    public void setType(String argType)
    {
        type_ = argType;
    }  
}
