// Stand-in for the absent host: an item that is added with another one (a deposit, a warranty...).
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IAttachedItems extends IDataModel {
    String getAttachedItemId();

    IItem getAttachedItem();

    boolean getPromptToAdd();
}
