/*
 * Fiscal type strings that CountryHelperIN compares with getFiscalType() and passes to
 * FiscalDocumentType.getForUsage with usage "NORMAL". The constructor only forwards its arguments
 * to the superclass.
 */
package oracle.retail.xstore.countrypack.in;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

/**
 *
 * Fiscal Document Types defined for India
 *
 */
public class InFiscalDocumentType extends FiscalDocumentType {

  /**
   * Only the last four constants appear in CountryHelperIN's default no-tax-summary list.
   */
  public static final String IN_FISCAL_TYPE_TAX_INVOICE = "TAX_INVOICE";
  public static final String IN_FISCAL_TYPE_TAX_CREDIT_NOTE = "TAX_CREDIT_NOTE";
  public static final String IN_FISCAL_TYPE_RECEIPT_VOUCHER = "RECEIPT_VOUCHER";
  public static final String IN_FISCAL_TYPE_REFUND_VOUCHER = "REFUND_VOUCHER";
  public static final String IN_FISCAL_TYPE_BILL_OF_SUPPLY = "BILL_OF_SUPPLY";
  public static final String IN_FISCAL_TYPE_BILL_OF_RETURN = "BILL_OF_RETURN";
  public static final String IN_FISCAL_DELIVERY_CHALLAN = "DELIVERY_CHALLAN";
  public static final String IN_FISCAL_TYPE_CHALLAN_RETURN= "CHALLAN_RETURN";

  protected InFiscalDocumentType(String argName, String argDescription, int argSortOrder, String argFiscalType, String argFiscalUsage, String argSequenceName) {
    super(argName, argDescription, argSortOrder, argFiscalType, argFiscalUsage, argSequenceName);
  }
}
