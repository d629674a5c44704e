package oracle.retail.xstore.countrypack.fr.archive.result;

/**
 * Java bean used to store FR invoice tickets lines.
 */
public class FrInvoiceTicketsLinesResult extends AbstractFrArchiveLinesResult {

    private static final long serialVersionUID = 1L;

    @Override
    public String getInternalReference() {
        // The reference is the invoice key, "::" and the line number. For example, key "K" and
        // line 3 give "K::3".
        return getInvoiceKey() + "::" + Long.toString(getLineNumber());
    }

}
