// Stand-in for the absent host: an inventory document (shipping, receiving).
package dtv.xst.dao.inv;

import java.util.Date;
import java.util.List;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

public interface IInventoryDocument extends IDataModel, IHasDataProperty<IInventoryDocumentProperty> {
    String getDocumentId();

    String getDocumentTypeCode();

    String getDocumentSubtypeCode();

    String getStatusCode();

    String getTempStatusCode();

    void setTempStatusCode(String argStatusCode);

    Date getCreateDate();

    void setCompleteDateTime(Date argDate);

    List<IInventoryDocumentLineItem> getInventoryDocumentLineItems();

    void removeInventoryDocumentProperty(IInventoryDocumentProperty argProperty);
}
