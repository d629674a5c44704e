// Stand-in for the absent host: merch hier helper.
package dtv.pos.inventory.level;

public class MerchHierHelper {
}
