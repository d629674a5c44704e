/*
 * On a return, reverses the VAT-off line of the original tax-free transaction. If the original
 * carries the CIVC_TAXFREE_FORCED_VATOFF flag, its deposit line is used; otherwise its fee line is
 * used. A tax-free line with the same item and the negated extended amount is added to the current
 * transaction. That new line is stored as CURRENT_SALE_LINE. The op is applicable outside training
 * mode with tax-free invoicing enabled and a returned tax-free invoice, when the original was a
 * forced VAT-off or the invoice's refund method is an exemption type.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxFreeRevertVatOffOp extends Operation
{
  private static final Logger logger_ = LogManager.getLogger(TaxFreeRevertVatOffOp.class);

  @Inject
  private ITrainingModeHelper _trainingModeHelper;
  @Inject
  protected InvoiceReturnManager invoiceReturnMgr_;
  @Inject
  protected TaxFreeHelper taxFreeHelper_;
  @Inject
  private SysConfigAccessor _sysConfig;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent)
  {
    IPosTransaction curTrans = _transactionScope.getTransaction();
    // The original transaction must be in scope before this op runs; its flag is read without a
    // null check.
    IRetailTransaction originalTransaction = (IRetailTransaction) getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
    ISaleReturnLineItem originalItem;
    // The same flag picks the line type both here and in isOperationApplicable, so a forced
    // VAT-off original is always reverted through its deposit line.
    if (originalTransaction.getBooleanProperty("CIVC_TAXFREE_FORCED_VATOFF"))
    {
      originalItem = taxFreeHelper_.getDepositLine(originalTransaction);
    }
    else
    {
      originalItem = taxFreeHelper_.getFeeLine(originalTransaction);
    }

    // If no line is found, only a warning is logged: nothing is added and CURRENT_SALE_LINE is
    // left as it was.
    if (originalItem == null)
    {
      logger_.warn("Vat Off line not found on original transaction!");
    }
    else
    {
      // The extended amount is negated, so a 10.00 fee line on the original becomes a -10.00 line
      // here.
      ISaleReturnLineItem line = taxFreeHelper_.addTaxFreeLineItem(curTrans, originalItem.getItem(),
          originalItem.getExtendedAmount().negate(), true);
      // The new line is exposed to later ops in the chain as the current sale line.
      setScopedValue(ValueKeys.CURRENT_SALE_LINE, line);
    }

    return HELPER.completeResponse();
  }

  @Override
  public boolean isOperationApplicable()
  {
    if (!_trainingModeHelper.isTrainingMode() && _sysConfig.isTaxFreeInvoicingEnabled())
    {
      IRetailTransaction originalTransaction = (IRetailTransaction) getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
      ISaleInvoice returnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
      if (returnedInvoice != null)
      {
        // A forced VAT-off original qualifies whatever refund method the invoice records.
        if (originalTransaction.getBooleanProperty("CIVC_TAXFREE_FORCED_VATOFF"))
        {
          return true;
        }

        TaxFreeRefundMethod rm = TaxFreeRefundMethod.forName(
            taxFreeHelper_.getInvoiceStringProperty(returnedInvoice, "CIVC_TAXFREE_REFUND_METHOD"));
        return rm != null && rm.getRefundMethodType().isRefundAsExemption();
      }
    }
    return false;
  }
}
