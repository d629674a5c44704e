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
}
