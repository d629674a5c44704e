/*
 * Lays out the ordered columns of the ticket-discount export. The first five columns are at once
 * primary and foreign keys, each pointing at DECSV02, so getKeyString yields the combined key
 * string for them; DiscountLineNumber completes the primary key on its own. The remaining columns
 * carry the reason code, percentage and amount.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes.GobdDataType;

public class DeGobdTicketDiscountFields implements IDeGobdCsvFieldsList
{
    private List<IDeGobdFieldAttributes> fields_;

    public DeGobdTicketDiscountFields()
    {
        fields_ = new ArrayList<IDeGobdFieldAttributes>();

        // Add the fields in order
        fields_.add(new DeGobdFieldAttributes("LocationId", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.locationId", 0, true, true, "DECSV02"));

        fields_.add(new DeGobdFieldAttributes("WorkstationId", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.workstationId", 0, true, true, "DECSV02"));

        fields_.add(new DeGobdFieldAttributes("BusinessDate", GobdDataType.DATE, null,
                "_countrypack.de.gobd.fieldDesc.businessDate", 0, true, true, "DECSV02"));

        fields_.add(new DeGobdFieldAttributes("FiscalNumber", GobdDataType.STRING, null,
                "_countrypack.de.gobd.fieldDesc.fiscalNumber", 0, true, true, "DECSV02"));

        fields_.add(new DeGobdFieldAttributes("LineNumber", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.lineNumber", 0, true, true, "DECSV02"));

        fields_.add(new DeGobdFieldAttributes("DiscountLineNumber", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.dscLineNumber", 0, true, false, null));

        // DiscountType reads through getReasonCode, since an explicit field name overrides the
        // column name.
        fields_.add(new DeGobdFieldAttributes("DiscountType", GobdDataType.STRING, "ReasonCode",
                "_countrypack.de.gobd.fieldDesc.dscReason", 0, false, false, null));

        // Percentage and Amount are the only columns in this list with precision 2; all others use
        // 0.
        fields_.add(new DeGobdFieldAttributes("Percentage", GobdDataType.BIG_DECIMAL, null, 
                "_countrypack.de.gobd.fieldDesc.dscPercentage", 2, false, false, null));

        fields_.add(new DeGobdFieldAttributes("Amount", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.dscAmount", 2, false, false, null));
    }

    /**
     * Gets the fields in the proper order.
     */
    @Override
    public List<IDeGobdFieldAttributes> getFields()
    {
        return fields_;
    }
}
