// Stand-in for the absent host: the pricing engine's switch; the stand-in has no pricing engine, so there is nothing to switch.
package dtv.pos.pricing;

public class PricingHelper {
    /** Whether line changes are repriced. */
    public void setProcessingEnabled(boolean argEnabled) {
    }
}
