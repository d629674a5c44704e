// Stand-in for the absent host: a receipt kept with a transaction.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IPersistable;

public interface IReceiptData extends IDataModel, IPersistable {
    String getReceiptId();

    void setReceiptId(String argReceiptId);

    byte[] getReceiptBytes();

    void setReceiptBytes(byte[] argBytes);
}
