// Stand-in for the absent host: a line that moves stock of an item (a transaction's or an inventory document's).
package dtv.xst.daocommon;

import dtv.xst.dao.itm.IItem;

public interface IInventoriedLineItem {
    IItem getItem();
}
