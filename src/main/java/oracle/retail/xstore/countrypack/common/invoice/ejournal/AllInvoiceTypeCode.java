/*
 * Sentinel entry meaning "all invoice types" in an invoice-type selection list. It has no code and
 * no type id, so a search model reading its type id gets null. Its ordering methods place it ahead
 * of real entries.
 */
package oracle.retail.xstore.countrypack.common.invoice.ejournal;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.util.ICodeInterface;

import java.util.Locale;

import oracle.retail.xstore.countrypack.common.invoice.IInvoiceTypeSelection;

public class AllInvoiceTypeCode implements IInvoiceTypeSelection, ICodeInterface {

    /**
     * Translatable text that is resolved on each getDescription call, so the output follows the
     * requested context and locale.
     */
    private final IFormattable description;

    public AllInvoiceTypeCode(FormattableFactory argFormattable) {
        this.description = argFormattable.getTranslatable("_countrypack.invoice.searchform.InvoiceTypeAll");
    }

    @Override
    public int compareTo(ICodeInterface argOther) {
        // Returns -1 for every argument, itself included, so the sentinel always compares as
        // smaller and sorts first.
        return -1;
    }

    public String getCode() {
        // No code exists for "all types"; callers must tolerate null.
        return null;
    }

    @Override
    public String getDescription() {
        // Defaults to the view output context.
        return getDescription(OutputContextType.VIEW.getName());
    }

    public String getDescription(String outputContext) {
        return this.description.toString(OutputContextType.forName(outputContext));
    }

    public String getDescription(String outputContext, Locale locale) {
        return this.description.toString(OutputContextType.forName(outputContext), locale);
    }

    @Override
    public int getDisplayOrder() {
        return 0;
    }

    @Override
    public String getInvoiceTypeId() {
        return null;
    }

    public int getSortOrder() {
        // Lowest possible int, so sorting by sort order puts this entry ahead of any real type.
        return Integer.MIN_VALUE;
    }
}
