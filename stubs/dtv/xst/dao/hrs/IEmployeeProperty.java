// Stand-in for the absent host: a property of an employee.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeeProperty extends IDataModel {
    String getStringValue();
}
