/*
 * Extends the standard reprint retrieval. After the base operation runs, and only if the Swedish
 * helper judges the selected receipts or reports fiscal, each receipt in the scoped stack is
 * rebuilt from a SeReceiptReprintSource that pairs it with the selected transaction. The rebuilt
 * stack, flagged as a reprint, replaces the scoped stack. The base response is returned unchanged.
 */
package oracle.retail.xstore.countrypack.se.op;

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

import oracle.retail.xstore.countrypack.se.CountryHelperSE;
import oracle.retail.xstore.countrypack.se.SeReceiptReprintSource;

/**
 * Op retrieves receipt to reprint.
 */
public class SeGetReprintRcptsOp
        extends GetReprintRcptsOp {
    @Inject
    private IRcptBuilder _rcptBuilder;

    @Inject
    protected CountryHelperSE _countryHelperSE;

    @Override
    public IOpResponse handleOpExec(final IXstEvent argEvent) {

        IOpResponse resp = super.handleOpExec(argEvent);
        
        if (_countryHelperSE.areSelectedReceiptsFiscal(
                getScopedValue(ValueKeys.SELECTED_RCPTS),
                getScopedValue(ValueKeys.SELECTED_REPORTS))) {
            RcptStack rcptStack = getScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK);
            IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
            ArrayList<IRcpt> list = new ArrayList<IRcpt>(); 

            // With no stack in scope the list stays empty, and an empty reprint stack is still
            // stored.
            if (rcptStack != null) {
                for (IRcpt rcpt : rcptStack.getPrintRcpts()) {
                    SeReceiptReprintSource source = new SeReceiptReprintSource(rcpt, tran);
                    
                    IRcpt[] rcptsCustomer = _rcptBuilder.getRcpts(source);
                    // Only the first built receipt is used and any extras are dropped. When the
                    // builder returns null or an empty array, the original receipt is kept.
                    if (rcptsCustomer != null && rcptsCustomer.length > 0) {
                        // The rebuilt receipt takes over the document id of the receipt it
                        // replaces.
                        rcptsCustomer[0].setDocumentId(rcpt.getDocumentId());
                        list.add(rcptsCustomer[0]);
                    } else {
                        list.add(rcpt);
                    }
                }
            }
            rcptStack = new RcptStack(list.toArray(new IRcpt[0]));
            rcptStack.setIsReprint(true);
            setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, rcptStack);
        }
        return resp;
    }

}
