// Stand-in for the absent host: discount helpers.
package dtv.pos.framework.pricing.discount;

public interface IDiscountHelper {
}
