// Stand-in for the absent host: a tender line charged to a house account.
package dtv.xst.dao.ttr;

public interface IAccountReceivableTenderLineItem extends ITenderLineItem {
}
