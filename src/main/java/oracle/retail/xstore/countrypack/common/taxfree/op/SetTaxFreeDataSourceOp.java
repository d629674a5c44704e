/*
 * Makes the current issued tax-free document the data source of the report being built, by asking
 * the provider to turn it into a bean. It applies only when tax-free invoicing is enabled and the
 * transaction holds an issued document of PDF type.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.IBusyState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.spring.ValueKeys;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

/**
 * Sets the data source for taxfree form.
 */
public class SetTaxFreeDataSourceOp extends Operation {

    @Inject
    private IBusyState _busyState;

    @Inject
    protected ITaxFreeProvider _provider;

    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Starts the busy indicator with no message. This operation never stops it.
        _busyState.start(null);

        // REPORT_INFO must already be in scope, or the setDataSource call fails. The document read
        // next is the same value that isOperationApplicable tested for presence and PDF type.
        ReportInfo reportInfo = (ReportInfo) getScopedValue(ValueKeys.REPORT_INFO);

        TaxFreeRawDocument doc = (TaxFreeRawDocument) _transactionScope
                .getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE);
        reportInfo.setDataSource(_provider.getTaxFreeBean(doc));

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        TaxFreeRawDocument doc = (TaxFreeRawDocument) _transactionScope
                .getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE);
        // A missing document or any type other than PDF makes the operation not applicable.
        return TaxFreeConfigurationMgr.isTaxFreeInvoicingEnabled() && (doc != null)
                && (TaxFreeRawDocument.TaxFreeMimeType.PDF.equals(doc.getMimeType()));
    }
}
