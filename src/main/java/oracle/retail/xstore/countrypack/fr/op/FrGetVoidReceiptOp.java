/*
 * Prepares the reprint of a voided sale's customer receipt when the transaction in scope is a
 * post-void and the selected transaction is a retail sale. Details of the void, such as its
 * signature, number, date, operator, workstation and application version, are added to the sale as
 * transient properties. The stored receipts of the sale that have the CUSTOMER document id are
 * then rebuilt, and the luxury customer receipt is used as a fallback. Each receipt is rebuilt
 * through an FR_VOID source, keeping the original when the builder returns nothing. The receipt
 * stack is replaced only when at least one receipt was found, and the operation always completes.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.data2.access.IDataProperty;
import dtv.hardware.posprinting.RcptStack;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.IRcptBuilder;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.hardware.IRcptMgr;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.docbuilding.reprint.ReceiptReprintSource;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptUtils;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Operation that is used to reprint void receipt.
 */
@SuppressWarnings("serial")
public class FrGetVoidReceiptOp extends Operation
{
  private static final Logger _logger = LogManager.getLogger(FrGetVoidReceiptOp.class);

  @Inject
  protected CountryHelperFR countryHelper_;

  @Inject
  private IRcptMgr _rcptMgr;

  @Inject
  private IRcptBuilder _rcptBuilder;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent)
  {
    IPosTransaction voidTran = _transactionScope.getTransaction();
    IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);

    // For any other pairing of transaction types, nothing is added or rebuilt and the operation
    // simply completes.
    if ((tran instanceof IRetailTransaction) && (voidTran instanceof IPostVoidTransaction))
    {
      // Add transient props from the Void Tran to the selected Tran
      countryHelper_.addTransientProperty(tran, "FR_REPRINT_DOC_SIGNATURE",
          IDataProperty.PropertyType.STRING, voidTran.getStringProperty("FR_DOCUMENT_SIGNATURE"));
      // These values are taken from the void transaction rather than the sale, so the rebuilt
      // receipt shows the void's invoice number, date, operator and workstation.
      countryHelper_.addTransientProperty(tran, "FR_REPRINT_DOC_NUMBER",
          IDataProperty.PropertyType.STRING, countryHelper_.getInvoiceNumberProperty(voidTran));
      countryHelper_.addTransientProperty(tran, "FR_REPRINT_DATE",
          IDataProperty.PropertyType.DATE, voidTran.getBeginDateTimestamp());
      countryHelper_.addTransientProperty(tran, "FR_OPERATOR_CODE",
          IDataProperty.PropertyType.STRING, String.valueOf(voidTran.getOperatorPartyId()));
      countryHelper_.addTransientProperty(tran, "FR_REPRINT_WORKSTATION",
          IDataProperty.PropertyType.STRING, String.valueOf(voidTran.getWorkstationId()));
      countryHelper_.addTransientProperty(tran, "FR_REPRINT_APP_VERSION",
          IDataProperty.PropertyType.STRING, CountryCommon.getShortApplicationVersion());

      // The cast requires the selected transaction's object id to be a PosTransactionId.
      PosTransactionId tranId = (PosTransactionId)tran.getObjectId();
      IRcpt[] rcpts = this._rcptMgr.getRcpts(tranId);
      List<IRcpt> list = new ArrayList<>();
      if (rcpts != null) {
        for (IRcpt rcpt: rcpts) {
          // Only receipts whose document id is CUSTOMER are rebuilt, and all other stored
          // documents are ignored.
          if ("CUSTOMER".equals(rcpt.getDocumentId())) {
            addReprintReceipt(tran, rcpt, list);
          }
        }
      }
      // The luxury receipt is looked up only when no CUSTOMER receipt was found.
      if (list.isEmpty()) {
        IRcpt rcpt = LuxuryReceiptUtils.getOriginalReceipt((PosTransactionId)tran.getObjectId(), "CUSTOMER_LUXURY");
        if (rcpt != null) {
          addReprintReceipt(tran, rcpt, list);
        }
      }

      // When nothing was found, the current receipt stack is left as it was.
      if (!list.isEmpty()) {
        RcptStack rcptStack = new RcptStack(list.toArray(new IRcpt[0]));
        setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, rcptStack);
      } else {
        _logger.warn("No receipts found for reprint");
      }
    }

    return HELPER.completeResponse();
  }

  /**
   * Modify the argOrigRcpt with signature if found in the template. Otherwise method adds the original receipt the the argRcptList.
   * @param argTran
   *          target transaction
   * @param argOrigRcpt
   *          original receipt from the DB
   * @param argRcptList
   *          return receipts to be reprinted
   */
  protected void addReprintReceipt(IPosTransaction argTran, IRcpt argOrigRcpt, List<IRcpt> argRcptList) {
    // Only the first rebuilt receipt is kept, and its document id is left as the builder set it.
    ReceiptReprintSource source = new ReceiptReprintSource("FR_VOID", "%FR_REPRINT_SIGNATURE%", argOrigRcpt, argTran);
    IRcpt[] rcptsCustomer = _rcptBuilder.getRcpts(source);
    if (rcptsCustomer != null && rcptsCustomer.length > 0) {
      argRcptList.add(rcptsCustomer[0]);
    } else {
      // add the original receipt if no result received
      argRcptList.add(argOrigRcpt);
    }
  }
}
