package oracle.retail.xstore.countrypack.common.invoice;

/**
 * Each call is meant to return a new helper, so separate invoices do not share initialized state.
 */
public interface IInvoiceNumberHelperFactory {
    /**
     * Returns a new instance of IInvoiceNumberHelper.
     * 
     * @return new instance of IInvoiceNumberHelper.
     */
    IInvoiceNumberHelper getInvoiceNumberHelper();
}
