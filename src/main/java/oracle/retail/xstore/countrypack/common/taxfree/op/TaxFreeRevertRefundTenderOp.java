/*
 * When a sale covered by a tax-free invoice with a refund-as-tender method is returned, this op
 * adds a tender line to the current transaction that reverses the original refund tender. The
 * original transaction is read from scope under CURRENT_ORIGINAL_TRANSACTION. The tender is
 * resolved from the original refund line, and the amount is that line's amount negated. It is
 * applicable only outside training mode, with tax-free invoicing enabled, and when
 * InvoiceReturnManager holds a returned tax-free invoice.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.TenderHelper;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxFreeRevertRefundTenderOp extends Operation
{
  private static final Logger logger_ = LogManager.getLogger(TaxFreeRevertRefundTenderOp.class);

  @Inject
  private ITrainingModeHelper _trainingModeHelper;
  @Inject
  protected InvoiceReturnManager invoiceReturnMgr_;
  @Inject
  protected TaxFreeHelper taxFreeHelper_;
  @Inject
  private SysConfigAccessor _sysConfig;
  @Inject
  private TenderHelper _tenderHelper;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent)
  {
    IPosTransaction curTrans = _transactionScope.getTransaction();
    // The scoped value must already be a retail transaction, or the cast throws.
    IRetailTransaction originalTransaction = (IRetailTransaction) getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);

    ITenderLineItem originalTender = taxFreeHelper_.getRefundTenderLine(originalTransaction);
    // A missing refund tender line is only logged; the op still completes, so the current
    // transaction gets no reversing line.
    if (originalTender == null)
    {
      logger_.error("Refund tender line not found on original transaction!");
    }
    else
    {
      // The tender is looked up from the original line for this workstation, and the amount flips
      // sign: an original of 25.00 is added as -25.00.
      taxFreeHelper_.addRefundTenderLine(curTrans, _tenderHelper
          .getTenderByLine(originalTender, _stationState.getWorkstationId(),
              TaxFreeRevertRefundTenderOp.class.getSimpleName()),
          originalTender.getAmount().negate(), true);
    }

    return HELPER.completeResponse();
  }

  @Override
  public boolean isOperationApplicable()
  {
    if (!_trainingModeHelper.isTrainingMode() && _sysConfig.isTaxFreeInvoicingEnabled())
    {
      ISaleInvoice returnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
      if (returnedInvoice != null)
      {
        // The refund method is stored on the invoice as a string property; forName turns it into a
        // TaxFreeRefundMethod, and a null result makes the op inapplicable.
        TaxFreeRefundMethod rm = TaxFreeRefundMethod.forName(
            taxFreeHelper_.getInvoiceStringProperty(returnedInvoice, "CIVC_TAXFREE_REFUND_METHOD"));
        return rm != null && rm.getRefundMethodType().isRefundAsTender();
      }
    }
    return false;
  }
}
