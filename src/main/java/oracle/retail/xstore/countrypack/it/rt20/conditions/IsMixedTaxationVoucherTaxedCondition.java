/*
 * Decides whether a historical voucher in scope would be taxed differently from the goods in the
 * current retail transaction. shouldRunImpl compares the voucher's tax group with each non-void
 * fiscal sale line's effective tax group, which getTaxGroupIdFromModifiers takes from a live
 * modifier in preference to the line's own group. The first line whose group differs, or that is
 * tax exempt, triggers a lookup of the voucher item. The condition runs only if that item's
 * selling group is not a multipurpose voucher.
 */
package oracle.retail.xstore.countrypack.it.rt20.conditions;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.register.ItemLocator;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * Checks whether the current voucher will be taxed based on its tax group ID. Multipurpose vouchers are ignored.
 *
 */
public class IsMixedTaxationVoucherTaxedCondition extends AbstractRunCondition {

    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private FiscalHelper _fiscalHelper;
    @Inject
    private ITaxHelper _taxHelper;

    /**
     * Returns the tax group id of the first non-void tax modifier that has one, or else the line item's own tax group
     * id.
     *
     * @param argLineItem
     * @return taxGroup
     */
    protected String getTaxGroupIdFromModifiers(ISaleReturnLineItem argLineItem) {
        List<ISaleTaxModifier> taxModifiers = argLineItem.getTaxModifiers();
        if (taxModifiers != null) {
            for (ISaleTaxModifier mod : taxModifiers) {
                if (!mod.getVoid()) {
                    String taxgroupId = mod.getTaxGroupId();
                    if (!StringUtils.isEmpty(taxgroupId)) {
                        return taxgroupId;
                    }
                }
            }
        }

        // Reached when there are no modifiers, all of them are void, or none of them carries a tax
        // group.
        return argLineItem.getTaxGroupId();
    }

    @Override
    protected boolean shouldRunImpl() {

        VoucherSaleLineQueryResult voucherInfo = getScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);
        IPosTransaction currentTrans = _transactionScope.getTransaction();

        // Without a scoped voucher, or when the transaction is not a retail one, the condition
        // never runs.
        if (voucherInfo != null && currentTrans instanceof IRetailTransaction) {
            String voucherTaxGroup = voucherInfo.getTaxGroupId();
            // An empty voucher tax group leaves nothing to compare, so the result is false.
            if (!StringUtils.isEmpty(voucherTaxGroup)) {
                List<ISaleReturnLineItem> lineItems = ((IRetailTransaction) currentTrans)
                        .getLineItems(ISaleReturnLineItem.class);
                for (ISaleReturnLineItem lineItem : lineItems) {
                    if (!lineItem.getVoid() && _fiscalHelper.itemIsFiscal(lineItem)) {
                        // Example: with voucher group A, a non-exempt line whose modifier group is
                        // A is skipped, while a line in group B, or an exempt line in group A,
                        // goes on to the voucher item check.
                        if (StringUtils.nonNull(getTaxGroupIdFromModifiers(lineItem)).equals(voucherTaxGroup) && !_taxHelper.isLineItemTaxExempt(lineItem)) {
                            continue;
                        }
                        // A null item id skips the check for this line, and the loop moves on to
                        // the next one.
                        if (voucherInfo.getItemId() != null) {
                            IItem voucherItem = ItemLocator.getLocator().lookupItem(voucherInfo.getItemId());
                            String voucherSellingGroupId = voucherItem.getOptions().getSellingGroupId();
                            if (!_fiscalHelper.isSellingGroupMultiPurposeVoucher(voucherSellingGroupId)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

}
