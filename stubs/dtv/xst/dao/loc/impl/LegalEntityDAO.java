// Stand-in for the absent host: the row of a legal entity; its fields are the plain values of the host's ILegalEntity.
package dtv.xst.dao.loc.impl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import dtv.data2.access.FieldDataType;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.xst.dao.loc.ILegalEntity;

public class LegalEntityDAO extends AbstractDAOImpl {
    private static final long serialVersionUID = 1L;

    private IObjectId _objectId;

    @Override
    public IObjectId getObjectId() {
        return _objectId;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        _objectId = argObjectId;
    }

    @Override
    public String toXmlString() {
        return "<LegalEntityDAO/>";
    }

    @Override
    public String getImplementingClass() {
        return ILegalEntity.class.getName();
    }

    /** The names of the fields: each getter of ILegalEntity of a text, number, flag or date. */
    protected Iterable<String> getFieldNames() {
        List<String> names = new ArrayList<>();
        for (Method getter : ILegalEntity.class.getMethods()) {
            if (getter.getName().startsWith("get") && getter.getParameterCount() == 0
                    && FieldDataType.forClass(getter.getReturnType()) != FieldDataType.OBJECT) {
                names.add(getter.getName().substring(3));
            }
        }
        return names;
    }
}
