// Stand-in for the absent host: the kinds of item (stock, non-physical, not on file...).
package dtv.pos.iframework.type;

public class ItemType extends AbstractCodeEnum<ItemType> {
    public static final ItemType STANDARD = new ItemType("STANDARD");
    public static final ItemType NON_PHYSICAL = new ItemType("NON_PHYSICAL");
    public static final ItemType NOT_ON_FILE = new ItemType("NOT_ON_FILE");

    private ItemType(String argName) {
        super(ItemType.class, argName);
    }
}
