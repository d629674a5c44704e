// Stand-in for the absent host: a property of a unit of measure.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IMeasurementProperty extends IDataModel {
    String getStringValue();
}
