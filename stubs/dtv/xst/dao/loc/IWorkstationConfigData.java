// Stand-in for the absent host: one snapshot of a register's setting (a field's value at a time, linked to an employee or register).
package dtv.xst.dao.loc;

import java.util.Date;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IQueryResult;

public interface IWorkstationConfigData extends IDataModel, IQueryResult {
    void setOrganizationId(long argOrganizationId);

    void setRetailLocationId(long argRetailLocationId);

    void setWorkstationId(long argWorkstationId);

    void setCreateTimestamp(Date argTimestamp);

    String getFieldName();

    void setFieldName(String argFieldName);

    String getFieldValue();

    void setFieldValue(String argFieldValue);

    void setLinkColumn(String argLinkColumn);
}
