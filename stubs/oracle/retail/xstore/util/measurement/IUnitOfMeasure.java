// Stand-in for the absent host: a unit of measure: its dimension, code, symbol and name.
package oracle.retail.xstore.util.measurement;

public interface IUnitOfMeasure {
    String getDimension();

    String getCode();

    String getSymbol();

    String getName();
}
