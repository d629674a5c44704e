// Stand-in for the absent host: measurement property id.
package dtv.xst.dao.com;

public class MeasurementPropertyId {
}
