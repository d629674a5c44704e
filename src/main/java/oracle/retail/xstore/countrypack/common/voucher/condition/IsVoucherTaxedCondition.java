/*
 * Decides whether the historical voucher record in scope is taxed. It combines the tax type and
 * rate stored on that record with the fiscal status of the voucher item's selling group, as
 * reported by FiscalHelper.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.register.ItemLocator;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IVoucherLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * Check if the voucher is taxed or not
 * 
 */
public class IsVoucherTaxedCondition extends AbstractRunCondition {

    @Inject
    private FiscalHelper _fiscalHelper;

    @Override
    protected boolean shouldRunImpl() {

        VoucherSaleLineQueryResult voucherInfo = getScopedValue(
                CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);
        // A record without an item id cannot be resolved to an item, so it is treated as untaxed.
        if (voucherInfo.getItemId() == null) {
            return false;
        }

        IItem voucherItem = ItemLocator.getLocator().lookupItem(voucherInfo.getItemId());

        String taxType = voucherInfo.getTaxTypeCode();
        String voucherSellingGroupId = voucherItem.getOptions().getSellingGroupId();
        boolean isNonFiscal = _fiscalHelper.isSellingGroupNonFiscal(voucherSellingGroupId);

        // A fiscal multi-purpose voucher that the current line redeems is handled as non-fiscal.
        if (!isNonFiscal && _fiscalHelper.isSellingGroupMultiPurposeVoucher(voucherSellingGroupId)) {
            IVoucherLineItem voucherLine = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
            if (voucherLine != null && VoucherActivityCodeType.REDEEMED.matches(voucherLine.getActivityCode())) {
                isNonFiscal = true;
            }
        }

        BigDecimal taxPercent = voucherInfo.getPercentage();

        // Requires a VAT tax type, compared ignoring case; then either a positive rate or a fiscal
        // group is enough, so VAT at 0% counts as taxed for a fiscal group but not for a
        // non-fiscal one.
        return taxType.equalsIgnoreCase("VAT") && (taxPercent.doubleValue() > 0 || !isNonFiscal);
    }
}
