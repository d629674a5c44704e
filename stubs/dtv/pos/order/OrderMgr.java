// Stand-in for the absent host: the orders.
package dtv.pos.order;

public class OrderMgr {
}
