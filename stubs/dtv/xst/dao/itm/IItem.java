// Stand-in for the absent host: an item of the catalogue.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

import java.math.BigDecimal;

public interface IItem extends IDataModel, IHasDataProperty<IItemProperty> {
    IItemOptions getOptions();

    String getItemId();

    void setItemId(String argItemId);

    String getDescription();

    void setDescription(String argDescription);

    BigDecimal getListPrice();

    IItem getParentItem();

    String getItemTypeCode();

    boolean getSerializedItem();

    String getMerchLevel1Id();
}
