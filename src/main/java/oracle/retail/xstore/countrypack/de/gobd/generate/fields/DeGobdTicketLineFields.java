/*
 * Lays out the ordered columns of the ticket-line export. LocationId, WorkstationId, BusinessDate
 * and FiscalNumber are both primary and foreign keys pointing at DECSV00, and LineNumber adds the
 * last primary-key part. ItemCode and TaxExemptionCode are plain foreign keys to DECSV07 and
 * DECSV05; the rest are the void flag, serial number, quantity, prices, amounts, discount and tax
 * rate.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes.GobdDataType;

public class DeGobdTicketLineFields implements IDeGobdCsvFieldsList
{
    private List<IDeGobdFieldAttributes> fields_;

    public DeGobdTicketLineFields()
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

        // Primary key but not foreign, so getKeyString returns the primary-key string and
        // getChildTable returns null because no foreign table is set.
        fields_.add(new DeGobdFieldAttributes("LineNumber", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.lineNumber", 0, true, false, null));

        // BOOLEAN with no field name, so the name is built from the column name as isVoidFlag.
        fields_.add(new DeGobdFieldAttributes("VoidFlag", GobdDataType.BOOLEAN, null,
                "_countrypack.de.gobd.fieldDesc.lineVoid", 0, false, false, null));

        fields_.add(new DeGobdFieldAttributes("ItemCode", GobdDataType.STRING, null,
                "_countrypack.de.gobd.fieldDesc.itemCode", 0, false, true, "DECSV07"));

        fields_.add(new DeGobdFieldAttributes("SerialNumber", GobdDataType.STRING, null,
                "_countrypack.de.gobd.fieldDesc.serialNumber", 0, false, false, null));

        // Quantity is a BIG_DECIMAL yet keeps precision 0, unlike the price and amount columns
        // after it, which use 2.
        fields_.add(new DeGobdFieldAttributes("Quantity", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.quantity", 0, false, false, null));

        fields_.add(new DeGobdFieldAttributes("RegularBasePrice", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.basePrice", 2, false, false, null));

        fields_.add(new DeGobdFieldAttributes("BaseUnitPrice", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.baseUnitPrice", 2, false, false, null));

        fields_.add(new DeGobdFieldAttributes("UnitPrice", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.unitPrice", 2, false, false, null));

        fields_.add(new DeGobdFieldAttributes("ExtendedAmount", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.lineExtAmount", 2, false, false, null));

        // TaxAmount uses precision 6, the only column in this list above 2; the TaxAmount column
        // of the ticket-tax list uses 2.
        fields_.add(new DeGobdFieldAttributes("TaxAmount", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.lineTaxAmount", 6, false, false, null));

        fields_.add(new DeGobdFieldAttributes("TotalDiscount", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.totalDiscount", 2, false, false, null));

        fields_.add(new DeGobdFieldAttributes("TaxRate", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.taxRate", 2, false, false, null));

        // Foreign key only: getKeyString gives the plain foreign-key string and getChildTable
        // resolves DECSV05.
        fields_.add(new DeGobdFieldAttributes("TaxExemptionCode", GobdDataType.STRING, null,
                "_countrypack.de.gobd.fieldDesc.exemptionCode", 0, false, true, "DECSV05"));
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
