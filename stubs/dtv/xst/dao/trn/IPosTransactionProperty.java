// Stand-in for the absent host: one property row of a transaction.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

import java.util.Date;

public interface IPosTransactionProperty extends IDataModel, IDataProperty {
    /** When the row was first written; null while it is new. */
    Date getCreateDate();

    long getOrganizationId();

    long getRetailLocationId();

    Date getBusinessDate();

    long getWorkstationId();

    long getTransactionSequence();

    void setOrganizationId(long argOrganizationId);

    void setRetailLocationId(long argRetailLocationId);

    void setBusinessDate(Date argBusinessDate);

    void setWorkstationId(long argWorkstationId);

    void setTransactionSequence(long argTransactionSequence);

    void setPropertyValue(Object argValue);
}
