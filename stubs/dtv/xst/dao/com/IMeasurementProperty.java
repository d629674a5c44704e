// Stand-in for the absent host: measurement property.
package dtv.xst.dao.com;

public interface IMeasurementProperty {
}
