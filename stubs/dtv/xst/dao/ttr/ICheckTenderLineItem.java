// Stand-in for the absent host: a check tender line.
package dtv.xst.dao.ttr;

public interface ICheckTenderLineItem extends ITenderLineItem {
}
