// Stand-in for the absent host: a line of a transaction.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

public interface IRetailTransactionLineItem extends IDataModel, IHasDataProperty<IRetailTransactionLineItemProperty> {
    boolean getVoid();

    /** The line's place in the transaction log. */
    default int getTLogSequence() {
        Object value = getValue("tLogSequence");
        return (value == null) ? 0 : ((Number) value).intValue();
    }

    IPosTransaction getParentTransaction();

    void setVoid(boolean argVoid);

    void setParentTransaction(IPosTransaction argTransaction);

    long getOrganizationId();

    long getRetailLocationId();

    Date getBusinessDate();

    long getWorkstationId();

    long getTransactionSequence();

    int getRetailTransactionLineItemSequence();

    String getLineItemTypeCode();

    void setEndDateTimestamp(Date argEndDateTimestamp);
}
