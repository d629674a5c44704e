// Stand-in for the absent host: a tender line refunded by a mailed check.
package dtv.xst.dao.ttr;

public interface ISendCheckTenderLineItem extends ITenderLineItem {
}
