// Stand-in for the absent host: an item of the catalogue.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.math.BigDecimal;

public interface IItem extends IDataModel {
    IItemOptions getOptions();

    String getItemId();

    void setItemId(String argItemId);

    String getDescription();

    void setDescription(String argDescription);

    BigDecimal getListPrice();

    IItem getParentItem();
}
