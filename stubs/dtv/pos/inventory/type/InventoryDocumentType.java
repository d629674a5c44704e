// Stand-in for the absent host: the type of an inventory document.
package dtv.pos.inventory.type;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class InventoryDocumentType extends AbstractCodeEnum<InventoryDocumentType> {
    public static final InventoryDocumentType SHIPPING = new InventoryDocumentType("SHIPPING");

    private InventoryDocumentType(String argName) {
        super(InventoryDocumentType.class, argName);
    }
}
