/*
 * A single-method contract: implementers accept a PosTransactionId through addTransaction.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.xst.dao.trn.PosTransactionId;

public interface IPafNfeModel {
   void addTransaction(PosTransactionId transactionId);
}
