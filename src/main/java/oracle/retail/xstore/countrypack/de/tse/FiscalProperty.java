package oracle.retail.xstore.countrypack.de.tse;

/**
 * Names of the fiscal properties a German transaction carries; the name of a constant is the
 * property code.
 */
public enum FiscalProperty {
    /** The TSE session (register day) the transaction was signed in. */
    TSE_SESSION_NUMBER;
}
