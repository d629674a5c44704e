/*
 * Prints the taxable amount minus the tax amount of a tax line item model, formatted by the
 * field's formatter.
 */
package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trl.impl.TaxLineItemModel;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * This DocBuilderField returns the tax amount subtracted from the tax base amount of the specified
 * ITaxLineItem.
 * 
 */
public class AmountWithoutTaxesDocBuilderField extends AbstractDocBuilderField {

    public AmountWithoutTaxesDocBuilderField(String argContents,
            String argStyle,
            Integer argLocation,
            DocBuilderAlignmentType argAlignment,
            int argPriority,
            IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        BigDecimal result = BigDecimal.ZERO;

        // Any other source, including null, leaves the result at zero, so zero is printed rather
        // than nothing.
        if (argSource instanceof TaxLineItemModel) {
            TaxLineItemModel taxLine = (TaxLineItemModel)argSource;
            // A missing taxable or tax amount counts as zero. For example, taxable 121.00 with tax
            // 21.00 gives 100.00, and taxable null with tax 5.00 gives -5.00.
            BigDecimal taxableAmount =
                    taxLine.getTaxableAmount() != null ? taxLine.getTaxableAmount()
                            : BigDecimal.ZERO;
            BigDecimal taxAmount =
                    taxLine.getTaxAmount() != null ? taxLine.getTaxAmount() : BigDecimal.ZERO;
            result = taxableAmount.subtract(taxAmount);
        }

        // The locale is passed so the formatter can localize the amount.
        return getFormatter().format(result, argLocale);
    }

}
