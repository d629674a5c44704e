package oracle.retail.xstore.countrypack.common.invoice;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hands out a new {@link InvoiceNumberHelper} on each call, made by the bean container so that its
 * configuration is injected.
 */
public class InvoiceNumberHelperFactory implements IInvoiceNumberHelperFactory {
    @Inject
    private Provider<InvoiceNumberHelper> _helperProvider;

    /** {@inheritDoc} */
    @Override
    public IInvoiceNumberHelper getInvoiceNumberHelper() {
        return _helperProvider.get();
    }
}
