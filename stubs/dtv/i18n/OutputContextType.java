// Stand-in for the absent host: where a text is shown or printed.
package dtv.i18n;

public enum OutputContextType {
    DEFAULT, VIEW, DOCUMENT, FISCAL_DOCUMENT, RECEIPT, LOG, FISCAL_EXPORT, ERROR;
}
