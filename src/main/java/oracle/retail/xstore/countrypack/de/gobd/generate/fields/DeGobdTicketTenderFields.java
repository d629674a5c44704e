/*
 * Describes the eleven columns of the ticket tender export table, in output order, as
 * field-attribute objects built once in the constructor. getFields then hands that same list to
 * every caller.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.ArrayList;
import java.util.List;

public class DeGobdTicketTenderFields implements IDeGobdCsvFieldsList {
    /**
     * Filled only by the constructor, and the order of the add calls is the column order that
     * callers see.
     */
    private List<IDeGobdFieldAttributes> fields_;

    public DeGobdTicketTenderFields() {
        fields_ = new ArrayList<IDeGobdFieldAttributes>();
        // The first four columns (location, workstation, business date, fiscal number) share both
        // flags set to true and the code "DECSV00". LineNumber keeps the first flag true but has
        // neither the second flag nor a code.
        fields_.add(new DeGobdFieldAttributes("LocationId", IDeGobdFieldAttributes.GobdDataType.LONG, null, "_countrypack.de.gobd.fieldDesc.locationId", 0, true, true, "DECSV00"));
        fields_.add(new DeGobdFieldAttributes("WorkstationId", IDeGobdFieldAttributes.GobdDataType.LONG, null, "_countrypack.de.gobd.fieldDesc.workstationId", 0, true, true, "DECSV00"));
        fields_.add(new DeGobdFieldAttributes("BusinessDate", IDeGobdFieldAttributes.GobdDataType.DATE, null, "_countrypack.de.gobd.fieldDesc.businessDate", 0, true, true, "DECSV00"));
        fields_.add(new DeGobdFieldAttributes("FiscalNumber", IDeGobdFieldAttributes.GobdDataType.STRING, null, "_countrypack.de.gobd.fieldDesc.fiscalNumber", 0, true, true, "DECSV00"));
        fields_.add(new DeGobdFieldAttributes("LineNumber", IDeGobdFieldAttributes.GobdDataType.LONG, null, "_countrypack.de.gobd.fieldDesc.lineNumber", 0, true, false, null));
        fields_.add(new DeGobdFieldAttributes("VoidFlag", IDeGobdFieldAttributes.GobdDataType.BOOLEAN, null, "_countrypack.de.gobd.fieldDesc.tenderVoid", 0, false, false, null));
        // TenderCode is the only column here with the first flag false, the second flag true and a
        // code of its own.
        fields_.add(new DeGobdFieldAttributes("TenderCode", IDeGobdFieldAttributes.GobdDataType.STRING, null, "_countrypack.de.gobd.fieldDesc.tenderCode", 0, false, true, "DECSV06"));
        // The integer argument is 2 for the two amounts, 4 for ExchangeRate and 0 for every other
        // column.
        fields_.add(new DeGobdFieldAttributes("TenderAmount", IDeGobdFieldAttributes.GobdDataType.BIG_DECIMAL, null, "_countrypack.de.gobd.fieldDesc.tndAmount", 2, false, false, null));
        fields_.add(new DeGobdFieldAttributes("CurrencyId", IDeGobdFieldAttributes.GobdDataType.STRING, null, "_countrypack.de.gobd.fieldDesc.tenderCurrency", 0, false, false, null));
        fields_.add(new DeGobdFieldAttributes("ForeignAmount", IDeGobdFieldAttributes.GobdDataType.BIG_DECIMAL, null, "_countrypack.de.gobd.fieldDesc.tndForeignAmount", 2, false, false, null));
        fields_.add(new DeGobdFieldAttributes("ExchangeRate", IDeGobdFieldAttributes.GobdDataType.BIG_DECIMAL, null, "_countrypack.de.gobd.fieldDesc.tndExchangeRate", 4, false, false, null));
    }

    /** {@inheritDoc} */
    @Override
    public List<IDeGobdFieldAttributes> getFields() {
        // Returns the live list, not a copy, so a caller that changes it changes the columns for
        // every later caller of this instance.
        return fields_;
    }
}
