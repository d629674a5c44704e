// Stand-in for the absent host: one row of a price inquiry list.
package dtv.pos.item.priceinquiry;

import java.math.BigDecimal;

public class PriceInquiryItemWrapper {
    private final String _description;
    private final String _itemId;
    private final String _unitOfMeasureCode;
    private final BigDecimal _price;

    public PriceInquiryItemWrapper(String argDescription, String argItemId, String argUnitOfMeasureCode, BigDecimal argPrice,
            boolean argPromotional) {
        _description = argDescription;
        _itemId = argItemId;
        _unitOfMeasureCode = argUnitOfMeasureCode;
        _price = argPrice;
    }

    public BigDecimal getPrice() {
        return _price;
    }

    @Override
    public String toString() {
        return _itemId + " " + _description + " " + _price + " " + _unitOfMeasureCode;
    }
}
