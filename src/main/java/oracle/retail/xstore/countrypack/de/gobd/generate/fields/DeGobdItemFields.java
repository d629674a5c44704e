/*
 * Defines the ordered columns of the item export: ItemCode as the primary key, read through the
 * field name getCode, then ProductDescription, typed STRING_I18N, read through getValue1. Neither
 * column is a foreign key.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes.GobdDataType;

public class DeGobdItemFields implements IDeGobdCsvFieldsList
{
    private List<IDeGobdFieldAttributes> fields_;

    public DeGobdItemFields()
    {
        fields_ = new ArrayList<IDeGobdFieldAttributes>();

        // Add the fields in order
        fields_.add(new DeGobdFieldAttributes("ItemCode", GobdDataType.STRING, "Code",
                "_countrypack.de.gobd.fieldDesc.itemCode", 0, true, false, null));

        fields_.add(new DeGobdFieldAttributes("ProductDescription", GobdDataType.STRING_I18N, "Value1",
                "_countrypack.de.gobd.fieldDesc.itemDescription", 0, false, false, null));
    }

    /**
     * Gets the fields in the proper order.
     */
    @Override
    public List<IDeGobdFieldAttributes> getFields()
    {
        // Returns the list built in the constructor itself, not a copy, so a caller's edits
        // persist.
        return fields_;
    }
}
