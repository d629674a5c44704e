// Stand-in for the absent host: common helpers; config key RoundingMethod (a java.math.RoundingMode name, HALF_UP by default).
package dtv.pos.common;

import java.math.RoundingMode;

import standin.HostConfig;

public class CommonHelper {
    /** How amounts are rounded. */
    public RoundingMode getRoundingMethod() {
        return RoundingMode.valueOf(HostConfig.get("RoundingMethod", RoundingMode.HALF_UP.name()));
    }
}
