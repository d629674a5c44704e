// Stand-in for the absent host: one line of a printable text element.
package dtv.docbuilding;

import dtv.docbuilding.types.DocBuilderAlignmentType;

public class FormattedLine {
    private final String _rawText;
    private final Field[] _fields;
    private final DocBuilderAlignmentType _alignment;

    public FormattedLine(String argRawText) {
        _rawText = argRawText;
        _fields = new Field[0];
        _alignment = DocBuilderAlignmentType.LEFT;
    }

    /** A line of fields: its text is the fields' texts, one after the other. */
    public FormattedLine(Field[] argFields, DocBuilderAlignmentType argAlignment, String argPrefix, boolean argWrap) {
        _fields = argFields.clone();
        _alignment = argAlignment;
        StringBuilder text = new StringBuilder((argPrefix == null) ? "" : argPrefix);
        for (Field field : argFields) {
            text.append(field.getString());
        }
        _rawText = text.toString();
    }

    public Field[] getFields() {
        return _fields.clone();
    }

    public DocBuilderAlignmentType getAlignment() {
        return _alignment;
    }

    /** One field of a line: its text, width and alignment. */
    public static class Field {
        private final Integer _width;
        private final FormattedString _string;
        private final DocBuilderAlignmentType _alignment;

        public Field(Integer argWidth, FormattedString argString, DocBuilderAlignmentType argAlignment, int argPriority) {
            _width = argWidth;
            _string = argString;
            _alignment = argAlignment;
        }

        public FormattedString getString() {
            return _string;
        }

        public Integer getWidth() {
            return _width;
        }

        public DocBuilderAlignmentType getAlignment() {
            return _alignment;
        }
    }

    public String getRawText() {
        return _rawText;
    }

    @Override
    public String toString() {
        return _rawText;
    }
}
