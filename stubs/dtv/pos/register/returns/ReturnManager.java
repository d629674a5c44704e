// Stand-in for the absent host: the original transactions loaded while a return is keyed.
package dtv.pos.register.returns;

import java.util.ArrayList;
import java.util.List;

import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

public class ReturnManager {
    private final List<IRetailTransaction> _origTransactions = new ArrayList<>();
    private ReturnType _currentReturnType;

    /** How the return being keyed is entered, or null outside a return. */
    public ReturnType getCurrentReturnType() {
        return _currentReturnType;
    }

    public void setCurrentReturnType(ReturnType argType) {
        _currentReturnType = argType;
    }

    /** Adds an original retail transaction (as addOrigTransaction of any transaction). */
    public void addOrigTransaction(dtv.xst.dao.trl.IRetailTransaction argTransaction) {
        addOrigTransaction((IPosTransaction) argTransaction);
    }

    public void addOrigTransaction(IPosTransaction argTransaction) {
        _origTransactions.add((IRetailTransaction) argTransaction);
    }

    public List<IRetailTransaction> getAllOrigTransaction() {
        return new ArrayList<>(_origTransactions);
    }

    /** The id of the original transaction last loaded for the return being keyed, or null. */
    public dtv.xst.dao.trn.PosTransactionId getCurrentOrigTransactionId() {
        return _origTransactions.isEmpty() ? null
                : (dtv.xst.dao.trn.PosTransactionId) _origTransactions.get(_origTransactions.size() - 1).getObjectId();
    }

    /** Forgets the original transactions loaded for the return. */
    public void clearOriginalTransInfo() {
        _origTransactions.clear();
    }
}
