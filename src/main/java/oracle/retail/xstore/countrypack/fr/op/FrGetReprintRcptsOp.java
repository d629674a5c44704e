/*
 * Extends the standard reprint lookup so each receipt the parent operation placed on the receipt
 * stack is rebuilt through an FR_REPRINT source that carries the signature placeholder and the
 * selected transaction. When the builder returns nothing for a receipt, the original is kept. The
 * scoped stack is then replaced with a new one marked as a reprint, while the parent's response is
 * returned unchanged.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.hardware.posprinting.RcptStack;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.IRcptBuilder;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.reprint.GetReprintRcptsOp;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.docbuilding.reprint.ReceiptReprintSource;

/**
 * Modify the reprint receipt to use the customer receipt with signature.
 */
public class FrGetReprintRcptsOp extends GetReprintRcptsOp {

  @Inject
  private IRcptBuilder _rcptBuilder;

  /** 
   * Overridden for the response
   */
  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    IOpResponse resp = super.handleOpExec(argEvent);
    RcptStack rcptStack = getScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK);
    IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
    ArrayList<IRcpt> list = new ArrayList<>();
    if (rcptStack != null) {
      IRcpt[] rcpts = rcptStack.getPrintRcpts();
      for (IRcpt rcpt: rcpts) {
        ReceiptReprintSource source = new ReceiptReprintSource("FR_REPRINT", "%FR_REPRINT_SIGNATURE%", rcpt, tran);
        IRcpt[] rcptsCustomer = _rcptBuilder.getRcpts(source);
        if (rcptsCustomer != null && rcptsCustomer.length > 0) {
          // Only the first rebuilt receipt is used, and it takes the original's document id.
          rcptsCustomer[0].setDocumentId(rcpt.getDocumentId());
          list.add(rcptsCustomer[0]);
        } else {
          // add the original receipt if no result received
          list.add(rcpt);
        }
      }
    }

    // This runs even when no stack was found, so an empty stack marked as a reprint is stored in
    // that case.
    rcptStack = new RcptStack(list.toArray(new IRcpt[0]));
    rcptStack.setIsReprint(true);
    setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, rcptStack);

    return resp;
  }

}
