/*
 * Produces the receipt text for one sale or return line's discount: it asks BrCalculations for the
 * line's discount amount, formats the negated amount with the field's output formatter, and yields
 * null when the amount is zero.
 */
package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.docbuilders;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.util.Locale;

import oracle.retail.xstore.countrypack.br.BrCalculations;

public class LineItemTotalDiscountField extends AbstractDocBuilderField {
    public LineItemTotalDiscountField(String argContents, String argStyle, Integer argLocation,
                                      DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }



    /*
     * @see dtv.docbuilding.IDocBuilderField#getContents(java.lang.Object, dtv.docbuilding.IDocElementFactory, java.util.Locale)
     */
    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        // The source must be a sale/return line item; any other object fails this cast with a
        // ClassCastException.
        ISaleReturnLineItem item = (ISaleReturnLineItem)argSource;

        BigDecimal discount = BrCalculations.getLineItemDiscountAmount(item, true, true);

        // compareTo ignores scale, so a zero such as 0.00 also counts as zero and gives null
        // instead of a formatted zero.
        if (discount.compareTo(BigDecimal.ZERO) != 0) {
            // The sign is flipped for printing, so a discount amount of 5.00 reaches the formatter
            // as -5.00.
            return getFormatter().format(discount.negate(), argLocale);
        } else {
            return null;
        }
    }
}
