/*
 * Run condition that passes whenever the injected tax-free helper returns a non-null active
 * tax-free invoice, and fails when it returns null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;

public class HasTaxFreeInvoiceUnsaved extends AbstractRunCondition
{
    @Inject
    private TaxFreeHelper taxFreeHelper_;

    /**
     * Returns true if an active Tax Free invoice exists.
     */
    @Override
    protected boolean shouldRunImpl()
    {
        return taxFreeHelper_.getActiveTaxFreeInvoice() != null;
    }
}
