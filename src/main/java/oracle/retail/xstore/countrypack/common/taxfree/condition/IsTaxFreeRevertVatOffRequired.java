/*
 * Run condition that, outside training mode and with tax-free invoicing enabled, reads the
 * tax-free invoice held by the invoice return manager and passes when that invoice records VAT
 * being taken off. The manager's current state is read as is; this class loads no transaction.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Determine if reverting the Vat Off is required
 */
public class IsTaxFreeRevertVatOffRequired extends AbstractRunCondition
{
    @Inject 
    private ITrainingModeHelper _trainingModeHelper;
    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject
    protected TaxFreeHelper taxFreeHelper_;
    @Inject private SysConfigAccessor _sysConfig;
    
    @Override
    protected boolean shouldRunImpl()
    {        
        if (!_trainingModeHelper.isTrainingMode() && _sysConfig.isTaxFreeInvoicingEnabled())
        {
            ISaleInvoice returnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
            
            if (returnedInvoice != null)
            {
                // The forced VAT-off property decides on its own. The refund method property is
                // read only when that flag is not set.
                if(taxFreeHelper_.getInvoiceBooleanProperty(returnedInvoice, "CIVC_TAXFREE_FORCED_VATOFF"))
                {
                    return true;
                }
                else
                {
                    // The stored refund method name is resolved back to a refund method. A name
                    // that resolves to null, or a method that is not a refund as exemption, gives
                    // false.
                    TaxFreeRefundMethod rm =
                            TaxFreeRefundMethod.forName(taxFreeHelper_.getInvoiceStringProperty(returnedInvoice,
                                    "CIVC_TAXFREE_REFUND_METHOD"));

                    return (rm != null && rm.getRefundMethodType().isRefundAsExemption());
                }
            }
        }

        // Reached in training mode, with invoicing disabled, or when the manager holds no tax-free
        // invoice.
        return false;
    }
}
