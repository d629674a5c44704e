package oracle.retail.xstore.countrypack.fr;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

/**
 * French subclass of FiscalDocumentType. Adds France-specific variables.
 */
public class FrFiscalDocumentType extends FiscalDocumentType {

  /** FR Fiscal Type: Sales */
  public static final String FR_FISCAL_TYPE_SALES = "FR_STANDARD_SALE";
  /** FR Fiscal Type: Return */
  public static final String FR_FISCAL_TYPE_RETURN = "FR_STANDARD_RETURN";
  /** FR Fiscal Type: Mixed Sale */
  public static final String FR_FISCAL_TYPE_MIXED = "FR_STANDARD_MIXED";

  /** FR Fiscal Type: Event Log */
  public static final String FR_FISCAL_TYPE_EVENT_LOG = "FR_EVENT_LOG";

  /**
   * Not set by the constructor, so it stays null until setSignatureCode is called; the getter
   * returns whatever was last set.
   */
  protected String signatureCode_;

  /**
   * Constructor
   * @param argName the name of the object
   * @param argDescription the description of the object
   * @param argSortOrder the sort order
   * @param argFiscalType the fiscal type name
   * @param argFiscalUsage the fiscal usage
   * @param argSequenceName the sequence name that should be used when assigning document numbers
   */
  protected FrFiscalDocumentType(String argName, String argDescription, int argSortOrder, String argFiscalType, String argFiscalUsage,
      String argSequenceName) {
    // Every argument goes to the parent unchanged; this subclass adds only the signature code and
    // the FR fiscal type names.
    super(argName, argDescription, argSortOrder, argFiscalType, argFiscalUsage, argSequenceName);
  }

  /**
   * Returns the value of the signatureCode_ property
   *
   */
  public String getSignatureCode() {
    return signatureCode_;
  }

  /**
   * Sets the signatureCode_ variable with the given value
   *
   * @param argSignatureCode the signature code
   */
  public void setSignatureCode(String argSignatureCode) {
    signatureCode_ = argSignatureCode;
  }
}
