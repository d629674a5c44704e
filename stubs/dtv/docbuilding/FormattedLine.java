// Stand-in for the absent host: one line of a printable text element.
package dtv.docbuilding;

public class FormattedLine {
    private final String _rawText;

    public FormattedLine(String argRawText) {
        _rawText = argRawText;
    }

    public String getRawText() {
        return _rawText;
    }

    @Override
    public String toString() {
        return _rawText;
    }
}
