/*
 * Turns a sale or return line into the per-unit net price printed on a receipt, using the field's
 * configured formatter. A source that is not a line, or a line without a net amount, prints as
 * zero.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class NetItemPriceDocBuilderField extends AbstractDocBuilderField {
    
public NetItemPriceDocBuilderField(String argContents,
        String argStyle, Integer argLocation,
        DocBuilderAlignmentType argAlignment, int argPriority,
        IOutputFormatter argFormatter) {
    super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
}

/**
 * get the item net price
 */
@Override
public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
    BigDecimal netItemPrice = BigDecimal.ZERO;
    if (argSource instanceof ISaleReturnLineItem) {
        ISaleReturnLineItem lineItem = (ISaleReturnLineItem) argSource;
        BigDecimal netItemPrices = lineItem.getNetAmount();
        if (netItemPrices != null) {
            BigDecimal netQty = lineItem.getNetQuantity();
            // The net amount is divided only when NumberUtils.isGreaterThan reports the quantity
            // above one. For example, 10.00 over 3 gives 3.333333 at six places, rounded half up,
            // before the formatter shapes it.
            if (netQty != null && NumberUtils.isGreaterThan(netQty, BigDecimal.ONE)) {
                netItemPrice = netItemPrices.divide(netQty, 6, RoundingMode.HALF_UP);   
            } else {
                // A missing quantity, or one not above one, leaves the line's whole net amount as
                // the unit price.
                netItemPrice = netItemPrices;
            }
        }
    }
    return getFormatter().format(netItemPrice, argLocale);
}

}
