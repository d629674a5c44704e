/*
 * Defines the ordered columns of the tender export: TenderCode as the primary key, read through
 * getCode, and TenderDescription, typed STRING_I18N, read through getValue1. Both have precision
 * 0, and neither points at another table.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes.GobdDataType;

public class DeGobdTenderFields implements IDeGobdCsvFieldsList
{
    private List<IDeGobdFieldAttributes> fields_;

    public DeGobdTenderFields()
    {
        fields_ = new ArrayList<IDeGobdFieldAttributes>();

        // Add the fields in order
        fields_.add(new DeGobdFieldAttributes("TenderCode", GobdDataType.STRING, "Code",
                "_countrypack.de.gobd.fieldDesc.tenderCode", 0, true, false, null));

        fields_.add(new DeGobdFieldAttributes("TenderDescription", GobdDataType.STRING_I18N, "Value1",
                "_countrypack.de.gobd.fieldDesc.tenderDescription", 0, false, false, null));
    }

    /**
     * Gets the fields in the proper order.
     */
    @Override
    public List<IDeGobdFieldAttributes> getFields()
    {
        // Hands back the constructor's list itself, the same instance on each call.
        return fields_;
    }
}
