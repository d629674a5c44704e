// Stand-in for the absent host: a link from a transaction to another.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.Date;

public interface IPosTransactionLink extends IDataModel {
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

    void setLinkRetailLocationId(long argRetailLocationId);

    void setLinkBusinessDate(Date argBusinessDate);

    void setLinkWorkstationId(long argWorkstationId);

    void setLinkTransactionSequence(long argTransactionSequence);

    String getLinkTypeCode();

    void setLinkTypeCode(String argLinkTypeCode);

    void setLinkedTransaction(IPosTransaction argTransaction);

    IPosTransaction getLinkedTransaction();

    IPosTransaction getParentTransaction();

    void setParentTransaction(IPosTransaction argTransaction);

    long getLinkRetailLocationId();

    Date getLinkBusinessDate();

    long getLinkWorkstationId();

    long getLinkTransactionSequence();

}
