/*
 * Models the TSE device session states UNKNOWN, OPEN and CLOSED as code-enum instances kept in a
 * static map keyed by code. forName trims and upper-cases its argument, so " open " is looked up
 * as "OPEN".
 */
package oracle.retail.xstore.countrypack.common.hardware.tse;

import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TseDeviceSessionStatusEnum extends AbstractCodeEnum<TseDeviceSessionStatusEnum> {

    private static final Logger logger_ = LogManager.getLogger(TseDeviceSessionStatusEnum.class);

    /**
     * Used by forName to locate instances
     */
    private static final Map<String, TseDeviceSessionStatusEnum> _values = new HashMap<String, TseDeviceSessionStatusEnum>();

    /**
     * A null name returns null silently, while a name with no match returns null after a logged
     * warning.
     */
    public static TseDeviceSessionStatusEnum forName(String argName) {
        if (argName == null) {
            return null;
        }

        TseDeviceSessionStatusEnum found = _values.get(argName.trim().toUpperCase());

        if (found == null) {
            logger_.warn("There is no instance of [" + TseDeviceSessionStatusEnum.class.getName() + "] named ["
                    + argName + "].", new Throwable("STACK TRACE"));
        }

        return found;
    }

    /**
     * Each constant adds itself to _values, so moving these above the map declaration would make
     * construction fail on a null map.
     */
    public static final TseDeviceSessionStatusEnum UNKNOWN = new TseDeviceSessionStatusEnum(TseDeviceSessionStatusEnum.class, "UNKNOWN", 1);
    public static final TseDeviceSessionStatusEnum OPEN = new TseDeviceSessionStatusEnum(TseDeviceSessionStatusEnum.class, "OPEN", 2);
    public static final TseDeviceSessionStatusEnum CLOSED = new TseDeviceSessionStatusEnum(TseDeviceSessionStatusEnum.class, "CLOSED", 3);

    protected TseDeviceSessionStatusEnum(Class<TseDeviceSessionStatusEnum> argClass, String argName, int argSortOrder) {
        super(argClass, argName, argSortOrder);
        _values.put(getCode(), this);
    }
}
