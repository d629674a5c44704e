// Stand-in for the absent host: base of the extensible code enumerations (name, description, sort order).
package dtv.pos.iframework.type;

import dtv.i18n.IFormattable;

public abstract class AbstractCodeEnum<T extends AbstractCodeEnum<T>> implements Comparable<T>, IFormattable {
    private final String _name;
    private final String _description;
    private final int _sortOrder;

    protected AbstractCodeEnum(String argName, String argDescription, int argSortOrder, IFormattable argFormattable) {
        _name = argName;
        _description = argDescription;
        _sortOrder = argSortOrder;
    }

    protected AbstractCodeEnum(Class<T> argClass, String argName, int argSortOrder) {
        this(argName, argName, argSortOrder, null);
    }

    protected AbstractCodeEnum(Class<T> argClass, String argName) {
        this(argClass, argName, 0);
    }

    public String getName() {
        return _name;
    }

    /** The code stored for this value: its name. */
    public String getCode() {
        return _name;
    }

    /** Shown as its description's key. */
    @Override
    public String getKey() {
        return _description;
    }

    @Override
    public IFormattable[] getArgs() {
        return new IFormattable[0];
    }

    public String getDescription() {
        return _description;
    }

    public int getSortOrder() {
        return _sortOrder;
    }

    /** True when the code names this value (any case). */
    public boolean matches(String argCode) {
        return _name.equalsIgnoreCase(argCode);
    }

    @Override
    public int compareTo(T argOther) {
        int cmp = Integer.compare(_sortOrder, argOther.getSortOrder());
        return (cmp != 0) ? cmp : _name.compareTo(argOther.getName());
    }

    @Override
    public String toString() {
        return _name;
    }
}
