// Stand-in for the absent host: the name of an op chain.
package dtv.pos.common;

public final class OpChainKey {
    private final String _name;

    private OpChainKey(String argName) {
        _name = argName;
    }

    public static OpChainKey valueOf(String argName) {
        return new OpChainKey(argName);
    }

    public String getName() {
        return _name;
    }

    @Override
    public boolean equals(Object argOther) {
        return argOther instanceof OpChainKey && _name.equals(((OpChainKey) argOther)._name);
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
