// Stand-in for the absent host: document condition: skip the encoded price.
package dtv.pos.register.giftreceipt;

public class SkipEncodedPriceCondition {
}
