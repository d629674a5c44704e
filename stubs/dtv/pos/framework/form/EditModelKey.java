// Stand-in for the absent host: the name of an edit-model mapping (EditModelMapper).
package dtv.pos.framework.form;

public final class EditModelKey {
    private final String _name;

    private EditModelKey(String argName) {
        _name = argName;
    }

    public static EditModelKey valueOf(String argName) {
        return new EditModelKey(argName);
    }

    public String getName() {
        return _name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
