// Stand-in for the absent host: the original transactions loaded while a return is keyed.
package dtv.pos.register.returns;

import java.util.ArrayList;
import java.util.List;

import dtv.xst.dao.trn.IPosTransaction;

public class ReturnManager {
    private final List<IPosTransaction> _origTransactions = new ArrayList<>();

    public void addOrigTransaction(IPosTransaction argTransaction) {
        _origTransactions.add(argTransaction);
    }

    public List<IPosTransaction> getAllOrigTransaction() {
        return new ArrayList<>(_origTransactions);
    }
}
