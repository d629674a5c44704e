// Stand-in for the absent host: a receipt-signing device (control unit), hardware type RCPT_SIGN.
package dtv.hardware.rcptsign;

import java.util.Map;

import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.trn.IPosTransaction;

public interface IDtvRcptSignDevice {
    /** Signs the transaction's receipt and keeps the signature and the device id on the transaction. */
    void signTransaction(IPosTransaction argTransaction, Map<TypeSafeMapKey<?>, ?> argParameters) throws RcptSignException;
}
