package oracle.retail.xstore.countrypack.fr.docbuilding.conditions;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.docbuilding.conditions.IsFiscalTransactionCondition;

/**
 * Is the transaction eligible for fiscal documents printing and have been signed.
 */
@SuppressWarnings("serial")
public class IsFranceFiscalTransactionCondition extends IsFiscalTransactionCondition {

  /** {@inheritDoc} */
  @Override
  protected boolean conditionMetImpl(Object argSource) {
    // Only a transaction the base fiscal condition accepts is checked further; argSource is then
    // cast, so it must be an IPosTransaction.
    if (super.conditionMetImpl(argSource)) {
      IPosTransaction trans = (IPosTransaction) argSource;
      String sign = trans.getStringProperty("FR_DOCUMENT_SIGNATURE");
      // A missing or empty signature property means the transaction is treated as unsigned and the
      // condition fails.
      return sign != null && (sign.length() > 0);
    }
    // else
    return false;
  }
}
