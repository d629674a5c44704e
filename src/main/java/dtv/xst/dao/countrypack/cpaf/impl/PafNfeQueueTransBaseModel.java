/*
 * Abstract model over a PafNfeQueueTransDAO, with properties handled by the base class typed to
 * IPafNfeQueueTransProperty. Its getTransactionId builds a new PosTransactionId from five values
 * of the DAO on each call, so changes to the DAO show up in the next result.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTransModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTransProperty;
import dtv.xst.dao.trn.PosTransactionId;

abstract public class PafNfeQueueTransBaseModel
    extends AbstractDataModelWithPropertyImpl<IPafNfeQueueTransProperty>
    implements IPafNfeQueueTransModel, IPafNfeQueueTrans
{
    private static final long serialVersionUID = 1;

    @Override
    public PosTransactionId getTransactionId() {

        PosTransactionId transactionId = new PosTransactionId();

        transactionId.setBusinessDate(getDAO_().getBusinessDate());
        transactionId.setOrganizationId(getDAO_().getOrganizationId());
        transactionId.setRetailLocationId(getDAO_().getRetailLocationId());
        transactionId.setTransactionSequence(getDAO_().getTransactionSequence());
        // The workstation part comes from getTransactionWorkstationId, not from any other
        // workstation field of the DAO.
        transactionId.setWorkstationId(getDAO_().getTransactionWorkstationId());

        return transactionId;
    }

    private PafNfeQueueTransDAO getDAO_() {
        // Casts the inherited _daoImpl; a backing DAO of any other type makes getTransactionId
        // throw ClassCastException.
        return (PafNfeQueueTransDAO)_daoImpl;
    }
}
