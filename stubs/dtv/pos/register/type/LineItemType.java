// Stand-in for the absent host: the type of a transaction line.
package dtv.pos.register.type;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class LineItemType extends AbstractCodeEnum<LineItemType> {
    public static final LineItemType ITEM = new LineItemType("ITEM");
    public static final LineItemType TENDER = new LineItemType("TENDER");

    private LineItemType(String argName) {
        super(LineItemType.class, argName);
    }

    /** The type's name, as an enum constant's. */
    public String name() {
        return getName();
    }
}
