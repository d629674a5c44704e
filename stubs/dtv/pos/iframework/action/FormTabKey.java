// Stand-in for the absent host: the name of a tab of a form.
package dtv.pos.iframework.action;

public final class FormTabKey {
    private final String _name;

    private FormTabKey(String argName) {
        _name = argName;
    }

    public static FormTabKey forName(String argName) {
        return new FormTabKey(argName);
    }

    public String getName() {
        return _name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
