// Stand-in for the absent host: unit of measure.
package oracle.retail.xstore.util.measurement;

public interface IUnitOfMeasure {
}
