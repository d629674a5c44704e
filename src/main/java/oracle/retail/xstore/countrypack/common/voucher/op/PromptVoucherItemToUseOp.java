/*
 * Lets the operator choose an item, from those configured as missing-voucher redeem items for the
 * current voucher's type and activity, whose data is put on the transaction. The chosen item's id,
 * the key fields of the current voucher line, and a tax type, tax group and rate derived from the
 * item's tax group are written into a new VoucherSaleLineQueryResult. That result is stored as the
 * current historical voucher record, which IsVoucherTaxedCondition and AddVoucherToListOp read.
 * Subclasses can override handleSelection to act on the chosen item differently.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.tax.TaxRateRuleDTO;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.voucher.config.ActivityConfig;
import dtv.pos.tender.voucher.config.VoucherConfig;
import dtv.pos.tender.voucher.config.VoucherRootConfig;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IVoucherLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * Prompt user for Item to use for putting the voucher data to the transaction
 * 
 */
public class PromptVoucherItemToUseOp extends AbstractListPromptOp {

    /**
     * Supplies the voucher root config from which the selectable item ids are read.
     */
    @Inject
    private TenderHelper _tenderHelper;
    /**
     * Resolves the tax location, group rules and rate rules used by calculateTax.
     */
    @Inject
    private ITaxHelper _taxHelper;

    @Override
    public String getDefaultPromptKey() {

        // Key of the prompt that lists the configured voucher items.
        return "TAXED_VOUCHERS_ITEM_LIST";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {

        Object[] data = argEvent.getDataSet();
        // The first element of the event's data set is the chosen list entry, an IItem built by
        // getPromptList.
        IItem selectedItem = (IItem) data[0];

        handleSelection(selectedItem);

        return HELPER.completeResponse();
    }

    /**
     * Picks the tax group and rate for the chosen item at the voucher line's retail location.
     * Groups are scanned in order, and the first group whose first rate rule, evaluated for a zero
     * amount, has a percent wins. Until then, the first group seen is kept together with its first
     * TaxRateRule. For groups [A without a percent, B at 20], the record gets B's tax type and 20;
     * with only A, it gets A's type and the percent of A's first rule.
     */
    protected void calculateTax(IItem argSelectedItem, IVoucherLineItem argVoucherLine,
            VoucherSaleLineQueryResult argFakeHistoricalVoucher) {

        TaxLocation taxLoc = _taxHelper.getTaxLocationByRetailLocation(argVoucherLine.getRetailLocationId());
        List<TaxGroupRule> groups = _taxHelper.getGroupRules(argSelectedItem.getOptions().getTaxGroupId(), taxLoc);

        TaxGroupRule taxGroupRule = null;
        Object o = null;
        for (TaxGroupRule group : groups) {
            List<TaxRateRule> rules = group.getTaxRateRules();
            List<ITaxRuleDTO> taxrules = _taxHelper.getRateRules(group, BigDecimal.ZERO, _transDateProvider);
            if (!taxrules.isEmpty() && taxrules.get(0).getPercent() != null) {
                taxGroupRule = group;
                o = taxrules.get(0);
                break;
            } else if (taxGroupRule == null) {
                taxGroupRule = group;
                o = new TaxRateRuleDTO(rules.stream().findFirst().orElse(null));
            }
        }

        String taxTypeCode = taxGroupRule.getTaxTypeCode();

        argFakeHistoricalVoucher.setTaxTypeCode(taxTypeCode);
        argFakeHistoricalVoucher.setTaxGroupId(argSelectedItem.getOptions().getTaxGroupId());
        argFakeHistoricalVoucher.setPercentage(o != null ? ((ITaxRuleDTO) o).getPercent() : null);
    }

    @Override
    protected String getEmptyListPromptKey() {

        return null;// not implemented now
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {

        VoucherRootConfig voucherRootConfig = _tenderHelper.getVoucherRootConfig();
        VoucherConfig voucherConfig = voucherRootConfig.getVoucherConfig(voucherTypeCode());
        ActivityConfig activityConfig = voucherConfig.getActivityConfig(voucherActivityCode());
        // item ids configured for the voucher type and activity
        String[] newItemId = activityConfig.getMissingVoucherRedeemItemIds();

        List<IItem> itemList = new ArrayList<>();

        // Ids that the item locator cannot resolve are dropped, so the list can be shorter than
        // the configured array.
        for (int i = 0; i < newItemId.length; i++) {
            IItem voucherItem = ItemLocator.getLocator().lookupItem(newItemId[i]);

            if (voucherItem != null) {
                itemList.add(voucherItem);
            }
        }

        return itemList.toArray();
    }

    @Override
    protected boolean showListIfOne() {
        // sort of debug mode for this prompt
        // the false is used by default
        // change to true if you need to see the prompt
        return false;
    }

    protected void handleSelection(IItem argSelectedItem) {

        IVoucherLineItem voucherLine = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);

        // The record is built from the current voucher line's organization, location, business
        // date, workstation, transaction sequence and line sequence, not read from history.
        VoucherSaleLineQueryResult fakeHistoricalVoucher = new VoucherSaleLineQueryResult();
        fakeHistoricalVoucher.setOrganizationId(voucherLine.getOrganizationId());
        fakeHistoricalVoucher.setRetailLocId(voucherLine.getRetailLocationId());
        fakeHistoricalVoucher.setBusinessDate(voucherLine.getBusinessDate());
        fakeHistoricalVoucher.setWorkstationId(voucherLine.getWorkstationId());
        fakeHistoricalVoucher.setTransactionSequence(voucherLine.getTransactionSequence());
        fakeHistoricalVoucher.setLineItemSequence(voucherLine.getRetailTransactionLineItemSequence());

        // setting the itemId of the newly selected item
        fakeHistoricalVoucher.setItemId(argSelectedItem.getItemId());

        calculateTax(argSelectedItem, voucherLine, fakeHistoricalVoucher);

        // Replaces any record already in scope under this key.
        setScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM, fakeHistoricalVoucher);
    }

    /**
     * Uses the line's activity code, or the selected activity when that code is empty, the same
     * rule as in TaxedItemConfigPresentCondition.
     */
    private VoucherActivityCodeType voucherActivityCode() {

        IVoucherLineItem voucherLine = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
        String voucherActivityCode = StringUtils.nonNull(voucherLine.getActivityCode());

        if (voucherActivityCode.isEmpty()) {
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
