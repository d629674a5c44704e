/*
 * Checks whether the voucher configuration lists any items to use for a missing voucher redeem,
 * for the current voucher's type and activity. Both keys come from the current voucher line, or
 * from the selected type or activity in scope when the line's value is empty. TenderHelper's root
 * config is then walked from voucher type to activity to read the item id list.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.voucher.config.ActivityConfig;
import dtv.pos.tender.voucher.config.VoucherConfig;
import dtv.pos.tender.voucher.config.VoucherRootConfig;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IVoucherLineItem;

import javax.inject.Inject;

public class TaxedItemConfigPresentCondition extends AbstractRunCondition {

    @Inject
    private TenderHelper _tenderHelper;

    @Override
    protected boolean shouldRunImpl() {

        VoucherRootConfig voucherRootConfig = _tenderHelper.getVoucherRootConfig();
        VoucherConfig voucherConfig = voucherRootConfig.getVoucherConfig(voucherTypeCode());
        ActivityConfig activityConfig = voucherConfig.getActivityConfig(voucherActivityCode());
        String[] taxedIds = activityConfig.getMissingVoucherRedeemItemIds();
        
        // An empty configured array yields false, so the guarded steps run only when at least one
        // item id is configured.
        return taxedIds.length != 0;
    }
    
    private VoucherActivityCodeType voucherActivityCode() {
        IVoucherLineItem voucherLine = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
        String voucherActivityCode = StringUtils.nonNull(voucherLine.getActivityCode());

        if (voucherActivityCode.isEmpty()) {
            // The selected activity is turned into text with toString before it is looked up as a
            // VoucherActivityCodeType.
            voucherActivityCode = getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY)
                    .toString();
        }

        return VoucherActivityCodeType.valueOf(voucherActivityCode);
    }

    private String voucherTypeCode() {
        IVoucherLineItem voucherLine = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
        String voucherTypeCode = StringUtils.nonNull(voucherLine.getVoucherTypeCode());

        if (voucherTypeCode.isEmpty()) {
            voucherTypeCode = getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        }

        return voucherTypeCode;
    }
}
