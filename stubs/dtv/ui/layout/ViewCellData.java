// Stand-in for the absent host: the cells of one row of a list view.
package dtv.ui.layout;

import java.awt.Color;
import java.awt.Font;

public class ViewCellData {
    /** One column of the row: its text, icon, color and font. */
    public static class CellColumn {
        private final String _text;
        private final String _icon;
        private final Color _color;
        private final Font _font;

        public CellColumn(String argText, String argIcon, Color argColor, Font argFont) {
            _text = argText;
            _icon = argIcon;
            _color = argColor;
            _font = argFont;
        }

        public String getText() {
            return _text;
        }

        public String getIcon() {
            return _icon;
        }

        public Color getColor() {
            return _color;
        }

        public Font getFont() {
            return _font;
        }

        @Override
        public String toString() {
            return _text;
        }
    }
}
