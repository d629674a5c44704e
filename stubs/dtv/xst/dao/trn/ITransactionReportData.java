// Stand-in for the absent host: a report document kept with a transaction.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface ITransactionReportData extends IDataModel {
}
