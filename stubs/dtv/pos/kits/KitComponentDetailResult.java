// Stand-in for the absent host: one component of a kit, with its description and quantity per kit.
package dtv.pos.kits;

public class KitComponentDetailResult {
    private final String _componentItemId;
    private final String _componentItemDesc;
    private final int _quantity;

    public KitComponentDetailResult(String argComponentItemId, String argComponentItemDesc, int argQuantity) {
        _componentItemId = argComponentItemId;
        _componentItemDesc = argComponentItemDesc;
        _quantity = argQuantity;
    }

    public String getComponentItemId() {
        return _componentItemId;
    }

    public String getComponentItemDesc() {
        return _componentItemDesc;
    }

    public int getQuantity() {
        return _quantity;
    }
}
