// Stand-in for the absent host: one property row of a legal entity.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface ILegalEntityProperty extends IDataModel, IDataProperty {
}
