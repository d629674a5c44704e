// Stand-in for the absent host: a session control transaction (a till's session opened or closed).
package dtv.xst.dao.tsn;

import dtv.xst.dao.trn.IPosTransaction;

public interface ISessionControlTransaction extends IPosTransaction {
    String getTypeCode();
}
