// Stand-in for the absent host: base of the document conditions; parameter "invert" (true/false) turns the answer round.
package dtv.docbuilding.conditions;

public abstract class AbstractInvertableCondition {
    private boolean _invert;

    public void setParameter(String argName, Object argValue) {
        if ("invert".equalsIgnoreCase(argName)) {
            _invert = Boolean.parseBoolean(String.valueOf(argValue));
        }
    }

    /** Whether the condition holds for the source (argDocument: the document being built, may be null). */
    public boolean conditionMet(Object argDocument, Object argSource) {
        return _invert != conditionMetImpl(argSource);
    }

    protected abstract boolean conditionMetImpl(Object argSource);
}
