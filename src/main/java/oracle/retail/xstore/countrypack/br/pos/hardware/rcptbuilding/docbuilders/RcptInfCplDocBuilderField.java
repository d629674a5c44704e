/*
 * Builds the receipt's additional-information text. getInfCpl reads the INF_CPL value stored on
 * the transaction. getContents then passes that value and a single-space argument to the injected
 * NfeInfCplHelper's replaceFromInfCpl and prints the string form of the result.
 */
package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.docbuilders;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeInfCplHelper;

/**
 * Prints out Additional Information.
 */
public class RcptInfCplDocBuilderField extends AbstractDocBuilderField {

  /**
   * Supplied by injection; getContents relies on it being set before the field is rendered.
   */
  @Inject protected NfeInfCplHelper _nfeInfCplHelper;

  public RcptInfCplDocBuilderField(String argContents, String argStyle, Integer argLocation,
      DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
    super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
  }

  @Override
  public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
    String infCpl = getInfCpl(argSource);

    // The helper's result is converted with toString, so this field always hands back whatever
    // text the helper produced rather than the raw property value.
    return _nfeInfCplHelper.replaceFromInfCpl(infCpl, " ").toString();
  }

  /**
   * Returns the property value from the transaction.
   */
  protected String getInfCpl(Object argSource) {
    // Subclasses may override this to supply the text; the default expects an IPosTransaction
    // source and throws ClassCastException for anything else.
    IPosTransaction trans = (IPosTransaction) argSource;

    String infCpl = NfeConstants.INF_CPL.getValue(trans);
    return infCpl;
  }
}
