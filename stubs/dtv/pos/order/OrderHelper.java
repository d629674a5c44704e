// Stand-in for the absent host: order helpers.
package dtv.pos.order;

import java.util.ArrayList;
import java.util.List;

import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.dao.xom.IOrderLineDetail;

public class OrderHelper {
    /** The details of the order's lines that are not voided, in line order; none without an order. */
    public List<IOrderLineDetail> getNonVoidedLines(IOrder argOrder) {
        List<IOrderLineDetail> details = new ArrayList<>();
        if (argOrder != null && argOrder.getOrderLines() != null) {
            for (IOrderLine line : argOrder.getOrderLines()) {
                if (!line.getVoid() && line.getOrderLineDetails() != null) {
                    details.addAll(line.getOrderLineDetails());
                }
            }
        }
        return details;
    }
}
