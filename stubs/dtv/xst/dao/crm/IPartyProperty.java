// Stand-in for the absent host: one property row of a party.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface IPartyProperty extends IDataModel, IDataProperty {
}
