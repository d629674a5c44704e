// Stand-in for the absent host: names a formatter of a formattable.
package dtv.i18n;

public final class FormatterType {
    private final String _name;

    private FormatterType(String argName) {
        _name = argName;
    }

    public static FormatterType forName(String argName) {
        return new FormatterType(argName);
    }

    @Override
    public String toString() {
        return _name;
    }
}
