package dtv.xst.dao.countrypack.cpaf;

import dtv.xst.dao.trn.PosTransactionId;

/**
 * Defines methods for reading common information.
 */
public interface IPafNfeTransModel {

    /**
     * Gets the PosTransactionId for the given transaction
     *
     * @return  the PosTransactionId
     */
    PosTransactionId getTransactionId();
}
