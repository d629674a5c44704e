// Stand-in for the absent host: inventory helpers.
package dtv.pos.inventory;

public class InventoryHelper {
}
