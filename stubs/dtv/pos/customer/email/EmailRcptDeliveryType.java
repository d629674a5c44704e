// Stand-in for the absent host: how a receipt reaches the customer.
package dtv.pos.customer.email;

public enum EmailRcptDeliveryType {
    PAPER, EMAIL
}
