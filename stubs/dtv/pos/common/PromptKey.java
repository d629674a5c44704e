// Stand-in for the absent host: the key of a prompt.
package dtv.pos.common;

public final class PromptKey {
    private final String _name;

    private PromptKey(String argName) {
        _name = argName;
    }

    public static PromptKey valueOf(String argName) {
        return new PromptKey(argName);
    }

    @Override
    public String toString() {
        return _name;
    }
}
