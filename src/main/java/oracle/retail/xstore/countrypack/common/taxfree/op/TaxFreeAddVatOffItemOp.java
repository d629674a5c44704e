/*
 * Adds one line that balances the transaction after the VAT-off exemption. With forced VAT off
 * with deposit it adds the deposit item for the drop in amount due. Otherwise it adds the fee item
 * for the fee, capped by what is still due. No line is added when the amount is zero, and the
 * added line becomes the current sale line.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.NumberUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

public class TaxFreeAddVatOffItemOp extends Operation {

	@Inject
	protected ITaxFreeProvider taxFreeProvider_;

	@Inject
	private TaxFreeHelper taxFreeHelper_;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {

		boolean isForced = taxFreeProvider_.getCountryRequirements().getForcedVatOffWithDeposit();

		IPosTransaction trn = _transactionScope.getTransaction();
		IItem addItem = isForced ? taxFreeHelper_.getDepositItem() : taxFreeHelper_.getFeeItem();
		// Amount due plus rounding is the value the new line is sized against.
		BigDecimal curAmount = NumberUtils.add(trn.getAmountDue(), trn.getRoundedAmount());
		BigDecimal amount;

		if (isForced) {
			// TAXFREE_VATOFF_CALC_AMOUNT is the amount due stored by TaxFreeAddVatOffOp before the
			// exemption; a missing value counts as zero. For example, 100 before and 80 now gives
			// a deposit line of 20.
			BigDecimal originalAmount = NumberUtils
					.nonNull(getScopedValue(CountryValueKeys.TAXFREE_VATOFF_CALC_AMOUNT));
			amount = originalAmount.subtract(curAmount);
		} else {
			TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
			BigDecimal feeAmt = taxfreeData.getFeeAmount() == null ? BigDecimal.ZERO : taxfreeData.getFeeAmount();
			// The fee is compared with the absolute amount due. For example, a fee of 5 with 3
			// still due gives 3.
			amount = NumberUtils.least(feeAmt,curAmount.abs());
		}

		// Skips adding a line when the computed amount is zero.
		if (BigDecimal.ZERO.compareTo(amount) != 0) {
			ISaleReturnLineItem line = taxFreeHelper_.addTaxFreeLineItem(trn, addItem, amount, false);
			setScopedValue(ValueKeys.CURRENT_SALE_LINE, line);
		}

		return HELPER.completeResponse();
	}

}
