package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.data2.access.datasource.DataSourceFactory;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * Validates the Open Retail Location operation. It fails if invoicing is enabled, the invoice sequence is kept
 * at store level and the StorePrimary data source is disabled.
 */
public class ValidateInvoiceOpenRetailLocationRule extends AbstractValidationRule {

    @Inject
    protected InvoiceHelper _invoiceHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IValidationResult validate() {
        IValidationResult result = IValidationResult.SUCCESS;

        // This fails only when all three conditions hold. Because of short-circuit evaluation, the
        // StorePrimary data source is only looked up after the first two have passed.
        if (_sysConfig.isInvoicingEnabled() && _invoiceHelper.isInvoiceSequenceAtStoreLevel() &&
                !(DataSourceFactory.getInstance()).getDataSourceDescriptor("StorePrimary").isEnabled()) {
            result = SimpleValidationResult.getFailed("_countrypack.invoice.UnableToStoreOpenDueToSequence");
        }

        return result;
    }

}
