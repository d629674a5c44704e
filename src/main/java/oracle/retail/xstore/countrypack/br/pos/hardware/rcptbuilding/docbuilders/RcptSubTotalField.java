/*
 * Prints the transaction subtotal, the sum of the base extended price of the sale/return lines,
 * formatted with the field's output formatter. Each line's base price is added as is, so discounts
 * are not taken off here and appear separately in the discount fields.
 */
package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.docbuilders;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Calculate the subtotal amount of the transaction
 */
public class RcptSubTotalField extends AbstractDocBuilderField {
  public RcptSubTotalField(String argContents, String argStyle, Integer argLocation,
      DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
    super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
  }

  /*
   * @see dtv.docbuilding.IDocBuilderField#getContents(java.lang.Object, dtv.docbuilding.IDocElementFactory,
   * java.util.Locale)
   */
  @Override
  public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
    IPosTransaction trans = (IPosTransaction) argSource;
    // Starting at zero means a transaction with no sale/return lines still prints a formatted zero
    // rather than nothing.
    BigDecimal subTotalAmount = BigDecimal.ZERO;

    // The class argument limits the sum to sale/return lines.
    List<ISaleReturnLineItem> items = trans.getLineItems(ISaleReturnLineItem.class);
    for (ISaleReturnLineItem item : items) {
      // Lines with base extended prices 10.00 and 4.50 accumulate to 14.50.
      subTotalAmount = NumberUtils.add(subTotalAmount, item.getBaseExtendedPrice());
    }

    // Unlike the per-line discount field, a zero total is still formatted and returned.
    return getFormatter().format(subTotalAmount, argLocale);
  }
}
