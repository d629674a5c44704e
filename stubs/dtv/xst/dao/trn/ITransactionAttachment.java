// Stand-in for the absent host: a document (bytes of a type) kept with a transaction.
package dtv.xst.dao.trn;

import java.util.Date;

import dtv.data2.access.IDataModel;

public interface ITransactionAttachment extends IDataModel {
    void setOrganizationId(long argOrganizationId);

    void setRetailLocationId(long argRetailLocationId);

    void setBusinessDate(Date argBusinessDate);

    void setWorkstationId(long argWorkstationId);

    void setTransactionSequence(long argTransactionSequence);

    String getAttachmentType();

    void setAttachmentType(String argAttachmentType);

    byte[] getAttachmentData();

    void setAttachmentData(byte[] argAttachmentData);
}
