/*
 * Lays out the ordered columns of the ticket-tax export. Its first five columns match the
 * ticket-line key: four primary-and-foreign columns pointing at DECSV00, plus a primary-only
 * LineNumber. Then come the tax rate and the gross and tax amounts, all at precision 2, and a
 * TaxExemptionCode foreign key to DECSV05.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes.GobdDataType;

public class DeGobdTicketTaxFields implements IDeGobdCsvFieldsList
{
    private List<IDeGobdFieldAttributes> fields_;

    public DeGobdTicketTaxFields()
    {
        fields_ = new ArrayList<IDeGobdFieldAttributes>();

        // Add the fields in order
        fields_.add(new DeGobdFieldAttributes("LocationId", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.locationId", 0, true, true, "DECSV00"));

        fields_.add(new DeGobdFieldAttributes("WorkstationId", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.workstationId", 0, true, true, "DECSV00"));

        fields_.add(new DeGobdFieldAttributes("BusinessDate", GobdDataType.DATE, null,
                "_countrypack.de.gobd.fieldDesc.businessDate", 0, true, true, "DECSV00"));

        fields_.add(new DeGobdFieldAttributes("FiscalNumber", GobdDataType.STRING, null,
                "_countrypack.de.gobd.fieldDesc.fiscalNumber", 0, true, true, "DECSV00"));

        fields_.add(new DeGobdFieldAttributes("LineNumber", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.lineNumber", 0, true, false, null));

        fields_.add(new DeGobdFieldAttributes("TaxRate", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.taxRate", 2, false, false, null));

        // An explicit field name is given, so the GrossAmount column reads through
        // getTaxableAmount instead of getGrossAmount.
        fields_.add(new DeGobdFieldAttributes("GrossAmount", GobdDataType.BIG_DECIMAL, "TaxableAmount",
                "_countrypack.de.gobd.fieldDesc.taxGrossAmount", 2, false, false, null));

        fields_.add(new DeGobdFieldAttributes("TaxAmount", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.taxAmount", 2, false, false, null));

        fields_.add(new DeGobdFieldAttributes("TaxExemptionCode", GobdDataType.STRING, null,
                "_countrypack.de.gobd.fieldDesc.exemptionCode", 0, false, true, "DECSV05"));
    }

    /**
     * Gets the fields in the proper order.
     */
    @Override
    public List<IDeGobdFieldAttributes> getFields()
    {
        // Returns the constructor's list directly, so its order is the order set above, and any
        // edit by a caller persists.
        return fields_;
    }
}
