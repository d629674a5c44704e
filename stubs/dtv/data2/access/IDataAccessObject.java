// Stand-in for the absent host: the row behind a data model, with its change state.
package dtv.data2.access;

import dtv.data2.IPersistenceDefaults;

import java.io.Serializable;
import java.util.Map;

public interface IDataAccessObject extends Serializable {
    IObjectId getObjectId();

    void setObjectId(IObjectId argObjectId);

    /** While suppressed, setters do not mark the row as changed. */
    void suppressStateChanges(boolean argSuppress);

    /** One of the DaoState values. */
    int getObjectState();

    void setObjectState(int argState);

    String getObjectStateString();

    String getOriginDataSource();

    void setOriginDataSource(String argDataSource);

    void setPersistenceDefaults(IPersistenceDefaults argDefaults);

    Map<String, String> getValues();

    void setValues(Map<String, String> argValues);

    String toXmlString();

    String getImplementingClass();

    /** The type of a field, read from its getter, else from the getter of the model it implements (OBJECT for a field neither has). */
    default FieldDataType getFieldType(String argFieldName) {
        for (java.lang.reflect.Method getter : getClass().getMethods()) {
            if (getter.getName().equalsIgnoreCase("get" + argFieldName) && getter.getParameterCount() == 0) {
                return FieldDataType.forClass(getter.getReturnType());
            }
        }
        try {
            if (getImplementingClass() != null) {
                return FieldDataType.forClass(Class.forName(getImplementingClass()).getMethod("get" + argFieldName).getReturnType());
            }
        }
        catch (ReflectiveOperationException ex) {
            // not a field of the model either
        }
        return FieldDataType.OBJECT;
    }
}
