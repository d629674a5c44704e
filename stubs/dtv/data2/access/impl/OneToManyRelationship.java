// Stand-in for the absent host: a relationship to a list of children.
package dtv.data2.access.impl;

import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.IObjectId;

public class OneToManyRelationship implements IDataModelRelationship {
    private final String _name;
    private final Class<? extends IObjectId> _childIdClass;

    /** The flags are kept by the host's configuration; the stand-in loads and saves every relationship alike. */
    public OneToManyRelationship(String argName, Class<? extends IObjectId> argChildIdClass, boolean argFlag1,
            boolean argFlag2, boolean... argMoreFlags) {
        _name = argName;
        _childIdClass = argChildIdClass;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public Class<? extends IObjectId> getChildIdClass() {
        return _childIdClass;
    }

    @Override
    public boolean isOneToMany() {
        return true;
    }
}
