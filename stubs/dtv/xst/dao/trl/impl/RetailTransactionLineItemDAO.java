// Stand-in for the absent host: the stored fields of a transaction line.
package dtv.xst.dao.trl.impl;

import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.AbstractDAOImpl;

public class RetailTransactionLineItemDAO extends AbstractDAOImpl implements Cloneable {
    private static final long serialVersionUID = 1L;
    private IObjectId _objectId;
    /** The line's key and void flag, kept in its row state (a copy of the state carries them). */
    private Object _organizationId;
    private Object _retailLocationId;
    private Object _businessDate;
    private Object _workstationId;
    private Object _transactionSequence;
    private Object _retailTransactionLineItemSequence;
    private Boolean _void;

    @Override
    public IObjectId getObjectId() {
        return _objectId;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        _objectId = argObjectId;
    }
    @Override
    public String getImplementingClass() {
        return null;
    }

    @Override
    public String toXmlString() {
        return getValues().toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
