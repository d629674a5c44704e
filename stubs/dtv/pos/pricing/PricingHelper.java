// Stand-in for the absent host: pricing helpers.
package dtv.pos.pricing;

public class PricingHelper {
}
