// Stand-in for the absent host: a relationship to a single child.
package dtv.data2.access.impl;

import dtv.data2.access.IObjectId;

public class OneToOneRelationship extends OneToManyRelationship {
    public OneToOneRelationship(String argName, Class<? extends IObjectId> argChildIdClass, boolean argFlag1,
            boolean argFlag2) {
        super(argName, argChildIdClass, argFlag1, argFlag2);
    }

    @Override
    public boolean isOneToMany() {
        return false;
    }
}
