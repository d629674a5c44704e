// Stand-in for the absent host: a report document kept with a transaction.
package dtv.xst.dao.trn;

import java.util.Date;

import dtv.data2.access.IDataModel;

public interface ITransactionReportData extends IDataModel {
    long getRetailLocationId();

    void setOrganizationId(long argOrganizationId);

    void setRetailLocationId(long argRetailLocationId);

    Date getBusinessDate();

    void setBusinessDate(Date argBusinessDate);

    long getWorkstationId();

    void setWorkstationId(long argWorkstationId);

    long getTransactionSequence();

    void setTransactionSequence(long argTransactionSequence);

    String getReportId();

    void setReportId(String argReportId);

    byte[] getReportBytes();

    void setReportBytes(byte[] argReportBytes);
}
