// Stand-in for the absent host: item style helpers.
package oracle.retail.xstore.inv.impl.lookup;

public class ItemStyleHelper {
}
