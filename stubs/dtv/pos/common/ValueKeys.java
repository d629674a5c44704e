// Stand-in for the absent host: the keys of the host's scoped values.
package dtv.pos.common;

import java.util.List;

import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.framework.scope.ValueKey;
import dtv.xst.query.results.SuspendedTransSearchResult;

public final class ValueKeys {
    public static final ValueKey<ReportInfo> REPORT_INFO = new ValueKey<>(ReportInfo.class, "REPORT_INFO");
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final ValueKey<List<SuspendedTransSearchResult>> SUSPENDED_TRANSACTIONS_TO_CANCEL =
        new ValueKey(List.class, "SUSPENDED_TRANSACTIONS_TO_CANCEL");

    private ValueKeys() {
    }
}
