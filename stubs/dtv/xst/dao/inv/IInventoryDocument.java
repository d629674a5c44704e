// Stand-in for the absent host: an inventory document (shipping, receiving).
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

public interface IInventoryDocument extends IDataModel, IHasDataProperty<IInventoryDocumentProperty> {
    String getDocumentTypeCode();

    String getTempStatusCode();
}
