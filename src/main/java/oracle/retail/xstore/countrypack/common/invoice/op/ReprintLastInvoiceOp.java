package oracle.retail.xstore.countrypack.common.invoice.op;

/**
 * The operation for reprinting last invoice of transaction.<br>
 * The configured watermark is not set on printed invoice.<br>
 *
 */
public class ReprintLastInvoiceOp extends ReprintInvoiceOp {

    /**
     * @return false.
     */
    @Override
    protected boolean isPrintWaterMarkEnabled() {
        /*
         * Reprint of last invoice in transaction is not to be marked.
         */
        return false;
    }
}
