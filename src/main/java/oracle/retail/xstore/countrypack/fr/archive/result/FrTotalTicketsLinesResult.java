package oracle.retail.xstore.countrypack.fr.archive.result;

/**
 * Java bean used to store FR total ticket lines.
 */
public class FrTotalTicketsLinesResult extends AbstractFrArchiveLinesResult {
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    @Override
    public String getInternalReference() {
        // The reference is the transaction key, "::" and the line number. For example, key "T" and
        // line 2 give "T::2".
        return getTransKey() + "::" + Long.toString(getLineNumber());
    }

}
