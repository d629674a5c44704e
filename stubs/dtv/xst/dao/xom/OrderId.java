// Stand-in for the absent host: the key of a customer order.
package dtv.xst.dao.xom;

import standin.HostObjectId;

public class OrderId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _orderId;

    public String getOrderId() {
        return _orderId;
    }

    public void setOrderId(String argOrderId) {
        _orderId = argOrderId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_orderId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _orderId = argParts[0];
    }
}
