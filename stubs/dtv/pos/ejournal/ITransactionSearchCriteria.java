// Stand-in for the absent host: the criteria of an e-journal transaction search.
package dtv.pos.ejournal;

import java.util.Date;

public interface ITransactionSearchCriteria {
    Date getStartDate();

    Date getEndDate();

    /** The number of a check tendered in the transaction, or null. */
    String getCheckNumber();

    String getCheckSerialNumber();

    /** True when the check's number was keyed rather than read. */
    boolean isManualEntry();
}
