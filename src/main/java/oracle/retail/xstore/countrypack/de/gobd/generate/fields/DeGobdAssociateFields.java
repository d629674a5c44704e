/*
 * Builds the fixed, ordered column list for the associate export: an AssociateId primary key read
 * through getCode, then the first and last name through getValue1 and getValue2. All three are
 * strings with precision 0, and none is a foreign key.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes.GobdDataType;

public class DeGobdAssociateFields implements IDeGobdCsvFieldsList
{
    /**
     * Filled once in the constructor; getFields hands out this same list, so a change made by one
     * caller is seen by every later caller.
     */
    private List<IDeGobdFieldAttributes> fields_;

    public DeGobdAssociateFields()
    {
        fields_ = new ArrayList<IDeGobdFieldAttributes>();

        // Add the fields in order
        fields_.add(new DeGobdFieldAttributes("AssociateId", GobdDataType.STRING,
                "Code", "_countrypack.de.gobd.fieldDesc.associateID", 0, true, false, null));

        fields_.add(new DeGobdFieldAttributes("FirstName", GobdDataType.STRING,
                "Value1", "_countrypack.de.gobd.fieldDesc.associateFirstName", 0, false, false, null));

        fields_.add(new DeGobdFieldAttributes("LastName", GobdDataType.STRING,
                "Value2", "_countrypack.de.gobd.fieldDesc.associateLastName", 0, false, false, null));
    }

    /**
     * Gets the fields in the proper order.
     */
    @Override public List<IDeGobdFieldAttributes> getFields() { return fields_; }
}
