/*
 * Defines the two ordered columns of the tax-exemption export: TaxExemptionCode as the primary
 * key, whose field name becomes getReasonCode, and TaxExemptionDescription, typed STRING_I18N,
 * read through getDescription.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes.GobdDataType;

public class DeGobdTaxExemptionFields implements IDeGobdCsvFieldsList
{
    private List<IDeGobdFieldAttributes> fields_;

    public DeGobdTaxExemptionFields()
    {
        fields_ = new ArrayList<IDeGobdFieldAttributes>();

        // Add the fields in order
        fields_.add(new DeGobdFieldAttributes("TaxExemptionCode", GobdDataType.STRING, "ReasonCode",
                "_countrypack.de.gobd.fieldDesc.exemptionCode", 0, true, false, null));
        
        fields_.add(new DeGobdFieldAttributes("TaxExemptionDescription", GobdDataType.STRING_I18N, "Description",
                "_countrypack.de.gobd.fieldDesc.exemptionDescription", 0, false, false, null));
    }

    /**
     * Gets the fields in the proper order.
     */
    @Override
    public List<IDeGobdFieldAttributes> getFields()
    {
        // Every call returns the same list instance built in the constructor, so a caller that
        // edits it changes it for all others.
        return fields_;
    }
}
