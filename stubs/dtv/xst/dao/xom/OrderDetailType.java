// Stand-in for the absent host: the kinds of detail of an order line.
package dtv.xst.dao.xom;

public enum OrderDetailType {
    PAYMENT
}
