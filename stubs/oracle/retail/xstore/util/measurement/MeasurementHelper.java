// Stand-in for the absent host: the units of measure, from config UnitOfMeasure.<code> = dimension;symbol;name.
package oracle.retail.xstore.util.measurement;

import standin.HostConfig;

public class MeasurementHelper {
    /** The unit of that code, or null. */
    public IUnitOfMeasure getUnit(String argCode) {
        String value = HostConfig.get("UnitOfMeasure." + argCode);
        if (value == null) {
            return null;
        }
        String[] parts = (value + ";;").split(";", -1);
        return new IUnitOfMeasure() {
            @Override
            public String getDimension() {
                return parts[0];
            }

            @Override
            public String getCode() {
                return argCode;
            }

            @Override
            public String getSymbol() {
                return parts[1];
            }

            @Override
            public String getName() {
                return parts[2];
            }
        };
    }
}
