// Stand-in for the absent host: a range of dates, both ends included.
package dtv.util;

import java.util.Date;

public class DateRange {
    private final Date _start;
    private final Date _end;

    public DateRange(Date argStart, Date argEnd) {
        _start = argStart;
        _end = argEnd;
    }

    public Date getStart() {
        return _start;
    }

    public Date getEnd() {
        return _end;
    }

    /** True when the date lies in the range; an open end has no bound. */
    public boolean contains(Date argDate) {
        return (_start == null || !argDate.before(_start)) && (_end == null || !argDate.after(_end));
    }

    @Override
    public String toString() {
        return _start + " - " + _end;
    }
}
