package oracle.retail.xstore.countrypack.hardware.fiscal.se;

import dtv.hardware.rcptsign.RcptSignException;

/**
 * Member interface used by the actual transport-handling classes
 *
 */
public interface ISeSignatureDeviceCommunicator {

  /**
   * The legal receipt types as per fiscal type in receipt string
   */
  public static enum ReceiptType {
    /**
     * getFiscalType returns these literal strings, so changing one changes the fiscal type text
     * that implementations can send.
     */
    SALE_RCPT("normal"),
    COPY_RCPT("kopia"),
    TRAINING_RCPT("ovning");

    private String receiptType_;

    /**
     * Constructor
     * 
     * @param argReceiptType the string representing the receipt type
     */
    private ReceiptType(String argReceiptType) {
        receiptType_ = argReceiptType;
    }

    /**
     * Returns the fiscal type string
     *
     * @return the fiscal type string for the receipt type
     */
    public String getFiscalType() {
        return receiptType_;
    }

  }

    /**
     * Get the Id of the last device that processed a sign request
     *
     * @return Device id of the last used device
     */
    String getDeviceId();

    /**
     * Get the last signature created on the signature device
     *
     * @return the last signature
     */
    String getLastSignature();

    /**
     * Shutdown the communication and close any ports that are still allowed to be used by the member device class.
     */
    void shutdown();

    /**
     * Signs the transaction with the fiscal register.
     *
     * @param argRcptType receipt type
     * @param argRcptDateTime receipt date
     * @param argRcptNum receipt number
     * @param argRcptTotal receipt total
     * @param argVatValuesCount number of VAT rates and amounts for this receipt
     * @param argRcptVat VAT rates and amounts
     * @param argRcptNegativeTotal receipt total if this receipt is a 
     * return
     */
    void signReceipt(ISeSignatureDeviceCommunicator.ReceiptType argRcptType, String argRcptDateTime, String argRcptNum, String argRcptTotal,
    	      String argRcptNegativeTotal, int argVatValuesCount, String[] argRcptVat) throws RcptSignException;

    /**
     * Startup the communication between the DTV POS and the signature device.
     */
    void startup() throws RcptSignException;

    /**
     * Whether a receipt with a negative total should pass zero as receipt total
     * and give the amount only as negative total. Default value is false.
     *
     * @return {@code true} if zero should be used as receipt total for returns
     * @see AbstractSeSignatureDevice#signTransaction
     */
    default boolean useOneTotalForReturns() {
        // With the default false, a return sends both totals, e.g. -12.50 as "-12,50" and "12,50".
        // With true it sends "0,00" and "12,50".
        return false;
    }

}
