// Stand-in for the absent host: merch hier helper (the stand-in keeps no merchandise hierarchy: a node's description
// is its id).
package dtv.pos.inventory.level;

public class MerchHierHelper {
    public static final String MERCHLEVEL1 = "MERCHLEVEL1";

    private static final MerchHierHelper INSTANCE = new MerchHierHelper();

    public static MerchHierHelper getInstance() {
        return INSTANCE;
    }

    /** The description of a node of the hierarchy at that level. */
    public String itemHierarchyDescription(String argLevel, String argNodeId) {
        return argNodeId;
    }
}
