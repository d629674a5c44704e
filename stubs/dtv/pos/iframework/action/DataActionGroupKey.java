// Stand-in for the absent host: the name of a set of actions a prompt or form offers.
package dtv.pos.iframework.action;

public final class DataActionGroupKey {
    public static final DataActionGroupKey DEFAULT = new DataActionGroupKey("DEFAULT");
    public static final DataActionGroupKey NO_SKIP = new DataActionGroupKey("NO_SKIP");
    private final String _name;

    public DataActionGroupKey(String argName) {
        _name = argName;
    }

    public static DataActionGroupKey createForName(String argName) {
        return new DataActionGroupKey(argName);
    }

    public String getName() {
        return _name;
    }

    @Override
    public boolean equals(Object argOther) {
        return argOther instanceof DataActionGroupKey && _name.equals(((DataActionGroupKey) argOther)._name);
    }

    @Override
    public int hashCode() {
        return _name.hashCode();
    }

    @Override
    public String toString() {
        return _name;
    }
}
