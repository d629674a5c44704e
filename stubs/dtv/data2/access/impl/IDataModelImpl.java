// Stand-in for the absent host: the implementation side of a data model, wrapping its DAO.
package dtv.data2.access.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventManager;

public interface IDataModelImpl extends IDataModel {
    IDataAccessObject getDAO();

    void setDAO(IDataAccessObject argDao);

    /** Creates the model's own empty DAO. */
    void initDAO();

    void setDependencies(IPersistenceDefaults argDefaults, EventManager argEventManager);
}
