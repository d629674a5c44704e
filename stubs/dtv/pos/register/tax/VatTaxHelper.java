// Stand-in for the absent host: VAT checks of the tender and voucher flows.
package dtv.pos.register.tax;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trn.IPosTransaction;
import standin.HostConfig;

public class VatTaxHelper {
    @Inject
    private ITaxHelper _taxHelper;
    @Inject
    private TransDateProvider _transDateProvider;

    /** Whether a redeemed taxed voucher keeps the tax rate it was sold with (config TaxedVoucherUseOriginalTaxPercentage). */
    public boolean getTaxedVoucherUseOriginalTaxPercentage() {
        return Boolean.parseBoolean(HostConfig.get("TaxedVoucherUseOriginalTaxPercentage", "false"));
    }

    /** Whether the item is taxed at that rate at the transaction's store. */
    public boolean isSameTaxation(IPosTransaction argTransaction, IItem argItem, BigDecimal argPercent) {
        if (argItem == null || argItem.getOptions() == null) {
            return false;
        }
        List<TaxGroupRule> groups = _taxHelper.getGroupRules(argItem.getOptions().getTaxGroupId(),
                _taxHelper.getTaxLocationByRetailLocation(argTransaction.getRetailLocationId()));
        for (TaxGroupRule group : groups) {
            for (ITaxRuleDTO rule : _taxHelper.getRateRules(group, BigDecimal.ZERO, _transDateProvider)) {
                if (rule.getPercent() != null && argPercent != null && rule.getPercent().compareTo(argPercent) == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
