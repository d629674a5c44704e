// Stand-in for the absent host: builds the receipts of a sale (a renderer: each receipt source becomes one
// receipt of one text line, its text).
package dtv.pos.hardware.op;

import java.util.ArrayList;
import java.util.List;

import dtv.hardware.posprinting.RcptStack;
import dtv.hardware.posprinting.ReceiptInfo;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.Rcpt;
import dtv.xst.dao.trn.IPosTransaction;

public class ReceiptBuildingUtil {
    public RcptStack buildSaleReceipts(IPosTransaction argTransaction, List<?> argSources, ReceiptInfo argInfo) {
        List<IRcpt> receipts = new ArrayList<>();
        for (Object source : argSources) {
            Rcpt rcpt = new Rcpt("CUSTOMER");
            rcpt.addLine(String.valueOf(source));
            receipts.add(rcpt);
        }
        return new RcptStack(receipts.toArray(new IRcpt[0]));
    }
}
