/*
 * Lays out the ordered columns of the ticket-header export. LocationId, WorkstationId,
 * BusinessDate and FiscalNumber form the primary key and, unlike in the line, tax and discount
 * lists, point at no other table. The rest hold times, totals, a post-void flag and two foreign
 * keys, AssociateId to DECSV08 and TaxExemptionCode to DECSV05, which getChildTable resolves
 * through DeGobdFile.forName.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes.GobdDataType;

public class DeGobdTicketHeaderFields implements IDeGobdCsvFieldsList
{
    private List<IDeGobdFieldAttributes> fields_;

    public DeGobdTicketHeaderFields()
    {
        fields_ = new ArrayList<IDeGobdFieldAttributes>();

        // Add the fields in order
        fields_.add(new DeGobdFieldAttributes("LocationId", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.locationId", 0, true, false, null));

        fields_.add(new DeGobdFieldAttributes("WorkstationId", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.workstationId", 0, true, false, null));

        fields_.add(new DeGobdFieldAttributes("BusinessDate", GobdDataType.DATE, null,
                "_countrypack.de.gobd.fieldDesc.businessDate", 0, true, false, null));

        fields_.add(new DeGobdFieldAttributes("FiscalNumber", GobdDataType.STRING, null,
                "_countrypack.de.gobd.fieldDesc.fiscalNumber", 0, true, false, null));

        fields_.add(new DeGobdFieldAttributes("TransactionId", GobdDataType.LONG, null,
                "_countrypack.de.gobd.fieldDesc.transactionId", 0, false, false, null));

        // BeginDate and EndDate use DATETIME while the matching time columns use TIME; each takes
        // its getter-style name from its column name, such as getBeginDate and getBeginTime.
        fields_.add(new DeGobdFieldAttributes("BeginDate", GobdDataType.DATETIME, null,
                "_countrypack.de.gobd.fieldDesc.startDate", 0, false, false, null));

        fields_.add(new DeGobdFieldAttributes("BeginTime", GobdDataType.TIME, null,
                "_countrypack.de.gobd.fieldDesc.startTime", 0, false, false, null));

        fields_.add(new DeGobdFieldAttributes("EndDate", GobdDataType.DATETIME, null,
                "_countrypack.de.gobd.fieldDesc.endDate", 0, false, false, null));

        fields_.add(new DeGobdFieldAttributes("EndTime", GobdDataType.TIME, null,
                "_countrypack.de.gobd.fieldDesc.endTime", 0, false, false, null));

        // Total and TaxTotal carry precision 2, the only nonzero precisions in this list.
        fields_.add(new DeGobdFieldAttributes("Total", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.total", 2, false, false, null));

        fields_.add(new DeGobdFieldAttributes("TaxTotal", GobdDataType.BIG_DECIMAL, null,
                "_countrypack.de.gobd.fieldDesc.taxTotal", 2, false, false, null));

        // The only BOOLEAN column here, so its field name PostVoid gets the "is" prefix and
        // becomes isPostVoid rather than the isPostVoidFlag the column name would give.
        fields_.add(new DeGobdFieldAttributes("PostVoidFlag", GobdDataType.BOOLEAN, "PostVoid",
                "_countrypack.de.gobd.fieldDesc.transPostVoid", 0, false, false, null));

        // Foreign key only, not part of the primary key, so getKeyString returns the plain
        // foreign-key string for this column and for TaxExemptionCode.
        fields_.add(new DeGobdFieldAttributes("AssociateId", GobdDataType.STRING, null,
                "_countrypack.de.gobd.fieldDesc.associateID", 0, false, true, "DECSV08"));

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
