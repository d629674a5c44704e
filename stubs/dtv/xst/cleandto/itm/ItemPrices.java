// Stand-in for the absent host: one price of an item (its kind and amount).
package dtv.xst.cleandto.itm;

import java.math.BigDecimal;

public class ItemPrices {
    private final String _itemId;
    private final String _priceProperty;
    private final BigDecimal _price;

    public ItemPrices(String argItemId, String argPriceProperty, BigDecimal argPrice) {
        _itemId = argItemId;
        _priceProperty = argPriceProperty;
        _price = argPrice;
    }

    public String getItemId() {
        return _itemId;
    }

    public String getPriceProperty() {
        return _priceProperty;
    }

    public BigDecimal getPrice() {
        return _price;
    }
}
