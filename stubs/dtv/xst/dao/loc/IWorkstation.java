// Stand-in for the absent host: a register of a store.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

public interface IWorkstation extends IDataModel, IHasDataProperty<IWorkstationProperty> {
    long getRetailLocationId();

    long getWorkstationId();
}
