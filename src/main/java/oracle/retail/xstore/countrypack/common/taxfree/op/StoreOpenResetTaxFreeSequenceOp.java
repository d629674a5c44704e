/*
 * Reuses the inherited store-open sequence reset for the tax-free sequence. The sequence name and
 * the reset day and month come from the tax-free configuration. It applies only when the tax-free
 * sequence is kept at store level, and the base class's own applicability check must also pass.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.op.StoreOpenResetSequenceOp;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;

/**
 * Resets the tax-free sequence on store open, when the sequence is kept at the store level.
 */
public class StoreOpenResetTaxFreeSequenceOp extends StoreOpenResetSequenceOp {

    @Inject
    protected InvoiceHelper invoiceHelper_;

    @Override
    public String getSequenceName() {
        return TaxFreeConfigurationMgr.getTaxFreeSequenceName();
    }

    @Override
    public boolean isOperationApplicable() {
        // The store-level test runs first, so the inherited checks are never evaluated otherwise.
        if (!invoiceHelper_.isTaxFreeSequenceAtStoreLevel()) {
            return false;
        }

        return super.isOperationApplicable();
    }

    @Override
    protected int getResetDay() {
        return TaxFreeConfigurationMgr.getTaxFreeSequenceResetDay();
    }

    @Override
    protected int getResetMonth() {
        return TaxFreeConfigurationMgr.getTaxFreeSequenceResetMonth();
    }

}
