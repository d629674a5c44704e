// Stand-in for the absent host: the key of a form.
package dtv.pos.common;

public final class FormKey {
    private final String _name;

    private FormKey(String argName) {
        _name = argName;
    }

    public static FormKey valueOf(String argName) {
        return new FormKey(argName);
    }

    @Override
    public String toString() {
        return _name;
    }
}
