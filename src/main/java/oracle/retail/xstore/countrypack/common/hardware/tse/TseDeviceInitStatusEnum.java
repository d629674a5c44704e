/*
 * Defines the TSE device initialization states as code-enum instances with a name lookup. Each
 * constructor registers its instance in the static map under getCode(). forName trims and
 * upper-cases the given name before it looks the name up in that map.
 */
package oracle.retail.xstore.countrypack.common.hardware.tse;

import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TseDeviceInitStatusEnum extends AbstractCodeEnum<TseDeviceInitStatusEnum> {

    private static final Logger logger_ = LogManager.getLogger(TseDeviceInitStatusEnum.class);

    /**
     * Used by forName to locate instances
     */
    private static final Map<String, TseDeviceInitStatusEnum> _values = new HashMap<String, TseDeviceInitStatusEnum>();

    /**
     * Yields null both for a null name and for an unmatched one; only the unmatched case logs a
     * warning with a stack trace.
     */
    public static TseDeviceInitStatusEnum forName(String argName) {
        if (argName == null) {
            return null;
        }

        TseDeviceInitStatusEnum found = _values.get(argName.trim().toUpperCase());

        if (found == null) {
            logger_.warn("There is no instance of [" + TseDeviceInitStatusEnum.class.getName() + "] named ["
                    + argName + "].", new Throwable("STACK TRACE"));
        }

        return found;
    }

    /**
     * These must stay after _values: static fields initialize in text order, and the map must
     * exist before the constructors call put.
     */
    public static final TseDeviceInitStatusEnum UNKNOWN = new TseDeviceInitStatusEnum(TseDeviceInitStatusEnum.class, "UNKNOWN", 1);
    public static final TseDeviceInitStatusEnum UNINITIALIZED = new TseDeviceInitStatusEnum(TseDeviceInitStatusEnum.class, "UNINITIALIZED", 2);
    public static final TseDeviceInitStatusEnum INITIALIZED = new TseDeviceInitStatusEnum(TseDeviceInitStatusEnum.class, "INITIALIZED", 3);
    public static final TseDeviceInitStatusEnum DECOMMISSIONED = new TseDeviceInitStatusEnum(TseDeviceInitStatusEnum.class, "DECOMMISSIONED", 4);

    protected TseDeviceInitStatusEnum(Class<TseDeviceInitStatusEnum> argClass, String argName, int argSortOrder) {
        super(argClass, argName, argSortOrder);
        _values.put(getCode(), this);
    }
}
