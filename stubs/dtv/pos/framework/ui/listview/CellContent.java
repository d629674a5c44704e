// Stand-in for the absent host: what one cell of a list view shows.
package dtv.pos.framework.ui.listview;

public class CellContent {
    private final String _text;

    public CellContent(String argText) {
        _text = argText;
    }

    /** The cell's text. */
    public String getText() {
        return _text;
    }

    @Override
    public String toString() {
        return _text;
    }
}
