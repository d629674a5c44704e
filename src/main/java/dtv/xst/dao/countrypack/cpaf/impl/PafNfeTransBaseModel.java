/*
 * Base model for an NF-e transaction record with attached properties, which rebuilds the
 * point-of-sale transaction key from fields held on its backing DAO.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransProperty;
import dtv.xst.dao.trn.PosTransactionId;

public abstract class PafNfeTransBaseModel
    extends AbstractDataModelWithPropertyImpl<IPafNfeTransProperty>
    implements IPafNfeTransModel, IPafNfeTrans
{
    private static final long serialVersionUID = 1L;

    @Override
    public PosTransactionId getTransactionId()
    {
        // A fresh id is built on each call from five DAO fields; the workstation comes from the
        // DAO's transaction workstation field.
        PosTransactionId retVal = new PosTransactionId();
        retVal.setBusinessDate(getDAO_().getBusinessDate());
        retVal.setOrganizationId(getDAO_().getOrganizationId());
        retVal.setRetailLocationId(getDAO_().getRetailLocationId());
        retVal.setTransactionSequence(getDAO_().getTransactionSequence());
        retVal.setWorkstationId(getDAO_().getTransactionWorkstationId());
        return retVal;
    }

    private PafNfeTransDAO getDAO_()
    {
        // The cast fails with ClassCastException if the model was bound to any other DAO type.
        return (PafNfeTransDAO) _daoImpl;
    }

}
