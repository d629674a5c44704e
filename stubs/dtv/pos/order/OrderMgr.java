// Stand-in for the absent host: the orders being worked on; the stand-in works on none, so callers read orders from the data source.
package dtv.pos.order;

import java.util.ArrayList;
import java.util.List;

import dtv.xst.dao.xom.IOrder;

public class OrderMgr {
    private final List<IOrder> _currentOrders = new ArrayList<>();

    public List<IOrder> getCurrentOrders() {
        return _currentOrders;
    }

    /** The order worked on last, or null. */
    public IOrder getCurrentOrder() {
        return _currentOrders.isEmpty() ? null : _currentOrders.get(_currentOrders.size() - 1);
    }
}
