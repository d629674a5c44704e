// Stand-in for the absent host: whether a tax rate rule is in effect.
package dtv.pos.register.tax;

import java.util.Date;

import dtv.xst.cleandto.tax.TaxRateRule;

public final class TaxRateRuleHelper {
    private TaxRateRuleHelper() {
    }

    /** Whether the rule is in effect on the date: from its effective date (if any) until before its expiration date (if any). */
    public static boolean doesTaxRuleApply(TaxRateRule argRule, Date argDate) {
        if (argRule == null) {
            return false;
        }
        if (argDate == null) {
            return true;
        }
        return (argRule.getEffectiveDatetime() == null || !argDate.before(argRule.getEffectiveDatetime()))
            && (argRule.getExpirationDatetime() == null || argDate.before(argRule.getExpirationDatetime()));
    }
}
