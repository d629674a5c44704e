// Stand-in for the absent host: the kinds of tender line (paid in, change given, refund).
package dtv.xst.dao.tnd;

import dtv.xst.dao.ttr.ITenderLineItem;

public enum TenderStatus {
    TENDER, CHANGE, REFUND;

    public String getName() {
        return name();
    }

    /** True when the code names this status (any case). */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }

    /** True when the line has this status. */
    public boolean matches(ITenderLineItem argLine) {
        return matches(argLine.getTenderStatusCode());
    }
}
