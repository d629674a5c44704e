// Stand-in for the absent host: one choice of a report parameter: its code, shown text and order.
package dtv.pos.reporting.fill;

public class SoftEnum {
    private final String _code;
    private final Object _description;
    private final int _sortOrder;

    public SoftEnum(String argCode, Object argDescription, int argSortOrder) {
        _code = argCode;
        _description = argDescription;
        _sortOrder = argSortOrder;
    }

    public String getCode() {
        return _code;
    }

    public int getSortOrder() {
        return _sortOrder;
    }

    @Override
    public String toString() {
        return String.valueOf(_description);
    }
}
