// Stand-in for the absent host: the tender-line properties the payment-terminal link writes.
package dtv.tenderauth.impl.eftlink;

import dtv.data2.access.StringDataPropertyAccessor;
import dtv.xst.dao.ttr.ITenderLineItem;

public final class EftLinkConstants {
    /** Extra data of the terminal, {@code key=value} pairs separated by '|'. */
    public static final StringDataPropertyAccessor<ITenderLineItem> EFTLINK_MISCELLANEOUS_DATA =
            new StringDataPropertyAccessor<>(ITenderLineItem.class, "EFTLINK_MISCELLANEOUS_DATA");

    private EftLinkConstants() {
    }
}
