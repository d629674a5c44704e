/*
 * Run condition that, outside training mode and with tax-free invoicing enabled, passes when the
 * invoice return manager rates its tax-free invoice as returnable in full only. It does not load
 * the transaction itself, so it relies on whatever state the injected manager already holds.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

public class IsTaxFreeFullReturnRequired extends AbstractRunCondition
{
    @Inject
    private ITrainingModeHelper _trainingModeHelper;
    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject private SysConfigAccessor _sysConfig;

    protected boolean shouldRunImpl()
    {
        if (!_trainingModeHelper.isTrainingMode() && _sysConfig.isTaxFreeInvoicingEnabled())
        {
            ISaleInvoice returnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
            return InvoiceReturnManager.TaxFreeReturnStatus.RETURNABLE_FULL_ONLY.equals(invoiceReturnMgr_
                            .getTaxFreeValidityForReissue(returnedInvoice));
        }
        else
        {
            return false;
        }            
    }
}
