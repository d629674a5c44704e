// Stand-in for the absent host: discount helpers.
package dtv.pos.pricing.discount;

public class DiscountHelper {
}
