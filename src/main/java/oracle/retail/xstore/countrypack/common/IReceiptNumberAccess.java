/*
 * Supplies the receipt number for a given retail transaction.
 */
package oracle.retail.xstore.countrypack.common;

import dtv.xst.dao.trl.IRetailTransaction;

public interface IReceiptNumberAccess {

    String getReceiptNumber(IRetailTransaction argTransaction);

}
