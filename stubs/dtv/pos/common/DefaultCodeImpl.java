// Stand-in for the absent host: a code of a list, with its sort order and description.
package dtv.pos.common;

import dtv.i18n.IFormattable;
import dtv.util.ICodeInterface;

public class DefaultCodeImpl implements ICodeInterface {
    private final String _code;
    private final int _sortOrder;
    private final IFormattable _description;

    public DefaultCodeImpl(String argCode, int argSortOrder, IFormattable argDescription) {
        _code = argCode;
        _sortOrder = argSortOrder;
        _description = argDescription;
    }

    @Override
    public String getCode() {
        return _code;
    }

    public int getSortOrder() {
        return _sortOrder;
    }

    @Override
    public String getDescription() {
        return String.valueOf(_description);
    }

    @Override
    public String toString() {
        return _code;
    }
}
