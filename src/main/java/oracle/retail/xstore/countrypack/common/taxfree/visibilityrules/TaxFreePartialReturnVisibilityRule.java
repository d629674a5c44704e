/*
 * Reads the TaxFreeReturnStatus that ValidateTaxFreeLineRule stores on InvoiceReturnManager. Only
 * RETURNABLE_FULL_ONLY hides partial return. Any other status, including none stored yet, leaves
 * it available, and so does training mode or disabled tax-free invoicing.
 */
package oracle.retail.xstore.countrypack.common.taxfree.visibilityrules;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * Visibility rule that returns DENIED if partial returns are not allowed for the selected Tax Free invoice.
 */
public class TaxFreePartialReturnVisibilityRule extends AbstractVisibilityRule
{
    @Inject private ITrainingModeHelper _trainingModeHelper;
    @Inject protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject private SysConfigAccessor _sysConfig;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        // Outside the tax-free flow, partial return is not restricted by this rule.
        if(!_trainingModeHelper.isTrainingMode()
                && _sysConfig.isTaxFreeInvoicingEnabled())
        {
            ISaleInvoice returnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
            // equals is called on the constant, so a null stored status does not throw and grants
            // access.
            return (InvoiceReturnManager.TaxFreeReturnStatus.RETURNABLE_FULL_ONLY.equals(invoiceReturnMgr_.getTaxFreeValidityForReissue(returnedInvoice))
                    ? AccessLevel.DENIED : AccessLevel.GRANTED);
        }
        else
        {
            return AccessLevel.GRANTED;
        }
    }
}
