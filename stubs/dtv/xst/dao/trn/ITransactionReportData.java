// Stand-in for the absent host: a report document kept with a transaction.
package dtv.xst.dao.trn;

import java.util.Date;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.data2.access.IPersistable;

public interface ITransactionReportData extends IDataModel, IPersistable, IHasDataProperty<ITransactionReportDataProperty> {
    long getRetailLocationId();

    Date getBusinessDate();

    long getWorkstationId();

    long getTransactionSequence();

    String getReportId();

    byte[] getReportBytes();

    void setReportBytes(byte[] argBytes);

    void setOrganizationId(long argOrganizationId);

    void setRetailLocationId(long argRetailLocationId);

    void setBusinessDate(Date argBusinessDate);

    void setWorkstationId(long argWorkstationId);

    void setTransactionSequence(long argTransactionSequence);

    void setReportId(String argReportId);

    void setInternalData(boolean argInternalData);

    boolean getLuxuryReprint();

    void setLuxuryReprint(boolean argLuxuryReprint);
}
