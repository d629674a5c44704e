// Stand-in for the absent host: one part of a sequence's text form (TEXT, NEXT_NUMBER...).
package dtv.util.sequence;

public class SequencePartConfig {
    private final String _type;
    private final String _parameterValue;
    private final int _padLength;

    public SequencePartConfig(String argType, String argParameterValue, int argPadLength) {
        _type = argType;
        _parameterValue = argParameterValue;
        _padLength = argPadLength;
    }

    public String getSequencePartType() {
        return _type;
    }

    public String getParameterValue() {
        return _parameterValue;
    }

    public int getPadLength() {
        return _padLength;
    }

    public String getType() {
        return _type;
    }

    /** The text of a TEXT part. */
    public String getText() {
        return "TEXT".equals(_type) ? _parameterValue : null;
    }

    /** The parameter a PASS_VALUE_INDEX part gives. */
    public int getPassValueIndex() {
        return "PASS_VALUE_INDEX".equals(_type) ? Integer.parseInt(_parameterValue.trim()) : 0;
    }

    /** Numbers are padded with zeros ({@link SequenceFactory}). */
    public String getPadCharacter() {
        return "NEXT_NUMBER".equals(_type) ? "0" : null;
    }

    /** Numbers start at 1, go up by 1 and are not cut ({@link SequenceFactory}). */
    public long getInitialValue() {
        return 1;
    }

    public long getMaximumValue() {
        return Long.MAX_VALUE;
    }

    public int getValueIncrement() {
        return 1;
    }

    public int getTruncateLength() {
        return 0;
    }

    public String getSystemProperty() {
        return null;
    }
}
