// Stand-in for the absent host: transaction scan event (a receipt's barcode read by the scanner, its transaction id).
package dtv.hardware.events;

import dtv.hardware.types.InputType;
import dtv.xst.dao.trn.PosTransactionId;

public class TransactionScanEvent extends AbstractInputEvent<PosTransactionId> {
    public TransactionScanEvent(PosTransactionId argId) {
        super(InputType.INPUT_TRANSACTION, argId);
    }

    public PosTransactionId getTransactionId() {
        return (PosTransactionId) getData();
    }
}
