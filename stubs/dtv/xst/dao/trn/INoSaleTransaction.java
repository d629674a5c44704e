// Stand-in for the absent host: a no-sale (open drawer) transaction (a property bag made by standin.HostObjects).
package dtv.xst.dao.trn;

public interface INoSaleTransaction extends IPosTransaction {
}
