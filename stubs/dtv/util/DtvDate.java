// Stand-in for the absent host: the host's date value, a plain java.util.Date.
package dtv.util;

import java.util.Date;

public class DtvDate extends Date {
    private static final long serialVersionUID = 1L;

    public DtvDate() {
        super();
    }

    public DtvDate(long argTime) {
        super(argTime);
    }

    public DtvDate(Date argDate) {
        super(argDate.getTime());
    }

    /** The time as it is written into an id's string form. */
    public long getTimeSerializable() {
        return getTime();
    }

    public void setTimeFromSerialization(long argTime) {
        setTime(argTime);
    }
}
