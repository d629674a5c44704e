// Stand-in for the absent host: a till control transaction (a till issued, counted, moved).
package dtv.xst.dao.tsn;

import java.util.List;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.trn.IPosTransaction;

public interface ITillControlTransaction extends IPosTransaction {
    /** The till moves it records. */
    List<IDataModel> getTillControlTransactionDetails();
}
