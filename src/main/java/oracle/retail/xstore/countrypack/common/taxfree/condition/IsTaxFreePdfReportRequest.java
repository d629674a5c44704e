/*
 * Run condition that lets its operation run only when tax-free invoicing is enabled, PDF invoices
 * are configured to print as a report, and the transaction scope holds a current issued tax-free
 * document whose MIME type is PDF.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

/** Run condition to check if a PDF tax free invoice should be printed as a report 
 * 
 * 
 */
public class IsTaxFreePdfReportRequest extends AbstractRunCondition {

    @Inject
    protected TransactionScope  _transactionScope;

    @Override
    protected boolean shouldRunImpl() {
        TaxFreeRawDocument doc = _transactionScope.getValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE);
        // The && chain short-circuits, so the MIME type is read only after the null check, and a
        // scope with no issued invoice yields false.
        return TaxFreeConfigurationMgr.isTaxFreeInvoicingEnabled() && TaxFreeConfigurationMgr.isTaxFreePdfPrintedAsReport()
                && doc != null && TaxFreeRawDocument.TaxFreeMimeType.PDF.equals(doc.getMimeType());
    }

}
