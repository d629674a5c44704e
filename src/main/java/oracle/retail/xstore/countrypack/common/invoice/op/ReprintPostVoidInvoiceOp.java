package oracle.retail.xstore.countrypack.common.invoice.op;

/**
 * The operation for reprinting invoice when post voiding transaction.<br>
 * The watermark is set on printed invoice.<br>
 *
 */
public class ReprintPostVoidInvoiceOp extends ReprintInvoiceOp {

    /**
     * @return true.
     */
    @Override
    protected boolean isPrintWaterMarkEnabled() {
        /*
         * Reprint on post void is always marked.
         */
        return true;
    }

}
