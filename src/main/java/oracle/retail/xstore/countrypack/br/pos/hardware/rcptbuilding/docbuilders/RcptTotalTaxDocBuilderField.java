/*
 * Prints the receipt's total-tax line. getTaxAmount reads the SAT_CFE_LEI_12741 value stored on
 * the transaction, and getContents formats it with the field's output formatter. The formatted
 * text is then placed as a literal argument into the translatable message
 * _countrypack.br.rcpt.vCFeLei12741, which is rendered in the receipt output context.
 */
package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.docbuilders;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.Locale;

import oracle.retail.xstore.countrypack.br.sat.SatConstants;

/**
 * Prints out total tax sum
 */
public class RcptTotalTaxDocBuilderField extends AbstractDocBuilderField {
  public RcptTotalTaxDocBuilderField(String argContents, String argStyle, Integer argLocation,
                                     DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
    super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
  }

    /*
     * @see dtv.docbuilding.IDocBuilderField#getContents(java.lang.Object, dtv.docbuilding.IDocElementFactory, java.util.Locale)
     */
  @Override
  public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {

    BigDecimal taxAmount = getTaxAmount(argSource);

    FormattableFactory FF = FormattableFactory.getInstance();
    // Only this formatting step uses argLocale; the amount is turned into text here so the message
    // receives it as fixed literal text.
    String textTaxAmount = getFormatter().format(taxAmount, argLocale);

    // The message is rendered with OutputContextType.RECEIPT, whatever locale the caller passed
    // in.
    return FF.getTranslatable("_countrypack.br.rcpt.vCFeLei12741", new IFormattable[]{
        FF.getLiteral(textTaxAmount)
    }).toString(OutputContextType.RECEIPT);
  }

  /**
   * Returns the property value from the transaction.
   */
  protected BigDecimal getTaxAmount(Object argSource) {
    // Subclasses may override this to take the amount elsewhere; the default requires an
    // IPosTransaction source and returns the BigDecimal held in the property.
    IPosTransaction trans = (IPosTransaction) argSource;

    return SatConstants.SAT_CFE_LEI_12741.getValue(trans);
  }
}
