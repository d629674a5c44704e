// Stand-in for the absent host: decides whether a receipt copy is printed for a source object.
package dtv.hardware.rcptbuilding.copyrules;

public abstract class AbstractRcptCopyRule {

    /** Whether the copy is printed for the source. */
    public boolean applies(Object argSource) {
        return doesRuleApply(argSource);
    }

    protected abstract boolean doesRuleApply(Object argSource);

    /** A config parameter; ignored unless a subclass takes it. */
    public void setParameter(String argName, Object argValue) {
    }
}
