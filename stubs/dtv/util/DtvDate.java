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
}
