// Stand-in for the absent host: a report's date range between two fixed dates.
package dtv.pos.framework.reporting.fill;

import java.util.Date;

import dtv.util.DateRange;

public class AbsoluteDtvDateRange extends DateRange {
    public AbsoluteDtvDateRange(Date argStart, Date argEnd) {
        super(argStart, argEnd);
    }
}
