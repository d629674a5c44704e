// Stand-in for the absent host: a tax location.
package dtv.xst.dao.tax;

public interface ITaxLocation {
    String getTaxLocationId();
}
