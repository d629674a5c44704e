// Stand-in for the absent host: a text with its formatter codes (escape sequences) and prefix.
package dtv.docbuilding;

public class FormattedString {
    private final String _formatters;
    private final String _text;
    private final String _suffix;
    private final boolean _doubleWide;

    public FormattedString(String argFormatters, String argText, String argSuffix) {
        this(argFormatters, argText, argSuffix, false);
    }

    public FormattedString(String argFormatters, String argText, String argSuffix, boolean argDoubleWide) {
        _formatters = argFormatters;
        _text = argText;
        _suffix = argSuffix;
        _doubleWide = argDoubleWide;
    }

    public String getFormatters() {
        return _formatters;
    }

    public String getText() {
        return _text;
    }

    public boolean isDoubleWide() {
        return _doubleWide;
    }

    /** The plain text, without formatter codes. */
    @Override
    public String toString() {
        return (_text == null) ? "" : _text;
    }
}
