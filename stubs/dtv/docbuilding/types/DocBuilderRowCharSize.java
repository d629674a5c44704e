// Stand-in for the absent host: the character size of a printed row, with the printer codes that start it.
package dtv.docbuilding.types;

public enum DocBuilderRowCharSize {
    NORMAL("%ESC%|1C"), DOUBLEWIDE("%ESC%|2C"), DOUBLEHIGH("%ESC%|3C"), DOUBLEHIGHDOUBLEWIDE("%ESC%|4C");

    private final FieldFontInfo _fontInfo;

    DocBuilderRowCharSize(String argBeginFont) {
        _fontInfo = new FieldFontInfo(argBeginFont);
    }

    public FieldFontInfo getFieldFontInfo() {
        return _fontInfo;
    }

    /** The printer codes of a font size. */
    public static final class FieldFontInfo {
        private final String _beginFont;

        FieldFontInfo(String argBeginFont) {
            _beginFont = argBeginFont;
        }

        public String getBeginFont() {
            return _beginFont;
        }
    }
}
