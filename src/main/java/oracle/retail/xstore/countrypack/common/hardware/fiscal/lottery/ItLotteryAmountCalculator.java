/*
 * Computes the Italian fiscal-printer lottery amount for a transaction. The device's calculation
 * mode selects the RT 1.0 or RT 2.0 variant of one shared routine. That routine sums the fiscal
 * sale lines that count toward the lottery while separately totalling physical returns,
 * account-credit payment returns and voucher returns. It then caps the sales total by the amount
 * paid with lottery eligible fiscal tenders, adjusted by those side totals. Whether deliveries,
 * deposits, vouchers and credit redeems count is read from FiscalPrinterConfig on each call.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.hardware.fiscal.FiscalPrinterLotteryAmountCalculationMode;
import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.pos.common.TransactionHelper;
import dtv.pos.register.specorder.SpecOrderHelper;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.xom.impl.order.OrderType;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class ItLotteryAmountCalculator
        extends LotteryAmountCalculator {

    @Inject
    private SpecOrderHelper _specOrderHelper;

    @Inject
    private TenderHelper _tenderHelper;

    @Override
    public BigDecimal getTotalLotteryAmount(IRetailTransaction argTrans, IDtvFiscalDevice argFiscalDevice) {
        FiscalPrinterLotteryAmountCalculationMode mode = argFiscalDevice.getLotteryAmountCalculationMode();

        // NONE falls back to the base calculation, which returns zero; a mode other than the two
        // Italian ones also yields zero through the default branch.
        if (mode != FiscalPrinterLotteryAmountCalculationMode.NONE) {
            BigDecimal calculatedAmount = BigDecimal.ZERO;

            switch (mode) {
                case ITALY_RT:
                    calculatedAmount = getTotalLotteryAmountItalyRTbyEligibleTenders(argTrans,
                            this._fiscalPrinterConfig.getLotteryEligibleFiscalTenderIds(), false);
                    break;
                case ITALY_RT_2_0:
                    calculatedAmount = getTotalLotteryAmountItalyRT20byEligibleTenders(argTrans,
                            this._fiscalPrinterConfig.getLotteryEligibleFiscalTenderIds());
                    break;
                default:
                    break;
            }
            return calculatedAmount;
        }
        return super.getTotalLotteryAmount(argTrans, argFiscalDevice);
    }

    protected BigDecimal getLotteryEligibleTendersAmount(IRetailTransaction argTrans, List<String> argLotteryEligibleFiscalTenderIds, boolean argLotteryStrictMatchForEligibleFiscalTenderIdsEnabled) {
        // Sums the amounts of non-void tender lines in TENDER status whose fiscal tender ID (null
        // read as empty) is in the eligible list. With strict matching, any other tender line with
        // a non-zero amount makes the result null, which makes the caller skip its redeem and
        // returns adjustments. Example: with eligible [A] and lines A 60 and B 40, non-strict
        // gives 60 and strict gives null.
        BigDecimal totalLotteryAmount = BigDecimal.ZERO;

        List<ITenderLineItem> lineItems = argTrans.getLineItems(ITenderLineItem.class);
        for (ITenderLineItem lineItem : lineItems) {
            if (lineItem.getVoid() || !TenderStatus.TENDER.getName().equals(lineItem.getTenderStatusCode())) continue;
            Tender tender = this._tenderHelper.getTenderByLine(lineItem, argTrans.getWorkstationId(), "");
            // Only the first TenderOptions entry of the tender is consulted.
            TenderOptions options = tender.getTenderOptions().get(0);

            if (argLotteryEligibleFiscalTenderIds.contains(StringUtils.nonNull(options.getFiscalTenderId()))) {
                totalLotteryAmount = totalLotteryAmount.add(lineItem.getAmount());
                continue;
            }
            if (argLotteryStrictMatchForEligibleFiscalTenderIdsEnabled && !NumberUtils.isZeroOrNull(lineItem.getAmount())) {
                return null;
            }
        }
        return totalLotteryAmount;
    }

    protected BigDecimal getTotalLotteryAmountItalyRT20byEligibleTenders(IRetailTransaction argTrans, List<String> argLotteryEligibleFiscalTenderIds) {
        // RT 2.0 is the shared routine with argIsRt20 true, so the RT 1.0 deposit and tender-ID
        // mapping rules never apply.
        return getTotalLotteryAmountItalyRTbyEligibleTenders(argTrans, argLotteryEligibleFiscalTenderIds, true);
    }

    protected BigDecimal getTotalLotteryAmountItalyRTbyEligibleTenders(IRetailTransaction argTrans, List<String> argLotteryEligibleFiscalTenderIds, boolean argIsRt20) {
        // Four accumulators: eligible sales, plus the returns, account-credit redeems and voucher
        // redeems that later adjust the tender cap. Return lines are subtracted, so a return whose
        // extended amount is -20 raises its accumulator to 20; null amounts pass through
        // NumberUtils.nonNull.
        BigDecimal totalLotteryAmount = BigDecimal.ZERO;
        BigDecimal totalLotteryReturnsAmount = BigDecimal.ZERO;
        BigDecimal totalLotteryAccountCreditRedeemAmount = BigDecimal.ZERO;
        BigDecimal totalLotterySinglePurposeVoucherRedeemAmount = BigDecimal.ZERO;

        List<ISaleReturnLineItem> lineItems = argTrans.getLineItems(ISaleReturnLineItem.class);
        for (ISaleReturnLineItem lineItem : lineItems) {
            // Void and non-fiscal lines never count anywhere.
            if (lineItem.getVoid() || !this._fiscalHelper.itemIsFiscal(lineItem)) continue;

            if (lineItem.getReturn()) {
                if (lineItem instanceof IVoucherSaleLineItem) {
                    // Verified voucher returns are ignored. An unverified one is recorded and
                    // then, with no continue, goes on through the sale checks below.
                    if (TransactionHelper.isVerifiedReturn(lineItem)) continue;
                    totalLotterySinglePurposeVoucherRedeemAmount = totalLotterySinglePurposeVoucherRedeemAmount.subtract(NumberUtils.nonNull(lineItem.getExtendedAmount()));
                } else if (!(lineItem.getItem() instanceof INonPhysicalItem)) {
                    // Returned physical items feed only the returns total.
                    totalLotteryReturnsAmount = totalLotteryReturnsAmount.subtract(NumberUtils.nonNull(lineItem.getExtendedAmount()));
                    continue;
                } else {
                    INonPhysicalItem npItem = (INonPhysicalItem) lineItem.getItem();
                    // A returned non-physical PAYMENT item counts as an account-credit redeem;
                    // under RT 1.0 with deposits not lottery eligible, it is also counted as a
                    // return. Other non-physical returns are skipped.
                    if (NonPhysicalItemSubType.PAYMENT.matches(npItem.getNonPhysicalItemSubtype())) {
                        totalLotteryAccountCreditRedeemAmount = totalLotteryAccountCreditRedeemAmount.subtract(NumberUtils.nonNull(lineItem.getExtendedAmount()));
                        if (!argIsRt20) {
                            if (!this._fiscalPrinterConfig.getRt10DepositLotteryEligible())
                                totalLotteryReturnsAmount = totalLotteryReturnsAmount.subtract(NumberUtils.nonNull(lineItem.getExtendedAmount()));
                        }
                    }
                    continue;
                }
            }
            String sellingGroup = lineItem.getItem().getOptions().getSellingGroupId();

            // Delivery lines are dropped unless config makes customer delivery lottery eligible.
            if (!this._fiscalPrinterConfig.getCustomerDeliveryIsEligibleForLottery() &&
                    isCustomerDeliveryItem(lineItem)) {
                continue;
            }

            // RT 1.0 only, when deposits are not eligible but the returns fiscal tender is. Sale
            // and send-sale lines drop non-physical PAYMENT items unless they are eligible
            // deliveries, and every other line type is dropped unless it is an eligible delivery.
            if (!argIsRt20 && !this._fiscalPrinterConfig.getRt10DepositLotteryEligible() &&
                    argLotteryEligibleFiscalTenderIds
                            .contains(this._fiscalPrinterConfig.getFiscalTenderIdForReturnsInFiscalReceipt())) {

                SaleItemType lineItemType = SaleItemType.forName(lineItem.getSaleReturnLineItemTypeCode());
                if (SaleItemType.SALE == lineItemType || SaleItemType.SEND_SALE == lineItemType) {
                    if ((lineItem.getItem() instanceof INonPhysicalItem)) {
                        if (!this._fiscalPrinterConfig.getCustomerDeliveryIsEligibleForLottery() ||
                                !isCustomerDeliveryItem(lineItem)) {
                            INonPhysicalItem npItem = (INonPhysicalItem) lineItem.getItem();
                            if (NonPhysicalItemSubType.PAYMENT.matches(npItem.getNonPhysicalItemSubtype())) {
                                continue;
                            }
                        }
                    }
                } else {
                    if (!this._fiscalPrinterConfig.getCustomerDeliveryIsEligibleForLottery() ||
                            !isCustomerDeliveryItem(lineItem)) {
                        continue;
                    }
                }
            }
            // Ordinary lines count in full; multi-purpose voucher lines count only when their
            // fiscal tender ID is configured and is not itself lottery eligible.
            if (!this._fiscalHelper.isSellingGroupMultiPurposeVoucher(sellingGroup)) {
                totalLotteryAmount = totalLotteryAmount.add(NumberUtils.nonNull(lineItem.getExtendedAmount()));
                continue;
            }
            String mvpFiscalTenderId = this._fiscalPrinterConfig.getFiscalTenderIdMultiPurposeVoucher();
            if (!StringUtils.isEmpty(mvpFiscalTenderId)) {
                // Under RT 1.0, the voucher tender ID is translated through the RT 1.0 mapping
                // when a non-empty mapped value exists.
                if (!argIsRt20 && this._fiscalPrinterConfig.getRt10FiscalTenderIdMapping() != null) {
                    String fiscalTenderId = this._fiscalPrinterConfig.getRt10FiscalTenderIdMapping().get(mvpFiscalTenderId);
                    if (!StringUtils.isEmpty(fiscalTenderId)) {
                        mvpFiscalTenderId = fiscalTenderId;
                    }
                }
                // Reads the eligible list from config rather than
                // argLotteryEligibleFiscalTenderIds; getTotalLotteryAmount passes that same list.
                if (!this._fiscalPrinterConfig.getLotteryEligibleFiscalTenderIds().contains(mvpFiscalTenderId)) {
                    totalLotteryAmount = totalLotteryAmount.add(NumberUtils.nonNull(lineItem.getExtendedAmount()));
                }
            }
        }

        // The tender cap is applied only when sales are positive and an eligible list is
        // configured; otherwise the sales total is returned as is.
        if (NumberUtils.isGreaterThan(totalLotteryAmount, BigDecimal.ZERO) &&
                !this._fiscalPrinterConfig.getLotteryEligibleFiscalTenderIds().isEmpty()) {

            BigDecimal lotteryTenderAmount = getLotteryEligibleTendersAmount(argTrans, argLotteryEligibleFiscalTenderIds,
                    this._fiscalPrinterConfig.getLotteryStrictMatchForEligibleFiscalTenderIdsEnabled());

            if (lotteryTenderAmount != null) {
                // Positive redeem or return totals can zero the cap. Ineligible account-credit
                // redeems are checked first, then ineligible voucher redeems. If returns are
                // refunded on an eligible tender, the returns total is added to the cap instead.
                // Otherwise, strict matching zeroes the cap for returns, or under RT 1.0 for any
                // redeem.
                if (!this._fiscalPrinterConfig.getLotteryEligibleForAccountCreditRedeems() &&
                        NumberUtils.isGreaterThan(totalLotteryAccountCreditRedeemAmount, BigDecimal.ZERO)) {
                    lotteryTenderAmount = BigDecimal.ZERO;

                } else if (
                        !this._fiscalPrinterConfig.getLotteryEligibleForSinglePurposeVouchers() &&
                                NumberUtils.isGreaterThan(totalLotterySinglePurposeVoucherRedeemAmount, BigDecimal.ZERO)) {
                    lotteryTenderAmount = BigDecimal.ZERO;

                } else if (
                        argLotteryEligibleFiscalTenderIds.contains(this._fiscalPrinterConfig.getFiscalTenderIdForReturnsInFiscalReceipt())) {
                    lotteryTenderAmount = lotteryTenderAmount.add(totalLotteryReturnsAmount);
                } else {
                    if (this._fiscalPrinterConfig.getLotteryStrictMatchForEligibleFiscalTenderIdsEnabled()) {
                        if (NumberUtils.isGreaterThan(totalLotteryReturnsAmount, BigDecimal.ZERO)) {
                            lotteryTenderAmount = BigDecimal.ZERO;
                        } else if (!argIsRt20 &&
                                (NumberUtils.isGreaterThan(totalLotteryAccountCreditRedeemAmount, BigDecimal.ZERO) || NumberUtils.isGreaterThan(totalLotterySinglePurposeVoucherRedeemAmount, BigDecimal.ZERO))) {
                            lotteryTenderAmount = BigDecimal.ZERO;
                        }
                    }
                }
            }
            // The result is the smaller of sales and cap; for example, eligible sales of 100 with
            // eligible tenders of 60 and no adjustment give 60, and a zeroed cap gives 0.
            totalLotteryAmount = NumberUtils.least(totalLotteryAmount, NumberUtils.nonNull(lotteryTenderAmount));
        }
        return totalLotteryAmount;
    }

    protected boolean isCustomerDeliveryItem(ISaleReturnLineItem argLineItem) {
        // A line is a delivery if its order modifier's order type is for delivery. Otherwise the
        // answer comes from the spec-order helper's isDeliveryToCustomer, which takes no line, so
        // it is the same for every line.
        if (argLineItem.getOrderModifier() != null &&
                argLineItem.getOrderModifier().getOrderType() != null) {

            OrderType orderType = OrderType.forName(argLineItem.getOrderModifier().getOrderType());
            if (orderType.isForDelivery()) {
                return true;
            }
        }
        if (this._specOrderHelper.isDeliveryToCustomer())
            return true;
        return false;
    }
}
