// Stand-in for the absent host: the pricing engine's switch; the stand-in has no pricing engine, so there is nothing to switch.
package dtv.pos.pricing;

public class PricingHelper {
    /** Whether line changes are repriced. */
    public void setProcessingEnabled(boolean argEnabled) {
    }

    /** Config key MaximumRetailPrice.<item id>: the item's maximum retail prices, comma-separated (none by default). */
    public java.util.Collection<dtv.xst.cleandto.itm.ItemPrices> getAllMaximumRetailPriceFor(String argItemId) {
        java.util.List<dtv.xst.cleandto.itm.ItemPrices> prices = new java.util.ArrayList<>();
        for (String price : standin.HostConfig.get("MaximumRetailPrice." + argItemId, "").split(",")) {
            if (!price.trim().isEmpty()) {
                prices.add(new dtv.xst.cleandto.itm.ItemPrices(argItemId, "MRP", new java.math.BigDecimal(price.trim())));
            }
        }
        return prices;
    }
}
