/*
 * Supplies the PosTransactionId accessor that IPafNfeQueueTrans inherits.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.xst.dao.trn.PosTransactionId;

public abstract interface IPafNfeQueueTransModel
{
  public abstract PosTransactionId getTransactionId();
}
