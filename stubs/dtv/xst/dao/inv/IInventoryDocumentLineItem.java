// Stand-in for the absent host: a line of an inventory document; the temp values are those entered and not yet posted.
package dtv.xst.dao.inv;

import java.math.BigDecimal;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.itm.IItem;

public interface IInventoryDocumentLineItem extends IDataModel, dtv.xst.daocommon.IInventoriedLineItem {
    IItem getItem();

    String getStatusCode();

    String getTempStatusCode();

    void setTempStatusCode(String argStatusCode);

    BigDecimal getExpectedCount();

    BigDecimal getUnitCount();

    BigDecimal getTempUnitCount();

    BigDecimal getPostedCount();

    BigDecimal getTempPostedCount();

    void setTempPostedCount(BigDecimal argCount);
}
