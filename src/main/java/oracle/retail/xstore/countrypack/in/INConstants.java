/*
 * Property keys and the QR receipt configuration name shared by the helper and the data accessor.
 */
package oracle.retail.xstore.countrypack.in;

public final class INConstants {
  public static final String IN_QR_INFORMATION = "IN_QR_INFORMATION";
  public static final String IN_QR_RCPT_CONFIG = "COUNTRYPACK.IN.QRCODE";
  public static final String IN_FISCAL_NUMBER_SEQUENCE = "IN_VOUCHER_SEQUENCE_NAME";
}
