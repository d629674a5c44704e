// Stand-in for the absent host: a quantity with its scale and unit of measure.
package dtv.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Quantity {
    private final BigDecimal _quantity;
    private final int _scale;
    private final String _unitOfMeasure;

    public Quantity(BigDecimal argQuantity, int argScale, String argUnitOfMeasure) {
        _quantity = argQuantity;
        _scale = argScale;
        _unitOfMeasure = argUnitOfMeasure;
    }

    /** The quantity at its scale, followed by the unit of measure when there is one. */
    @Override
    public String toString() {
        String qty = (_quantity == null) ? "" : _quantity.setScale(_scale, RoundingMode.HALF_UP).toPlainString();
        return (_unitOfMeasure == null) ? qty : qty + " " + _unitOfMeasure;
    }
}
