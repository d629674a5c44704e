// Stand-in for the absent host: measurement helper.
package oracle.retail.xstore.util.measurement;

public class MeasurementHelper {
}
