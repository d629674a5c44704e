/*
 * Prints the transaction's total discount. The discount for each sale/return line is its base
 * extended price minus its extended amount. These per-line values are summed and the sum is
 * negated for display. A line whose extended amount is above its base price contributes a negative
 * value and lowers the total.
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
 * Calculate the amount of the discount in a transaction
 */
public class RcptTotalDiscountField extends AbstractDocBuilderField {
  public RcptTotalDiscountField(String argContents, String argStyle, Integer argLocation,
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
    // A transaction without sale/return lines prints a formatted zero.
    BigDecimal totalDiscountAmount = BigDecimal.ZERO;

    List<ISaleReturnLineItem> items = trans.getLineItems(ISaleReturnLineItem.class);
    for (ISaleReturnLineItem item : items) {
      // Base price minus final amount, written as an addition of the negated amount; a line with
      // base 20.00 and extended amount 15.00 contributes 5.00.
      BigDecimal itemDiscount =
          NumberUtils.add(item.getBaseExtendedPrice(), item.getExtendedAmount().negate());

      // Two lines contributing 5.00 and 2.50 give a running total of 7.50.
      totalDiscountAmount = NumberUtils.add(totalDiscountAmount, itemDiscount);
    }

    // The total is printed negated, so 7.50 appears as -7.50; a zero total is still formatted and
    // returned rather than null.
    return getFormatter().format(totalDiscountAmount.negate(), argLocale);
  }
}
