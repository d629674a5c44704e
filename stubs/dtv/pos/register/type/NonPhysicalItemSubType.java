// Stand-in for the absent host: the subtype of a non-physical item.
package dtv.pos.register.type;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class NonPhysicalItemSubType extends AbstractCodeEnum<NonPhysicalItemSubType> {
    private static final Map<String, NonPhysicalItemSubType> VALUES = new ConcurrentHashMap<>();

    public static final NonPhysicalItemSubType DEPOSIT = new NonPhysicalItemSubType("DEPOSIT");
    public static final NonPhysicalItemSubType PAYMENT = new NonPhysicalItemSubType("PAYMENT");
    public static final NonPhysicalItemSubType FEE = new NonPhysicalItemSubType("FEE");

    private NonPhysicalItemSubType(String argName) {
        super(NonPhysicalItemSubType.class, argName);
        VALUES.put(argName, this);
    }

    /** The subtype of that code (any case), or null when there is none. */
    public static NonPhysicalItemSubType forName(String argName) {
        return (argName == null) ? null : VALUES.get(argName.trim().toUpperCase());
    }
}
