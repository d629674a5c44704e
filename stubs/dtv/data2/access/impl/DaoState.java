// Stand-in for the absent host: the change state of a DAO, deciding what saving it does.
package dtv.data2.access.impl;

import dtv.data2.access.IDataAccessObject;

public enum DaoState {
    NEW, CLEAN, UPDATED, INSERT_OR_UPDATE, DELETED;

    public int intVal() {
        return ordinal();
    }

    public static DaoState of(int argState) {
        return values()[argState];
    }

    public static boolean isNew(IDataAccessObject argDao) {
        return argDao.getObjectState() == NEW.intVal();
    }

    public static boolean isClean(IDataAccessObject argDao) {
        return argDao.getObjectState() == CLEAN.intVal();
    }

    public static boolean isUpdated(IDataAccessObject argDao) {
        return argDao.getObjectState() == UPDATED.intVal();
    }
}
